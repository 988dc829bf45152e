/*
 * Request body for StatisticService.getClassMemberDownloadInfo, holding a class ID and a member
 * role ID as strings, each null until its setter runs.
 */
package com.fenvonia.modulestatistic.entity;

public class GetClassMemberDownloadInfoEntity {

    private String classId;
    private String memberRoleId;


    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getMemberRoleId() {
        return memberRoleId;
    }

    public void setMemberRoleId(String memberRoleId) {
        this.memberRoleId = memberRoleId;
    }
}
