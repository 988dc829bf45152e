package com.fenvonia.modulecourse.bean

// 学生端---主页
data class GsHomepageRequest(
    val classAdminId: String?
)
