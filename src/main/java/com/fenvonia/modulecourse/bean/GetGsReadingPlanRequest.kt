package com.fenvonia.modulecourse.bean

// 学生端---阅读计划详情
data class GetGsReadingPlanRequest(
    val id: String
)
