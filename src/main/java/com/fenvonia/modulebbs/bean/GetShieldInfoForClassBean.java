/*
 * Response for the blacklist query. It holds a list of rows, each with an id, a name, a code and
 * an image id, and has getters only.
 */
package com.fenvonia.modulebbs.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

import java.util.List;

/**
 * 黑名单列表；用户黑名单的行也用 ClasslistBean 的字段（id、名称、账号、头像）。
 */
public class GetShieldInfoForClassBean extends ResultBean {
    /**
     * Can be null. The blacklist screen replaces a null list with an empty one before giving it to
     * its adapter.
     */
    private List<ClasslistBean> classlist;

    public List<ClasslistBean> getClasslist() {
        return classlist;
    }

    public static class ClasslistBean {
        private String classId;
        private String className;
        private String classCode;
        private String imageId;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getImageId() {
            return imageId;
        }
    }
}
