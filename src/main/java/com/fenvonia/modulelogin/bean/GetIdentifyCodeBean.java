package com.fenvonia.modulelogin.bean;

public class GetIdentifyCodeBean {
    private String resultCd;
    private String resultMsg;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
