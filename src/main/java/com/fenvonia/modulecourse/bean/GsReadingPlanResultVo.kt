/*
 * Holds a reading plan's name, nullable content and submit time, and its files.
 */
package com.fenvonia.modulecourse.bean

data class GsReadingPlanResultVo(
    val content: String?,
    val submitTime: String?,
    val name: String,
    val gsReadingPlanFileList: List<GsReadingPlanFile>
)
