/*
 * Response for listTeachingRef.json, listing a course's entries for one class. Each entry has a
 * type, name, id, a learning time, a new flag, a learning count and a send time, all as strings.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 课程的课时（learningType 1）与预习（2）。
 */
public class ListTeachingRefBean extends ResultBean {
    private List<TeachingRefLearningBoListBean> teachingRefLearningBoList;

    public List<TeachingRefLearningBoListBean> getTeachingRefLearningBoList() {
        return teachingRefLearningBoList;
    }

    public static class TeachingRefLearningBoListBean {
        /**
         * Compared as text, so callers match "1" or "2" as strings, and a null value matches
         * neither.
         */
        private String learningType;
        private String planName;
        private String teachingRefId;
        /**
         * Text as received; any arithmetic on it requires parsing first.
         */
        private String learningTime;
        private String isNew;
        /**
         * A count kept as a string, so parse it before comparing or adding.
         */
        private String countLearning;
        private String sendTime;

        public String getLearningType() {
            return learningType;
        }

        public String getPlanName() {
            return planName;
        }

        /**
         * The id passed to selectTeachingRefForLearning.json and the other per-lesson calls.
         */
        public String getTeachingRefId() {
            return teachingRefId;
        }

        public String getLearningTime() {
            return learningTime;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getCountLearning() {
            return countLearning;
        }

        public String getSendTime() {
            return sendTime;
        }
    }
}
