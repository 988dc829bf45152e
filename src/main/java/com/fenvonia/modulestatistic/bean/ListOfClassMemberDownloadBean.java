/*
 * Holds per-member download statistics with a count and a result code. Each
 * ResourceDownloadVoLisBean has a member name, role id, file count and file size, all as Strings.
 * Getters and setters only read and replace fields, and every field starts as null.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassMemberDownloadBean {

    private String count;
    private String resultCd;
    /**
     * Null until setResourceDownloadVoLis is called; the getter hands back the stored list itself,
     * not a copy.
     */
    private List<ResourceDownloadVoLisBean> resourceDownloadVoLis;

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

    public List<ResourceDownloadVoLisBean> getResourceDownloadVoLis() {
        return resourceDownloadVoLis;
    }

    public void setResourceDownloadVoLis(List<ResourceDownloadVoLisBean> resourceDownloadVoLis) {
        this.resourceDownloadVoLis = resourceDownloadVoLis;
    }

    public static class ResourceDownloadVoLisBean {

        private String memberName;
        /**
         * Size and count are text with no unit or format enforced here, so any conversion is left
         * to the caller.
         */
        private String downloadfilesize;
        private String downloadfilecount;
        private String memberRoleId;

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

        public String getMemberRoleId() {
            return memberRoleId;
        }

        public void setMemberRoleId(String memberRoleId) {
            this.memberRoleId = memberRoleId;
        }
    }
}
