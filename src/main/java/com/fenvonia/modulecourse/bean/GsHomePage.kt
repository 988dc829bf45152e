package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

// 学生端，主页
data class GsHomePage(
    val gsGatherRefList: List<GsGatherRef>,
    val gsReadingPlanList: List<GsReadingPlan>
):BaseResponseBody()
