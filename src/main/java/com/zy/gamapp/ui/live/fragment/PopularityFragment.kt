/*
 * Shows a popularity ranking for one anchor: the top three members in a podium header, the rest in
 * a RecyclerView list, and the member returned as pointedMember in a bottom card. The anchor id
 * and ranking type arrive through the arguments bundle that newInstance fills, and readArguments
 * copies them into fields in onCreate. initView picks the colour scheme from rankType and wires
 * the refresh listener, and initData's autoRefresh then starts the chain: loadRankList calls the
 * ViewModel, and on success bindRankResponse stores the list in rankMembers and fills the header,
 * the list and the card. Taps on header slots and list rows both go to the single
 * memberClickListener.
 */
package com.zy.gamapp.ui.live.fragment

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bh.PopularityViewModel

import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.FragmentPopularityListBinding
import com.zy.gamapp.model.responseBean.RankMember
import com.zy.gamapp.model.responseBean.RankMemberResponse
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.utils.NumberUtils

import app.live.PopularityMemberAdapter

class PopularityFragment : BaseMvvmFragment<FragmentPopularityListBinding, PopularityViewModel>() {

    // The ViewModel belongs to this fragment and is made on first use.
    private val viewModelLazy: Lazy<PopularityViewModel> = viewModels()

    /**
     * Set through setOnMemberClickListener; header taps and list-row taps both report through it,
     * and a null listener makes taps do nothing.
     */
    private var memberClickListener: ((RankMember) -> Unit)? = null
    private var anchorId: String? = null
    /**
     * Chosen in readArguments and used twice: for the colour scheme in initView and as the type
     * sent with every list request.
     */
    private var rankType = 1
    private var highlightColor = Color.parseColor("#6B75FF")
    private var rankAdapter: PopularityMemberAdapter? = null
    /**
     * The full list from the last successful response; onClick maps header slots to its indices,
     * so it must match what the header shows.
     */
    private var rankMembers: List<RankMember>? = null

    /**
     * initView treats these in pairs (1 and 2 blue, 3 and 4 red, 5 and 6 yellow); any other value
     * keeps the layout's band colours and the starting highlightColor.
     */
    companion object {
        // 红榜第一类型
        val TYPE_RED_1   = 3
        // 红榜第二类型
        val TYPE_RED_2   = 4

        // 蓝榜第一类型
        val TYPE_BLUE_1  = 1
        // 蓝榜第二类型
        val TYPE_BLUE_2  = 2

        // 黄榜第一类型
         val TYPE_YELLOW_1= 5

        // 黄榜第二类型
        val TYPE_YELLOW_2= 6

        fun newInstance(
            anchorId: String?,
            type: Int
        ): PopularityFragment {
            val fragment = PopularityFragment()
            val bundle = Bundle()
            // These keys must match the ones readArguments reads back.
            bundle.putString("anchorId", anchorId)
            bundle.putInt("type", type)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override val viewModel: PopularityViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs here so that rankType is already set when the view setup reads it.
        readArguments()
    }

    override fun initData() {
        // This fires the refresh listener set in initView, which makes the first request.
        binding.smartRefreshLayout.autoRefresh()
    }

    /**
     * Returns this so the call can be chained after newInstance; the listener lives only in a
     * field, not in the arguments, so it has to be set again on any new instance.
     */
    fun setOnMemberClickListener(listener: ((RankMember) -> Unit)?): PopularityFragment {
        memberClickListener = listener
        return this
    }

    override fun initView() {
        // In each branch the end colour is the start colour with alpha zero, so all three header
        // bands fade out the same way.
        if (rankType == TYPE_BLUE_2 || rankType == TYPE_BLUE_1) {
            binding.tvRankBg1.setStartColor(Color.parseColor("#F0F7FF"))
            binding.tvRankBg1.setEndColor(Color.parseColor("#00F0F7FF"))
            binding.tvRankBg2.setStartColor(Color.parseColor("#F0F7FF"))
            binding.tvRankBg2.setEndColor(Color.parseColor("#00F0F7FF"))
            binding.tvRankBg3.setStartColor(Color.parseColor("#F0F7FF"))
            binding.tvRankBg3.setEndColor(Color.parseColor("#00F0F7FF"))
            highlightColor = Color.parseColor("#6B75FF")
        } else if (rankType == TYPE_RED_2 || rankType == TYPE_RED_1) {
            binding.tvRankBg1.setStartColor(Color.parseColor("#FBF1F0"))
            binding.tvRankBg1.setEndColor(Color.parseColor("#00FBF1F0"))
            binding.tvRankBg2.setStartColor(Color.parseColor("#FBF1F0"))
            binding.tvRankBg2.setEndColor(Color.parseColor("#00FBF1F0"))
            binding.tvRankBg3.setStartColor(Color.parseColor("#FBF1F0"))
            binding.tvRankBg3.setEndColor(Color.parseColor("#00FBF1F0"))
            highlightColor = Color.parseColor("#E27749")
        } else if (rankType == TYPE_YELLOW_2 || rankType == TYPE_YELLOW_1) {
            binding.tvRankBg1.setStartColor(Color.parseColor("#FFF6D6"))
            binding.tvRankBg1.setEndColor(Color.parseColor("#00FFF6D6"))
            binding.tvRankBg2.setStartColor(Color.parseColor("#FFF6D6"))
            binding.tvRankBg2.setEndColor(Color.parseColor("#00FFF6D6"))
            binding.tvRankBg3.setStartColor(Color.parseColor("#FFF6D6"))
            binding.tvRankBg3.setEndColor(Color.parseColor("#00FFF6D6"))
            highlightColor = Color.parseColor("#ED9302")
        }

        binding.tvValue1.setTextColor(highlightColor)
        binding.tvValue2.setTextColor(highlightColor)
        binding.tvValue3.setTextColor(highlightColor)
        binding.tvRomantic.setTextColor(highlightColor)

        rankAdapter = PopularityMemberAdapter()
        binding.rcvRank.setLayoutManager(LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false))
        binding.rcvRank.setAdapter(rankAdapter)
        // Called after the branches above have settled highlightColor, so the list rows use the
        // same colour as the header values.
        rankAdapter?.setRankColor(highlightColor)
        // Positions here count within the adapter's data, which starts at the fourth-ranked
        // member, so position 0 is overall index 3.
        rankAdapter?.setOnItemClickListener { adapter,
                                              view,
                                              position ->
            val item = adapter.getItemOrNull(position) as RankMember
            memberClickListener?.invoke(item)
        }

        binding.smartRefreshLayout.setOnRefreshListener { loadRankList() }
        binding.tvRankBg1.setOnClickListener { onClick(it) }
        binding.ivUserHead1.setOnClickListener { onClick(it) }

        binding.tvRankBg2.setOnClickListener { onClick(it) }
        binding.ivUserHead2.setOnClickListener { onClick(it) }

        binding.tvRankBg3.setOnClickListener { onClick(it) }
        binding.ivUserHead3.setOnClickListener { onClick(it) }
    }

    // Slot 2 shows the first-ranked member, slot 1 the second and slot 3 the third.
    fun onClick(view: View) {
        when (view.id) {
            R.id.ivUserHead1, R.id.tvRankBg1 -> if (rankMembers != null && rankMembers!!.size > 1) {
                memberClickListener?.invoke(rankMembers!![1])
            }

            R.id.ivUserHead2, R.id.tvRankBg2 -> if (rankMembers != null && rankMembers!!.size > 0) {
                memberClickListener?.invoke(rankMembers!![0])
            }

            R.id.ivUserHead3, R.id.tvRankBg3 -> if (rankMembers != null && rankMembers!!.size > 2) {
                memberClickListener?.invoke(rankMembers!![2])
            }
        }
    }

    private fun readArguments() {
        // With arguments present but no "type" key, getInt gives 0, which matches no colour pair.
        rankType = if (arguments != null) arguments!!.getInt("type") else 1
        anchorId = if (arguments != null) arguments!!.getString("anchorId") else null
    }

    private fun loadRankList() {
        // Each refresh sends the same anchorId and rankType; there is no paging.
        viewModel.getRankList(this, anchorId, rankType, object : ResponseCallback<RankMemberResponse>() {
            override fun onFailure(code: Int, msg: String?) {
                // Only the spinner is stopped and a toast shown; rankMembers and the views keep
                // whatever the last success bound.
                binding.smartRefreshLayout.finishRefresh()
                ToastUtil.toastShortMessage(msg)
            }

            override fun onSuccess(data: RankMemberResponse) {
                bindRankResponse(data.responseBean)
            }
        })
    }

    private fun bindRankResponse(response: RankMemberResponse?) {
        // The spinner stops before any early return, so it stops on every success path.
        binding.smartRefreshLayout.finishRefresh()
        if (response == null) {
            // rankMembers is left as it was, so header taps still map to the previous list.
            binding.group.setVisible(false)
            return
        }
        rankMembers = response.rankMembers
        // Runs before the empty check, so the bottom card is bound even when the ranking itself is
        // empty.
        bindMember(response.pointedMember)
        if (rankMembers == null || rankMembers!!.isEmpty()) {
            rankAdapter?.setList(null)
            rankAdapter?.setEmptyView(R.layout.item_empty_search)
            binding.group.setVisible(false)
            return
        }
        binding.group.setVisible(true)

        // The top three are shown in the header, the rest in the list.
        if (rankMembers!!.size > 3) {
            // For example, 5 members give subList(3, 5), two rows holding overall indices 3 and 4.
            rankAdapter?.setList(rankMembers!!.subList(3, rankMembers!!.size))
        } else {
            rankAdapter?.setList(null)
        }
        // Fills the three header slots in podium order: index 0 goes to slot 2 (centre), index 1
        // to slot 1 and index 2 to slot 3, matching onClick. Fewer than three members clears the
        // unused slots.
        if (rankMembers!!.size < 2) {
            ImageLoader2.loadImage(this, binding.ivUserHead1, "")
            binding.tvUserName1.setText("")
            binding.tvValue1.setText("")
        }
        if (rankMembers!!.size < 3) {
            ImageLoader2.loadImage(this, binding.ivUserHead3, "")
            binding.tvUserName3.setText("")
            binding.tvValue3.setText("")
        }
        // The loop writes at most the first three entries and breaks at index 3; with 2 members it
        // fills slots 2 and 1, while slot 3 was cleared above.
        for (i in rankMembers!!.indices) {
            if (i == 0) {
                ImageLoader2.loadImage(this, binding.ivUserHead2, rankMembers!![i].avatar)
                binding.tvUserName2.setText(rankMembers!![i].nick)
                binding.tvValue2.setText(NumberUtils.formatNumber(rankMembers!![i].score))
            } else if (i == 1) {
                ImageLoader2.loadImage(this, binding.ivUserHead1, rankMembers!![i].avatar)
                binding.tvUserName1.setText(rankMembers!![i].nick)
                binding.tvValue1.setText(NumberUtils.formatNumber(rankMembers!![i].score))
            } else if (i == 2) {
                ImageLoader2.loadImage(this, binding.ivUserHead3, rankMembers!![i].avatar)
                binding.tvUserName3.setText(rankMembers!![i].nick)
                binding.tvValue3.setText(NumberUtils.formatNumber(rankMembers!![i].score))
            } else {
                break
            }
        }
    }

    private fun bindMember(member: RankMember?) {
        // A null member hides shadowLayout, while a present one shows shadowLayout and clBottom;
        // the two are separate views.
        if (member == null) {
            binding.shadowLayout.visibility = View.GONE
            return
        }
        binding.shadowLayout.visibility = View.VISIBLE
        binding.clBottom.visibility = View.VISIBLE
        binding.tvName.setText(member.nick)
        ImageLoader2.loadImage(this@PopularityFragment, binding.ivIcon, member.avatar)
        // The rank is matched as text, so only ranks 1, 2 and 3 get the larger 16sp size and their
        // own gradient; every other rank, zero and negatives included, gets the 14sp grey style.
        when (member.rank.toString()) {
            "1" -> {
                binding.tvRankNum.setTextSize(16f)
                applyGradientText(binding.tvRankNum, "#FFBE18", "#FFDE89")
            }

            "2" -> {
                binding.tvRankNum.setTextSize(16f)
                applyGradientText(binding.tvRankNum, "#C3CFD3", "#DEE4E6")
            }

            "3" -> {
                binding.tvRankNum.setTextSize(16f)
                applyGradientText(binding.tvRankNum, "#F2B081", "#FFD0B6")
            }

            else -> {
                binding.tvRankNum.setTextSize(14f)
                applyGradientText(binding.tvRankNum, "#CECECE", "#CECECE")
            }
        }

        // A negative score is shown as 0 and is never passed to formatNumber.
        if (member.score < 0) {
            binding.tvRomantic.setText("0")
        } else {
            binding.tvRomantic.setText(NumberUtils.formatNumber(member.score))
        }

        // The checks run in order, so a member ranked beyond 30, or one scoring under 10 at any
        // rank, gets the not-ranked label with the distance plus one; the fixed distance of 10 is
        // shown only for a negative rank with a score of 10 or more.
        if (member.rank > 30 || member.score < 10) {
            binding.tvRankNum.setText("未上榜")
            binding.tvDistance.setText("还差" + formatDistance(member.distanceScore.toDouble() + 1) + "上榜")
        } else if (member.rank < 0) {
            binding.tvRankNum.setText("未上榜")
            binding.tvDistance.setText("还差10上榜")
        } else if (member.rank == 1) {
            binding.tvRankNum.setText(member.rank.toString())
            binding.tvDistance.setText("优秀的第一名")
        } else {
            binding.tvRankNum.setText(member.rank.toString())
            // For example, rank 5 with distanceScore 120 shows the text with 121, the gap plus one
            // point needed to pass the member above.
            binding.tvDistance.setText("还差" + formatDistance(member.distanceScore.toDouble() + 1) + "超过上一名")
        }
    }

    /**
     * The gradient runs straight down from y = 0 to the view's current height, and CLAMP repeats
     * the edge colours past either end; it is set on the text paint, so it colours the glyphs
     * rather than the background.
     */
    private fun applyGradientText(view: TextView, startColor: String, endColor: String) {
        val shader: Shader = LinearGradient(
            0f, 0f, 0f,
            view.height.toFloat(),
            Color.parseColor(startColor),
            Color.parseColor(endColor),
            Shader.TileMode.CLAMP
        )

        view.paint.shader = shader
        view.invalidate()
    }

    private fun formatDistance(distanceScore: Double): String {
        // Caps the text at "9999+": bindMember passes distanceScore plus one, so a distanceScore
        // of 9999 already reaches 10000 and shows the cap.
        if (distanceScore >= 10000.0) {
            return "9999+"
        }
        // "%.0f" rounds to a whole number with no decimal point, so 41.0 becomes "41".
        return String.format("%.0f", distanceScore)
    }
}
