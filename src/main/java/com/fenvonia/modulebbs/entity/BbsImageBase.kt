/*
 * Describes one image attached to a post, linked by bbsId.
 */
package com.fenvonia.modulebbs.entity

data class BbsImageBase(
    val bbsId: String,
    val createTime: String,
    val createUserid: String,
    val imageId: String,
    val mBbsImage: String,
    val serialNo: String
)
