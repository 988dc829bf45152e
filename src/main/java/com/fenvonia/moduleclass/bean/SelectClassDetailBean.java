/*
 * Response of ClassService.selectClassDetail: a result code, an access status, the product to buy,
 * the class's pool data and a privilege record holding the expiry time. All values are Strings
 * with getters only, so numeric ones such as studentCount or premiumTime must be parsed by the
 * reader.
 */
package com.fenvonia.moduleclass.bean;

public class SelectClassDetailBean {
    private String resultCd;
    // "0" 可用，"1" 试用期，"2" 需付费
    private String resultStatus;
    private ProductBean product;
    private ClassPooldataBean classPooldata;
    private ClassPrivilegeBaseBean classPrivilegeBase;

    public String getResultCd() {
        return resultCd;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public ProductBean getProduct() {
        return product;
    }

    public ClassPooldataBean getClassPooldata() {
        return classPooldata;
    }

    public ClassPrivilegeBaseBean getClassPrivilegeBase() {
        return classPrivilegeBase;
    }

    /**
     * Descriptive class data (school, class name, code, description, student count, image id and
     * isOpen), all as text.
     */
    public static class ClassPooldataBean {
        private String imageId;
        private String schoolName;
        private String studentCount;
        private String classCode;
        private String classDesc;
        private String className;
        private String isOpen;

        public String getImageId() {
            return imageId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getStudentCount() {
            return studentCount;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassDesc() {
            return classDesc;
        }

        public String getClassName() {
            return className;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }

    /**
     * Wraps only the expiry time of the class's privilege.
     */
    public static class ClassPrivilegeBaseBean {
        // 到期时间（毫秒）
        private String premiumTime;

        /**
         * Returns the expiry as text; convert it to a number before comparing it with a clock
         * time.
         */
        public String getPremiumTime() {
            return premiumTime;
        }
    }
}
