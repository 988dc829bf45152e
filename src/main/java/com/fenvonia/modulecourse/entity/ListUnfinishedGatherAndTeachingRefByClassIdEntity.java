/*
 * Request parameters for the unfinished gather and teaching list, holding one class id.
 */
package com.fenvonia.modulecourse.entity;

public class ListUnfinishedGatherAndTeachingRefByClassIdEntity {
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
