/*
 * Shows one page of a family heartbeat ranking as a list, plus a separate card for the current
 * user's own entry. initView shows the loading state, attaches the adapter to the shared list and
 * sends avatar taps to clickItem. initData calls loadData, which asks FamilyViewModel for page 1
 * with the current likeType. On success the ranks are appended to list, the state layout switches
 * to content, empty or error, and myRank, if present, fills the card through bindMyRank. The card
 * and each row apply the same gender and name styling, and an avatar tap opens a profile unless
 * the user is hidden.
 */
package com.zy.gamapp.family

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.tencent.qcloud.tim.uikit.modules.message.ext.anonymousOrNomarlAvatar
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindMysteriousMan
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.formatCount
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.FragmentFamilyRankPageBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmFragment

open class FamilyRankFragment : BaseMvvmFragment<FragmentFamilyRankPageBinding, FamilyViewModel>() {

    companion object {
        /**
         * Sets both values as plain properties on a fresh instance, so callers should use this
         * factory rather than the bare constructor to get the dialog reference and the chosen
         * type.
         */
        fun create(familyRankBottomSheetDialogFragment: FamilyRankBottomSheetDialogFragment, type: Int): FamilyRankFragment {
            val fragment = FamilyRankFragment()

            fragment.familyRankBottomSheetDialogFragment = familyRankBottomSheetDialogFragment
            fragment.likeType = type
            return fragment
        }
    }

    override val viewModel by viewModels<FamilyViewModel>()

    /**
     * Assigned only by create; reading it on an instance built any other way throws, because it is
     * lateinit.
     */
    open lateinit var familyRankBottomSheetDialogFragment: FamilyRankBottomSheetDialogFragment
    lateinit var recyclerView: RecyclerView
    /**
     * Built while the fragment is constructed, through the open createAdapter, so a subclass can
     * supply its own row binding.
     */
    var adapter = createAdapter()
    /**
     * The same instance is handed to the adapter in initView, so appending here and notifying is
     * enough to show new rows, and clickItem can index it by adapter position.
     */
    var list: ArrayList<Rank> = ArrayList<Rank>()

    /**
     * Passed to the view model as likeType on every load; the default is 1 unless create overrides
     * it.
     */
    open var likeType = 1

    /**
     * viewLifecycleOwner is read when this runs, so it must only be called while the fragment's
     * view exists.
     */
    private fun loadData() {
        viewModel.queryFamilyBeatingHeartRank(page = 1, likeType = likeType, liveRequestCallback = object :
            ResponseCallback<FamilyHeartBeatRank>(this@FamilyRankFragment.viewLifecycleOwner) {

            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                // The base failure handling runs first, then the page shows the error message in
                // place of the list.
                binding.commonPager.stateLayout.showError(msg)
            }

            override fun onSuccessful(response: GamResponse<FamilyHeartBeatRank>) {
                // A response can arrive but still be rejected: any resultCode other than 0 goes to
                // the else branch and shows resultInfo as an error.
                if (response.resultCode == 0) {
                    // A null data object or a null ranks list becomes an empty list, which leads
                    // to the empty state rather than a crash.
                    val datas = response.data?.ranks ?: ArrayList()
                    if (datas.isNotEmpty()) {
                        binding.commonPager.stateLayout.showContent()
                    } else {
                        binding.commonPager.stateLayout.showEmpty()
                    }
                    val myRank = response.data?.myRank

                    // Without myRank the card is left untouched, in whatever state its layout
                    // defines.
                    if (myRank != null) {
                        bindMyRank(myRank, datas)
                    }

                    // Rows are appended, not replaced, so a second successful load with the same
                    // page adds its rows after the first ones.
                    list.addAll(datas)
                    adapter.notifyDataSetChanged()
                } else {
                    binding.commonPager.stateLayout.showError(response.resultInfo)
                }
            }
        })
    }

    open fun bindMyRank(myRank: Rank, datas: ArrayList<Rank>) {
        // The card's visibility follows whether the list has rows, not whether myRank has data.
        binding.cardView.visibility = if (datas.isNotEmpty()) View.VISIBLE else View.GONE
        val userBase = myRank.userBase
        binding.myRankContainer.tvNickName.text = userBase.nickName
        if (!userBase.hideMyself) {
            bindNobleIcon(binding.myRankContainer.tvNickName, myRank.userBase.nobleCardLevel)
            bindNobleTextColor(
                binding.myRankContainer.tvNickName, myRank.userBase.nobleCardLevel, ContextCompat.getColor(
                    requireActivity(), R.color.black333
                )
            )
        } else {
            bindMysteriousMan(
                binding.myRankContainer.tvNickName, true, ContextCompat.getColor(
                    requireActivity(), R.color.black333
                )
            )
        }
        // This runs only for visible users, so a hidden user keeps the mysterious-man colour.
        if (!userBase.hideMyself) bindNobleTextColor(
            binding.myRankContainer.tvNickName, userBase.nobleCardLevel, ContextCompat.getColor(
                requireActivity(), R.color.black333
            )
        )
        // Set here for every rank and overwritten below with a dash when rank is 0.
        binding.myRankContainer.rank.text = myRank.rank.toString()
        val tvAge = binding.myRankContainer.tvAge
        val ivHead = binding.myRankContainer.ivHead
        binding.myRankContainer.btnMessage.text = myRank.rankValue.formatCount()
        // Only gender 2 takes the first set of icon, background, text colour and avatar stroke;
        // every other value, 0 and 1 included, falls to the else branch.
        if (userBase.gender == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.zentetec_ic_women_8),
                null,
                null,
                null
            )
            tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
            tvAge.setTextColor(resources.getColor(R.color.sex_women))
            ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.mipmap.zentetec_ic_man_8),
                null,
                null,
                null
            )
            tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
            tvAge.setTextColor(resources.getColor(R.color.sex_man))
            ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
        }
        // An age of 0 shows a fixed placeholder text instead of the number; any other age is shown
        // as is.
        tvAge.text = if (userBase.age == 0) "未知" else userBase.age.toString()
        GlideKtxUtils.loadIconInFragment(
            this,
            anonymousOrNomarlAvatar(userBase.headImgUrl, userBase.hideMyself) ?: "",
            ivHead
        )
        // For example, rank 3 shows the distance line with its prefix; rank 1 leaves the distance
        // view's visibility as the layout set it.
        if (myRank.rank > 1) {
            binding.myRankContainer.distance.visibility = View.VISIBLE
            binding.myRankContainer.distance.text = "距离上一名：" + myRank.distanceValue.formatCount()
        }
        // rank 0 means not on the list yet
        if (myRank.rank == 0) {
            binding.myRankContainer.rank.text = "-"
            binding.myRankContainer.distance.visibility = View.VISIBLE
            binding.myRankContainer.distance.text = "距离上榜：" + myRank.distanceValue.formatCount()
        }
        // The listener reads myRank captured at bind time, so it reflects the data of the last
        // successful load.
        ivHead.setOnSingleClickListener {
            if (myRank.userBase.hideMyself) {
                ToastUtils.showShort("无法查看神秘人身份信息！")
                return@setOnSingleClickListener
            }
            Router.jumpToUserProfile(myRank.userId.toString())
        }
    }

    /**
     * position comes from the adapter, which shares list, so list[position] is the row that was
     * tapped; taps on other child views are ignored.
     */
    open fun clickItem(view: View, position: Int) {
        when (view.id) {
            R.id.iv_head -> {
                if (list[position].userBase.hideMyself) {
                    ToastUtils.showShort("无法查看神秘人身份信息！")
                    return
                }
                Router.jumpToUserProfile(list[position].userId.toString())
            }
        }
    }

    override fun initView() {
        val stateLayout = binding.commonPager.stateLayout
        stateLayout.showLoading()
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setBackgroundColor(Color.TRANSPARENT)
        recyclerView.adapter = adapter
        recyclerView.setPadding(
            0,
            0,
            0,
            100.dpToPxInt
        )
        // setNewInstance keeps this list object rather than copying it, which is what lets
        // loadData fill the adapter by changing list.
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Fires only for child views registered with addChildClickViewIds, which here is the
        // avatar.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            clickItem(view, position)
        }
    }

    override fun initData() {
        loadData()
    }

    /**
     * Open so a subclass can return a different adapter; it runs during construction, before a
     * subclass's own properties are set.
     */
    open fun createAdapter(): BaseQuickAdapter<Rank, BaseViewHolder> {
        return FamilyRankAdapter()
    }

    open inner class FamilyRankAdapter :
        BaseQuickAdapter<Rank, BaseViewHolder>(R.layout.item_family_heart_beat_rank) {
        var share = false

        init {
            // Registers the avatar so taps on it reach the fragment's item-child click listener.
            addChildClickViewIds(R.id.iv_head)
        }

        override fun convert(holder: BaseViewHolder, item: Rank) {
            val userBase = item.userBase
            holder.setText(R.id.tv_nick_name, userBase.nickName)
            // Rows pass rank through formatCount, while the user's own card shows rank with
            // toString.
            holder.setText(R.id.rank, item.rank.formatCount())
            val tvAge = holder.getView<TextView>(R.id.tv_age)
            val ivHead = holder.getView<ShapeableImageView>(R.id.iv_head)
            // Both branches style the name and both gender branches set every style, so a recycled
            // row never keeps styling from the user it showed before.
            if (!userBase.hideMyself) {
                bindNobleIcon(
                    holder.getView<TextView>(R.id.tv_nick_name),
                    item.userBase.nobleCardLevel
                )
                bindNobleTextColor(
                    holder.getView<TextView>(R.id.tv_nick_name), item.userBase.nobleCardLevel, ContextCompat.getColor(
                        context, R.color.black333
                    )
                )
            } else {
                bindMysteriousMan(
                    holder.getView<TextView>(R.id.tv_nick_name), true, ContextCompat.getColor(
                        context, R.color.black333
                    )
                )
            }
            holder.setText(R.id.btn_message, item.rankValue.formatCount())
            if (userBase.gender == 2) {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_women_8),
                    null,
                    null,
                    null
                )
                tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12)
                tvAge.setTextColor(context.getResources().getColor(R.color.sex_women))
                ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFB0E4"))
            } else {
                tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    context.getDrawable(R.mipmap.zentetec_ic_man_8),
                    null,
                    null,
                    null
                )
                tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12)
                tvAge.setTextColor(context.getResources().getColor(R.color.sex_man))
                ivHead.strokeColor = ColorStateList.valueOf(Color.parseColor("#80CAFF"))
            }
            tvAge.setText(if (userBase.age == 0) "未知" else userBase.age.toString())
            // Loads in the fragment's scope, with the same empty-string fallback as the user's own
            // card.
            GlideKtxUtils.loadIconInFragment(
                this@FamilyRankFragment,
                anonymousOrNomarlAvatar(userBase.headImgUrl, userBase.hideMyself) ?: "",
                holder.getView(R.id.iv_head)
            )
        }
    }
}
