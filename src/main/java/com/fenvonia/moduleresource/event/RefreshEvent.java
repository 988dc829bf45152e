package com.fenvonia.moduleresource.event;

/**
 * 刷新当前文件夹
 */
public class RefreshEvent {
}
