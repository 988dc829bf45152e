/*
 * Request to mail one week's statistics for a class: the class id, the week label and a mail
 * string, each set separately.
 */
package com.fenvonia.modulestatistic.entity;

/**
 * Request body for sendWeekStats.
 */
public class SendWeekStatsEntity {

    private String classId;
    private String week;
    private String sendMail;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setSendMail(String sendMail) {
        this.sendMail = sendMail;
    }
}
