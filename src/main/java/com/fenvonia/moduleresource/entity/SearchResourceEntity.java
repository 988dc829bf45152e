/*
 * Request body for listing one folder of a class's resources, with date and name filters and a
 * sort field and direction.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 班级资源查询请求
 */
public class SearchResourceEntity {
    /**
     * ResourceFragment.loadFolder sends an empty date and search name, orgType "0", order "desc"
     * and sort "create_time", and varies only the folder and the class.
     */
    private String date;
    private String searchName;
    private String orgType;
    private String parentResId;
    private String orgId;
    private String order;
    private String sort;

    public void setDate(String date) {
        this.date = date;
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public void setParentResId(String parentResId) {
        this.parentResId = parentResId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
