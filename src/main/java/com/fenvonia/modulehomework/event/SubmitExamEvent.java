/*
 * An empty event whose class is the only information it carries.
 */
package com.fenvonia.modulehomework.event;

public class SubmitExamEvent {
    public SubmitExamEvent() {
    }
}
