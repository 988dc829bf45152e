/*
 * Holds constant key strings for a class id and a teaching gather id.
 */
package com.fenvonia.librarycommon.constant

object RouterParams {
    const val CLASS_ID = "classId"
    const val TEACHING_GATHER_ID = "teachingGatherId"
}
