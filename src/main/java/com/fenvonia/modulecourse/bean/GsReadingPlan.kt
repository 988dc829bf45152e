package com.fenvonia.modulecourse.bean

// 学生端，老师上传的阅读计划
data class GsReadingPlan(
    val content: String,
    val createTime: String,
    val finishTime: Long?,
    val id: String,
    val name: String
)
