/*
 * Request body that submits a whole homework. It carries the same four ids as the detail request
 * but no question id or answer fields, so it does not carry a single answer.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 提交作业
 */
public class SubmitHomeworkItemEntity {
    private String homeworkId;
    private String homeworkClassId;
    private String classId;
    private String homeworkResultId;

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }
}
