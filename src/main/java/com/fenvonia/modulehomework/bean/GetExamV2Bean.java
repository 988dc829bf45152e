/*
 * Models the exam response: one nested exam object with its settings, the user's status and score,
 * and a list of per-type question counts, all as strings that HomeworkDetailsActivity parses or
 * shows directly.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.extra.http.bean.ResultBean;

import java.util.List;

/**
 * 一次考试（作业）的信息、本人作答状态与各题型题数
 */
public class GetExamV2Bean extends ResultBean {
    private ExamVoBean examVo;

    public ExamVoBean getExamVo() {
        return examVo;
    }

    public static class ExamVoBean {
        private String name;
        /**
         * startTime, endTime, answerEndTime and learningSeconds must be numeric when present,
         * since the details screen converts them with Long.parseLong; endTime, answerEndTime and
         * learningSeconds may be null, startTime may not.
         */
        private String startTime;
        private String endTime;
        /**
         * A null duration means no answer time limit; status must be one of "0" to "4" because it
         * indexes the details screen's label array, and a null score hides the score line.
         */
        private String duration;
        private String status;
        private String score;
        private String exitOption;
        private String randomOption;
        private String resultDisplay;
        private String answerEndTime;
        private String learningSeconds;
        private List<ExamCountItemListBean> examCountItemList;

        public String getName() {
            return name;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDuration() {
            return duration;
        }

        public String getStatus() {
            return status;
        }

        public String getScore() {
            return score;
        }

        public String getExitOption() {
            return exitOption;
        }

        public String getRandomOption() {
            return randomOption;
        }

        public String getResultDisplay() {
            return resultDisplay;
        }

        public String getAnswerEndTime() {
            return answerEndTime;
        }

        public String getLearningSeconds() {
            return learningSeconds;
        }

        public List<ExamCountItemListBean> getExamCountItemList() {
            return examCountItemList;
        }

        public static class ExamCountItemListBean {
            private String itemType;
            private String countItem;

            public String getItemType() {
                return itemType;
            }

            public String getCountItem() {
                return countItem;
            }
        }
    }
}
