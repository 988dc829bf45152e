/*
 * Request body pairing an id with the content to submit.
 */
package com.fenvonia.modulecourse.bean

data class SubmitGsReadingPlanRequest(
    val id: String,
    val content: String,
)
