/*
 * Request body for answering one exam choice question. It names the result record, the chosen
 * option, the serial number and the learning time, and has setters only.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 考试选择题作答
 */
public class AnswerExamItemV2Entity {
    private String examItemResultId;
    private String optionNo;
    private String resultSerialNo;
    /**
     * Held as a string here, while SubmitExamItemV2Entity holds its learningSeconds as a long.
     */
    private String learningSeconds;

    public void setExamItemResultId(String examItemResultId) {
        this.examItemResultId = examItemResultId;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public void setResultSerialNo(String resultSerialNo) {
        this.resultSerialNo = resultSerialNo;
    }

    public void setLearningSeconds(String learningSeconds) {
        this.learningSeconds = learningSeconds;
    }
}
