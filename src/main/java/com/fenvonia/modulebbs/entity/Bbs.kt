/*
 * Holds one post's author, class, text, counts, comments and optional images; the count, comment
 * list and view-type fields stay mutable for in-place updates.
 */
package com.fenvonia.modulebbs.entity

/**
 * Both show-more flags default to false and, as constructor properties, take part in the generated
 * equals, hashCode and copy.
 */
data class Bbs(
    var showMoreContent :Boolean = false,
    var showMoreComment :Boolean = false,
    var appraiseViewType: String,
    val authorMemberRoleId: String,
    val bbsId: String,
    val bbsImageBaseList: List<BbsImageBase>?,
    val bbsType: String,
    val classId: Int,
    val className: String,
    var commentCount: Long,
    val commentFlag: String,
    var commentList: List<CommentBean>,
    val content: String,
    val createTime: Long,
    val createTimeForView: String,
    val createUserid: String,
    val elite: String,
    val isValid: String,
    val memberId: String?,
    val memberImageId: String,
    val memberName: String,
    val negativeCount: Int,
    val nickname: String,
    var positiveCount: Long,
    val title: String,
    val top: String,
    val updateTime: Long,
    val updateUserid: String,
    val address: String?
)
