/*
 * Shows one noble tier's page: a grid of 23 noble rights, each drawn as obtained or locked
 * according to the tier number passed in the fragment arguments, plus an "obtained/total" counter,
 * a settings icon and an animated banner. create stores the tier data as JSON, and initView parses
 * it, marks the rights with buildNobleRight and sets up the views. The grid is filled later by
 * bindData, which runs from onResume at most once per view lifetime and then follows
 * nobleRightCardLvieData from the activity-scoped BusinessViewModel. onDestroyView resets the
 * gating flags and the observer so that a recreated view binds again. startPlay and stopPlay drive
 * the banner and do nothing before initView has finished.
 */
package com.zy.gamapp.ui.noble

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.svga.glide.SVGAImageViewDrawableTarget
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.business.Baron
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.business.NobleRightCard
import com.zy.gamapp.databinding.NoblePageItemBinding
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.glide.GlideRequests
import com.zy.gamlib.base.ktx.resetImageView

class NoblePageFragment : BaseMvvmFragment<NoblePageItemBinding, BusinessViewModel>() {
    /**
     * Set to true as the last step of initView and back to false in onDestroyView; bindData,
     * startPlay and stopPlay return early while it is false, so they never touch binding before
     * the views are set up.
     */
    private var isInitView = false
    /**
     * Stays null until bindNobleRightCard receives a card with a non-null cardInfo; callers read
     * it through getNobleOnwer.
     */
    private var nobleOwner: Baron? = null
    /**
     * Assigned in initView from the arguments; getNobleData checks isInitialized, so a caller that
     * runs before initView gets null instead of an exception.
     */
    private lateinit var nobleData: NobleActivity.NobleData
    /**
     * Assigned only when bindNobleRightCard gets a non-null cardInfo; the settings click handler
     * reads it, so a card must have been bound before the icon is tapped.
     */
    private lateinit var nobleRightCard: NobleRightCard


    companion object {

        /**
         * Keeps the tier data as JSON under "extraCommon" in the arguments so it comes back after
         * the fragment is recreated; initView reads the same key.
         */
        fun create(nobleData: NobleActivity.NobleData): NoblePageFragment {
            val noblePageFragment = NoblePageFragment()
            val bundle = Bundle()
            bundle.putString("extraCommon",nobleData.toJsonString())
            noblePageFragment.arguments = bundle;
            return noblePageFragment
        }
    }

    private fun bindNobleRightCard(nobleRightCard: NobleRightCard) {
        // A card without cardInfo changes nothing here, so the previous owner, the previous card
        // and the settings icon's visibility all stay as they were.
        val cardInfo = nobleRightCard.cardInfo ?: return
        this.nobleRightCard = nobleRightCard
        // Picks the owner field for this page's tier: 1 knight, 2 baron, 3 viscount, 4 earl, 5
        // marquis, 6 duke, 7 king; any other value, such as 0 or 8, falls to emperor.
        when (nobleData.type) {
            1 -> {
                nobleOwner = cardInfo.knight;
            }

            2 -> {
                nobleOwner = cardInfo.baron
            }

            3 ->{
                nobleOwner = cardInfo.viscount
            }
            4 ->{
                nobleOwner = cardInfo.earl
            }
            5 ->{
                nobleOwner = cardInfo.marquis
            }
            6 ->{
                nobleOwner = cardInfo.duke
            }
            7 ->{
                nobleOwner = cardInfo.king
            } else -> {
                nobleOwner = cardInfo.emperor
            }
        }

        // The settings entry is only shown for privilege cards above level 3
        val userPrivilegeCard = nobleRightCard.userPrivilegeCard
        // With no userPrivilegeCard the icon is hidden; any cardLevel other than 1, 2 or 3 shows
        // it, so level 4 is visible, and so are 0 and negative levels.
        if (userPrivilegeCard != null) {
            val cardLevel = userPrivilegeCard.cardLevel
            if (cardLevel == 1 || cardLevel == 2 || cardLevel == 3) {
                binding.nobleSettingIv.visibility = View.GONE
            } else {
                binding.nobleSettingIv.visibility = View.VISIBLE
            }
        } else {
            binding.nobleSettingIv.visibility = View.GONE
        }
    }

    /**
     * obtain is declared in the class body, not in the constructor, so the data-class equals,
     * hashCode and toString ignore it; RightAdapter uses it to choose between res and
     * notAbtainedRes.
     */
    data class NobleRight(var id: Int, val name: String, val content: String = "", val res: Int, var notAbtainedRes: Int = 0) {
        var obtain = false
    }

    override val viewModel: BusinessViewModel by lazy {
        // Scoped to the activity, so every NoblePageFragment in the same NobleActivity shares one
        // BusinessViewModel and one nobleRightCardLvieData.
        ViewModelProvider(requireActivity()).get(BusinessViewModel::class.java)
    }
    private val adapter = RightAdapter()
    /**
     * This default is overwritten by buildNobleRight before initView writes the counter text.
     */
    private var rightCount = 6

    // Marks the rights unlocked by the current noble tier as obtained
    private fun buildNobleRight() {
        // Each tier marks a prefix of nobleRightList: type 1 marks indices 0..4 (count 5), 2 marks
        // 0..5 (6), 3 marks 0..7 (8), 4 marks 0..9 (10), 5 marks 0..12 (13) and 6 marks 0..17
        // (18). Flags are only ever set to true, so a repeated initView on the same instance marks
        // the same prefix again.
        when(nobleData.type){
            1 ->{
                for (item in 0..4) {
                    nobleRightList[item].obtain = true
                }
                rightCount = 5
            }
            2 ->{
                for (item in 0..5) {
                    nobleRightList[item].obtain = true
                }
                rightCount = 6
            }
            3 ->{
                for (item in 0..7) {
                    nobleRightList[item].obtain = true
                }
                rightCount = 8
            }
            4 ->{
                for (item in 0..9) {
                    nobleRightList[item].obtain = true
                }
                rightCount = 10
            }
            5 ->{
                for (item in 0..12) {
                    nobleRightList[item].obtain = true
                }
                rightCount = 13
            }
            6 ->{
                for (item in 0..17) {
                    nobleRightList[item].obtain = true
                }
                rightCount = 18
            }
            else ->{
                // Any type not matched above, 7 included, marks all 23 rights, and the count
                // equals the list size.
                for (item in 0..22) {
                    nobleRightList[item].obtain = true
                }
                rightCount = nobleRightList.size
            }
        }


    }

    override fun initView() {
        // This must run first, because buildNobleRight and every later reader of nobleData depend
        // on it.
        nobleData = GsonUtils.fromJson(arguments?.getString("extraCommon"), NobleActivity.NobleData::class.java)
        buildNobleRight()

        binding.recyclerview.addItemDecoration(GridSpaceDecoration(3, ConvertUtils.dp2px(1f), ConvertUtils.dp2px(35f), ConvertUtils.dp2px(1f)))
        // Fires for taps on the container view registered in RightAdapter; taps counted as a fast
        // double click within 500 ms are dropped.
        adapter.setOnItemChildClickListener { _, _, position ->
            if (DoubleClickUtils.isFastDoubleClick(500)) return@setOnItemChildClickListener
            val activity = requireActivity() ?: return@setOnItemChildClickListener
            // A locked right opens the dialog with the host NobleActivity's maxNobleData, which
            // relies on the host being a NobleActivity; an obtained right uses this page's own
            // nobleData.
            if (!nobleRightList[position].obtain) {
                NobleDialog(requireActivity() as AppCompatActivity).apply {
                    setNobleRight(nobleRightList[position])
                    setNobleData((activity as NobleActivity).maxNobleData)
                }.show()
                return@setOnItemChildClickListener
            }
            NobleDialog(requireActivity() as AppCompatActivity).apply {

                setNobleRight(nobleRightList[position])
                setNobleData(nobleData)
            }.show()


        }
        binding.recyclerview.layoutManager = GridLayoutManager(requireActivity(), 3)
        // For example, type 3 shows "8/23".
        binding.rightCountTv.text = "$rightCount/${nobleRightList.size}"
        binding.nobleSettingIv.setOnSingleClickListener {
            NobleSettingBottomSheetDialogFragment(requireActivity() as BaseMvvmActivity<*, *>)
                .also { fragment ->
                    fragment.nobleRightCard = nobleRightCard
                }.show()
        }

        // Set last, so bindData and the banner methods only act on a fully built view.
        isInitView = true
    }

    /**
     * Data loading is deferred to bindData, which onResume calls.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstLoad = true
        isInitView = false
        // observe in bindData uses the fragment, not its view, as owner, so the observer outlives
        // the view; removing it here stops each new bindData from adding another observer.
        viewModel.nobleRightCardLvieData.removeObservers(this)
    }

    /**
     * Order matters: index i holds right id i+1, and buildNobleRight unlocks rights by index
     * prefix, so items must stay sorted by the tier that grants them.
     */
    private val nobleRightList = listOf(
        NobleRight(
            1,
            "贵族勋章",
            "贵族尊贵的身份标识，会在家族/直播间内展示专属贵族勋章",
            res = R.mipmap.zentetec_noble_icon_medal,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_medal_not_abtained

        ), NobleRight(
            2,
            "资料卡装扮",
            "家族/直播间内，贵族可享受专属资料卡装扮，彰显身份",
            res = R.mipmap.zentetec_noble_icon_data_dress_up,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_data_dress_up_not_abtained
        ), NobleRight(
            3,
            "贵族头像框",
            "家族/直播间内，贵族享有专属头像装扮，彰显独特",
            res = R.mipmap.zentetec_noble_icon_frame,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_frame_not_abtained
        ), NobleRight(
            4, "贵族礼物", "贵族专享的特殊礼物", res = R.mipmap.zentetec_noble_icon_exclusive_gift,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_exclusive_gift_not_abtained

        ), NobleRight(
            5,
            "直播专属席位",
            "开通贵族后，将在直播间拥有专属的展示席位",
            res = R.mipmap.zentetec_noble_icon_live_stream_seat,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_live_stream_seat_not_abtained

        ), NobleRight(
            6,
            "开通广播",
            "开通男爵以上贵族时，将在电视墙进行通知\n开通侯爵以上贵族时，将在全站做广播通知",
            res = R.mipmap.zentetec_noble_icon_open_broadcast,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_open_broadcast_not_abtained
        ), NobleRight(
            7,
            "晶钻升级加速",
            "子爵以上贵族，晶钻特权升级享额外2%经验值加成",
            R.mipmap.zentetec_noble_icon_quick_upgrade,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_quick_upgrade_not_abtained
        ), NobleRight(8,
            "进场通知装扮",
            "子爵以上贵族，享家族/直播间专属进场通知特效，彰显与众不同", R.mipmap.zentetec_noble_icon_entry_notification_dress_up,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_entry_notification_dress_up_not_abtained
        ),
        NobleRight(9,
            "贵族聊天气泡",
            "伯爵以上贵族，享有专属的聊天气泡装扮", R.mipmap.zentetec_noble_icon_chatting_bubble,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_chatting_bubble_not_abtained
        ),
        NobleRight(10,
            "贵族防骚扰",
            "伯爵以上贵族，可自主选择接收哪些用户的私聊消息", res = R.mipmap.zentetec_noble_icon_anti_harassment,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_anti_harassment_not_abtained
        ),
        NobleRight(11,
            "贵族弹幕",
            "侯爵以上贵族，享有家族/直播间专属弹幕装扮\n全等级贵族拥有不同次数的免费弹幕", R.mipmap.zentetec_noble_icon_danmu,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_danmu_not_obtained
        ), NobleRight(12,
            "低调隐身",
            "侯爵以上贵族，可进行榜单隐身，家族/直播间进场隐身，他人无法查看", R.mipmap.zentetec_noble_icon_invisible,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_invisible_not_abtained
        ), NobleRight(13,
            "贵族座驾",
            "侯爵以上贵族，进入家族/直播间时，展示专属座驾，万众瞩目", R.mipmap.zentetec_noble_icon_exclusive_seat0,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_exclusive_seat0_not_abtained
        ),
        NobleRight(14,
            "家族@所有人",
            "公爵以上贵族，每天可在家族内@一次所有人，无视家族身份",R.mipmap.zentetec_noble_icon_family_at,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_family_at_not_abtained
        ),
        NobleRight(15,
            "红包封面",
            "公爵以上贵族，家族内发送红包，将有专属封面装扮",R.mipmap.zentetec_noble_icon_redpacket_open,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_redpacket_open_not_abtained
        ), NobleRight(16,
            "专属客服",
            "公爵以上贵族专享，任何疑问诉求快速处理",R.mipmap.zentetec_noble_icon_exclusive_customer_service,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_exclusive_customer_service_not_abtained
        ),
        NobleRight(17,
            "定制礼物",
            "公爵以上贵族，可联系客服，定制自己专有的礼物",R.mipmap.zentetec_noble_icon_customezied_gift,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_customezied_gift_not_abtained
        ),
        NobleRight(18,
            "赠送体验卡",
            "公爵以上贵族，可分享给他人，限时体验贵族装扮特权",R.mipmap.zentetec_noble_icon_experience_card,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_experience_card_not_abtained
        ),
        NobleRight(19,
            "昵称变色",
            "国王以上贵族，全应用展示与众不同的昵称颜色",R.mipmap.zentetec_noble_icon_name_change_color,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_name_change_color_not_abtained
        ),
        NobleRight(20,
            "上线广播",
            "国王以上贵族登录上线，全站进行广播通知，在人群中耀眼",R.mipmap.zentetec_noble_icon_online_broadcast,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_online_broadcast_not_abtained
        ),
        NobleRight(21,
            "主播上热门",
            "国王以上贵族，可推荐主播上直播首页热门",R.mipmap.zentetec_noble_icon_trending,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_trending_not_abtained
        ),
        NobleRight(22,
            "定制座驾",
            "国王以上贵族，可联系客服，定制自己专有的座驾装扮",R.mipmap.zentetec_noble_icon_customized_seat,
            notAbtainedRes = R.mipmap.zentetec_noble_icon_customized_seat_not_abtained
        ), NobleRight(
            23, "防禁言/禁言", "国王以上贵族，直播间内，无法被房管禁言，同时每月可禁言他人30次", R.mipmap.zentetec_noble_icon_not_banned, notAbtainedRes = R.mipmap.zentetec_noble_icon_not_banned_not_abtained
        )

    )

    /**
     * Returns null rather than throwing when initView has not yet parsed the arguments.
     */
    fun getNobleData() = if (::nobleData.isInitialized) nobleData else null
    fun getNobleOnwer() = nobleOwner
    /**
     * Reset to true in onDestroyView; bindData clears it so the grid and observer are set up once
     * per view.
     */
    private var isFirstLoad = true

    fun bindData() {
        // The guards run in this order: already bound, fragment not attached, views not yet built;
        // only when all pass is the flag cleared, so a call that is skipped can still succeed
        // later.
        if (!isFirstLoad) return
        if (isDetached || !isAdded) return
        if (!isInitView) return
        isFirstLoad = false
        binding.recyclerview.adapter = adapter
        // The new list holds the same NobleRight objects, so the obtain flags set by
        // buildNobleRight show in the grid.
        adapter.setNewInstance(nobleRightList.toMutableList())
        // Binds the current card at once; observe may deliver the same value again when the owner
        // becomes active, and bindNobleRightCard only assigns fields and visibility, so binding it
        // twice gives the same result.
        viewModel.nobleRightCardLvieData.value?.let {
            bindNobleRightCard(it)
        }
        viewModel.nobleRightCardLvieData.observe(this) {
            it?.let {
                bindNobleRightCard(it)
            }
        }


    }

    class RightAdapter() :
        BaseQuickAdapter<NobleRight, BaseViewHolder>(R.layout.business_layout_recyclerview_image_item, null), LoadMoreModule {

        init {
            // Without this registration the fragment's item child click listener never receives
            // taps on the container.
            addChildClickViewIds(R.id.container)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: NobleRight,
        ) {
            // Obtained rights show the normal icon and a light title colour; locked rights show
            // the not-obtained icon and a grey title.
            holder.getView<ImageView>(R.id.image).setImageResource(if (item.obtain) item.res else item.notAbtainedRes)
            holder.getView<TextView>(R.id.title).text = item.name
            holder.getView<TextView>(R.id.content).text = item.content
            if (item.obtain) {
                holder.getView<TextView>(R.id.title).setTextColor(Color.parseColor("#F2E3AD"))
            } else {
                holder.getView<TextView>(R.id.title).setTextColor(Color.parseColor("#717171"))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After the first successful call, bindData returns at once until onDestroyView resets
        // isFirstLoad, so later resumes do nothing.
        bindData()
    }

    fun startPlay() {
        if (!isInitView)
            return
        // An animation that is already running is left alone instead of being restarted.
        if (binding.banner1.isAnimating) {
            return
        }
        // The animation file is chosen by the tier number, and the URL is also used as the cache
        // key, so each tier is cached separately while the memory cache is skipped.
        val data = "https://cdn.example/decorate/noble/modal/${nobleData.type}.svga"

        println("startPlay:$data")
        (Glide.with(this) as GlideRequests).asSvga().load(data).cacheKey(data).skipMemoryCache(true)
            .into(SVGAImageViewDrawableTarget(binding.banner1,callback = StartPlayCallback(data,this)))




    }

    fun stopPlay() {
        if (!isInitView)
            return
        // Hides the banner before stopping it and resetting its image, so any leftover frame is
        // not shown; like startPlay, this does nothing before initView.
        binding.banner1 .visibility= View.INVISIBLE
        binding.banner1.stopAnimation(true)
        resetImageView(binding.banner1)
    }

}
