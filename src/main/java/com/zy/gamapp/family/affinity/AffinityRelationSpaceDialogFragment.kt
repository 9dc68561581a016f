/*
 * Shows a bottom dialog for one affinity relation between the current user and another user, with
 * both avatars, a level badge, days together, a progress bar and a two-page pager. newInstance
 * packs the arguments into a Bundle, and initView unpacks them into fields and wires the views.
 * setProgressBar is called from outside and sets the pinned and breaking flags that the options
 * popup reads for its labels and actions. Popup actions go through the activity-scoped
 * AffinityViewModel, and initObserve turns its results into toasts and flag updates, so the next
 * popup reflects the new state.
 */
package com.zy.gamapp.family.affinity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import org.greenrobot.eventbus.EventBus

import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.dpToPxInt
import com.blankj.utilcode.util.ClickUtils
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.DialogRelationSpaceBinding
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.BaseDialogFragment
import ui.EventMessage

class AffinityRelationSpaceDialogFragment : BaseDialogFragment<DialogRelationSpaceBinding>() {
    /**
     * Copied from the arguments in initView. The popup actions and the relieve dialog send this
     * id, so they rely on initView having run first.
     */
    var relationId = 0L
    private var expLevel = 0
    private var subType = 0
    /**
     * Both flags stay false until setProgressBar or an operation result sets them. A popup opened
     * before then labels its items for the unpinned, not-breaking case.
     */
    private var isToping = false
    private var isBreaking = false
    /**
     * Scoped to the hosting activity, so any fragment of that activity asking for
     * AffinityViewModel gets this same instance and its LiveData.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java) }
    /**
     * Assigned only in initView. onDestroyView reads it unconditionally, so a view destroyed
     * before initView ran would hit an uninitialized lateinit.
     */
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback

    companion object {
        fun newInstance(
            relationId: Long?,
            toUserId: Long?,
            toUserName: String?,
            toUserHeadUrl: String?,
            subType: Int?,
            expLevel: Int?,
            startDay: Long?
        ): AffinityRelationSpaceDialogFragment {
            // Each null argument is stored as 0 or an empty string, so initView never has to deal
            // with null values inside the Bundle.
            return AffinityRelationSpaceDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("relationId", relationId ?: 0L)
                    putLong("toUserId", toUserId ?: 0L)
                    putString("toUserName", toUserName ?: "")
                    putString("toUserHeadUrl", toUserHeadUrl ?: "")
                    putInt("subType", subType ?: 0)
                    putInt("expLevel", expLevel ?: 0)
                    putLong("startDay", startDay ?: 0L)
                }
            }
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        myBinding = DialogRelationSpaceBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        // If arguments is null, every value falls back to the same defaults newInstance uses for
        // null inputs.
        val relationId = arguments?.getLong("relationId") ?: 0L
        val toUserId = arguments?.getLong("toUserId") ?: 0L
        val toUserName = arguments?.getString("toUserName") ?: ""
        val toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        val subType = arguments?.getInt("subType") ?: 0
        val expLevel = arguments?.getInt("expLevel") ?: 0
        val startDay = arguments?.getLong("startDay") ?: 0L
        this.relationId = relationId
        this.subType = subType
        this.expLevel = expLevel
        myBinding.clTogetherTime.setBackgroundResource(
            AffinityUtils.getAffinityRelationBg(
                subType
            )
        )
        // The adapter gets the current user's avatar and id from UserInfo and the other user's
        // from the arguments, so each page can show both sides of the relation.
        myBinding.vp2RelationSpace.adapter = AffinityRelationSpaceAdapter(
            requireActivity(),
            relationId,
            UserInfo.getInstance().avatar,
            toUserHeadUrl,
            UserInfo.getInstance().userId.toLong(),
            toUserId,
            AffinityRelationSpaceDialogFragmentInitViewClosure
        )
        myBinding.ivClose.setOnClickListener { dismiss() }
        myBinding.ivRelationOperation.setThrottledClickListener {
            showRelationPopup(myBinding.ivRelationOperation, requireContext())
        }
        myBinding.headLeft.loadAvatar(UserInfo.getInstance().avatar)
        myBinding.headRight.loadAvatar(toUserHeadUrl)
        val typeText = AffinityUtils.getAffinityText(subType)
        myBinding.tvRelation.setBackgroundResource(
            AffinityUtils.getAffinityTextBg(
                subType
            )
        )
        myBinding.tvRelation.text = "${typeText}lv.$expLevel"
        myBinding.tvTogetherTime.text = "已相伴${startDay}天"
        myBinding.tvTogetherTime.setTextColor(Color.parseColor(AffinityUtils.getAffinityMainTextColor(subType)))
        // Captures the other user's id, name and avatar URL plus this fragment, then runs behind a
        // throttled click so rapid taps do not fire it repeatedly.
        val upgradeClick = AffinityRelationSpaceDialogFragmentInitViewClosure4(toUserId, toUserName, toUserHeadUrl, this)
        myBinding.ivPlaymateUpgrade.setThrottledClickListener { upgradeClick(it) }
        // The upgrade entry shows only for subType 0 at level 5 or more. For example, subType 0 at
        // level 5 shows it, level 4 hides it, and subType 1 at level 9 also hides it.
        if (subType == 0 && expLevel >= 5) {
            myBinding.ivPlaymateUpgrade.visible()
            myBinding.tvUpgradeTips.visible()
        } else {
            myBinding.ivPlaymateUpgrade.gone()
            myBinding.tvUpgradeTips.gone()
        }
        myBinding.tvTask.setThrottledClickListener {
            myBinding.vp2RelationSpace.setCurrentItem(0, true)
            // The indicator is anchored to the start of ivSubTabAll for page 0 and to its end for
            // page 1. Clearing the opposite constraint is what lets it move between the two
            // positions.
            myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = myBinding.ivSubTabAll.id
                endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
            myBinding.tvTask.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvNotebook.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        myBinding.tvNotebook.setThrottledClickListener {
            myBinding.vp2RelationSpace.setCurrentItem(1, true)
            myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = ConstraintLayout.LayoutParams.UNSET
                endToEnd = myBinding.ivSubTabAll.id
            }
            myBinding.tvNotebook.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvTask.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        // Enlarges the touch area of both tab labels by 10dp so the small text is easier to hit.
        ClickUtils.expandClickArea(myBinding.tvTask, 10.dpToPxInt)
        ClickUtils.expandClickArea(myBinding.tvNotebook, 10.dpToPxInt)
        // Applies the same indicator and color changes as the tab clicks, so a swipe updates the
        // tabs too. After a click, setCurrentItem also fires this callback, and the styling is
        // simply set again to the same values.
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = myBinding.ivSubTabAll.id
                            endToEnd = ConstraintLayout.LayoutParams.UNSET
                        }
                        myBinding.tvTask.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding.tvNotebook.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }

                    1 -> {
                        myBinding.ivTabSelect.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = ConstraintLayout.LayoutParams.UNSET
                            endToEnd = myBinding.ivSubTabAll.id
                        }
                        myBinding.tvNotebook.setTextColor(Color.parseColor("#FCFEC0"))
                        myBinding.tvTask.setTextColor(Color.parseColor("#A6FFFFFF"))
                    }

                }
            }
        }
        myBinding.vp2RelationSpace.registerOnPageChangeCallback(pageCallback)
        initObserve()
    }

    override fun onDestroyView() {
        // Unregisters the callback so the pager no longer calls into this fragment's views.
        myBinding.vp2RelationSpace.unregisterOnPageChangeCallback(pageCallback)
        // The adapter is cleared in a posted runnable, which runs only after super.onDestroyView
        // has returned.
        myBinding.vp2RelationSpace.post {
            myBinding?.vp2RelationSpace?.adapter = null
        }
        super.onDestroyView()
    }

    fun setProgressBar(relationDetailInfo: FamilyRelationRecord?) {
        relationDetailInfo?.let {
            // Example: longExpValue 120 and maxExpValue 300 give a bar at 120 of 300 and the text
            // "关系值 120/300". A missing value counts as 0 in both the bar and the text.
            myBinding.progressBar.max = it.maxExpValue?.toInt() ?: 0
            myBinding.progressBar.progress = it.longExpValue?.toInt() ?: 0
            myBinding.tvProgressText.text =
                "关系值 ${it.longExpValue ?: 0}/${it.maxExpValue ?: 0}"
            // Only the value 1 counts as pinned or breaking. Any other value, including null,
            // clears the flag.
            isToping = it.topUpState == 1
            isBreaking = it.fromUserBreak == 1
        }
    }

    fun showRelationPopup(anchorView: View, context: Context) {
        val popupView =
            LayoutInflater.from(context).inflate(R.layout.popup_affinity_options, null)
        // A focusable window with a non-null background closes when the user touches outside it.
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ColorDrawable(0))
            isOutsideTouchable = true
        }
        val tvTopUp = popupView.findViewById<TextView>(R.id.tv_pin_top)
        val tvDelete = popupView.findViewById<TextView>(R.id.tv_remove)
        tvTopUp.text = if (isToping) "取消置顶" else "关系置顶"
        tvDelete.text = if (isBreaking) "取消解除" else "解除关系"
        // Sends code 3 to pin when the relation is not pinned and code 4 to unpin when it is. The
        // popup closes first either way.
        tvTopUp.setOnClickListener {
            popupWindow.dismiss()
            if (!isToping) {
                viewModel.affinityOperations(relationId, 3)
            } else {
                viewModel.affinityOperations(relationId, 4)
            }
        }
        tvDelete.findViewById<TextView>(R.id.tv_remove).setOnClickListener {
            popupWindow.dismiss()
            // Starting a break goes through the confirmation dialog rather than straight to the
            // ViewModel. Cancelling a pending break sends code 2 directly.
            if (!isBreaking) {
                AffinityRelationRelieveDialog.newInstance(relationId)
                    .show(requireActivity().supportFragmentManager, "AffinityRelationRelieveDialog")
            } else {
                viewModel.affinityOperations(relationId, 2)
            }
        }
        // Pinning is offered only for a non-zero subType at level 3 or more. For example, subType
        // 2 at level 3 shows it, while subType 0 at any level hides it.
        if (expLevel >= 3 && subType != 0) {
            tvTopUp.visible()
        } else {
            tvTopUp.gone()
        }
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun initObserve() {
        // Only map entries under the key true lead to a toast and a flag change. A result without
        // that key is ignored.
        viewModel.affinityOperationsLiveDate.observe(viewLifecycleOwner) { it ->
            if (it.keys.contains(true)) {
                // 1/2: break requested/cancelled, 3/4: pinned/unpinned
                val toastText = when (it[true]) {
                    1 -> {
                        isBreaking = true
                        "解除关系中，24小时内可撤销"
                    }

                    2 -> {
                        isBreaking = false
                        "取消解除成功"
                    }

                    3 -> {
                        // The EventBus message is posted only for pin and unpin results, not for
                        // break results.
                        EventBus.getDefault().post(EventMessage<Any>(154))
                        isToping = true
                        "关系置顶成功"
                    }

                    4 -> {
                        EventBus.getDefault().post(EventMessage<Any>(154))
                        isToping = false
                        "取消置顶成功"
                    }

                    else -> ""
                }
                // An unknown code maps to an empty string, and that empty string is still passed
                // to the toast call.
                ToastUtil.toastShortMessage(toastText)
            }

        }
    }
}
