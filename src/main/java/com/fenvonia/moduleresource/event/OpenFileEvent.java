/*
 * ResourceFragment opens the download-directory copy of this named file.
 */
package com.fenvonia.moduleresource.event;

/**
 * 打开已下载的文件
 */
public class OpenFileEvent {
    public String fileName;

    public OpenFileEvent(String fileName) {
        this.fileName = fileName;
    }
}
