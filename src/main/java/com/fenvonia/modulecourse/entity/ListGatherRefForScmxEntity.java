/*
 * Request parameters for a paged gather-ref list filtered by class, subject and class admin, with
 * every value, even the page number and size, held as a String.
 */
package com.fenvonia.modulecourse.entity;

public class ListGatherRefForScmxEntity {
    private String classId;
    private String subjectId;
    private String curPageNo;
    private String pageSize;
    private String classAdminId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
