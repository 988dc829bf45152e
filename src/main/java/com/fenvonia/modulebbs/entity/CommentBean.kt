/*
 * Holds one comment entirely as strings. commentId is the only non-nullable field, so every other
 * field, including content and createTime, may be null and needs a null check before use.
 */
package com.fenvonia.modulebbs.entity

data class CommentBean(
	val deleteFlag:String?,
	val authorMemberRoleName:String?,
	val replyMemberRoleName:String?,
	val createTimeForView:String?,
	val createTime:String?,
	val memberId:String?,
	val httpUrl:String?,
	val commentId:String,
	val createUserid:String?,
	val authorMemberRoleId:String?,
	val commentType:String?,
	val replyMemberRoleId:String?,
	val pageSize:String?,
	val memberImageId:String?,
	val isValid:String?,
	val objectId:String?,
	val content:String?,
	val authorAddress:String?,
	val replyAddress:String?,
	val imageId:String?
)
