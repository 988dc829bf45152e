/*
 * Query by name, paged by current page number and size.
 */
package com.fenvonia.modulecourse.bean

data class ListGsReadingPlanRequest(
    val name: String,
    val curPageNo: Int,
    val pageSize: Int,
)
