/*
 * Response body that wraps a single GatherRefSignatureVo record.
 */
package com.fenvonia.modulecourse.bean

import com.fenvonia.librarycommon.bean.BaseResponseBody

data class GatherRefSignature(
    val gatherRefSignatureVo: GatherRefSignatureVo
) : BaseResponseBody()
