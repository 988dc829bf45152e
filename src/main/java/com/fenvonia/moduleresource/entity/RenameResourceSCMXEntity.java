/*
 * Request body giving the new file name for resource resourceId; both fields are set-only.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 重命名请求
 */
public class RenameResourceSCMXEntity {
    private String resourceId;
    private String resourceFileName;

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }
}
