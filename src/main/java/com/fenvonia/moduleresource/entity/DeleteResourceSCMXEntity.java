/*
 * Request body naming by resourceId the file to delete; set-only.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 删除文件请求
 */
public class DeleteResourceSCMXEntity {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
