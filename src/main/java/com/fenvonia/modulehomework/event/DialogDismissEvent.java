/*
 * Empty event; PictureViewDialog dismisses itself whenever one is posted while it is shown.
 */
package com.fenvonia.modulehomework.event;

public class DialogDismissEvent {
    public DialogDismissEvent() {
    }
}
