/*
 * Response for the class list. Each entry's id and name go to the class-selection adapter, which
 * copies them onto its row holders.
 */
package com.fenvonia.modulebbs.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

import java.util.List;

/**
 * 当前用户所在的班级。
 */
public class ListGatherRefClassBean extends ResultBean {
    /**
     * Passed unchanged to the adapter's setList, which needs a non-null list.
     */
    private List<ClassVoListBean> classVoList;

    public List<ClassVoListBean> getClassVoList() {
        return classVoList;
    }

    public static class ClassVoListBean {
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
