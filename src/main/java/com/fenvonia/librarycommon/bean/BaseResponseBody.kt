/*
 * Result code and message shared by response bodies, both null until set.
 */
package com.fenvonia.librarycommon.bean

/**
 * 协程接口返回体的公共部分。
 */
open class BaseResponseBody {
    var resultCd: String? = null
    var resultMsg: String? = null
}
