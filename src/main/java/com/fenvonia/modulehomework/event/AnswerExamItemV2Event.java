/*
 * Carries one answer action on an exam item: the item entity, the question type, the chosen option
 * number, a boolean set through setOption, and an index position. All of these are set through
 * setters and read back by subscribers.
 */
package com.fenvonia.modulehomework.event;

import androidx.annotation.StringDef;

import com.fenvonia.modulehomework.entity.AnswerExamItemV2Entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnswerExamItemV2Event {
    private AnswerExamItemV2Entity answerExamItemV2Entity;
    private String type;
    private String optionNo;
    private boolean isOption;
    private int indexPosition;

    public AnswerExamItemV2Entity getAnswerExamItemV2Entity() {
        return answerExamItemV2Entity;
    }

    public void setAnswerExamItemV2Entity(AnswerExamItemV2Entity answerExamItemV2Entity) {
        this.answerExamItemV2Entity = answerExamItemV2Entity;
    }

    /**
     * 类型
     */
    public static final String TYPESINGLE = "single";
    public static final String TYPEMULTI = "multi";
    public static final String TYPEJUDGE = "judge";

    /**
     * The StringDef with source retention lets lint check that setType receives one of the three
     * constants; nothing is checked at run time, so any string is stored.
     */
    @StringDef(value = {TYPESINGLE, TYPEMULTI, TYPEJUDGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type{}

    public String getType() {
        return type;
    }

    public void setType(@Type String type) {
        this.type = type;
    }

    public String getOptionNo() {
        return optionNo;
    }

    public void setOptionNo(String optionNo) {
        this.optionNo = optionNo;
    }

    public boolean isOption() {
        return isOption;
    }

    public void setOption(boolean option) {
        isOption = option;
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }
}
