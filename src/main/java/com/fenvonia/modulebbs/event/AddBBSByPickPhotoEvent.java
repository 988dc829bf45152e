package com.fenvonia.modulebbs.event;

/**
 * 发布页：从相册选图片。
 */
public class AddBBSByPickPhotoEvent {
}
