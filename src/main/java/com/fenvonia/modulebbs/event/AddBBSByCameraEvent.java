package com.fenvonia.modulebbs.event;

/**
 * 发布页：拍一张照片。
 */
public class AddBBSByCameraEvent {
}
