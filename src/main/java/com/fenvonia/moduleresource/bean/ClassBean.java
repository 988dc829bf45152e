package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * listClass.json 的返回：班级列表。
 */
public class ClassBean {
    private String resultCd;
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String classId;
        private String classNo;
        private String imageId;

        public String getClassId() {
            return classId;
        }

        public String getClassNo() {
            return classNo;
        }

        public String getImageId() {
            return imageId;
        }
    }
}
