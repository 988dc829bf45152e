/*
 * Request body naming the class to blacklist. The shown caller sets it from one tapped row's
 * classId.
 */
package com.fenvonia.modulebbs.entity;

/**
 * 拉黑班级的 id。
 */
public class AddBbsShieldClassEntity {
    private String classIds;

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }
}
