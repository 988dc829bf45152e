/*
 * Response body carrying a count string and a GsReadingPlan list.
 */
package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class ListGsReadingPlan(
    val count: String,
    val gsReadingPlanList: List<GsReadingPlan>
) : BaseResponseBody()
