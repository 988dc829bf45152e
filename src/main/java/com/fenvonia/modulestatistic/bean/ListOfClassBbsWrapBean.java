/*
 * Holds a list of per-member board statistics together with a count and a result code, as a plain
 * container filled through setters and read through getters. Each ListOfClassBbsBean entry carries
 * a member name and four counts, all stored as Strings. Fields start as null, and nothing checks
 * that count matches the list size.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassBbsWrapBean {

    /**
     * A String, not a number, and never derived from listOfClassBbs; it holds whatever the setter
     * was given.
     */
    private String count;
    private String resultCd;
    private List<ListOfClassBbsBean> listOfClassBbs;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<ListOfClassBbsBean> getListOfClassBbs() {
        return listOfClassBbs;
    }

    public void setListOfClassBbs(List<ListOfClassBbsBean> listOfClassBbs) {
        this.listOfClassBbs = listOfClassBbs;
    }

    public static class ListOfClassBbsBean {

        private String memberName;
        /**
         * Counts are text, so arithmetic such as totals across members needs parsing, and a null
         * value has to be handled first.
         */
        private String publishNum;
        private String eliteNum;
        private String topNum;
        private String commentNum;

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getPublishNum() {
            return publishNum;
        }

        public void setPublishNum(String publishNum) {
            this.publishNum = publishNum;
        }

        public String getEliteNum() {
            return eliteNum;
        }

        public void setEliteNum(String eliteNum) {
            this.eliteNum = eliteNum;
        }

        public String getTopNum() {
            return topNum;
        }

        public void setTopNum(String topNum) {
            this.topNum = topNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }
    }
}
