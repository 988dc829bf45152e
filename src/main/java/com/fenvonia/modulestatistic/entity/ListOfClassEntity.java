/*
 * Request holder with a single write-only administrator id set through its setter.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfClass.
 */
public class ListOfClassEntity {

    private String classAdminId;

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
