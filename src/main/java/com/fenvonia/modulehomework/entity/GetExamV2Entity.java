/*
 * Request body that names one exam by id, through its only setter.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 考试信息请求
 */
public class GetExamV2Entity {
    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
