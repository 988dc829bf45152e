package com.fenvonia.modulehomework.bean;

/**
 * 作业提交结果
 */
public class SubmitHomeworkItemBean {
    private String resultCd;
    private String error_msg;

    public String getResultCd() {
        return resultCd;
    }

    public String getError_msg() {
        return error_msg;
    }
}
