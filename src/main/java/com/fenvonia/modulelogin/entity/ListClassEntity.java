/*
 * Request body for searching classes, with search text and a class admin id, both set only through
 * setters.
 */
package com.fenvonia.modulelogin.entity;

public class ListClassEntity {
    private String searchText;
    private String classAdminId;

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setClassAdminId(String classAdminId) {
        this.classAdminId = classAdminId;
    }
}
