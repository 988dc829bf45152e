package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 作业题目列表（未批阅）
 */
public class SelectSingleHomeworkItemBean {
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
