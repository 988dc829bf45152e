/*
 * Response for getTeachingGatherInfo.json, wrapping one course record. That record holds image
 * ids, names, and stage, grade and term as strings, a description and a list of label names. Every
 * field is read-only here: none is set in this code, so unset ones remain null.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 课程信息。
 */
public class GetTeachingGatherInfoBean extends ResultBean {
    /**
     * Null when the response has no gatherData, so callers check it before reading any nested
     * getter.
     */
    private GatherDataBean gatherData;

    public GatherDataBean getGatherData() {
        return gatherData;
    }

    public static class GatherDataBean {
        private String teachingGatherImgId;
        /**
         * A second image id kept apart from teachingGatherImgId. Both are ids, not image data.
         */
        private String rectangle2ImageId;
        private String teachingGatherName;
        private String subjectName;
        private String bookName;
        private String teacherName;
        private String stageType;
        private String grade;
        private String termType;
        private String gatherDesc;
        /**
         * May be null or empty. Each entry carries only a label name.
         */
        private List<LabelVoListBean> labelVoList;

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getRectangle2ImageId() {
            return rectangle2ImageId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getBookName() {
            return bookName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getStageType() {
            return stageType;
        }

        public String getGrade() {
            return grade;
        }

        public String getTermType() {
            return termType;
        }

        public String getGatherDesc() {
            return gatherDesc;
        }

        public List<LabelVoListBean> getLabelVoList() {
            return labelVoList;
        }

        /**
         * One label of the course, holding just its name string.
         */
        public static class LabelVoListBean {
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }
    }
}
