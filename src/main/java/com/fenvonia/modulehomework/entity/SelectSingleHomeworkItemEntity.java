/*
 * Request body for one page of a homework's question list. It names the homework and the class
 * homework, with page number and page size as strings.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 作业题目列表请求
 */
public class SelectSingleHomeworkItemEntity {
    private String curPageNo;
    private String homeworkId;
    private String homeworkClassId;
    private String pageSize;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
