/*
 * Removes the activity's tab at the adapter's position, but only when the adapter holds exactly
 * one item; otherwise it does nothing.
 */
package com.zy.gamapp.ui.daily

internal class DailyTaskActivityTaskItemClickListenerClosure(
    val adapter: DailyTaskActivity.DailyTaskItemAdapter,
    val activity: DailyTaskActivity
): () -> Unit {
    override fun invoke() {
        if (adapter.data.size == 1) {
            activity.tabLayout.removeTabAt(adapter.position)
        }
    }
}
