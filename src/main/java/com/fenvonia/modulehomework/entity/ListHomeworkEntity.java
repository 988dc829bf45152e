/*
 * Request body for one page of a class's homework list. It holds the page number and page size as
 * strings, plus the class id, and has setters only.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 班级作业列表请求
 */
public class ListHomeworkEntity {
    private String curPageNo;
    private String pageSize;
    private String classId;

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
