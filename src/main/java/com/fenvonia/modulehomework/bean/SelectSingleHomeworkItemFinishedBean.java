/*
 * Describes one entry of the graded homework question list. It has the same type and content
 * fields as the ungraded entry, with an answer result in place of the finished flag.
 * HomeworkItemPageBean is parameterized with this DataBean.
 */
package com.fenvonia.modulehomework.bean;

/**
 * 作业题目列表（已批阅），answerResult：0 正确，1 部分正确，2 错误
 */
public class SelectSingleHomeworkItemFinishedBean extends HomeworkItemPageBean<SelectSingleHomeworkItemFinishedBean.DataBean> {
    public static class DataBean {
        private String itemType;
        private String itemTypeName;
        private String itemContent;
        /**
         * Kept as a string, so compare it against "0", "1" or "2" as text. For example, "1" marks
         * a partly correct answer.
         */
        private String answerResult;

        public String getItemType() {
            return itemType;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getAnswerResult() {
            return answerResult;
        }
    }
}
