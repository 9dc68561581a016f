/*
 * Builds a two-page pager for one relation. Page 0 is the task page: it gets the relation id, both
 * avatar URLs and both user ids, and the click callback is handed to it through a setter. Any
 * other position gets the memory-record page for the same relation.
 */
package com.zy.gamapp.family.affinity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 亲密关系空间页面适配器
 */
class AffinityRelationSpaceAdapter(
    activity: FragmentActivity,
    val relationId:Long,
    val headLeftUrl:String,
    val headRightUrl:String,
    val fromUserId:Long,
    val toUserId:Long,
    val click: () -> Unit
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            AffinityTaskFragment.newInstance(relationId,headLeftUrl,headRightUrl,fromUserId,toUserId).also {
                it.setClick(click)
            }
        } else {
            AffinityMemoryRecordFragment.newInstance(relationId)
        }
    }
}
