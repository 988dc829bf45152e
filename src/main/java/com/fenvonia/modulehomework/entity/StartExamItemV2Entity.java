/*
 * Request body that starts an exam, naming it by id and carrying a start time as a long.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 开始考试
 */
public class StartExamItemV2Entity {
    private String examId;
    /**
     * A primitive long, so it defaults to 0 when never set.
     */
    private long startTime;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
