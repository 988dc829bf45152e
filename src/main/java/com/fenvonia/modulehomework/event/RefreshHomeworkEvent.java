package com.fenvonia.modulehomework.event;

/**
 * 作业提交后刷新作业列表
 */
public class RefreshHomeworkEvent {
}
