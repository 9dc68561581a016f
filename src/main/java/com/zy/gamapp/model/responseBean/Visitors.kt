package com.zy.gamapp.model.responseBean

/**
 * Who viewed the user, with recommended users on a first page.
 */
data class Visitors(
    val viewList: List<VisitorItem>?,
    val userBases: List<UserBasesBean>?,
    var showDataDegree: Boolean
)
