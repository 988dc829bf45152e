/*
 * Request for item correct rates: a class id and a teaching gather id, each set separately and
 * left null if not set.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfClassTeachingItemRate.
 */
public class ListOfClassTeachingItemRateEntity {

    private String classId;
    private String teachingGatherId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTeachingGatherId(String teachingGatherId) {
        this.teachingGatherId = teachingGatherId;
    }
}
