/*
 * Pairs a homework item entity with that question's position, both set through setters after
 * no-argument construction, so a subscriber gets the item and its index together. Neither field
 * has a default beyond null and zero.
 */
package com.fenvonia.modulehomework.event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

/**
 * 题目跳转到下一题
 */
public class QuestionTurnToNextEvent {
    private AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity;
    private int position; // 当前题所在位置

    public AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity() {
        return answerHomeworkItemV2Entity;
    }

    public void setAnswerHomeworkItemV2Entity(AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity) {
        this.answerHomeworkItemV2Entity = answerHomeworkItemV2Entity;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
