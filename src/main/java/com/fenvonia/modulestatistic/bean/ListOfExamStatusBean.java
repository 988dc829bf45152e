/*
 * Holds per-member exam submission status: a result code and a list of name and status pairs, both
 * strings.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * 考核提交情况：status "0" 未完成，"1" 补完成，"2" 已完成。
 */
public class ListOfExamStatusBean {

    private String resultCd;
    private List<MemberExamStatusListBean> memberExamStatusList;

    public String getResultCd() {
        return resultCd;
    }

    public List<MemberExamStatusListBean> getMemberExamStatusList() {
        return memberExamStatusList;
    }

    public static class MemberExamStatusListBean {

        private String memberName;
        private String status;

        public String getMemberName() {
            return memberName;
        }

        /**
         * Status is text, so comparisons must use string equality against the documented codes;
         * any other value matches none of them.
         */
        public String getStatus() {
            return status;
        }
    }
}
