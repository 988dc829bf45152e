/*
 * Describes one entry of the ungraded homework question list: type, type name, content and a
 * finished flag. The generic superclass HomeworkItemPageBean is parameterized with this DataBean
 * as its element type.
 */
package com.fenvonia.modulehomework.bean;

/**
 * 作业题目列表（未批阅）
 */
public class SelectSingleHomeworkItemBean extends HomeworkItemPageBean<SelectSingleHomeworkItemBean.DataBean> {
    public static class DataBean {
        private String itemType;
        /**
         * A string rather than a boolean, so it must be compared as text.
         */
        private String finished;
        private String itemTypeName;
        private String itemContent;

        public String getItemType() {
            return itemType;
        }

        public String getFinished() {
            return finished;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }
    }
}
