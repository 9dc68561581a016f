/*
 * A click listener for one task row that passes its adapter, view holder and task item to the
 * activity's taskItemClickListener.
 */
package com.zy.gamapp.ui.daily

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.gamapp.business.TaskItem

internal class DailyTaskActivityDailyTaskItemAdapterConvertClosure(
    val activity: DailyTaskActivity,
    val adapter: DailyTaskActivity.DailyTaskItemAdapter,
    val holder: BaseViewHolder,
    val item: TaskItem
): (View) -> Unit {
    override fun invoke(view: View) {
        activity.taskItemClickListener(adapter,holder,item)
    }
}
