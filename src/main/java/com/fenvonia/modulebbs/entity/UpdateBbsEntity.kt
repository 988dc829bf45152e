/*
 * Request body with a post id and a top flag string, both nullable.
 */
package com.fenvonia.modulebbs.entity

// 置顶 "1" / 取消置顶 "2"
class UpdateBbsEntity {
    var bbsId: String? = null
    var top: String? = null
}
