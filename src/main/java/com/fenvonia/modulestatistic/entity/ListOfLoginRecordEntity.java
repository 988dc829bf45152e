/*
 * Request for login records of one member role in a given month; year and month are strings, so
 * any formatting such as a leading zero is left to the caller.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for listOfLoginRecord.
 */
public class ListOfLoginRecordEntity {

    private String memberRoleId;
    private String year;
    private String month;

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
