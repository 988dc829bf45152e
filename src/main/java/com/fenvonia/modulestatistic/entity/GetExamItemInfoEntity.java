/*
 * Request holder for one exam item's details: a caller sets class, item and exam ids, and no
 * getters are declared to read them back.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for getExamItemInfo.
 */
public class GetExamItemInfoEntity {

    private String classId;
    private String itemId;
    private String examId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
