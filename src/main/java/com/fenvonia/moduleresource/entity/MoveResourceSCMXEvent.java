/*
 * Carries one resource id, written by the setter and read back through the getter, for the move
 * flow.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 移动资源事件
 */
public class MoveResourceSCMXEvent {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }
}
