/*
 * Request body naming the exam whose questions are listed, by id only.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 考试试题列表请求
 */
public class ListExamItemV2Entity {
    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
