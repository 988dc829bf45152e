/*
 * Request body for StatisticService.listOfClassBbs, made of a class ID and two paging values.
 * pageSize and curPageNo are strings, so callers format the numbers themselves, for example "20"
 * and "3".
 */
package com.fenvonia.modulestatistic.entity;

public class ListOfClassBbsEntity {

    private String classId;
    private String pageSize;
    private String curPageNo;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getCurPageNo() {
        return curPageNo;
    }

    public void setCurPageNo(String curPageNo) {
        this.curPageNo = curPageNo;
    }
}
