/*
 * Request naming a class and an exam for per-item exam results; both ids are plain strings set
 * through setters.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfScmxExamItemResult.
 */
public class ListOfScmxExamItemResultEntity {

    private String classId;
    private String examId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
