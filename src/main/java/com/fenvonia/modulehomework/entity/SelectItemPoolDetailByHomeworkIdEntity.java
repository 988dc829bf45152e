/*
 * Request body for one question of a homework, picked by its index within the homework. It also
 * carries the homework id, the class homework id and the member role id.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 作业中一道题的详情请求，itemNo 从 0 开始
 */
public class SelectItemPoolDetailByHomeworkIdEntity {
    /**
     * Zero-based and held as a string, so the third question is requested with "2".
     */
    private String itemNo;
    private String homeworkId;
    private String homeworkClassId;
    private String memberRoleId;

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
