/*
 * Immutable event carrying one serial number string, fixed at construction and read through
 * getSerialNo.
 */
package com.fenvonia.modulehomework.event;

public class SkipPageEvent {
    private String serialNo;

    public SkipPageEvent(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
