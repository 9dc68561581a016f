/*
 * Shows the eight noble tiers as ViewPager2 pages with a tab strip, and a bottom panel whose
 * button offers to open, renew or block the selected tier. initView builds one NoblePageFragment
 * per tier, wires the pager and tabs, and jumps to the user's highest card level. initData then
 * loads the user's noble detail, and bindNoble passes it on through buildBaronList and
 * bindNobleRightCard to bindOpenNobleData. Page index i, tab i, dataList[i] and badonList[i] all
 * mean tier i+1. Delayed tasks on two main-thread handlers preload page animations with bindData
 * and, through playAnim and startPlay/stopPlay, let only the selected page play. Event-bus
 * messages 1 and 130 reload the detail.
 */
package com.zy.gamapp.ui.noble

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.business.Baron
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.business.NobleRightCard
import com.zy.gamapp.business.UserNobleCard
import com.zy.gamapp.databinding.ActivityBusinessNobleBinding
import com.zy.gamapp.dialogs.RechargeProtocolDialog
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.currentUserExt
import com.zy.gamlib.base.popmanager.PopCallback
import com.zy.gamlib.base.utils.BindEventBus
import com.zy.gamlib.base.utils.DeviceUtils2
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity
import org.greenrobot.eventbus.Subscribe
import wxpay.WxPayRequest
import org.greenrobot.eventbus.ThreadMode
import androidx.core.content.ContextCompat
import ui.EventMessage
import threadpool.ThreadPoolHelper
import java.text.SimpleDateFormat

@BindEventBus
class NobleActivity : BaseMvvmActivity<ActivityBusinessNobleBinding, BusinessViewModel>() {
    /**
     * type is the tier level and equals the entry's index in dataList plus one; the card levels
     * from the server are compared against it.
     */
    data class NobleData(
        val type: Int,  // 1-8
        val name: String,
        val res: Int
    )

    override val viewModel: BusinessViewModel by viewModels()

    /**
     * The order of this list fixes the page and tab order, and badonList is filled in the same
     * order.
     */
    private val dataList = listOf(
        NobleData(1, "骑士", R.mipmap.zentetec_business_nobility_knight),
        NobleData(2, "男爵", R.mipmap.zentetec_business_nobility_baron),
        NobleData(3, "子爵", R.mipmap.zentetec_business_nobility_viscount),
        NobleData(4, "伯爵", R.mipmap.zentetec_business_nobility_earl),
        NobleData(5, "侯爵", R.mipmap.zentetec_business_nobility_marquis),
        NobleData(6, "公爵", R.mipmap.zentetec_business_nobility_duke),
        NobleData(7, "国王", R.mipmap.zentetec_business_nobility_king),
        NobleData(8, "皇帝", R.mipmap.zentetec_business_nobility_emperor),
    )

    /**
     * Tier 8, the last entry; selecting it switches the bottom panel to the top-tier layout in
     * bindOpenNobleData.
     */
    val maxNobleData: NobleData get() = dataList.last()

    /**
     * One fragment per dataList entry, in the same order; it is assigned in initView, so runnable
     * and playerRunnable must not run before that.
     */
    private lateinit var fragments: java.util.ArrayList<NoblePageFragment>
    /**
     * Becomes true once a detail with cardInfo has been bound; page and tab callbacks copy it into
     * the panel's visibility.
     */
    private var isBindNobleRightCard = false
    /**
     * The latest loaded detail; set by buildBaronList and bindNobleRightCard, and checked with
     * isInitialized before any rebind.
     */
    private lateinit var nobleRightCard: NobleRightCard
    /**
     * Per-tier info from cardInfo, knight to emperor; stays empty until the first successful load.
     */
    private val badonList = java.util.ArrayList<Baron>()
    /**
     * Info for the selected tier; its tips fill openInfo in bindOpenNobleData.
     */
    private var currentBaron: Baron? = null
    /**
     * Stays false until the initial 300 ms playback task runs; until then, page changes and
     * bindNoble clear every pending callback on handler, the not-yet-run initial task included.
     */
    private var isPlayingFirst = false
    private var launchTime = -1L

    /**
     * The tier of the selected page; set to the first entry in initView and updated in
     * onPageSelected. Button states compare card levels with its type.
     */
    private lateinit var nobleData: NobleData
    val runnable: Runnable
    private val playerRunnable: () -> Unit

    /**
     * Both lambdas read binding, fragments and defaultHandler only when they run, so building them
     * during construction touches none of those values.
     */
    init {
        playerRunnable = {
            fragments[binding.viewPager.currentItem].startPlay()
        }

        // Posted 800 ms after initData. It binds the current page and its two neighbours first,
        // then, 2 s later, every page. Example: current 0 gives pre 0 and next 1, and current 7
        // gives pre 6 and next 7, so both ends clamp to valid indexes.
        runnable = Runnable {
            val current = binding.viewPager.currentItem
            val preIndex = (current - 1).coerceAtLeast(0)
            val nextIndex = (current + 1).coerceAtMost(fragments.size - 1)
            //提前加载动画
            fragments[preIndex].bindData()
            fragments[current].bindData()
            fragments[nextIndex].bindData()

            // The second stage goes through defaultHandler, so onDestroy drops it if it has not
            // run yet; once running, the pooled task checks isFinishing and isDestroyed itself.
            defaultHandler.postDelayed({
                ThreadPoolHelper.getInstance().execute {
                    if (isFinishing || isDestroyed) return@execute
                    fragments.forEach {
                        it.bindData()
                    }
                }
            }, 2000)
        }
    }

    /**
     * A single Runnable instance, so handler.removeCallbacks(playerTask) can cancel the pending
     * play before onPageSelected posts a new one; a new lambda each time could not be removed.
     */
    private val playerTask = Runnable { playerRunnable() }

    /**
     * Picks the page from the detail. With no privilege card and crystalLevel above 1, the page is
     * crystalLevel capped at 7, minus 1. With a privilege card, the page is cardLevel - 1.
     * Otherwise the page is left as it is. The panel is rebound in every case.
     */
    private fun bindNoble(nobleRightCard: NobleRightCard) {
        //渲染动画
        buildBaronList(nobleRightCard)
        if (nobleRightCard.userPrivilegeCard == null && nobleRightCard.crystalLevel > 1) {
            // Example: crystalLevel 3 gives index 2 (the third tier), and crystalLevel 9 gives 7 -
            // 1 = 6, so this path never selects tier 8.
            val index = nobleRightCard.crystalLevel.coerceAtMost(7) - 1
            fragments[index].bindData()
            currentBaron = badonList[index]
            binding.viewPager.setCurrentItem(index, false)

            if (!isPlayingFirst) {
                handler.removeCallbacksAndMessages(null)
            }
            // Runs 500 ms later, after the 150 ms playerTask that setCurrentItem can trigger
            // through onPageSelected; playAnim then stops every other page.
            handler.postDelayed({
                playAnim(index)
            }, 500)
        } else if (nobleRightCard.userPrivilegeCard != null) {
            // Needs cardLevel in 1..8, or fragments and badonList are indexed out of range.
            val index = nobleRightCard.userPrivilegeCard!!.cardLevel - 1
            fragments[index].bindData()
            currentBaron = badonList[index]
            binding.viewPager.setCurrentItem(index, false)

            if (!isPlayingFirst) {
                handler.removeCallbacksAndMessages(null)
            }
            handler.postDelayed({
                // Reads currentItem when the task runs rather than the index, so a page change
                // within the 500 ms is followed.
                playAnim(binding.viewPager.currentItem)
            }, 500)
        }

        bindNobleRightCard(nobleRightCard)
    }

    /**
     * Without cardInfo it returns early: the panel is not shown and isBindNobleRightCard stays
     * false. It is called again on every page selection, so the button follows the new nobleData.
     */
    private fun bindNobleRightCard(nobleRightCard: NobleRightCard) {
        if (nobleRightCard.cardInfo == null) return

        val cPanel = binding.cPanelInclude.cPanel
        cPanel.isVisible = true
        isBindNobleRightCard = true
        this.nobleRightCard = nobleRightCard
        val cardInfo = nobleRightCard.cardInfo

        //绑定按钮
        bindOpenNobleData(nobleRightCard)
    }

    /**
     * Sets the button and header for the selected tier. A trial card wins when there is no
     * privilege card or the trial level is higher. Example: trial 5 with privilege 3 takes the
     * trial branch, and trial 3 with privilege 5 takes the privilege branch. With neither card the
     * button always offers to open.
     */
    private fun bindOpenNobleData(card: NobleRightCard) {
        val userPrivilegeCard = card.userPrivilegeCard
        val trialCard = card.trialCard
        val rightOpen = binding.cPanelInclude.rightOpen
        val nobleContainer = binding.cPanelInclude.nobleContainer
        val openContainer = binding.cPanelInclude.openContainer
        val nobleTitle = nobleContainer.findViewById<AppCompatTextView>(R.id.title)
        val nobleContent = nobleContainer.findViewById<AppCompatTextView>(R.id.subTitle)

        //按钮行为
        rightOpen.isVisible = true
        binding.cPanelInclude.lastInfo.visibility = View.GONE

        //绑定下底贵族信息
        if (currentBaron != null) {
            // Falls back to the first tier's tips when no tier is selected yet; a null tips shows
            // as empty text.
            binding.cPanelInclude.openInfo.text = currentBaron!!.tips ?: ""
        } else {
            // Reads the field, which bindNobleRightCard sets to the same detail just before
            // calling here.
            binding.cPanelInclude.openInfo.text = nobleRightCard.cardInfo.knight.tips ?: ""
        }

        when {
            trialCard != null && (userPrivilegeCard == null || trialCard.cardLevel > userPrivilegeCard.cardLevel) -> {
                bindUserTrialCard(trialCard, userPrivilegeCard, rightOpen, nobleContainer, openContainer, nobleTitle, nobleContent)
            }

            userPrivilegeCard != null -> {
                bindUserPrivilegeCard(userPrivilegeCard, rightOpen, nobleContainer, openContainer, nobleTitle, nobleContent)
            }

            else -> {
                rightOpen.text = "立即开通"
                rightOpen.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                rightOpen.setTextColor(Color.parseColor("#222222"))
                rightOpen.isEnabled = true
                nobleContainer.visibility = View.GONE
                openContainer.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_recharge_header)
            }
        }

        //处理皇帝等级的展示信息
        if (nobleData.type == maxNobleData.type) {
            // On tier 8 this overrides any branch above: the button is hidden, lastInfo is shown,
            // and the noble container appears only with a privilege card, not with a trial card
            // alone.
            rightOpen.visibility = View.GONE
            binding.cPanelInclude.lastInfo.visibility = View.VISIBLE
            binding.cPanelInclude.nobleContainer.visibility =
                if (userPrivilegeCard == null) View.GONE else View.VISIBLE
            // Clears the image background first, so the solid colour or header image set next is
            // the only background.
            openContainer.setBackgroundResource(0)
            if (nobleContainer.visibility == View.VISIBLE) {
                openContainer.setBackgroundColor(Color.parseColor("#1F1A17"))
            } else {
                openContainer.setBackgroundResource(R.mipmap.zentetec_noble_icon_bg_recharge_header)
            }
            binding.cPanelInclude.openInfo.text = ContextCompat.getString(this, R.string.noble_emp_content)
        }
    }

    /**
     * Compares the privilege card with the selected tier: higher means disabled, equal means
     * renew, lower means open. Example: a level-4 card shows renew on page index 3, disabled on
     * index 2 and open on index 5.
     */
    private fun bindUserPrivilegeCard(
        card: UserNobleCard,
        btn: AppCompatTextView,
        nobleContainer: ConstraintLayout,
        openContainer: LinearLayoutCompat,
        nobleTitle: AppCompatTextView,
        nobleContent: AppCompatTextView
    ) {
        binding.cPanelInclude.titleIcon.bindNobleIcon(card.cardLevel)
        if (card.cardLevel > nobleData.type) {
            btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_open_btn_disable)
            btn.text = "已开通更高等级贵族"
            btn.setTextColor(Color.WHITE)
            btn.isEnabled = false
        } else if (card.cardLevel == nobleData.type) {
            btn.text = "续费贵族"
            btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
            btn.setTextColor(Color.parseColor("#222222"))
            btn.isEnabled = true
        } else {
            btn.text = "立即开通"
            btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
            btn.setTextColor(Color.parseColor("#222222"))
            btn.isEnabled = true
        }

        //渲染内容1
        nobleContainer.visibility = View.VISIBLE
        // Clears the header image that the no-card branch may have set, so the solid colour shows.
        openContainer.setBackgroundResource(0)
        openContainer.setBackgroundColor(Color.parseColor("#1F1A17"))
        nobleTitle.text = "当前已开通贵族:${card.cardName ?: ""}"
        // SimpleDateFormat with only a pattern uses the device's default locale and time zone.
        nobleContent.text = "到期时间：${SimpleDateFormat("yyyy/MM/dd").format(card.expireTime)}"
    }

    /**
     * Title and icon come from the trial card, but the button state comes from the privilege card
     * when there is one. Example: trial 6 with privilege 2 shows renew on tier 2 and disabled on
     * tier 1; without a privilege card the button always offers to open.
     */
    private fun bindUserTrialCard(
        card: UserNobleCard,
        privilegeCard: UserNobleCard?,
        btn: AppCompatTextView,
        nobleContainer: ConstraintLayout,
        openContainer: LinearLayoutCompat,
        nobleTitle: AppCompatTextView,
        nobleContent: AppCompatTextView
    ) {
        binding.cPanelInclude.titleIcon.bindNobleIcon(card.cardLevel)
        if (privilegeCard != null) {
            if (privilegeCard.cardLevel > nobleData.type) {
                btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_open_btn_disable)
                btn.text = "已开通更高等级贵族"
                btn.setTextColor(Color.WHITE)
                btn.isEnabled = false
            } else if (privilegeCard.cardLevel == nobleData.type) {
                btn.text = "续费贵族"
                btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                btn.setTextColor(Color.parseColor("#222222"))
                btn.isEnabled = true
            } else {
                btn.text = "立即开通"
                btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
                btn.setTextColor(Color.parseColor("#222222"))
                btn.isEnabled = true
            }
        } else {
            btn.text = "立即开通"
            btn.setBackgroundResource(R.mipmap.zentetec_noble_icon_right_open_btn)
            btn.setTextColor(Color.parseColor("#222222"))
            btn.isEnabled = true
        }

        //渲染内容1
        nobleContainer.visibility = View.VISIBLE
        openContainer.setBackgroundResource(0)
        openContainer.setBackgroundColor(Color.parseColor("#1F1A17"))
        nobleTitle.text = "当前已开通贵族:${card.cardName ?: ""}(体验)"
        nobleContent.text = "到期时间：${SimpleDateFormat("yyyy/MM/dd").format(card.expireTime)}"
    }

    /**
     * Clears and refills on each successful load of the detail (initial load, recharge result,
     * event 130), so the eight entries always line up with the pages.
     */
    private fun buildBaronList(nobleRightCard: NobleRightCard) {
        if (nobleRightCard.cardInfo == null) return
        this.nobleRightCard = nobleRightCard
        val cardInfo = nobleRightCard.cardInfo
        // Cleared first, so repeated loads keep exactly eight entries whose order matches dataList
        // and the pages.
        badonList.clear()
        badonList.add(cardInfo.knight)
        badonList.add(cardInfo.baron)
        badonList.add(cardInfo.viscount)
        badonList.add(cardInfo.earl)
        badonList.add(cardInfo.marquis)
        badonList.add(cardInfo.duke)
        badonList.add(cardInfo.king)
        badonList.add(cardInfo.emperor)
    }

    /**
     * Stops every page except index, then starts index; index must be in 0..7.
     */
    private fun playAnim(index: Int) {
        //防止多播
        fragments.forEachIndexed { i, fragment ->
            if (index != i) {
                fragment.stopPlay()
            }
        }
        fragments[index].startPlay()
    }

    /**
     * A main-looper handler owned by this activity for the preload tasks and cleared in onDestroy;
     * the playback tasks use handler instead.
     */
    private val defaultHandler = Handler(Looper.getMainLooper())

    /**
     * The detail loads asynchronously; the preload runnable is posted 800 ms later whether or not
     * the response has arrived.
     */
    override fun initData() {
        super.initData()
        //获取贵族信息
        loadNobleDetail()

        defaultHandler.postDelayed(runnable, 800)
        PointReporter.reportSimpleEventWithParams("noble_page_show")
    }

    /**
     * Builds pages and tabs, sets the start page, and wires the buttons, the agreement checkbox
     * and the protocol link.
     */
    override fun initView() {
        launchTime = SystemClock.elapsedRealtime()
        nobleData = dataList.first()
        binding.toolbar.background = ColorDrawable(Color.parseColor("#110A02"))
        // Setting alpha 0 on the ColorDrawable makes the toolbar and tab backgrounds start out
        // fully transparent.
        binding.toolbar.background.alpha = 0
        binding.tabLayout.background = ColorDrawable(Color.parseColor("#110A02"))
        binding.tabLayout.background.alpha = 0

        fragments = arrayListOf()
        dataList.forEach { nobleData ->
            fragments.add(NoblePageFragment.create(nobleData))
        }

        // Each tab created also refreshes the panel's visibility and the bound card state.
        val tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(dataList[position].name)
            binding.cPanelInclude.cPanel.isVisible = isBindNobleRightCard
            if (::nobleRightCard.isInitialized) {
                bindNobleRightCard(nobleRightCard)
            }
        }

        // Registered before the adapter is set, so page selections from the start-page jump below
        // reach it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //提前加载动画
                val preIndex = (position - 1).coerceAtLeast(0)
                val nextIndex = (position + 1).coerceAtMost(fragments.size - 1)
                fragments[preIndex].bindData()
                fragments[nextIndex].bindData()

                //防止多播
                fragments.forEachIndexed { index, fragment ->
                    if (index != position && (fragment.isAdded || !fragment.isDetached)) {
                        fragment.stopPlay()
                    }
                }

                if (!isPlayingFirst) {
                    handler.removeCallbacksAndMessages(null)
                }
                handler.removeCallbacks(playerTask)
                handler.postDelayed(playerTask, 150)
                // nobleData is updated before bindNobleRightCard runs, so the button compares the
                // cards against the new tier.
                nobleData = dataList[position]

                // Guards the period before the first load, when badonList is still empty.
                if (badonList.size > position) {
                    currentBaron = badonList[position]
                }
                binding.cPanelInclude.cPanel.isVisible = isBindNobleRightCard
                if (this@NobleActivity::nobleRightCard.isInitialized) {
                    bindNobleRightCard(nobleRightCard)
                }
            }
        })
        val viewPager = binding.viewPager
        viewPager.setupFragmentPager(supportFragmentManager, lifecycle, fragments)
        tabMediator.attach()
        // A level of 0 or less keeps the first page. Level 3 selects page index 2.
        val cardLevel = getNobleCardLevel()
        val currentPageIndex = cardLevel - 1
        if (cardLevel > 0) {
            // Selects the tab after 30 ms, then sets the pager again without animation on the next
            // frame, so it settles on the target page.
            binding.tabLayout.postDelayed({
                val one = binding.tabLayout.getTabAt(currentPageIndex)
                binding.tabLayout.selectTab(one)
                //等待切换动画后再次纠正一次位置
                binding.viewPager.post {
                    binding.viewPager.setCurrentItem(currentPageIndex, false)
                    binding.viewPager.requestTransform()
                }
            }, 30)

            // Binds the target page repeatedly at 10, 20, 50 and 100 ms, so its data is bound
            // during the page switch.
            binding.viewPager.postDelayed({
                fragments[currentPageIndex].bindData()
            }, 10)

            binding.viewPager.postDelayed({
                fragments[currentPageIndex].bindData()
            }, 20)

            binding.viewPager.postDelayed({
                fragments[currentPageIndex].bindData()
            }, 50)

            binding.viewPager.postDelayed({
                fragments[currentPageIndex].bindData()
            }, 100)

            //确保默认绑定的是当前页面
            handler.postDelayed({
                // Plays only if the pager actually landed on the target page; otherwise
                // isPlayingFirst stays false and later page changes keep clearing handler.
                if (binding.viewPager.currentItem == currentPageIndex) {
                    isPlayingFirst = true
                    playAnim(currentPageIndex)
                }
            }, 300)
        } else {
            //确保默认绑定的是当前页面
            handler.postDelayed({
                // With no card level it plays whichever page is current after 300 ms.
                isPlayingFirst = true
                playAnim(binding.viewPager.currentItem)
            }, 300)
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.quetionBtn.setOnSingleClickListener {
            WebActivity.start(
                this, "https://social.example" + WebUrls.NOBLE_RULES_URL, "贵族功能服务协议"
            )
        }

        // An unchecked agreement box opens the protocol dialog, whose confirm checks the box and
        // opens the payment sheet; a checked box goes to the payment sheet directly.
        binding.cPanelInclude.rightOpen.setOnSingleClickListener {
            val isAgreeProtocol = binding.cPanelInclude.neverRemindCb.isChecked
            if (!isAgreeProtocol) {
                showPrivacyDialog()
            } else {
                showNoblePayBottomSheetDialogFragment()
            }
        }

        // After 100 ms the tab strip's top margin is set to the toolbar's measured height; the
        // cast requires a LinearLayoutCompat parent.
        binding.tabLayout.postDelayed({
            val layoutParams = binding.tabLayout.layoutParams as LinearLayoutCompat.LayoutParams
            layoutParams.topMargin = binding.toolbar.measuredHeight
            binding.tabLayout.layoutParams = layoutParams
        }, 100)

        // An empty click listener makes the panel consume its clicks, so taps do not reach the
        // views underneath.
        binding.cPanelInclude.cPanel.setOnClickListener { }

        // The agreement flag is stored per user id under sp_noble_agree and reads false when it
        // was never set.
        val isAgree: Boolean = com.blankj.utilcode.util.SPUtils.getInstance(UserInfo.getInstance().userId).getBoolean("sp_noble_agree")
        binding.cPanelInclude.neverRemindCb.isChecked = isAgree
        // Every change is saved, including the ones the protocol dialog makes.
        binding.cPanelInclude.neverRemindCb.setOnCheckedChangeListener { buttonView, isChecked ->
            SPUtils.getInstance(UserInfo.getInstance().userId).put("sp_noble_agree", isChecked)
        }

        // Builds the agreement line with a clickable span that opens the purchase protocol page.
        SpanUtils.with(binding.cPanelInclude.protocolTv)
            .append("确认支付及同意")
            .append("《贵族功能服务协议》")
            .setClickSpan(
                Color.parseColor("#ECDBB4"),
                false
            ) { v: View? ->
                WebActivity.start(
                    this, "https://social.example" + WebUrls.NOBLE_BUY_PROTOCOL_URL, "贵族功能服务协议"
                )
            }.create()
    }

    /**
     * Only defaultHandler is cleared here.
     */
    override fun onDestroy() {
        super.onDestroy()
        defaultHandler.removeCallbacksAndMessages(null)
    }

    private fun isExpMaxCard(): Boolean {
        return getNobleCardLevel() == currentUserExt.decorateCardLevel && currentUserExt.decorateCardLevel >
                currentUserExt.fullCardLevel
    }

    /**
     * 获取贵族信息
     */
    private fun loadNobleDetail() {
        // A failure is ignored and the panel keeps its last state; a success with null data is
        // also ignored.
        viewModel.getMyNobleDetail(object : ResponseCallback<NobleRightCard>(this) {
            override fun onSuccessful(response: GamResponse<NobleRightCard>) {
                response.data?.let { bindNoble(it) }
            }

            override fun onFailure(status: Int, msg: String) {
            }
        })
    }

    /**
     * Runs on the main thread. Code 1 carries a recharge result as JSON in stringData; code 130
     * reloads the detail directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        // 1: recharge result, 130: noble detail changed
        if (event.code == 1) {
            val strCallback = event.stringData
            if (StringUtils.isEmpty(strCallback)) {
                return
            }

            LogUtils.e(" RECHARGE valueString:$strCallback")
            // The callback string is parsed into WxPayRequest.PayCallbackBean with Gson.
            val bean = GsonUtils.fromJson(
                strCallback,
                WxPayRequest.PayCallbackBean::class.java
            )
            // Only recharge results whose action is buyNoble reload the detail; other payments are
            // ignored.
            if (bean.action == "buyNoble") {
                loadNobleDetail()
            }
        } else if (event.code == 130) {
            loadNobleDetail()
        }
    }

    private var protocolDialog: RechargeProtocolDialog? = null
    private fun showPrivacyDialog() {
        // Returns while a dialog is already showing, so repeated taps do not stack dialogs.
        if (protocolDialog?.isShow == true) {
            return
        }
        protocolDialog = RechargeProtocolDialog(
            this, "《贵族功能服务协议》", true
        )
        protocolDialog?.setPrivacyTitle("《贵族功能服务协议》")
        protocolDialog?.setPrivacyUrl(WebUrls.appendAppParams(WebUrls.NOBLE_BUY_PROTOCOL_URL))
        protocolDialog?.setDialogClickCallBack(object : PopCallback<Any?> {
            override fun define(data: Any?) {
                // Confirming checks the box, which the checkbox listener persists, then opens the
                // payment sheet.
                binding.cPanelInclude.neverRemindCb.isChecked = true
                showNoblePayBottomSheetDialogFragment()
            }

            override fun cancel() {
                super.cancel()
                // Cancelling unchecks the box, which also persists false.
                binding.cPanelInclude.neverRemindCb.isChecked = false
            }

            override fun dialogDismiss() {
                super.dialogDismiss()
            }
        })
        val dialog =
            XPopup.Builder(this).navigationBarColor(Color.BLACK).asCustom(protocolDialog)
        dialog.show()
    }

    private fun showNoblePayBottomSheetDialogFragment() {
        // Returns silently when the current page has no owner or no data yet. Reading
        // nobleRightCard needs a detail with cardInfo to have been loaded first.
        val nobleOwner = fragments[binding.viewPager.currentItem].getNobleOnwer() ?: return
        val nobleData = fragments[binding.viewPager.currentItem].getNobleData() ?: return
        val dialogFragment = NoblePayBottomSheetDialogFragment(this).apply {
            this.nobleRightCard = this@NobleActivity.nobleRightCard
            this.nobleOwner = nobleOwner
            this.nobleData0 = nobleData
        }
        dialogFragment.show()
    }

    /**
     * Makes the bars transparent and full screen with the toolbar as the title bar, then sizes the
     * bottom spacer.
     */
    override fun setStatusBar() {
            ImmersionBar.with(this).apply {
                transparentBar()
                fullScreen(true)
                statusBarDarkFont(false)
                ImmersionBar.setTitleBar(this@NobleActivity, binding.toolbar)
                autoNavigationBarDarkModeEnable(true)
                navigationBarColor(R.color.noble_page_main)
                init()
            }
            // After 120 ms the spacer is set to the navigation bar height, but never below 10 dp;
            // for example, a reported height of 0 gives 10 dp.
            binding.cPanelInclude.root.postDelayed({
                binding.cPanelInclude.navigationBarSpace.updateLayoutParams {
                    height = if (DeviceUtils2.isNavBarHeightFromBarUtils()) {
                        BarUtils.getNavBarHeight().coerceAtLeast(10.dpToPx())
                    } else {
                        ImmersionBar.getNavigationBarHeight(this@NobleActivity).coerceAtLeast(10.dpToPx())
                    }
                }
            }, 120)
    }

    /**
     * The user's highest card level, used to pick the start page.
     */
    private fun getNobleCardLevel() = currentUserExt.maxCardLevel
}
