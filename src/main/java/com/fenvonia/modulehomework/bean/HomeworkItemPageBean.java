/*
 * Counts arrive as strings alongside the typed item list, so callers parse totalCount and
 * finishedCount before comparing them.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 作业题目列表的一页：题目（类型由子类给出）、总题数与已作答题数
 */
public class HomeworkItemPageBean<T> {
    private String resultCd;
    private List<T> data;
    private String totalCount;
    private String finishedCount;

    public String getResultCd() {
        return resultCd;
    }

    public List<T> getData() {
        return data;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }
}
