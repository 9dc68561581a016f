/*
 * Shows the current user's relation page: the user's own avatar and nickname on the left, a pinned
 * relation partner on the right, and a three-column grid of relation cards. initData asks the
 * activity-scoped view model for the user's relations. The observer on
 * allRelationsResponseLiveData then fills both headers, builds the card list with placeholder and
 * footer entries, and hands it to the adapter. An EventBus message with code 154 repeats the same
 * request to refresh the page. userBase is stored by the observer before setTopView runs, because
 * setTopView compares record ids against it.
 */
package com.zy.gamapp.family.affinity

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.FragmentAffinityPageBinding
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.utils.ActivityRoute
import com.zy.gamlib.base.utils.FileLogger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.EventMessage
import kotlin.math.max

@ActivityRoute
class AffinityFragment : BaseMvvmFragment<FragmentAffinityPageBinding, AffinityViewModel>() {
    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity get
     * this same view model instance.
     */
    override val viewModel: AffinityViewModel by lazy { ViewModelProvider(requireActivity()).get(AffinityViewModel::class.java) }
    private val adapter : AffinityCardAdapter by lazy { AffinityCardAdapter(requireActivity().supportFragmentManager,true, UserInfo.getInstance().userId) {

    } }

    var userBase: UserBasesBean? = null


    override fun initView() {
        val gridLayoutManager = GridLayoutManager(context, 3).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type -2 is the footer entry that the observer always appends last, so
                    // it spans all 3 columns. Cards and -1 placeholders take one column each.
                    return when (adapter.getItemViewType(position)) {
                        -2 -> 3 // 底部 View 占满一行
                        else -> 1 // 其他列表项占一列
                    }
                }
            })
        }
        binding.rvAffinityCard.layoutManager = gridLayoutManager
        binding.rvAffinityCard.adapter = adapter


    }

    override fun initData() {
        viewModel.getMyAffinity(UserInfo.getInstance().userId)
    }

    override fun initObserve() {
        viewModel.allRelationsResponseLiveData.observe(viewLifecycleOwner) {
            userBase = it.userBase
            setMyInfo(it.userBase)

            // With no records the list is three placeholders plus the footer, the right header
            // shows the empty state, and tapping the right avatar opens the invite dialog.
            var data = mutableListOf<FamilyRelationRecord>()
            if (it.recordList.isNullOrEmpty()) {
                repeat( 3) { i ->
                    //占位
                    data.add(FamilyRelationRecord(type = -1))
                }

                // 底部 View
                data.add(FamilyRelationRecord(type = -2))
                clearTopView()
                binding.headRight.setThrottledClickListener {
                    AffinityInviteDialogFragment.newInstance().show(requireActivity().supportFragmentManager, "AffinityInviteDialogFragment")
                }
            } else {
                // 取第一个item
                val item = it.recordList[0]
                // Only the first record is checked. topUpState 1 puts it in the right header and
                // removes the avatar click; otherwise tapping shows a hint toast.
                if (item?.topUpState == 1){
                    binding.headRight.setOnClickListener(null)
                    setTopView(item)
                }else{
                    clearTopView()
                    binding.headRight.setThrottledClickListener {
                        ToastUtil.toastLongMessage("最佳关系在关系空间-关系管理中置顶哦~")
                    }
                }


                // Up to 6 records always get three placeholders. For example, 4 records give 4 + 3
                // + 1 footer = 8 entries.
                if (it.recordList.size <= 6){
                    data.addAll(it.recordList)

                    repeat( 3) { i ->
                        //占位
                        data.add(FamilyRelationRecord(type = -1))
                    }

                    // 底部 View
                    data.add(FamilyRelationRecord(type = -2))
                }else{
                    val recordSize = it.recordList.size
                    // Pads the cards to 9. With 7 records count is 2; with 12 it is -3, and max
                    // keeps the repeat at 0, so only the footer follows.
                    val count = 9 - recordSize

                    data.addAll(it.recordList)


                    repeat( max(count, 0)) { i ->
                        //占位
                        data.add(FamilyRelationRecord(type = -1))
                    }

                    // 底部 View
                    data.add(FamilyRelationRecord(type = -2))
                }
            }

            adapter.setList(data)


        }
    }

    /**
     * Resets the right header to its empty state. Resource id 0 removes the gift image and the
     * label background.
     */
    private fun clearTopView() {
        binding.headRight.loadAvatar("")
        binding.tvNicknameRight.text = "虚位以待"
        binding.ivGift.setImageResource(0)
        binding.tvRelation.setBackgroundResource(0)
        binding.tvRelation.text = ""
    }

    private fun setMyInfo(userBase: UserBasesBean?) {
        binding.tvNicknameLeft.text = userBase?.nickName
        binding.headLeft.loadAvatar(userBase?.headImgUrl?:"")
    }

    private fun setTopView(item: FamilyRelationRecord) {
        //另一方信息
        val fromUserBase = if (item.toUserId == userBase?.userId?.toString()) {
            item.fromUserBase
        } else {
            item.toUserBase
        }

        binding.headRight.loadAvatar(fromUserBase?.headImgUrl?:"")
        binding.tvNicknameRight.text = fromUserBase?.nickName
        val giftImg = item.gift?.staticImgUrl ?: ""
        GlideKtxUtils.loadImage(this@AffinityFragment, giftImg, binding.ivGift)
        // A missing relationConfig falls back to subType 0 for both the label background and the
        // label text.
        binding.tvRelation.setBackgroundResource(AffinityUtils.getAffinityTextBg(item.relationConfig?.subType ?: 0))
        binding.tvRelation.text = AffinityUtils.getAffinityText(item.relationConfig?.subType ?: 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        // 处理事件
        when (event.code) {
            // Only code 154 triggers a reload. Any other code is ignored.
            154 -> {
                //刷新
                FileLogger.logDebug(TAG,"refresh")
                viewModel.getMyAffinity(UserInfo.getInstance().userId)
            }
        }
    }



    companion object {
        fun newInstance() = AffinityFragment()

        const val TAG = "AffinityFragmentTag"
    }
}
