package com.fenvonia.moduleresource.entity;

/**
 * 上传共享资源请求（暂无调用处）。
 */
public class UploadResourceSCMXEntity {
}
