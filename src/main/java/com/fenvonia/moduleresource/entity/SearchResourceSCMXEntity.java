/*
 * Request body for listing one folder of an organisation's shared resources, with a sort field and
 * direction but no date or name filter; set-only.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 共享资源查询请求
 */
public class SearchResourceSCMXEntity {
    private String orgId;
    private String parentResId;
    private String order;
    private String sort;

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
