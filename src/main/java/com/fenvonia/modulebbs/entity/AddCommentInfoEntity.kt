/*
 * Request body for a comment or a reply, with four nullable string fields.
 */
package com.fenvonia.modulebbs.entity

// 评论或回复
class AddCommentInfoEntity {
    var commentType: String? = null
    var content: String? = null
    var objectId: String? = null
    var replyMemberRoleId: String? = null
}
