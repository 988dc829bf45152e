/*
 * Pairs a homework item entity with its position, stored in the field spelled postion with a
 * matching getter and setter. An unset position reads zero and an unset entity reads null.
 */
package com.fenvonia.modulehomework.event;

import com.fenvonia.modulehomework.entity.AnswerHomeworkItemV2Entity;

public class SubmitHomeworkItemEvent {
    private int postion; // 当前题所在位置
    private AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity;

    public AnswerHomeworkItemV2Entity getAnswerHomeworkItemV2Entity() {
        return answerHomeworkItemV2Entity;
    }

    public void setAnswerHomeworkItemV2Entity(AnswerHomeworkItemV2Entity answerHomeworkItemV2Entity) {
        this.answerHomeworkItemV2Entity = answerHomeworkItemV2Entity;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
