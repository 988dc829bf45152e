/*
 * Request body that carries one id, which may be null.
 */
package com.fenvonia.modulecourse.bean

data class GsFactoryRequest(
    val id: String?
)
