/*
 * Response body for a submission check: a result flag plus a title, content and url.
 */
package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class CheckSubmitResponse(
    val result: Boolean, val title: String, val content: String, val url: String
) : BaseResponseBody() {

}
