/*
 * Request body holding only the id of the post to delete.
 */
package com.fenvonia.modulebbs.entity

// 删除板报
class DeleteBbsEntity {
    var bbsId: String? = null
}
