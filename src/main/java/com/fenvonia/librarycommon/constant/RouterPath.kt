/*
 * Collects route path strings for the login screen, the course screens and the forum fragment, so
 * callers such as ReLoginUtils share one definition.
 */
package com.fenvonia.librarycommon.constant

object RouterPath {
    const val PATH_LOGIN = "/login/LoginActivity"


    // 我的课程
    const val PATH_COURSE_FRAGMENT = "/course/CourseFragment"
    const val PATH_COURSE_LIST = "/course/CourseListActivity"
    const val PATH_READING_PLAN = "/course/ReadingPlanActivity"
    const val PATH_READING_PLAN_LIST = "/course/ReadingPlanListActivity"
    const val PATH_GATHER_REF_LIST = "/course/GatherRefListActivity"


    // 论坛
    const val PATH_BBS_FRAGMENT = "/bbs/BBSFragment"
}
