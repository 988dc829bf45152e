/*
 * Signature record in which content and signature may be null, while isSignature is a string.
 */
package com.fenvonia.modulecourse.bean

data class GatherRefSignatureVo(
    val id: String,
    val content: String?,
    val isSignature: String,
    val signature: String?
)
