package com.fenvonia.modulecourse.bean

/**
 * 输入签名上传
 */
data class UpdateSignatureRequest(
    val teachingGatherId: String,
    val classId: String,
    val signature: String,
)
