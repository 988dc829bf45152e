/*
 * Request holder carrying only a class id, set through its one setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfClassMemberLoginRecord.
 */
public class ListOfClassMemberLoginRecordEntity {

    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
