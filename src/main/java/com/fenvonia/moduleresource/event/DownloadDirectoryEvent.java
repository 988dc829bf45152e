/*
 * Bus event carrying a folder request; ResourceFragment passes it to
 * DownloadHelper.downloadDirectory, which fetches every file in that folder.
 */
package com.fenvonia.moduleresource.event;

import com.fenvonia.moduleresource.entity.ListResourceEntity;

/**
 * 下载文件夹
 */
public class DownloadDirectoryEvent {
    public ListResourceEntity listResourceEntity;

    public DownloadDirectoryEvent(ListResourceEntity listResourceEntity) {
        this.listResourceEntity = listResourceEntity;
    }
}
