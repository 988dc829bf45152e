/*
 * Holds one response made of a result code, a result message and a list of class records, each a
 * DataBean of text fields with plain getters and setters. Nothing here parses, validates or
 * derives values: every field, including counts, flags, ages and times, is a String that stays
 * null until a setter assigns it, so callers must interpret the text themselves.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ClassBean {

    /**
     * Result code kept as text; testing it needs string equality with equals, not ==, since equal
     * Strings may be different instances.
     */
    private String resultCd;
    private String resultMsg;
    /**
     * List of class records; null until set, so iterating it without a check fails with
     * NullPointerException when nothing was assigned.
     */
    private List<DataBean> data;


    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Returns the message as stored; no default is supplied when it was never set.
     */
    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    /**
     * Hands out the stored list itself rather than a copy, so adding or removing entries through
     * it changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created without a ClassBean instance. Its fields are
     * declared in four groups spread through the class, and the accessors do not follow
     * declaration order.
     */
    public static class DataBean {

        /**
         * Identifier-like fields such as classCode, classNo, schoolId and adminId are Strings, so
         * leading zeros or non-numeric values pass through unchanged.
         */
        private String classCode;
        private String className;
        private String classAllName;
        private String classNo;
        private String createUserid;
        /**
         * createTime and createTimeStr are separate fields with separate accessors; setting one
         * leaves the other as it was.
         */
        private String createTime;
        private String updateUserid;
        private String updateTime;
        private String imageId;
        private String adminId;
        /**
         * isValid holds text rather than a boolean, so a test on it must compare string content;
         * an unset value is null, not false.
         */
        private String isValid;
        private String schoolTypeName;
        private String schoolId;
        private String classType;
        private String schoolingLength;
        private String startGrade;
        private String adminRoleId;
        private String startYear;
        private String createTimeStr;
        private String teacherName;
        /**
         * studentCount is text: arithmetic needs parsing first, and an unset count is null rather
         * than zero.
         */
        private String studentCount;
        private String isOpen;
        /**
         * Declared here, but its getter and setter are the last members of DataBean.
         */
        private String qrcode;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getClassAllName() {
            return classAllName;
        }

        public void setClassAllName(String classAllName) {
            this.classAllName = classAllName;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        /**
         * Returns the stored text unchanged; no mapping to a true or false value happens here.
         */
        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(String studentCount) {
            this.studentCount = studentCount;
        }

        /**
         * Second field group; like the first, every field is a String whose getter and setter pass
         * the reference in and out unchanged.
         */
        private String areaName;
        private String nowGrade;
        /**
         * nowAge and nowGrade are stored independently of birthday and startGrade; nothing here
         * keeps them consistent.
         */
        private String nowAge;
        private String startTime;
        private String endTime;
        private String schoolName;
        private String authorityTime;
        private String memberName;
        private String birthday;

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(String updateUserid) {
            this.updateUserid = updateUserid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getAdminId() {
            return adminId;
        }

        public void setAdminId(String adminId) {
            this.adminId = adminId;
        }

        public String getIsValid() {
            return isValid;
        }

        public void setIsValid(String isValid) {
            this.isValid = isValid;
        }

        public String getSchoolTypeName() {
            return schoolTypeName;
        }

        public void setSchoolTypeName(String schoolTypeName) {
            this.schoolTypeName = schoolTypeName;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        /**
         * schoolingLength is text; using it as a number of years requires parsing, and it is not
         * tied to startYear or startGrade here.
         */
        public String getSchoolingLength() {
            return schoolingLength;
        }

        public void setSchoolingLength(String schoolingLength) {
            this.schoolingLength = schoolingLength;
        }

        public String getStartGrade() {
            return startGrade;
        }

        public void setStartGrade(String startGrade) {
            this.startGrade = startGrade;
        }

        public String getAdminRoleId() {
            return adminRoleId;
        }

        public void setAdminRoleId(String adminRoleId) {
            this.adminRoleId = adminRoleId;
        }

        public String getStartYear() {
            return startYear;
        }

        public void setStartYear(String startYear) {
            this.startYear = startYear;
        }

        /**
         * teacherName and memberName are separate fields; setting one never fills the other.
         */
        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getNowGrade() {
            return nowGrade;
        }

        public void setNowGrade(String nowGrade) {
            this.nowGrade = nowGrade;
        }

        public String getNowAge() {
            return nowAge;
        }

        public void setNowAge(String nowAge) {
            this.nowAge = nowAge;
        }

        /**
         * startTime and endTime are independent texts; no order between them is checked, so
         * endTime may hold a value earlier than startTime.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public void setAuthorityTime(String authorityTime) {
            this.authorityTime = authorityTime;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        /**
         * Third field group, all text, each field with one getter and one setter.
         */
        private String classSubType;
        private String classDesc;
        private String classArea;
        private String homepageDisplay;
        /**
         * alertTime and premiumTime are stored as given; no comparison with the current time
         * happens in this class.
         */
        private String alertTime;
        private String premiumTime;

        public String getClassSubType() {
            return classSubType;
        }

        public void setClassSubType(String classSubType) {
            this.classSubType = classSubType;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public void setClassDesc(String classDesc) {
            this.classDesc = classDesc;
        }

        public String getClassArea() {
            return classArea;
        }

        public void setClassArea(String classArea) {
            this.classArea = classArea;
        }

        public String getHomepageDisplay() {
            return homepageDisplay;
        }

        public void setHomepageDisplay(String homepageDisplay) {
            this.homepageDisplay = homepageDisplay;
        }

        public String getAlertTime() {
            return alertTime;
        }

        public void setAlertTime(String alertTime) {
            this.alertTime = alertTime;
        }

        public String getPremiumTime() {
            return premiumTime;
        }

        public void setPremiumTime(String premiumTime) {
            this.premiumTime = premiumTime;
        }

        /**
         * Fourth field group. rowRank and groupCount are text too, so sorting by rowRank in string
         * order would place 10 before 9.
         */
        private String nickname;
        private String classId;
        private String applyStatus;
        private String applyFlag;
        private String rowRank;
        private String recommendFlag;
        private String historyClass;
        /**
         * classPersonList is a single String, not a collection; any list held in it stays encoded
         * text that the reader must split or parse.
         */
        private String classPersonList;
        private String shieldClass;
        private String groupCount;
        private String provinceName;


        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getShieldClass() {
            return shieldClass;
        }

        public void setShieldClass(String shieldClass) {
            this.shieldClass = shieldClass;
        }

        public String getGroupCount() {
            return groupCount;
        }

        public void setGroupCount(String groupCount) {
            this.groupCount = groupCount;
        }

        /**
         * recommendFlag, historyClass and shieldClass are returned as stored text; this class
         * draws no decision from them.
         */
        public String getRecommendFlag() {
            return recommendFlag;
        }

        public void setRecommendFlag(String recommendFlag) {
            this.recommendFlag = recommendFlag;
        }

        public String getHistoryClass() {
            return historyClass;
        }

        public void setHistoryClass(String historyClass) {
            this.historyClass = historyClass;
        }

        public String getClassPersonList() {
            return classPersonList;
        }

        public void setClassPersonList(String classPersonList) {
            this.classPersonList = classPersonList;
        }

        public String getApplyFlag() {
            return applyFlag;
        }

        public void setApplyFlag(String applyFlag) {
            this.applyFlag = applyFlag;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * classId is distinct from classCode and classNo; each has its own accessor and nothing
         * links them.
         */
        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getRowRank() {
            return rowRank;
        }

        public void setRowRank(String rowRank) {
            this.rowRank = rowRank;
        }

        /**
         * Accessors for qrcode, which is declared in the first group; returns null until set.
         */
        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }

}
