/*
 * Response model for one folder's contents: a result code and entries that are each a folder or a
 * file, with ids, name, size, send time, sender name and owning organisation, all as strings with
 * getters only.
 */
package com.fenvonia.moduleresource.bean;

import java.util.List;

/**
 * searchResource.json / searchResourceSCMX.json 的返回：一个文件夹下的文件夹和文件。
 */
public class SearchResourceBean {
    /**
     * DownloadHelper.loadFolder treats "00" as success and "91" as a lost login; any other code
     * leaves the shown list unchanged.
     */
    private String resultCd;
    /**
     * A null list is replaced by an empty one in DownloadHelper.loadFolder, which then shows the
     * no-data view.
     */
    private List<DataBean> data;

    public String getResultCd() {
        return resultCd;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String resourceId;
        // 1 文件夹，0 文件
        private String resType;
        private String resourceFileId;
        private String resourceFileName;
        private String filesize;
        private String sendTime;
        private String peopleName;
        private String orgId;
        private String orgType;

        public String getResourceId() {
            return resourceId;
        }

        public String getResType() {
            return resType;
        }

        public String getResourceFileId() {
            return resourceFileId;
        }

        public String getResourceFileName() {
            return resourceFileName;
        }

        public String getFilesize() {
            return filesize;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getPeopleName() {
            return peopleName;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgType() {
            return orgType;
        }
    }
}
