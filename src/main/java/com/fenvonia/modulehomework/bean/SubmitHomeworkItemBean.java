package com.fenvonia.modulehomework.bean;

/**
 * 作业提交结果（与解答结果同样的字段）
 */
public class SubmitHomeworkItemBean extends AnswerHomeworkItemV2Bean {
}
