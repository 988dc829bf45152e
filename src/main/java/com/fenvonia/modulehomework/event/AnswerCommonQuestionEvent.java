/*
 * Event object holding one int position, which is 0 until setPostion is called.
 */
package com.fenvonia.modulehomework.event;

/**
 * 简答题已自动保存，postion 为题目所在位置
 */
public class AnswerCommonQuestionEvent {
    private int postion;

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
