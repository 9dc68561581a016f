/*
 * Pairs a text label with a list of task categories.
 */
package com.zy.gamapp.business

import com.zy.gamapp.model.responseBean.SignInResponse

data class DailyTaskEntity(
    val text: String,
    val tasks: ArrayList<TaskCategory>,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var signInResponse:SignInResponse ?= null
}
