/*
 * Request body whose type string selects which blacklist the server returns.
 */
package com.fenvonia.modulebbs.entity;

/**
 * 黑名单类型：class 或 individual。
 */
public class GetShieldInfoEntity {
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
