package com.fenvonia.modulebbs.event;

/**
 * 审核结果已提交，审核列表重新加载。
 */
public class ListBbsRequestEvent {
}
