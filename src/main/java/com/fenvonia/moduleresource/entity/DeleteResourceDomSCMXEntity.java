/*
 * Request body naming by resourceId the folder to delete; set-only.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 删除文件夹请求
 */
public class DeleteResourceDomSCMXEntity {
    private String resourceId;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
