/*
 * Pairs a CommentBean list with its comment count, positive count and view type.
 */
package com.fenvonia.modulebbs.entity

data class BbsInfoVo (
	val appraiseViewType:String,
	val commentCount:Long,
	val commentList:List<CommentBean>,
	val positiveCount:Long
)
