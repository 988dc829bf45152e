package com.fenvonia.modulebbs.entity

// 获取论坛列表的请求参数
data class ListBbsRequest (
	val bbsType:String,    // 论坛类型
	val commentPageSize:String? = null,    // 一页显示的评论数量
	val classAdminId:String? = null,   // 班主任 id
	val curPageNo:Int,   // 当前页数
	val elite:String? = null,    // 是否是精华帖
	val pageSize:Int   // 一页显示的论坛数量
)
