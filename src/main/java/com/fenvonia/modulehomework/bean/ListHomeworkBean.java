/*
 * Holds the class homework list: a result code plus entries carrying names, subject, times, status
 * and identifying ids. All values are strings and are read only through getters.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 班级作业列表
 */
public class ListHomeworkBean {
    private String resultCd;
    /**
     * Unlike the exam list bean, this list has no empty default and stays null when not filled.
     * Callers must check it before iterating.
     */
    private List<HomeworkVoListBean> homeworkVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<HomeworkVoListBean> getHomeworkVoList() {
        return homeworkVoList;
    }

    /**
     * Each entry carries classId, homeworkClassId, homeworkId and homeworkResultId. These names
     * match the fields of the homework detail, answer and submit request entities.
     */
    public static class HomeworkVoListBean {
        private String homeworkName;
        private String subjectName;
        private String classNo;
        private String sendTime;
        private String finishTime;
        private String status;
        private String confirmTime;
        private String classId;
        private String homeworkClassId;
        private String homeworkId;
        private String homeworkResultId;

        public String getHomeworkName() {
            return homeworkName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getStatus() {
            return status;
        }

        public String getConfirmTime() {
            return confirmTime;
        }

        public String getClassId() {
            return classId;
        }

        public String getHomeworkClassId() {
            return homeworkClassId;
        }

        public String getHomeworkId() {
            return homeworkId;
        }

        public String getHomeworkResultId() {
            return homeworkResultId;
        }
    }
}
