/*
 * Request body that carries a teaching gather id and a class id.
 */
package com.fenvonia.modulecourse.bean

data class GatherRefSignatureRequest(
    val teachingGatherId: String, val classId: String
)
