package com.fenvonia.modulebbs.event;

/**
 * 板报有变化，列表重新加载。
 */
public class RefreshClassBBSEvent {
}
