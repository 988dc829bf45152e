/*
 * Body of updatePasswordForPerson.json: the current password and the new one, each set through its
 * setter.
 */
package com.fenvonia.modulemine.entity;

public class UpdatePasswordForPersonEntity {
    private String oldpassword;
    private String newpassword;

    public void setOldpassword(String oldpassword) {
        this.oldpassword = oldpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }
}
