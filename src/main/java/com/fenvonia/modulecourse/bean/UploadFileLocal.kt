package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

/**
 * 上传文件返回vm
 */
data class UploadFileLocal(
    val fileSize: String,
    val fileName: String,
    val url: String,
) : BaseResponseBody()
