/*
 * Response for listGatherRefForScmx.json, listing a class's courses with a week value, names,
 * subject, image id and ids. Grouping or ordering by week is left to callers.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 班级的课程目录，按周排列。
 */
public class ListGatherRefForScmxBean extends ResultBean {
    private List<GatherRefListBean> gatherRefList;

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    public static class GatherRefListBean {
        /**
         * A string, so sorting it as text puts "10" before "2". Numeric order needs parsing.
         */
        private String week;
        private String teachingGatherImgId;
        private String teachingGatherName;
        private String subjectName;
        /**
         * Pairs with classId below when asking for the course's lessons.
         */
        private String teachingGatherId;
        private String classId;

        public String getWeek() {
            return week;
        }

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

        public String getClassId() {
            return classId;
        }
    }
}
