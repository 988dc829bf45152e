package com.fenvonia.modulecourse.bean

// 学生端---查询签到列表
data class ListGatherRefGSRequest(
    val curPageNo: Int,
    val pageSize: Int,
    val teachingGatherName: String,
    val classAdminId: String?
)
