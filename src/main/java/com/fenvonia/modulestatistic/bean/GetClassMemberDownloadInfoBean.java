/*
 * Wraps a result code with one nested record whose four text fields, a download size, a download
 * count, a role id and a member name, are read and written through plain accessors.
 */
package com.fenvonia.modulestatistic.bean;

public class GetClassMemberDownloadInfoBean {

    private String resultCd;
    /**
     * A single object, not a list; null until set, so reading its fields without a check fails
     * when none was assigned.
     */
    private ClassMemberDownloadInfoBean classMemberDownloadInfo;

    public String getResultCd() {
        return resultCd;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    public ClassMemberDownloadInfoBean getClassMemberDownloadInfo() {
        return classMemberDownloadInfo;
    }

    public void setClassMemberDownloadInfo(ClassMemberDownloadInfoBean classMemberDownloadInfo) {
        this.classMemberDownloadInfo = classMemberDownloadInfo;
    }

    public static class ClassMemberDownloadInfoBean {

        /**
         * Size and count are Strings, so summing or comparing them needs parsing; in string order
         * 100 sorts before 20.
         */
        private String downloadfilesize;
        private String downloadfilecount;
        private String memberRoleId;
        private String memberName;

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getDownloadfilesize() {
            return downloadfilesize;
        }

        public void setDownloadfilesize(String downloadfilesize) {
            this.downloadfilesize = downloadfilesize;
        }

        public String getDownloadfilecount() {
            return downloadfilecount;
        }

        public void setDownloadfilecount(String downloadfilecount) {
            this.downloadfilecount = downloadfilecount;
        }
    }
}
