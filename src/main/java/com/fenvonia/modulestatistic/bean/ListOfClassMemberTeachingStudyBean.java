/*
 * Holds per-member teaching study progress: an outer result code, total teaching count and count,
 * plus a list of DataBean entries. Each entry has a member name and role id, learning time,
 * finished and total teaching counts, a rate, a count and an untyped list. Every value is a String
 * except that untyped field, and the class only stores and returns them.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassMemberTeachingStudyBean {

    private String resultCd;
    /**
     * The outer teachTotalCount and each entry's teachTotalCount are independent fields; nothing
     * here copies one into the other.
     */
    private String teachTotalCount;
    private String count;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public String getTeachTotalCount() {
        return teachTotalCount;
    }

    public void setTeachTotalCount(String teachTotalCount) {
        this.teachTotalCount = teachTotalCount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Declared as Object, so its contents carry no type here and need a runtime check before
         * casting.
         */
        private Object classMemberTeachingStudyVoList;
        private String memberName;
        /**
         * Text with no unit or format imposed by this class.
         */
        private String learningTime;
        private String teachFinishedCount;
        private String teachTotalCount;
        /**
         * The rate is stored as given, not computed from teachFinishedCount and teachTotalCount. A
         * caller wanting that ratio, for example 3 of 4 giving 0.75, must parse both and guard
         * against a total of zero.
         */
        private String rate;
        private String count;
        private String memberRoleId;

        public String getTeachFinishedCount() {
            return teachFinishedCount;
        }

        public void setTeachFinishedCount(String teachFinishedCount) {
            this.teachFinishedCount = teachFinishedCount;
        }

        public String getTeachTotalCount() {
            return teachTotalCount;
        }

        public void setTeachTotalCount(String teachTotalCount) {
            this.teachTotalCount = teachTotalCount;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }


        public Object getClassMemberTeachingStudyVoList() {
            return classMemberTeachingStudyVoList;
        }

        public void setClassMemberTeachingStudyVoList(Object classMemberTeachingStudyVoList) {
            this.classMemberTeachingStudyVoList = classMemberTeachingStudyVoList;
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

        public String getLearningTime() {
            return learningTime;
        }

        public void setLearningTime(String learningTime) {
            this.learningTime = learningTime;
        }


        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
