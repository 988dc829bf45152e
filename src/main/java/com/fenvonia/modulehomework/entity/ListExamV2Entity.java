/*
 * Request body for one page of the exam list. It holds the page number, page size, status filter
 * and category id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 考试（作业）列表请求，status 为空时不筛选
 */
public class ListExamV2Entity {
    /**
     * Page number and page size are strings, so numbers must be passed as text, for example "1"
     * and "20".
     */
    private String curPageNo;
    private String pageSize;
    private String status;
    private String categoryId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
