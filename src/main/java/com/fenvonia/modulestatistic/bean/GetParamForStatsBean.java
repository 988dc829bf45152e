/*
 * Carries the statistics-export parameters returned by the server: a result code, the list of week
 * labels and one mail string, all read through getters.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * 导出统计参数：有学习记录的周次和默认收件邮箱（逗号分隔）。
 */
public class GetParamForStatsBean {

    private String resultCd;
    private List<String> weekList;
    private String sendMail;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getWeekList() {
        return weekList;
    }

    public String getSendMail() {
        return sendMail;
    }
}
