/*
 * Request body for selectClassDetail. It has only setters, so the values leave through
 * serialisation of the private fields.
 */
package com.fenvonia.moduleclass.entity;

public class SelectClassDetailEntity {
    private String classId;
    private String groupType;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }
}
