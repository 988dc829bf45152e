/*
 * Response for listClassForLearning.json: a list of classes, each with an image id, nickname,
 * class number, an unfinished count and a class id. All values are strings and are only read
 * through getters.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.ResultBean;
import java.util.List;

/**
 * 学习中的班级。
 */
public class ListClassForLearningBean extends ResultBean {
    private List<ClassVoListBean> classVoList;

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public static class ClassVoListBean {
        private String classImageId;
        private String nickname;
        private String classNo;
        /**
         * A count held as a string, so numeric use needs parsing, and a null or non-numeric value
         * would fail to parse.
         */
        private String countUnfinished;
        /**
         * The id other course calls take as their classId parameter.
         */
        private String classId;

        public String getClassImageId() {
            return classImageId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getCountUnfinished() {
            return countUnfinished;
        }

        public String getClassId() {
            return classId;
        }
    }
}
