/*
 * Shows a family's moments as a tab of FamilyDataActivity, reusing the FindChildFragment feed.
 * newInstance stores the type and family id in the arguments. onAttach reads the id back and keeps
 * the host activity, and bindPresenter passes the id as a string to a single MomentPresenter.
 * Scrolling of the host is switched off once the view exists and switched on again only when a
 * load returns at least one moment.
 */
package com.zy.gamapp.family

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData
import com.zy.gamapp.DynamicChildDataBinding
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.ui.dynamic.dynamic.FindChildFragment
import app.moment2.DynamicPresenter

class MomentFragment : FindChildFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int,
            familyId: Int
        ): FindChildFragment {
            val fragment = MomentFragment()
            val bundle = Bundle()
            bundle.putInt("extra_type", type)
            bundle.putInt("extraCommon", familyId)
            fragment.arguments = bundle
            return fragment
        }
    }

    var familyId = 0

    override fun getEntry(): Int {
        return 1
    }

    override fun bindPresenter() {
        if(isPresenterEmpty()) {
            presenter = MomentPresenter().apply {
                familyId = this@MomentFragment.familyId.toString()
            }

            (presenter as DynamicPresenter).onAttach(this)
        }
    }

    override fun getDataSuccess(isRefresh: Boolean, momentList: MutableList<MomentData>?) {
        super.getDataSuccess(isRefresh, momentList)

        if(momentList.isNullOrEmpty()) {
        }else{
            familyActivity.canScroll(true)
        }
    }

    lateinit var familyActivity: FamilyDataActivity

    @SuppressLint("MissingSuperCall")
    override fun onAttach(context: Context) {
        // The !! throws when the fragment has no arguments, so it needs to be created through
        // newInstance.
        familyId = arguments?.getInt("extraCommon")!!

        // Under any other host familyActivity stays uninitialized, and onViewCreated then throws
        // when it calls canScroll.
        if(context is FamilyDataActivity){
            familyActivity = context
        }

        super.onAttach(context)
    }

    override fun getItemEmptySearch(): Int {
        return R.layout.statelayout_scroller_family_empty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (dataBinding as DynamicChildDataBinding).dynamicRv.setPadding(0,0,0, 50.dpToPxInt)
        (dataBinding as DynamicChildDataBinding).dynamicRv.setClipToPadding(false)


        familyActivity.canScroll(false)
    }
}
