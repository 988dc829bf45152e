/*
 * Extends BaseResponseBody with a single BbsInfoVo payload.
 */
package com.fenvonia.modulebbs.entity

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class GetBbsInfoByIdResponse (
	val bbsInfoVo: BbsInfoVo
):BaseResponseBody()
