/*
 * Response model for a resource list: a result code plus entries that each carry ids, a file name,
 * a member name, a size and a review status, all as strings exposed only through getters.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * listResource.json / listResourceSCMX.json 的返回：资源列表。
 */
public class ListResourceBean {
    private String resultCd;
    /**
     * May be null or empty; DownloadHelper.downloadDirectory checks both before it counts the
     * entries.
     */
    private List<ResourceVoListBean> resourceVoList;

    public String getResultCd() {
        return resultCd;
    }

    public List<ResourceVoListBean> getResourceVoList() {
        return resourceVoList;
    }

    public static class ResourceVoListBean {
        private String resourceId;
        /**
         * DownloadHelper fetches this value as the URL of each file in a folder download.
         */
        private String resourceFileId;
        private String resourceFileName;
        private String memberName;
        private String filesize;
        // 审核状态：1 审核中，2 已驳回，3 已通过
        private String result;

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceFileId() {
            return resourceFileId;
        }

        public String getResourceFileName() {
            return resourceFileName;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getResult() {
            return result;
        }
    }
}
