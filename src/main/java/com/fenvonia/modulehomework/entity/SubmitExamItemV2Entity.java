/*
 * Request body that submits an exam by id together with the time spent.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 提交考试
 */
public class SubmitExamItemV2Entity {
    private String examId;
    /**
     * Unlike the per-question answer, this is a long, and it defaults to 0 if never set.
     */
    private long learningSeconds;

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setLearningSeconds(long learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
