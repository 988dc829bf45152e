/*
 * Request body for StatisticService.listOfMemberUnfinishedTeaching, holding the same class ID and
 * member role ID string pair as GetClassMemberDownloadInfoEntity.
 */
package com.fenvonia.modulestatistic.entity;

public class ListOfMemberUnfinishedTeachingEntity {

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
