/*
 * Request body holding a single category id, set through its only setter.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 作业概况请求
 */
public class ExamInfoV2Entity {
    private String categoryId;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
}
