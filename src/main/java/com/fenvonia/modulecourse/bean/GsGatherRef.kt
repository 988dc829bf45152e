package com.fenvonia.modulecourse.bean

// 学生端，老师上传的签到
data class GsGatherRef(
    val classId: String,
    val finishTime: Long?,
    val gatherDesc: String,
    val sendTime: String,
    val teachingGatherId: String,
    val teachingGatherImgId: String,
    val teachingGatherName: String
)
