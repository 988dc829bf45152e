/*
 * Request parameters carrying only a class admin id, set through its single setter.
 */
package com.fenvonia.modulecourse.entity;

public class ListClassForLearningEntity {
    private String classAdminId;

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
