/*
 * Request body for one page of classes under a class administrator; the page size and page number
 * are sent as strings, and all fields are set-only.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 班级列表请求
 */
public class ListClassForResourceEntity {
    private String classAdminId;
    private String pageSize;
    private String curPageNo;

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }
}
