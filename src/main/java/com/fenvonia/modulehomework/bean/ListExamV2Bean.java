/*
 * Holds one page of the exam (homework) list: a result code and a list of exams. Each exam has an
 * id, name, top flag, start and end times, status, duration and finish time, all kept as strings.
 * The classes have getters only and no setters.
 */
package com.fenvonia.modulehomework.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试（作业）列表
 */
public class ListExamV2Bean {
    private String resultCd;
    /**
     * Starts as an empty list, so getExamVoList returns an empty list rather than null when
     * nothing fills it.
     */
    private List<ExamVoListBean> examVoList = new ArrayList<>();

    public String getResultCd() {
        return resultCd;
    }

    public List<ExamVoListBean> getExamVoList() {
        return examVoList;
    }

    public static class ExamVoListBean {
        private String id;
        private String top;
        private String name;
        private String startTime;
        private String endTime;
        private String status;
        private String duration;
        private String finishTime;

        public String getId() {
            return id;
        }

        public String getTop() {
            return top;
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

        public String getStatus() {
            return status;
        }

        public String getDuration() {
            return duration;
        }

        public String getFinishTime() {
            return finishTime;
        }
    }
}
