/*
 * Request body pairing the item to move with its destination folder id; both fields are set-only,
 * with no getters.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 移动请求：把资源移到 parentResId 文件夹下
 */
public class MoveResourceSCMXEntity {
    private String resourceId;
    private String parentResId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }
}
