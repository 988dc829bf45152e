/*
 * Response for listGatherRef.json. That call is paged by curPageNo and pageSize, so this list
 * holds one page of a class's courses, not necessarily all of them. Each entry has names, ids, an
 * image id, times and two flags, all stored as strings.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 班级的课程。
 */
public class ListGatherRefBean extends ResultBean {
    private List<GatherRefListBean> gatherRefList;

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    public static class GatherRefListBean {
        private String classNo;
        private String teachingGatherName;
        private String updateTime;
        /**
         * A flag kept as a string; callers compare text, and its exact values are set by the
         * server, not here.
         */
        private String isNew;
        private String teachingGatherImgId;
        /**
         * Also a string flag, read the same way as isNew.
         */
        private String isOpen;
        /**
         * Held as text, like updateTime, with no parsing in this bean.
         */
        private String authorityTime;
        /**
         * The id passed to listTeachingRef.json and getTeachingGatherInfo.json to open the course.
         */
        private String teachingGatherId;
        private String classId;

        public String getClassNo() {
            return classNo;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getClassId() {
            return classId;
        }
    }
}
