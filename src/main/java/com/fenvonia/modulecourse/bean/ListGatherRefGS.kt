package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

// 学生端---查询签到列表
data class ListGatherRefGS(
    val count: Int,
    val gsGatherRefList: List<GsGatherRef>
):BaseResponseBody()
