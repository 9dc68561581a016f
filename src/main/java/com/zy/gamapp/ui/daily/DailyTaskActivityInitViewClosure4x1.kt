/*
 * A click listener that reloads the daily tasks through the activity's loadDailyTasks.
 */
package com.zy.gamapp.ui.daily

import android.view.View

internal class DailyTaskActivityInitViewClosure4x1(
    val activity: DailyTaskActivity
): (View) -> Unit {
    override fun invoke(view: View) {
        activity.loadDailyTasks()
    }
}
