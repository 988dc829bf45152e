/*
 * Request body for a like, with three nullable strings that default to null.
 */
package com.fenvonia.modulebbs.entity

// 点赞
class AddAppraiseEntity {
    var appraiseFlag: String? = null
    var appraiseType: String? = null
    var bbsId: String? = null
}
