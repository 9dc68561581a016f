/*
 * A second click listener that also calls the activity's loadDailyTasks to reload tasks.
 */
package com.zy.gamapp.ui.daily

import android.view.View

internal class DailyTaskActivityInitViewClosure5x1(
    val activity: DailyTaskActivity
): (View) -> Unit {
    override fun invoke(view: View) {
        activity.loadDailyTasks()
    }
}
