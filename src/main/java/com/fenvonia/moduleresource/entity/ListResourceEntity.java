/*
 * Request body listing the files in folder parentResId of organisation orgId;
 * DownloadHelper.downloadDirectory sends it.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 文件夹下的文件列表请求
 */
public class ListResourceEntity {
    private String orgId;
    private String parentResId;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }
}
