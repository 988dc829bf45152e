/*
 * Response with a result code and the summary counts, delivered as strings that callers must parse
 * to use as numbers.
 */
package com.fenvonia.modulehomework.bean;

import java.util.List;

/**
 * 作业概况：examInfoVoList 依次为全部、可答题、已完成的数量
 */
public class ExamInfoV2Bean {
    private String resultCd;
    private List<String> examInfoVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<String> getExamInfoVoList() {
        return examInfoVoList;
    }
}
