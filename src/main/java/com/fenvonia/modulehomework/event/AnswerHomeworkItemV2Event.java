/*
 * Event that bundles a homework answer request with the question kind and its position, so one
 * object carries all three together. The fields start as null, null and 0 until they are set.
 */
package com.fenvonia.modulehomework.event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * 作业选择题作答：type 为 single / multi / judge，postion 为题目所在位置
 */
public class AnswerHomeworkItemV2Event {
    private AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity;
    /**
     * A plain string, so the values single, multi and judge must be matched exactly as text.
     */
    private String type;
    private int postion;

    public AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity() {
        return answerHomeworkItemV2Entity;
    }

    public void setAnswerHomeworkItemV2Entity(AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity) {
        this.answerHomeworkItemV2Entity = answerHomeworkItemV2Entity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
