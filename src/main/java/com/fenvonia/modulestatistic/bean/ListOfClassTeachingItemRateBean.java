/*
 * Holds per-item correct rates for a course: a result code and a flat list of DataBean rows. Each
 * row names its lesson by serial number and name, then the item, its content and its rate as text.
 * Callers can flip selected at each lesson change to mark groups of rows.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * 课程各题正确率，按课时排列；selected 只在本地用来隔行区分课时。
 */
public class ListOfClassTeachingItemRateBean {

    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String teachingContentId;
        private String planSerialNo;
        private String planName;
        private String itemId;
        private String itemContent;
        /**
         * The rate stays as the server's text; nothing here parses or formats it.
         */
        private String itemRate;
        private boolean selected;

        public String getTeachingContentId() {
            return teachingContentId;
        }

        public String getPlanSerialNo() {
            return planSerialNo;
        }

        public String getPlanName() {
            return planName;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemRate() {
            return itemRate;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * selected is the only writable field and defaults to false, so a freshly parsed row is
         * unselected until a caller sets it.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
