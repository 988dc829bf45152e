/*
 * Event carrying a single public hasNew flag given at construction.
 */
package com.fenvonia.extra.event;

public class NewTeachingEvent {
    public boolean hasNew;

    public NewTeachingEvent(boolean hasNew) {
        this.hasNew = hasNew;
    }
}
