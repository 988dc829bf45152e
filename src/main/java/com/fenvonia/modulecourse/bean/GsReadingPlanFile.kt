package com.fenvonia.modulecourse.bean

// 学生端，阅读作业---查询老师布置的阅读计划
data class GsReadingPlanFile(
    val fileId: String,
    val fileName: String,
    val serialNo: Int
)
