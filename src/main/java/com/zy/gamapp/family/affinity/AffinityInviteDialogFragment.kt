/*
 * Shows a full-width bottom sheet holding a two-page ViewPager2, with two tab labels that switch
 * between the pages. Tapping a label scrolls the pager and restyles the tabs. Swiping fires a page
 * callback that applies the same styling, so both paths end in the same look. The selection
 * indicator is moved by re-anchoring its constraints to either the start or the end of the tab
 * background. initView registers the page callback and onDestroyView unregisters it, so initView
 * must run before the view is destroyed or the lateinit field is unset.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.zy.gamapp.base.dpToPxInt
import com.blankj.utilcode.util.ClickUtils
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogAffinityInviteBinding
import com.zy.gamlib.base.BaseDialogFragment

class AffinityInviteDialogFragment : BaseDialogFragment<DialogAffinityInviteBinding>() {

    companion object {
        fun newInstance(): AffinityInviteDialogFragment {
            return AffinityInviteDialogFragment()
        }
    }

    /**
     * Kept as a field so onDestroyView can unregister the same instance that initView registered.
     */
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        // The inflater is forced non-null, so a null inflater throws here.
        myBinding = DialogAffinityInviteBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        val adapter = AffinityInvitePageAdapter(requireActivity(), 0)
        myBinding.vp2Invite.adapter = adapter
        myBinding.ivClose.setThrottledClickListener {
            dismiss()
        }
        myBinding.tvFamily.setThrottledClickListener {
            myBinding.vp2Invite.setCurrentItem(0, true)
            val layoutParams = myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.startToStart = myBinding.ivTabBg.id
            // -1 is ConstraintLayout's unset value and clears the end anchor. With both anchors
            // set, the indicator would sit centred between the two edges instead of at the start.
            layoutParams.endToEnd = -1
            myBinding.ivTabSelect.layoutParams = layoutParams
            myBinding.tvFamily.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvPlatform.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        myBinding.tvPlatform.setThrottledClickListener {
            myBinding.vp2Invite.setCurrentItem(1, true)
            val layoutParams = myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
            // Mirror of the family tab: drop the start anchor and pin the indicator to the end of
            // the background.
            layoutParams.startToStart = -1
            layoutParams.endToEnd = myBinding.ivTabBg.id
            myBinding.ivTabSelect.layoutParams = layoutParams
            myBinding.tvPlatform.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvFamily.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        // Enlarges each label's touch area by 10 dp without changing its layout, making the small
        // tab texts easier to hit.
        ClickUtils.expandClickArea(myBinding.tvFamily, 10.dpToPxInt)
        ClickUtils.expandClickArea(myBinding.tvPlatform, 10.dpToPxInt)

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions other than 0 and 1 leave the tabs unchanged.
                when (position) {
                    0 -> {
                        val layoutParams = myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.startToStart = myBinding.ivTabBg.id
                        layoutParams.endToEnd = -1
                        myBinding.ivTabSelect.layoutParams = layoutParams
                        myBinding.tvFamily.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding.tvPlatform.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                    1 -> {
                        val layoutParams = myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.startToStart = -1
                        layoutParams.endToEnd = myBinding.ivTabBg.id
                        myBinding.ivTabSelect.layoutParams = layoutParams
                        myBinding.tvPlatform.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding.tvFamily.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }
                }
            }
        }
        myBinding.vp2Invite.registerOnPageChangeCallback(pageCallback)

    }

    override fun onDestroyView() {
        // Unregistering here stops later page events from restyling views that belong to a
        // destroyed binding.
        myBinding.vp2Invite.unregisterOnPageChangeCallback(pageCallback)
        // The adapter is cleared in a posted runnable. It therefore runs on a later main-thread
        // pass, after super.onDestroyView has returned, not during teardown.
        myBinding.vp2Invite.post {
            // Detach the adapter later, only if the binding is still set
            myBinding?.let { it.vp2Invite.adapter = null }
        }
        super.onDestroyView()
    }
}
