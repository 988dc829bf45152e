/*
 * Event carrying only the hasNew flag passed to its constructor.
 */
package com.fenvonia.extra.event;

public class NoticeCountEvent {
    public boolean hasNew;

    public NoticeCountEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
