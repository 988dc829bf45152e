/*
 * Holds the exams of one class: a result code and a list of entries with id, name and start and
 * end times, all strings read through getters.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * 班级的考核列表；时间为毫秒数文本，endTime 为空表示无期限。
 */
public class ListScmxExamBean {

    private String resultCd;
    private List<ExamVoListBean> examVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ExamVoListBean> getExamVoList() {
        return examVoList;
    }

    public static class ExamVoListBean {

        private String id;
        private String name;
        private String startTime;
        /**
         * Check for null or empty text before parsing this as milliseconds, since Long.parseLong
         * throws on both.
         */
        private String endTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
