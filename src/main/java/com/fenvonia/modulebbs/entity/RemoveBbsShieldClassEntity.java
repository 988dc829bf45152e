/*
 * Request body carrying the classIds string of the entries to remove from the blacklist.
 */
package com.fenvonia.modulebbs.entity;

/**
 * 取消黑名单：班级或用户的 id。
 */
public class RemoveBbsShieldClassEntity {
    private String classIds;

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }
}
