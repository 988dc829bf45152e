/*
 * Request body for creating a folder named resourceFileName under parentResId in organisation
 * orgId; its fields have setters but no getters.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 新建文件夹请求
 */
public class CreateFileDomSCMXEntity {
    private String orgId;
    private String parentResId;
    private String resourceFileName;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }
}
