/*
 * Holds one list response for class votes, aid or notices: a result code, a message and the items,
 * each with a title, content and a numeric time. There are only getters, so the fields are filled
 * from outside.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * 班级的投票、资助或通知列表。
 */
public class ClassItemsBean {
    private String resultCd;
    private String resultMsg;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;
        /**
         * Passed to TimeUtil.getShortTime by ClassItemsActivity to build the second row line.
         */
        private long time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public long getTime() {
            return time;
        }
    }
}
