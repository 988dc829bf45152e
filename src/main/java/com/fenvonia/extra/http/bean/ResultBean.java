package com.fenvonia.extra.http.bean;

/**
 * 只有结果码和消息的回答，与 librarycommon 的 ResultBean 相同。
 */
public class ResultBean extends com.fenvonia.librarycommon.bean.ResultBean {
}
