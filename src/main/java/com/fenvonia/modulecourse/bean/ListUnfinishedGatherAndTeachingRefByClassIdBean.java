/*
 * Response for listUnfinishedGatherAndTeachingRefByClassId.json, a two-level list. Each course
 * entry carries its image id, name, subject and id, plus its own list of lesson entries. Each
 * lesson entry holds a count, serial number, lesson id and plan name. Both lists may be null when
 * absent from the response, so callers check before iterating.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 班级里还没学完的课程和它们未学完的课时。
 */
public class ListUnfinishedGatherAndTeachingRefByClassIdBean extends ResultBean {
    private List<TeachingGatherVoListBean> teachingGatherVoList;

    public List<TeachingGatherVoListBean> getTeachingGatherVoList() {
        return teachingGatherVoList;
    }

    public static class TeachingGatherVoListBean {
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String subjectName;
        private String teachingGatherId;
        /**
         * Nested per course, so a lesson belongs to the course entry that contains it.
         */
        private List<TeachingVoListBean> teachingVoList;

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public List<TeachingVoListBean> getTeachingVoList() {
            return teachingVoList;
        }

        /**
         * One lesson within a course. Its teachingRefId opens the lesson's teaching file.
         */
        public static class TeachingVoListBean {
            private String countLearning;
            /**
             * A string, so ordering lessons by it as text would put "10" before "2".
             */
            private String serialNo;
            private String teachingRefId;
            private String planName;

            /**
             * Kept as text like the other counts; parse before numeric use.
             */
            public String getCountLearning() {
                return countLearning;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public String getTeachingRefId() {
                return teachingRefId;
            }

            public String getPlanName() {
                return planName;
            }
        }
    }
}
