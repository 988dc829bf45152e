/*
 * Response holding a list of Bbs and its total count as a string.
 */
package com.fenvonia.modulebbs.entity

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class ListBbsResponse(
    val bbsList: List<Bbs>,
    val totalCount: String
) : BaseResponseBody()
