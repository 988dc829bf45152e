/*
 * Response with a result code and an error message, both exposed through getters only.
 */
package com.fenvonia.modulehomework.bean;

/**
 * 作业解答结果
 */
public class AnswerHomeworkItemV2Bean {
    private String resultCd;
    private String error_msg;

    public String getResultCd() {
        return resultCd;
    }

    public String getError_msg() {
        return error_msg;
    }
}
