/*
 * Holds a result code and a list of teaching groups, each with an id, a name and a list of plans
 * given by name and teaching id. Its shape matches ListOfClassTeachingBean field for field, yet
 * its nested classes are separate types, so data moves between the two only by copying fields.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfMemberUnfinishedTeachingBean {

    private String resultCd;
    /**
     * Null until setData is called; getData returns that same list, so changes made through it
     * show up here.
     */
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String teachingGatherId;
        private String teachingGatherName;
        private List<TeachingPlanVoListBean> teachingPlanVoList;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public List<TeachingPlanVoListBean> getTeachingPlanVoList() {
            return teachingPlanVoList;
        }

        public void setTeachingPlanVoList(List<TeachingPlanVoListBean> teachingPlanVoList) {
            this.teachingPlanVoList = teachingPlanVoList;
        }

        /**
         * Each plan holds only a name and a teaching id, both Strings that start as null.
         */
        public static class TeachingPlanVoListBean {

            private String planName;
            private String teachingId;

            public String getPlanName() {
                return planName;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public String getTeachingId() {
                return teachingId;
            }

            public void setTeachingId(String teachingId) {
                this.teachingId = teachingId;
            }
        }
    }
}
