/*
 * Holds a count, a result code and a list of per-item results. Each ExamItemResultVoBean gives an
 * item id, a right count and an answer count as Strings, and the class only stores and returns
 * them.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfScmxExamItemResultBean {

    /**
     * A String set independently of examItemResultVo; nothing here checks that it equals the list
     * size.
     */
    private String count;
    private String resultCd;
    private List<ExamItemResultVoBean> examItemResultVo;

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

    public List<ExamItemResultVoBean> getExamItemResultVo() {
        return examItemResultVo;
    }

    public void setExamItemResultVo(List<ExamItemResultVoBean> examItemResultVo) {
        this.examItemResultVo = examItemResultVo;
    }

    public static class ExamItemResultVoBean {

        private String itemId;
        /**
         * No ratio is stored. From rightCount "3" and answerCount "4", a caller would parse both
         * to get 0.75, first checking that answerCount is not zero.
         */
        private String rightCount;
        private String answerCount;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getRightCount() {
            return rightCount;
        }

        public void setRightCount(String rightCount) {
            this.rightCount = rightCount;
        }

        public String getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(String answerCount) {
            this.answerCount = answerCount;
        }
    }
}
