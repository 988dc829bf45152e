/*
 * Response to a multi-file upload. It holds a list of entries, and each entry holds only the full
 * path of one stored file.
 */
package com.fenvonia.modulebbs.bean;

import com.fenvonia.librarycommon.bean.ResultBean;

import java.util.List;

/**
 * 上传后的文件地址，顺序同上传顺序。
 */
public class UploadFileListLocalBean extends ResultBean {
    private List<UploadFileInfoListBean> uploadFileInfoList;

    public List<UploadFileInfoListBean> getUploadFileInfoList() {
        return uploadFileInfoList;
    }

    public static class UploadFileInfoListBean {
        private String fileFullPath;

        public String getFileFullPath() {
            return fileFullPath;
        }
    }
}
