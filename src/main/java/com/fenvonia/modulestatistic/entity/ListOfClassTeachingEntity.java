/*
 * Request holder carrying only a class id for the class's teaching list.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfClassTeaching.
 */
public class ListOfClassTeachingEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
