/*
 * Shows another user's affinity relations as a full-width dialog anchored to the bottom of the
 * screen. newInstance puts the target id in the arguments; initView reads it, builds a
 * three-column grid whose type -2 items span a whole row, attaches the observer, then asks the
 * view model for that user's relations. Each response stores userBase, fills the left header, sets
 * or clears the right-hand top slot from the first record, and replaces the adapter list with the
 * records padded by placeholder cards. Every "build relation" click reads the stored userBase, so
 * it uses whatever response arrived last.
 */
package com.zy.gamapp.family.affinity

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.FragmentOthersAffinityPageBinding
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class AffinityOthersRelationDialogFragment : BaseDialogFragment<FragmentOthersAffinityPageBinding>() {

    companion object {
        fun newInstance(toUserId: String): AffinityOthersRelationDialogFragment {
            return AffinityOthersRelationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("toUserId", toUserId)
                }
            }
        }
    }
    /**
     * Null until the first response arrives; a build-relation click before then passes a null id,
     * nickname and avatar.
     */
    var userBase: UserBasesBean? = null
   
    val viewModel: AffinityViewModel by lazy { getFragmentViewModel<AffinityViewModel>() }
    private var toUserId: String = ""
    /**
     * Created on first access, which happens in initView after toUserId is read, so it captures
     * the real id rather than the empty default. requireActivity also needs the fragment to be
     * attached by then.
     */
    private val adapter by lazy {
        AffinityCardAdapter(
            requireActivity().supportFragmentManager,
            isMine = false,
            userId = this@AffinityOthersRelationDialogFragment.toUserId,
            inviteClick = {
                AffinityBuildRelationDialogFragment.newInstance(userBase?.userId , userBase?.nickName , userBase?.headImgUrl ,  0)
                    .show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment")
            }
        )
    }
    /**
     * 清空顶部展示
     */
    private fun clearTopView() {
        myBinding.headRight.loadAvatar("")
        myBinding.tvNicknameRight.text = "虚位以待"
        // A resource id of 0 leaves the gift image and the relation label with no drawable or
        // background.
        myBinding.ivGift.setImageResource(0)
        myBinding.tvRelation.setBackgroundResource(0)
        myBinding.tvRelation.text = ""
    }
    private fun setMyInfo(bean: UserBasesBean?) {
        myBinding.tvNicknameLeft.text = bean?.nickName
        myBinding.headLeft.loadAvatar(bean?.headImgUrl?:"")
         // Any gender other than 1, including a missing user, gets the "her relations" title.
         if (bean?.gender == 1){
             myBinding.tvRelationTitle.text = "他的关系"
         } else {
             myBinding.tvRelationTitle.text = "她的关系"
         }
    }
    /**
     * 渲染顶层View 自己和别人收到的关系
     */
private fun setTopView(record: FamilyRelationRecord) {
    // 取关系中的对方用户
    var bean = if (record.toUserId == userBase?.userId?.toString()){
        // When the viewed user is the receiver (ids compared as strings), the sender is shown.
        // Otherwise the receiver is shown, which also happens while userBase is still null.
        record.fromUserBase
    } else {
        record.toUserBase
    }
        myBinding.headRight.loadAvatar(bean?.headImgUrl?:"")
        myBinding.tvNicknameRight.text = bean?.nickName
        //礼物
        ImageLoader2.loadImage(this, myBinding.ivGift, record.gift?.staticImgUrl?:"")
        //文字背景和文字
        myBinding.tvRelation.setBackgroundResource(
            AffinityUtils.getAffinityTextBg(
                 record.relationConfig?.subType?:0
            )
        )
        // A missing relation config falls back to subType 0 for both the background and the label,
        // so the two always come from the same case.
        myBinding.tvRelation.text = AffinityUtils.getAffinityText(
             record.relationConfig?.subType?:0
        )
    }

    override fun initView(view: View?) {
        // A missing argument leaves an empty id, which is still sent to the view model.
        toUserId = arguments?.getString("toUserId") ?: ""
        myBinding.ivClose.setThrottledClickListener { dismiss() }
        // 设置RecyclerView
        val layoutManager = GridLayoutManager(context, 3)
        // The lookup asks the adapter for view types, so spans follow whatever list setList last
        // supplied.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 类型 -2 的卡片占满一行
                return if (adapter.getItemViewType(position) == -2) 3 else 1
            }
        }
        myBinding.rvAffinityCard.layoutManager = layoutManager
        myBinding.rvAffinityCard.adapter = adapter

        initObserve()
        initData()
    }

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
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View = FragmentOthersAffinityPageBinding.inflate(inflater, container, false).apply {
        // Stores the binding so the other methods here reach the views through myBinding.
        myBinding = this
    }.root

    fun initData() {

        // Issued only after initObserve has attached the observer, so the response is handled
        // there.
        viewModel.getMyAffinity(toUserId)
    }

    fun initObserve() {
        viewModel.allRelationsResponseLiveData.observe(viewLifecycleOwner) { response ->
            userBase = response.userBase
            setMyInfo(response.userBase)
            val items = mutableListOf<FamilyRelationRecord>()

            // A null or empty list gives four items: three placeholders fill one grid row and the
            // type -2 card takes the next row.
            if (response.recordList.isNullOrEmpty()) {
                // 无记录: 三个占位卡片 + 一个整行卡片
                repeat(3) {
                    items.add(
                        FamilyRelationRecord(
                            type = -1
                        )
                    )
                }
                items.add(
                    FamilyRelationRecord(
                        type = -2
                    )
                )
                //点击头像事件
                myBinding.headRight.setThrottledClickListener {
                    AffinityBuildRelationDialogFragment.newInstance(userBase?.userId , userBase?.nickName , userBase?.headImgUrl ,  0)
                        .show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment")
                }
            } else {
                // 第一条记录决定顶部展示
                val topRecord = response.recordList[0]
                // Only a pinned first record (topUpState 1) fills the right-hand slot. A null
                // first record or any other state clears the slot and makes the right avatar open
                // the build-relation dialog.
                if (topRecord?.topUpState == 1) {
                    setTopView(topRecord)
                } else {
                    clearTopView()
                    //设置点击事件
                    myBinding.headRight.setThrottledClickListener {
                        AffinityBuildRelationDialogFragment.newInstance(userBase?.userId , userBase?.nickName , userBase?.headImgUrl ,  0)
                            .show(requireActivity().supportFragmentManager, "AffinityBuildRelationDialogFragment")
                    }
                }
                // Up to six records always get three placeholders, so 4 records give 4 + 3 + 1 = 8
                // items.
                if (response.recordList.size <= 6) {
                    // 实际多少个数据显示多少个
                    items.addAll(response.recordList)
                    repeat(3) {
                        items.add(
                            FamilyRelationRecord(
                                type = -1
                            )
                        )
                    }
                    items.add(
                        FamilyRelationRecord(
                            type = -2
                        )
                    )
                } else {
                    // Pads to nine single cells: 7 records give 2 placeholders and 10 items, while
                    // 12 records give 0 placeholders and 13 items.
                    val repeatCount = maxOf(9 - response.recordList.size, 0)
                    // 实际多少个数据显示多少个
                    items.addAll(response.recordList)
                    // 不足九个时用占位卡片补足
                    repeat(repeatCount) {
                        items.add(
                            FamilyRelationRecord(
                                type = -1
                            )
                        )
                    }
                    items.add(
                        FamilyRelationRecord(
                            type = -2
                        )
                    )
                }
            }

            // The list is rebuilt from scratch on every response before it is handed over, so
            // placeholders never pile up.
            adapter.setList(items)
        }
    }
}
