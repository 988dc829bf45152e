/*
 * Immutable event with three strings fixed at construction and read through getters. It tells the
 * listener which post to comment on and, for a reply, which role id and name to show.
 */
package com.fenvonia.modulebbs.event;

/**
 * 打开评论栏：objectId 为板报 id，回复某人时带上其角色 id 和名称。
 */
public class AddCommentInfoEvent {
    private final String objectId;
    private final String replyMemberRoleId;
    private final String replyMemberRoleName;

    public AddCommentInfoEvent(String objectId, String replyMemberRoleId, String replyMemberRoleName) {
        this.objectId = objectId;
        this.replyMemberRoleId = replyMemberRoleId;
        this.replyMemberRoleName = replyMemberRoleName;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getReplyMemberRoleId() {
        return replyMemberRoleId;
    }

    public String getReplyMemberRoleName() {
        return replyMemberRoleName;
    }
}
