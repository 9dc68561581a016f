/*
 * Data holder pairing a list of confs with a status.
 */
package com.tencent.qcloud.tim.uikit.modules.family

data class FamilyTasks(
    val confs: List<Conf>,
    val status: Status
)
