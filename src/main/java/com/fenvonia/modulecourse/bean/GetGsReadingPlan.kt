/*
 * Response body that wraps a single GsReadingPlanResultVo.
 */
package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class GetGsReadingPlan(val gsReadingPlanResultVo: GsReadingPlanResultVo) : BaseResponseBody() {

}
