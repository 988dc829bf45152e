/*
 * Bus event with a folder id that ResourceFragment pushes onto its folder stack.
 */
package com.fenvonia.moduleresource.event;

/**
 * 打开文件夹
 */
public class ResourceEvent {
    public String parentResId;

    public ResourceEvent(String parentResId) {
        this.parentResId = parentResId;
    }
}
