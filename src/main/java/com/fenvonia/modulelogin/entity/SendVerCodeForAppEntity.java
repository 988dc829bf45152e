/*
 * Request body carrying the username; ForgetPasswordActivity fills it with the phone number.
 */
package com.fenvonia.modulelogin.entity;

public class SendVerCodeForAppEntity {
    private String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
