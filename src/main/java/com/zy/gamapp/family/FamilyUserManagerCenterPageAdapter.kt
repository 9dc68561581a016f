/*
 * Pager adapter for the family member management screen; setup forwards a family to the pages held
 * in list.
 */
package com.zy.gamapp.family

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

//家族成员管理列表的适配器
class FamilyUserManagerCenterPageAdapter(val activity: AppCompatActivity) :
        FragmentStateAdapter(activity) {

    /**
     * Only pages that are a DataFragment receive the family; any other page in the list is
     * skipped.
     */
    fun setup(family: Family) {
        list.forEach {
            if (it is DataFragment) {
                it.setup(family)
            }
        }
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    override fun createFragment(position: Int): Fragment {
        TODO("Not yet implemented")
    }

    val list: ArrayList<Fragment> = arrayListOf()
}
