/*
 * Request holder carrying only a class id for the class's exam list.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listScmxExam.
 */
public class ListScmxExamEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
