/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.fenvonia.modulecourse.event;

public class CloseDialogEvent {
}
