/*
 * Request for the submission status of one exam in one class, with sort and order strings; each
 * setter fills one field and unset ones stay null.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfExamStatus.
 */
public class ListOfExamStatusEntity {

    private String classId;
    private String examId;
    private String sort;
    private String order;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
