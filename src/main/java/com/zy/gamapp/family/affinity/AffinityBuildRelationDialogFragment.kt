/*
 * A bottom-anchored dialog for choosing one of seven relation types and a keepsake gift, then
 * sending that choice as an invitation to another user. initView reads the target user from the
 * arguments, wires the views and the gift grid, registers the observers and asks the view model
 * for build data. When that data arrives, a gift is preselected, the grid and the left avatar are
 * filled, and unavailable relations are greyed out. Relation taps and gift taps both update
 * selectRelation, selectGift and the tvRelation label, and the invite button sends that pair.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.DialogBuildAffinityBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import app.pay.RechargeConfig

/**
 *建立亲密关系弹框
 */
class AffinityBuildRelationDialogFragment : BaseDialogFragment<DialogBuildAffinityBinding>() {

    private val viewModel by lazy { getFragmentViewModel<AffinityViewModel>() }



    override fun createDialogView(
        inflater: LayoutInflater?,
        container: ViewGroup?
    ): View {
        myBinding = DialogBuildAffinityBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }


    private var toUserId = 0L


    private var toUserName = ""
    private var toUserHeadUrl = ""


    /**
     * relationId is passed unchanged to inviteAffinity; giftId only picks the initially selected
     * gift, with 0 meaning the first gift in the list.
     */
    private var relationId = 0L
    private var giftId = 0

    /**
     * Keys 1 to 7 are the relation ids used by ableList, selectRelation and the AffinityUtils
     * lookups; this map is assigned before initObserve so that setDisableRelation can find the
     * views.
     */
    private lateinit var relationViewMap: Map<Int, View>


    override fun initView(view: View) {
        toUserId = arguments?.getLong("toUserId") ?: 0L
        toUserName = arguments?.getString("toUserName") ?: ""
        toUserHeadUrl = arguments?.getString("toUserHeadUrl") ?: ""
        relationId = arguments?.getLong("relationId") ?: 0L
        giftId = arguments?.getInt("giftId") ?: 0
        mainHandler.postDelayed({
            myBinding?.let { it.tvSubtitle.isSelected = true }
        }, 1000)
        relationViewMap = mapOf(
            1 to myBinding.tvAffinity1,
            2 to myBinding.tvAffinity2,
            3 to myBinding.tvAffinity3,
            4 to myBinding.tvAffinity4,
            5 to myBinding.tvAffinity5,
            6 to myBinding.tvAffinity6,
            7 to myBinding.tvAffinity7
        )
        myBinding.tvRightNickname.text = toUserName
        myBinding.headRight.loadAvatar(toUserHeadUrl)
        myBinding.ivClose.setThrottledClickListener {
            dismiss()
        }
        // Four columns, matching the column count handed to BottomSpaceItemDecoration.
        myBinding.rvKeepsakeList.layoutManager = GridLayoutManager(context, 4)
        myBinding.rvKeepsakeList.adapter = adapter
        myBinding.rvKeepsakeList.addItemDecoration(
            BottomSpaceItemDecoration(
                22.dpToPxInt,
                4
            )
        )
        initObserve()
        initData()

    }

    /**
     * A gift tap stores the gift, rebinds every item so the selection state is redrawn, shows its
     * image and appends its level to the relation text, so level 3 gives the relation name
     * followed by "lv.3".
     */
    private val adapter: AffinityKeepsakeAdapter by lazy {
        AffinityKeepsakeAdapter {
            selectGift = it
            adapter.notifyDataSetChanged()
            ImageLoader2.loadImage(
                this@AffinityBuildRelationDialogFragment,
                myBinding.ivGift,
                it.staticImgUrl ?: ""
            )
            myBinding.tvRelation.text = AffinityUtils.getAffinityText(selectRelation) + "lv.${it.level}"

        }
    }

    private fun initObserve() {
        //获取建立亲密关系信息
        viewModel.buildRelationResponseLiveData.observe(viewLifecycleOwner) {
            val giftList = it.giftList
            if (!giftList.isNullOrEmpty()) {
                // A nonzero giftId selects the matching gift; if it is zero or not in the list,
                // the first gift is used, so giftId 5 with no id-5 gift selects giftList[0].
                if (giftId != 0) {
                    val bean = giftList.find { it.id == giftId }
                    if (bean == null) {
                        giftList[0].selected = true
                        selectGift = giftList[0]
                    } else {
                        bean.selected = true
                        selectGift = bean
                    }
                } else {
                    giftList[0].selected = true
                    selectGift = giftList[0]
                }
                ImageLoader2.loadImage(this@AffinityBuildRelationDialogFragment, myBinding.ivGift, selectGift.staticImgUrl ?: "")

            }
            // An empty or null list clears the grid and leaves selectGift as the default
            // GiftListBean, whose id the invite button would then send.
            adapter.setList(giftList ?: emptyList())
            it.userBase?.let {
                // Kept so the success branch can pass the current user's avatar to the apply
                // dialog.
                myUserHeadUrl = it.headImgUrl ?: ""
                myBinding.headLeft.loadAvatar(it.headImgUrl ?: "")
                myBinding.tvLeftNickname.text = it.nickName ?: ""
            }
            setDisableRelation(it.disableInviteList)

        }

        //邀请亲密关系结果
        viewModel.inviteAffinityResultLiveDate.observe(viewLifecycleOwner) {
            when (it) {
                //提示余额不足
                9 -> {
                    // Result 9 opens the recharge dialog with the scene and diamond amount taken
                    // from RechargeConfig.
                    DialogHelper.getInstance().showRechargeDialog(context, RechargeConfig.getScene(), RechargeConfig.getRequiredDiamond())
                }
                //邀请成功
                0 -> {
                    // On success the apply dialog gets both users, the relation and the selected
                    // gift's image, title and diamond cost. It is shown on the activity's fragment
                    // manager because this fragment dismisses itself right after.
                    AffinityApplyDialogFragment.newInstance(
                        UserInfo.getInstance().name,
                        myUserHeadUrl,
                        toUserName,
                        toUserHeadUrl,
                        selectRelation,
                        selectGift.staticImgUrl,
                        selectGift.title,
                        selectGift.diamond,
                        0,
                        true,
                        0,
                        "",
                        ""
                    ).show(requireActivity().supportFragmentManager, "AffinityApplyDialogFragment")
                    dismiss()
                }
            }
        }


        // Before the build data arrives, this sends relation 1 and the default gift.
        myBinding.ivPushInvite.setThrottledClickListener {
            viewModel.inviteAffinity(
                toUserId,
                selectRelation,
                selectGift.id,
                relationId
            )
        }
    }


    private fun initData() {

        viewModel.buildAffinity(
            toUserId
        )
    }


    private var myUserHeadUrl = ""

    /**
     * Relation id from 1 to 7; starts at 1 until a relation view is clicked.
     */
    private var selectRelation = 1
    private var selectGift = GiftListBean()

    /**
     * 可用关系列表
     */
    private val ableList = mutableListOf(1, 2, 3, 4, 5, 6, 7)

    /**
     * 设置不可用关系
     */
    private fun setDisableRelation(disableList: MutableList<Int>?) {
        // Listeners are attached to every id still in ableList before the disabled ids are
        // removed.
        ableList.forEach { likeId ->
            val relationView = relationViewMap[likeId]
            if (relationView != null) {
                relationView.setThrottledClickListener {
                    clearSelected()
                    relationView.setBackgroundResource(AffinityUtils.getAffinityTextBg(likeId))
                    selectRelation = likeId
                    myBinding.tvRelation.setBackgroundResource(AffinityUtils.getAffinityTextBg(likeId))
                    myBinding.tvRelation.text = AffinityUtils.getAffinityText(likeId)
                    myBinding.tvRelation.text = AffinityUtils.getAffinityText(selectRelation) + "lv.${selectGift.level}"
                }
            }
        }

        // With disabled ids, the last remaining relation is selected by a simulated click, so
        // disabling [6, 7] selects 5. If all seven are disabled, nothing is clicked and
        // selectRelation keeps its previous value. With no disabled ids, relation 1 is selected.
        if (!disableList.isNullOrEmpty()) {
            ableList.removeAll(disableList)
            disableList.forEach { disableId ->
                val disableView = relationViewMap[disableId]
                disableView?.isEnabled = false
                if (disableView is TextView) {
                    disableView.setBackgroundResource(R.drawable.zentetec_shape_ffffff_100)
                    disableView.setTextColor(
                        Color.parseColor("#9B82FC")
                    )

                }
            }
            ableList.lastOrNull()?.let { relationViewMap[it]?.performClick() }
        } else {
            myBinding.tvAffinity1.performClick()
        }
    }

    /**
     * Only ids in ableList are reset, so disabled views keep their grey style while the newly
     * chosen view is highlighted afterwards.
     */
    private fun clearSelected() {
        ableList.forEach { it ->
            relationViewMap[it]?.setBackgroundResource(R.drawable.zentetec_shape_select_affinity)
        }

    }


    /**
     * Full width, height of its content, anchored to the bottom of the screen.
     */
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogGravity(): Int = Gravity.BOTTOM

    companion object {
        /**
         * Null arguments become 0 or an empty string, the same values initView falls back to when
         * a key is absent.
         */
        fun newInstance(
            toUserId: Long?,
            toUserName: String?,
            toUserHeadUrl: String?,
            relationId: Long?,
            giftId: Int = 0
        ): AffinityBuildRelationDialogFragment {
            val args = Bundle()
            val fragment = AffinityBuildRelationDialogFragment()
            args.putLong("toUserId", toUserId ?: 0)
            args.putString("toUserName", toUserName ?: "")
            args.putString("toUserHeadUrl", toUserHeadUrl ?: "")
            args.putLong("relationId", relationId ?: 0)
            args.putInt("giftId", giftId)
            fragment.arguments = args
            return fragment
        }
    }


}
