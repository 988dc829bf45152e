/*
 * Request parameters carrying only a class id, set through its single setter.
 */
package com.fenvonia.modulecourse.entity;

public class ListGatherRefSubjectEntity {
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
