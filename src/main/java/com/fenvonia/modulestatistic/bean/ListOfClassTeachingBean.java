/*
 * Holds a result code and a list of teaching groups. Each group is a DataBean with an id, a name
 * and a list of TeachingPlanVoListBean plans that carry a plan name and a teaching id. The beans
 * nest two levels deep and only store and return what their setters receive, so each list is null
 * until set.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassTeachingBean {

    private String resultCd;
    /**
     * Null until set. Reading plans means walking data, then each entry's teachingPlanVoList,
     * checking each level for null.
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
         * Has the same fields as the plan class in ListOfMemberUnfinishedTeachingBean but is a
         * distinct type, so instances of one cannot be assigned to the other.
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
