/*
 * Request body for one homework's detail, identified by class id, class homework id, homework id
 * and result id. These four field names match those read from each entry of the class homework
 * list, so an entry's getters can fill this request one for one.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 作业详情请求
 */
public class SelectMyHomeworkDetailEntity {
    private String classId;
    private String homeworkClassId;
    private String homeworkId;
    private String homeworkResultId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }
}
