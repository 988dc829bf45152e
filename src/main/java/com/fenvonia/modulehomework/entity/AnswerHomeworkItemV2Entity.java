/*
 * Request body for saving a student's answer to one homework question. It carries the question id,
 * the four ids that place the homework for a class and for one student's result, and the answer
 * fields. There are only setters, so any field that is not set stays null.
 */
package com.fenvonia.modulehomework.entity;

/**
 * 作业解答（学生）：选择题传 optionNo，简答题传 answerContent / answerImage
 */
public class AnswerHomeworkItemV2Entity {
    private String itemId;
    private String homeworkClassId;
    private String homeworkId;
    private String classId;
    private String homeworkResultId;
    /**
     * For a choice question only optionNo is set and the two text fields stay null; for a written
     * answer it is the other way round. The same three names come back in the saved answer of the
     * question detail bean.
     */
    private String optionNo;
    private String answerContent;
    private String answerImage;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setHomeworkClassId(String homeworkClassId) {
        this.homeworkClassId = homeworkClassId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setHomeworkResultId(String homeworkResultId) {
        this.homeworkResultId = homeworkResultId;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public void setAnswerImage(String answerImage) {
        this.answerImage = answerImage;
    }
}
