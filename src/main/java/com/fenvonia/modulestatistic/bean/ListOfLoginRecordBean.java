/*
 * Holds a result code and a list of per-day login entries, each with a day string, a login count
 * string and an untyped record list, and only stores and returns these values.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfLoginRecordBean {

    private String resultCd;
    private List<RecordListBean> recordList;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public static class RecordListBean {

        private String dayLoginCount;
        /**
         * Typed as Object, so a reader must test and cast it before use.
         */
        private Object loginRecordVoList;
        /**
         * The day is kept as text and is not parsed or checked here.
         */
        private String dayStr;

        public String getDayLoginCount() {
            return dayLoginCount;
        }

        public void setDayLoginCount(String dayLoginCount) {
            this.dayLoginCount = dayLoginCount;
        }

        public Object getLoginRecordVoList() {
            return loginRecordVoList;
        }

        public void setLoginRecordVoList(Object loginRecordVoList) {
            this.loginRecordVoList = loginRecordVoList;
        }

        public String getDayStr() {
            return dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }
    }
}
