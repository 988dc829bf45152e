/*
 * Holds a result code and the list of classes, each with an id and a name, read only through
 * getters.
 */
package com.fenvonia.modulelogin.bean;

import java.util.List;

/**
 * 当前用户所在的班级（用作推送标签）。
 */
public class ClassBean {
    private String resultCd;
    /**
     * Has no default, so this list is null when not filled.
     */
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classId;
        private String className;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
