/*
 * Bus event carrying one download request; ResourceFragment hands it to
 * DownloadHelper.downloadFile, which reads the file URL from it.
 */
package com.fenvonia.moduleresource.event;

import com.fenvonia.moduleresource.entity.DownloadResourceEntity;

/**
 * 下载文件
 */
public class DownloadFileEvent {
    public DownloadResourceEntity downloadResourceEntity;

    public DownloadFileEvent(DownloadResourceEntity downloadResourceEntity) {
        this.downloadResourceEntity = downloadResourceEntity;
    }
}
