/*
 * Holds a class-list response: a result code plus one ClassListBean per class, each with id,
 * number, image and member count, all as strings read through getters.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

/**
 * 统计用班级列表。
 */
public class ListOfClassBean {

    private String resultCd;
    private List<ClassListBean> classList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    /**
     * Every field here is text, including the member count, so any caller that needs a number has
     * to parse it and deal with null or non-numeric values itself.
     */
    public static class ClassListBean {

        private String classId;
        private String classNo;
        private String classImage;
        private String classMemberCount;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getClassImage() {
            return classImage;
        }

        public String getClassMemberCount() {
            return classMemberCount;
        }
    }
}
