/*
 * Holds per-member login counts for a class: a total count, a result code and a list of
 * ClassMemberLoginRecordListBean entries. Each entry has a member name and role id, login counts
 * for a first, second and third day, a count and an untyped record list. Getters and setters only
 * read and replace fields.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassMemberLoginRecordBean {

    /**
     * Unlike the String count fields elsewhere in these beans, this one is an int. It starts at 0
     * rather than null and cannot signal a missing value.
     */
    private int count;
    private String resultCd;
    private List<ClassMemberLoginRecordListBean> classMemberLoginRecordList;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<ClassMemberLoginRecordListBean> getClassMemberLoginRecordList() {
        return classMemberLoginRecordList;
    }

    public void setClassMemberLoginRecordList(List<ClassMemberLoginRecordListBean> classMemberLoginRecordList) {
        this.classMemberLoginRecordList = classMemberLoginRecordList;
    }

    public static class ClassMemberLoginRecordListBean {

        /**
         * Typed as Object, so any value can be stored. Readers must check its runtime type with
         * instanceof before casting, or a ClassCastException follows.
         */
        private Object classMemberLoginRecordVoList;
        private String memberName;
        /**
         * The three day counts are separate String fields. Adding them, for example "2", "0" and
         * "3" to get 5, means parsing each one first.
         */
        private String firstDayLoginCount;
        private String secondDayLoginCount;
        private String thirdDayLoginCount;
        /**
         * A String count per member, separate from the outer int count; nothing here relates the
         * two.
         */
        private String count;
        private String memberRoleId;


        public String getFirstDayLoginCount() {
            return firstDayLoginCount;
        }

        public void setFirstDayLoginCount(String firstDayLoginCount) {
            this.firstDayLoginCount = firstDayLoginCount;
        }

        public String getSecondDayLoginCount() {
            return secondDayLoginCount;
        }

        public void setSecondDayLoginCount(String secondDayLoginCount) {
            this.secondDayLoginCount = secondDayLoginCount;
        }

        public Object getClassMemberLoginRecordVoList() {
            return classMemberLoginRecordVoList;
        }

        public void setClassMemberLoginRecordVoList(Object classMemberLoginRecordVoList) {
            this.classMemberLoginRecordVoList = classMemberLoginRecordVoList;
        }

        public String getThirdDayLoginCount() {
            return thirdDayLoginCount;
        }

        public void setThirdDayLoginCount(String thirdDayLoginCount) {
            this.thirdDayLoginCount = thirdDayLoginCount;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
