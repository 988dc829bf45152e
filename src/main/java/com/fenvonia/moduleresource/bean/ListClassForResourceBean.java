/*
 * Holds the response shared by the two class-list calls for resources: a count, a result code and
 * a list of per-class entries. Each entry carries class identifiers, an image reference, a member
 * count and two file-size totals, one for students and one for teachers. SourceService returns
 * this type from both listClassForResource and listClassForExamineResource, so changing a field
 * here changes what both calls can read. The class only stores values; it validates nothing and
 * derives nothing.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

public class ListClassForResourceBean {

    /**
     * count and resultCd are stored as strings, so a caller that compares them as numbers must
     * parse them first.
     */
    private String count;
    private String resultCd;
    /**
     * Stays null until setClassInfoVoList is called, so readers must handle null as well as an
     * empty list.
     */
    private List<ClassInfoVoListBean> classInfoVoList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public List<ClassInfoVoListBean> getClassInfoVoList() {
        return classInfoVoList;
    }

    public void setClassInfoVoList(List<ClassInfoVoListBean> classInfoVoList) {
        this.classInfoVoList = classInfoVoList;
    }

    /**
     * Declared static, so an entry can be created on its own, without an enclosing
     * ListClassForResourceBean instance.
     */
    public static class ClassInfoVoListBean {

        private String classCode;
        private String classId;
        private String classImage;
        /**
         * Unlike the string fields, both file sizes are primitive longs. An unset size therefore
         * reads 0, not null, and looks the same as a real zero.
         */
        private long filesizeStudent;
        private long filesizeTeacher;
        /**
         * classNo and classMemberCount are strings like the other identifiers, so a member count
         * such as "30" must be parsed before any arithmetic.
         */
        private String classNo;
        private String classMemberCount;


        public String getClassNo() {
            return classNo;
        }

        public void setClassNo(String classNo) {
            this.classNo = classNo;
        }

        public String getClassMemberCount() {
            return classMemberCount;
        }

        public void setClassMemberCount(String classMemberCount) {
            this.classMemberCount = classMemberCount;
        }

        public String getClassCode() {
            return classCode;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassImage() {
            return classImage;
        }

        public void setClassImage(String classImage) {
            this.classImage = classImage;
        }

        public long getFilesizeStudent() {
            return filesizeStudent;
        }

        public void setFilesizeStudent(long filesizeStudent) {
            this.filesizeStudent = filesizeStudent;
        }

        public long getFilesizeTeacher() {
            return filesizeTeacher;
        }

        public void setFilesizeTeacher(long filesizeTeacher) {
            this.filesizeTeacher = filesizeTeacher;
        }
    }
}
