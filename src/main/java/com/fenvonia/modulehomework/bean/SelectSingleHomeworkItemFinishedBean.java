package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 作业题目列表（已批阅），answerResult：0 正确，1 部分正确，2 错误
 */
public class SelectSingleHomeworkItemFinishedBean {
    private String resultCd;
    private List<DataBean> data;
    private String totalCount;
    private String finishedCount;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public static class DataBean {
        private String itemType;
        private String itemTypeName;
        private String itemContent;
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
