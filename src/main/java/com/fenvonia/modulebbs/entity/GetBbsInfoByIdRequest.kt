/*
 * Names a bbsId plus paging; if left out, page 1 with page size 2 is sent.
 */
package com.fenvonia.modulebbs.entity

data class GetBbsInfoByIdRequest (
	val bbsId:String,
	val curPageNo:Int=1,
	val pageSize:Int=2
)
