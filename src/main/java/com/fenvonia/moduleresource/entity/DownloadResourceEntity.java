/*
 * Request body that records a download: organisation id and type, file id, file name and resource
 * id.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 下载记录请求
 */
public class DownloadResourceEntity {
    private String orgId;
    private String orgType;
    private String resourceFileId;
    private String resourceFileName;
    private String resourceId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setResourceFileId(String resourceFileId) {
        this.resourceFileId = resourceFileId;
    }

    /**
     * Only this field has a getter; DownloadHelper.downloadFile fetches it as the file URL and
     * derives the saved file name from it.
     */
    public String getResourceFileId() {
        return resourceFileId;
    }

    public void setResourceFileName(String resourceFileName) {
        this.resourceFileName = resourceFileName;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }
}
