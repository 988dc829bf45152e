/*
 * Response for listGatherRefSubject.json: the subjects a class's courses cover, each an id and a
 * name.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

import java.util.List;

/**
 * 班级课程涉及的科目。
 */
public class ListGatherRefSubjectBean extends ResultBean {
    private List<SubjectVoListBean> subjectVoList;

    public List<SubjectVoListBean> getSubjectVoList() {
        return subjectVoList;
    }

    public static class SubjectVoListBean {
        private String subjectId;
        private String subjectName;

        /**
         * The only constructor shown in these beans, so entries can also be built in code and
         * mixed with those from the response.
         */
        public SubjectVoListBean(String subjectId, String subjectName) {
            this.subjectId = subjectId;
            this.subjectName = subjectName;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
