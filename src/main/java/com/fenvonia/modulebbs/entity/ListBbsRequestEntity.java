/*
 * Paging request body. The page number and page size are both sent as strings, not as integers.
 */
package com.fenvonia.modulebbs.entity;

/**
 * 审核申请列表的分页。
 */
public class ListBbsRequestEntity {
    private String curPageNo;
    private String pageSize;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
