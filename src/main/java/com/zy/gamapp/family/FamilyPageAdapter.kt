/*
 * Supplies the family data screen's ViewPager2 with a fixed set of fragments built once in init.
 * When the activity shows the notice, a DataFragment comes first; a MomentFragment for the
 * activity's family always follows. setup passes a loaded Family on to the DataFragment.
 */
package com.zy.gamapp.family

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FamilyPageAdapter(val activity: FamilyDataActivity) : FragmentStateAdapter(activity) {
    val list = ArrayList<Fragment>()

    init {
        if (activity.isShowNotice)
            list.add(DataFragment.create())
        list.add(MomentFragment.newInstance(6, activity.familyId))
        list.forEach {
            if (it is DataFragment) {
                it.familyDataActivity = activity
            }
        }
    }

    fun setup(family: Family) {
        list.forEach {
            if (it is DataFragment) it.setup(family)
        }
    }

    /**
     * Returns the prebuilt instance instead of creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        // The count is recomputed from isShowNotice, so it matches the size of list only while the
        // flag keeps its value from construction.
        return if (activity.isShowNotice) 2 else 1
    }
}
