/*
 * Body of sendChangeMsgCodeForApp.json, holding only the username.
 */
package com.fenvonia.modulemine.entity;

public class SendChangeMsgCodeForAppEntity {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
