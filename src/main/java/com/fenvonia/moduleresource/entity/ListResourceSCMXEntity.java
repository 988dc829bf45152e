/*
 * Request body for one page of a class's shared resources, with the page number and page size as
 * strings; every field is set-only, with no getters.
 */
package com.fenvonia.moduleresource.entity;

/**
 * 共享资源列表请求（我的上传带 memberRoleId）
 */
public class ListResourceSCMXEntity {
    private String classId;
    private String memberRoleId;
    private String curPageNo;
    private String pageSize;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
