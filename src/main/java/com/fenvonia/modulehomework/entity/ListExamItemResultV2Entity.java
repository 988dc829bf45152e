/*
 * Request body naming the exam whose results are wanted, by id only.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 考试结果列表请求
 */
public class ListExamItemResultV2Entity {
    private String examId;

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
