/*
 * Hosts a tabbed chat square: each titled tab from a loaded ChatSquareResponse becomes a group
 * chat page in a ViewPager2, and one recruitment page always comes last. initData and onNewIntent
 * ask the view model for data, and bindSquareResponse rebuilds the pages when it arrives.
 * fragments, currentFragment and pendingTabIndex are shared by the tab, page and touch callbacks.
 * A draggable float window, a rotating banner and a recruit message bar sit around the pager, and
 * keyboard state and the lifecycle show or hide them. onDestroy deletes the tab groups'
 * conversations and tears the chat down.
 */
package com.zy.gamapp.ui.chat.chat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.zy.gamapp.base.ChatRefreshListener
import com.zy.gamapp.base.TouchAreaExpander
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.ActivityChatSquareBinding
import com.zy.gamapp.family.FamilyRecruitFragment
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.ChatSquareResponse
import com.zy.gamapp.utils.AppLogger
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.viewModelProvider
import com.zy.gamlib.base.utils.BindEventBus
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.bean.BannerBean
import app.moment2.BannerAdapter
import floatwindow.FloatWindow
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pay.RechargeConfig
import offline.OfflineMessageParser
import com.zy.banner.transformer.AlphaPageTransformer
import ui.EventMessage
import kotlin.math.abs

/**
 * Registered on the EventBus so the sticky onMessageEvent handler can update the unread badge.
 */
@BindEventBus
class ChatSquareActivity :BaseMvvmActivity<ActivityChatSquareBinding, ChatSquareViewModel>() , ChatRefreshListener {
    /**
     * Set by prepareChatArguments, so after a bind it holds the chat info of the last tab
     * processed. onBannerClick sends its id as othersUid.
     */
    var chatInfo: ChatInfo? = null
    /**
     * The last bound response. refreshGroupList and onDestroy read its tabs for group ids.
     */
    var squareResponse: ChatSquareResponse? = null
    /**
     * Read from the launch or new intent. It is cleared by selectFamilyRecruitTab, so the jump to
     * the recruit tab happens once per request.
     */
    var selectFamilyRecruit: Boolean = false

    /**
     * The guide popup from showRankGuide. updateRankEntry dismisses and clears it when the rank
     * entry is hidden.
     */
    internal var rankPopup: PopupWindow? = null

    /**
     * Built once in initView and destroyed in onDestroy. Keyboard, pause and resume only show or
     * hide it.
     */
    private var floatWindow: FloatWindow? = null

    /**
     * The float window's position in pixels. Its drag listener keeps this up to date, and the
     * delayed moveTo in initView uses it.
     */
    private var floatWindowX = 0f

    private var floatWindowY = 0f

    /**
     * Called when the app returns to the foreground. Only a ChatSquareFragment page is refreshed,
     * with a 1000 value passed on to initGroupChat. A recruit page is left as is.
     */
    override fun refresh() {
        FileLogger.logDebug(
            "fkTestChat",
            "foreground",
        )
        // Read into a local so the smart cast in the is check holds for the call.
        val fragment = currentFragment
        if (fragment is ChatSquareFragment) {
            fragment.initGroupChat("onAppReturnToForeground", 1000)
        }
    }

    /**
     * Fills in the chat info for a new page. Offline-push data in the bundle takes priority over
     * the ChatInfo that was put there. If neither yields a ChatInfo, it starts an IM login and
     * returns without giving the fragment its arguments. Any exception is printed and swallowed,
     * so the page may end up with no arguments at all.
     */
    private fun prepareChatArguments(
        fragmentArgs: Bundle,
        chatSquareFragment: ChatSquareFragment,
    ) {
        try {
            // When the bundle holds a parsed offline message, its sender and chat type replace the
            // tab's group ChatInfo.
            val offlineMessageBean = OfflineMessageParser.parse(fragmentArgs)
            if (offlineMessageBean != null) {
                val info = ChatInfo()
                info.type = offlineMessageBean.chatType
                info.id = offlineMessageBean.sender
                chatInfo = info
                // The built ChatInfo is written back under the same key that the non-offline
                // branch reads.
                fragmentArgs.putSerializable("ChatInfo", info)
                AppLogger.log(TAG, "offline mChatInfo: $chatInfo")
            } else {
                // A missing entry or one of another type ends up as null here, because of the
                // nullable cast or the caught exception.
                chatInfo = fragmentArgs.getSerializable("ChatInfo") as ChatInfo?
                if (chatInfo == null) {
                    // Passes null instead of fragmentArgs, so the login callback gets no bundle to
                    // use.
                    loginIm(null, chatSquareFragment)
                    return
                }
            }
            // Only reached when chatInfo was found, so the fragment sees the updated bundle.
            chatSquareFragment.arguments = fragmentArgs
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The three launchers differ only in their extras: GROUP_ID is read into targetGroupId, and
     * selectFamilyRecruit into the flag of the same name.
     */
    companion object {
        private const val TAG = "ChatSquareActivity:"

        fun start(context: Context) {
            val intent = Intent(context, ChatSquareActivity::class.java)
            context.startActivity(intent)
        }

        fun startWithGroupId(context: Context, groupId: String) {
            val intent = Intent(context, ChatSquareActivity::class.java)
            intent.putExtra("GROUP_ID", groupId)
            context.startActivity(intent)
        }

        fun startWithRecruitSelection(context: Context, selectFamilyRecruit: Boolean) {
            val intent = Intent(context, ChatSquareActivity::class.java)
            intent.putExtra("selectFamilyRecruit", selectFamilyRecruit)
            context.startActivity(intent)
        }
    }

    override val viewModel: ChatSquareViewModel get() {
        return viewModelProvider(lazy(ChatSquareActivitySpecialInlinedGetActivityViewModelClosure(this)))
            .get(ChatSquareViewModel::class.java)
    }

    /**
     * Does nothing for a null or empty list, so the banner area keeps the visibility it had.
     * Otherwise it shows the area and sets up looping, a 0.5 alpha transform, a gallery inset and
     * the indicator.
     */
    private fun showBanners(banners: List<BannerBean>?) {
        if (banners == null || banners.isEmpty()) return
        with(binding) {
            bannerLayout.visible()
            // Pages advance every 3000 ms.
            banner.setLoopTime(3000L)
            banner.setPageTransformer(AlphaPageTransformer(0.5f))
            banner.setBannerGalleryEffect(5.dpToPx(), 5.dpToPx())
            banner.setIndicator(guideIndicator, false)
            banner.setAdapter(BannerAdapter(banners))
            banner.setOnBannerListener { data, realPosition, _ ->
                this@ChatSquareActivity.onBannerClick(data, realPosition)
            }
        }
    }

     /**
      * The down-point in pixels, used to judge which way a gesture moves.
      */
     private var touchDownX = 0
     private var touchDownY = 0
     /**
      * Set once a gesture is judged vertical, so the pager is disabled only once per gesture.
      */
     private var pagerInputLocked = false

     /**
      * Stops horizontal paging during a mostly vertical drag, so scrolling inside a chat page does
      * not change tab. For example, with a 10 dp slop of 30 px, a move of dx 4 and dy 40 locks the
      * pager. The event is always passed on to super, so children still get it.
      */
     override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x.toInt()
                touchDownY = ev.y.toInt()
                // A new gesture unlocks. Pager input is only turned back on in the up or cancel
                // branch.
                pagerInputLocked = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!pagerInputLocked) {
                    val dx = abs(ev.x.toInt() - touchDownX)
                    val dy = abs(ev.y.toInt() - touchDownY)
                    val slop = 10.dpToPx()
                    // Both conditions are needed: dy must beat dx so that a diagonal swipe that is
                    // mostly sideways still pages.
                    if (dy > dx && dy > slop) {
                        pagerInputLocked = true
                        binding.viewpager.setUserInputEnabled(false)
                    }
                }
            }
            // Every gesture end re-enables paging, even if it was never locked.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pagerInputLocked = false
                touchDownX = 0
                touchDownY = 0
                binding.viewpager.setUserInputEnabled(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The pager's page list, in tab order. It is shared by reference with ChatPagerAdapter and
     * read by the tab and page callbacks by position.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Updated by both the tab-selected and the page-selected callbacks.
     */
    private var currentFragment: Fragment? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Sends a banner click by its redirectUrl. Two literal keys open the recharge or VIP dialog,
     * an http prefix opens a web page with uid extras, and an inner URL opens in-app. Any other
     * value and an empty value do nothing.
     */
    private fun onBannerClick(data: Any, realPosition: Int) {
        val bean = data as BannerBean
        if (TextUtils.isEmpty(bean.redirectUrl)) return
        // The recharge dialog takes its scene and required diamonds from RechargeConfig, not from
        // the banner.
        if (bean.redirectUrl == "recharge_dialog") {
            DialogHelper.getInstance().showRechargeDialog(this, RechargeConfig.getScene(), RechargeConfig.getRequiredDiamond())
        } else if (bean.redirectUrl == "buy_vip_dialog") {
            DialogHelper.getInstance().showBuyVipDialog(this, "")
        } else {
            // The prefix check also matches https links.
            if (bean.redirectUrl.startsWith("http")) {
                val map: MutableMap<String, String> = HashMap()
                map["myUid"] = UserInfo.getInstance().userId
                // othersUid is added only when a chatInfo with an id has been set by a bind.
                chatInfo?.id?.let { map["othersUid"] = it }
                val url = bean.redirectUrl
                FileLogger.logDebug("h5AddId", "family url:$url")
                WebUrls.openWebPage(
                    this,
                    url,
                    bean.title,
                    "banner",
                    map,
                )
            } else if (NumberUtils.isInnerUrl(bean.redirectUrl)) {
                NumberUtils.openInnerUrl(
                    this,
                    bean.redirectUrl,
                )
            }
        }
    }


        /**
     * bind data
     */
    private fun bindSquareResponse(response: ChatSquareResponse) {
        // Rebuilds all pages from a response. Titled tabs become group chat pages, and then one
        // recruit page is added at the end. The adapter is replaced, any pending jump is applied,
        // and the old tab mediator is swapped for a new one. titleList and fragments grow in step,
        // so titleList[position] matches each page.
        val me = this
        // The shared list is cleared before the new adapter exists. Callbacks that index it by
        // position check its size first.
        fragments.clear()
        squareResponse = response
        
        // Relies on squareResponse being set just above.
        refreshGroupList()
        
        // Show how many families are recruiting
        showRecruitNum(response.familyRecruitNum)
        
        // tab titles
        val titleList: MutableList<String?> = ArrayList()
        val tabChannelList = response.squareTabs
        if (tabChannelList != null) {
            // Tabs with a null title get no page, and pendingTabIndex counts pages only.
            for ((index, tabChannel) in tabChannelList.withIndex()) {
                
                // Example: tabs A, B with a null title, then C with C as the target group. The
                // pages are A and C, and pendingTabIndex becomes 1.
                if (tabChannel.tab != null) {
                    titleList.add(tabChannel.tab)
                    //父类的构建函数，构建的是群组类型
                    val chatInfo = GroupInfo()
                    chatInfo.type = V2TIMConversation.V2TIM_GROUP
                    chatInfo.id = tabChannel.groupId
                    chatInfo.chatName = tabChannel.tab
                    chatInfo.faceUrl = ""
                    // Build chat fragment
                    val bundle = Bundle()
                    bundle.putSerializable("ChatInfo", chatInfo)


                    
                    val chatFragment = ChatSquareFragment()
                    prepareChatArguments(bundle, chatFragment)
                    
                    // 加入 ViewPager 集合
                    fragments.add(chatFragment)
                }
                
                // Check if this tab corresponds to the target of our starting group
                if (tabChannel.tab != null && targetGroupId.isNotEmpty() && tabChannel.groupId == targetGroupId) {
                    // Read after the recruit page is added. Since that page is last, this index
                    // still points at the chat page.
                    pendingTabIndex = fragments.size - 1
                }
            }
        }
        
        // Add recruitment Fragment
        titleList.add("招募")
        // The recruit page is always last, whether or not there are chat tabs. With no tabs it is
        // the only page.
        fragments.add(FamilyRecruitFragment.create())
        
        // The old mediator is detached before the adapter changes, so it does not react to the new
        // adapter. A fresh one is attached at the end.
        tabMediator?.detach()
        val pagerAdapter = ChatPagerAdapter(this, fragments)
        binding.viewpager.adapter = pagerAdapter
        
        // Check if we need to jump to the recruitment tab
        if (selectFamilyRecruit) {
            me.selectFamilyRecruitTab()
        }
        
        // Jump to the tab of the requested group
        if (pendingTabIndex != -1) {
            // The index is only used if it is within the new adapter's range. It is then reset, so
            // a later bind does not jump again.
            val itemCount = binding.viewpager.adapter?.itemCount ?: 0
            if (pendingTabIndex in 0 until itemCount) {
                binding.viewpager.setCurrentItem(pendingTabIndex)
            }
            pendingTabIndex = -1
        }
        
        // init tabs
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab: TabLayout.Tab, position: Int ->
            val textView = TextView(binding.tabLayout.context)
            // New tabs start with the unselected style. The selected style is applied by the
            // OnTabSelectedListener set in initView.
            textView.text = titleList[position]
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setTextColor(Color.parseColor("#A6A6A6"))
            tab.setCustomView(textView)
        }
        tabMediator?.attach()
    }

     /**
      * Shows the recruit bar with a local barrage message when num is positive. A zero or negative
      * count leaves the bar as it was.
      */
     private fun showRecruitNum(num: Int) {
        if (num > 0) {
            // For example, num 3 gives a text that starts with the count 3, under the key
            // recruit_create.
            val fakeContent = "${num}个家族火热招募中，加入即可领取奖励！"
            val fakeMessage = NotifyBarrageMessage()
            fakeMessage.setContent(fakeContent)
            fakeMessage.setKey("recruit_create")
            
            binding.familyRecruitMsgScrollerView.visibility = View.VISIBLE
            binding.familyRecruitMsgScrollerView.showMessage(fakeMessage)
        }
    }

    // Group requested on start and the tab index to jump to
    private var targetGroupId: String = ""
    /**
     * -1 means no jump is pending. bindSquareResponse sets it and clears it.
     */
    private var pendingTabIndex: Int = -1

    /**
     * Loads the square and banners (argument 40). The current group chat is torn down first so a
     * stale chat does not stay active.
     */
    public override fun initData() {
        GroupChatManagerKit.getInstance().destroyChat()
        viewModel.loadChatSquare()
        viewModel.loadBanners(40)
    }

    /**
     * Each new square emission rebuilds every page. A banner emission only sets up the banner.
     */
    override fun initObserve() {
        viewModel.chatSquareData.observe(this) { squareResponse: ChatSquareResponse ->
            bindSquareResponse(
                squareResponse,
            )
        }
        viewModel.bannerData.observe(this) { banners: List<BannerBean>? ->
            showBanners(
                banners,
            )
        }
    }

    override fun initView() {
        val me = this
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        binding.ivBack.setThrottledClickListener { finish() }
        val backView: View = binding.ivBack
        // 10 dp of extra touch area for the back button. TouchAreaExpander is posted on the parent
        // so it runs after layout.
        val touchExpand = 10.dpToPx()
        (backView.parent as View).post(TouchAreaExpander(backView, touchExpand))
        // Starts the badge from the total unread count minus one. updateUnreadBadge hides the
        // badge when the result is zero or less.
        updateUnreadBadge(ConversationManagerKit.getInstance().allUnReadNumber - 1)

        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.TRANSPARENT))
        // Styles the selected tab bold, black and 15 sp, and the unselected ones grey and 14 sp.
        // Selection also sets currentFragment and shows or hides the recruit bar.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView as? TextView
                if (tabTextView != null) {
                    tabTextView.setTypeface(null, Typeface.BOLD)
                    tabTextView.setTextColor(Color.BLACK)
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                }
                val fragmentIndex = tab?.position

                // The tab position is used as a direct index into fragments, which assumes tab and
                // page positions line up.
                this@ChatSquareActivity.setCurrentFragment(fragmentIndex?.let { getFragments()[it] })
                fragmentIndex?.let { me.refreshRecruitMsgVisibility(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView as? TextView
                if (tabTextView != null) {
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                    tabTextView.setTextColor(Color.parseColor("#A6A6A6"))
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Init float window
        floatWindowX = ScreenUtils.getScreenWidth() - 94.dpToPx().toFloat()
        // Example: on a 1080×2340 screen at density 3, x is 1080 − 282 = 798 and y is 2340 × 0.47
        // ≈ 1099.8.
        floatWindowY = (ScreenUtils.getScreenHeight() * 0.47).toFloat()
        FileLogger.logDebug(
            TAG,
            "floatWindowX:$floatWindowX|floatWindowY:$floatWindowY",
        )
        // The null check keeps a window that was already built when initView runs again.
        if (floatWindow == null) {
            floatWindow = FloatWindow.Builder(this, binding.bannerLayout)
                .setDismissible(false)
                .setDraggable(true)
                .setSnapToEdge(false)
                .setKeepInScreen(true)
                .setPosition(floatWindowX.toInt(), floatWindowY.toInt())
                .setOnPositionChangedListener { x: Float, y: Float ->
                    me.floatWindowX = x
                    // Each drag stores the new position, which the delayed moveTo below uses.
                    me.floatWindowY = y
                }
                .build()
        }

        // The window floats the banner layout. It stays visible, but it is hidden while the
        // keyboard is open or the activity is paused.
        floatWindow?.show()

        // Restore the float window position after a delay
        handler.postDelayed({
            // Runs 500 ms later and moves the window back to the stored coordinates. onDestroy
            // removes all pending handler callbacks.
            me.floatWindow?.moveTo(me.floatWindowX.toInt(), me.floatWindowY.toInt())
        }, 500)

        // Unregisters first so repeated initView calls do not stack listeners on this window.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow())
        // A keyboard height of 100 or less counts as closed and shows the float window. Anything
        // taller hides it.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (height <= 100) {
                me.showFloatWindow()
            } else {
                me.hideFloatWindow()
            }
        }

        binding.familyRecruitMsgScrollerView.setOnClickListener {
            me.selectFamilyRecruitTab()
        }

        // Page swipes keep currentFragment in line, and a chat page is told through changePage
        // whenever it becomes current.
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The bounds check guards against positions reported while fragments is being
                // cleared and refilled.
                if (position >= 0 && position < getFragments().size) {
                    this@ChatSquareActivity.setCurrentFragment(getFragments()[position])
                }
                val fragment = this@ChatSquareActivity.getCurrentFragment()
                if (fragment != null && fragment is ChatSquareFragment) {
                    fragment.changePage()
                }
            }
        })
    }

    /** GIF search results need the room of the banner above the chat. */
    fun onGifSearchResult() {
        binding.bannerLayout.visibility = View.GONE
    }

    /** The emoji panel opens under the chat: the banner gives way to it. */
    fun showEmojiPanel() {
        binding.bannerLayout.visibility = View.GONE
    }

    /**
     * Jumps the pager to each FamilyRecruitFragment it finds. Only one is added, so this selects
     * it. It then clears the request flag.
     */
    fun selectFamilyRecruitTab() {
        var index = 0
        for (fragment in fragments) {
            if (fragment is FamilyRecruitFragment) {
                binding.viewpager.setCurrentItem(index)
            }
            index++
        }
        // Cleared even when no recruit page exists yet, so the jump is not retried.
        selectFamilyRecruit = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val me = this
        // Reads the extras before initData runs its loads, so bindSquareResponse sees the
        // requested tab and group.
        selectFamilyRecruit = getIntent().getBooleanExtra("selectFamilyRecruit", false)
        targetGroupId = getIntent().getStringExtra("GROUP_ID") ?: ""
        
        // Also set in onResume and cleared in onStop, so it is true only while the activity is
        // started.
        ChatSquareMemoryCache.inChatSquare = true
        
        // Register the family recruit barrage listener
        ChatManagerKit.observerFamilyRecruitMsg(this) { message: NotifyBarrageMessage ->
            val currentFragment = me.getCurrentFragment()
            // Incoming recruit messages always reach the bar, but the bar is made visible only
            // when a non-recruit page is current. With no current page yet, it keeps its
            // visibility.
            if (currentFragment != null && currentFragment !is FamilyRecruitFragment) {
                binding.familyRecruitMsgScrollerView.visibility = View.VISIBLE
            }
            binding.familyRecruitMsgScrollerView.showMessage(message)
        }
    }

    /**
     * Show or hide the recruit message bar for the selected page
     */
    internal fun refreshRecruitMsgVisibility(position: Int) {
        // Hides the recruit bar on the recruit page. On other pages it shows the bar only if it
        // already holds a message. An empty list or a position past the end does nothing.
        val list = fragments
        if (list.size == 0) return
        
        if (position >= fragments.size) {
            return
        }
        val tabFragment = fragments[position]
        if (tabFragment is FamilyRecruitFragment) {
            binding.familyRecruitMsgScrollerView.visibility = View.GONE
        } else {
            if (binding.familyRecruitMsgScrollerView.hasMessage()) {
                binding.familyRecruitMsgScrollerView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keep the cached group ids in line with the square tabs
     */
    fun refreshGroupList() {
        // Rebuilt from scratch, so groups from an older response are dropped. Tabs with a null
        // groupId are skipped.
        ChatSquareMemoryCache.groupList.clear()
        val response = squareResponse
        if (response != null && response.squareTabs != null) {
            for (tab in response.squareTabs!!) {
                val groupId = tab.groupId
                if (groupId != null) {
                    ChatSquareMemoryCache.groupList.add(groupId)
                }
            }
        }
    }

    /**
     * Deletes the local conversations of every tab group, each id built as group_ plus the group
     * id. It then tears down the chat, destroys the float window and removes all pending handler
     * callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Collect the group conversation ids
        val groups: ArrayList<String> = ArrayList()
        val response = squareResponse
        if (response != null && response.squareTabs != null) {
            for (tab in squareResponse!!.squareTabs!!) {
                if (tab.groupId != null) {
                    groups.add("group_" + tab.groupId)
                }
            }
        }
        if (!groups.isEmpty()) {
            viewModel.deleteConversations(groups)
        }

        // The chat is torn down here, as it also is in initData and onNewIntent.
        GroupChatManagerKit.getInstance().destroyChat()
        
        floatWindow?.destroy()
        floatWindow = null
        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(eventMessage: EventMessage<*>) {
        // Only events with code 57 are handled. Since the subscription is sticky, one posted
        // before registration is also delivered.
        if (eventMessage.getCode() == 57) {
            updateUnreadBadge(eventMessage.getIntData())
        }
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance re-reads both extras and reloads. The reload rebuilds the pages and
        // applies the new target tab and recruit selection.
        selectFamilyRecruit = intent.getBooleanExtra("selectFamilyRecruit", false)
        targetGroupId = intent.getStringExtra("GROUP_ID") ?: ""
        GroupChatManagerKit.getInstance().destroyChat()
        viewModel.loadChatSquare()
        viewModel.loadBanners(40)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard and the float window while paused. onResume shows the window again.
        KeyboardUtils.hideSoftInput(this)
        hideFloatWindow()
    }

    override fun onResume() {
        super.onResume()
        ChatSquareMemoryCache.inChatSquare = true
        showFloatWindow()
    }

    override fun onStop() {
        super.onStop()
        ChatSquareMemoryCache.inChatSquare = false
    }

    /**
     * Example: 5 shows "5", 100 or more shows "99+", and 0 or less hides the badge.
     */
    fun updateUnreadBadge(count: Int) {
        if (count > 0) {
            binding.unreadTv.visible()
            binding.unreadTv.text = if (count >= 100) "99+" else count.toString()
        } else {
            binding.unreadTv.gone()
        }
    }

    /**
     * Shows the rank entry with its click handler and, the first time, a guide popup. When showTop
     * is false, it hides the entry and dismisses and drops any guide.
     */
    fun updateRankEntry(info: Conf) {
        if (info.showTop) {
            binding.ivRank.setThrottledClickListener(callback = ChatSquareActivityShowTopRankClosure(info, this))
            binding.ivRank.visible()
            showRankGuide(binding.ivRank, this)
        } else {
            binding.ivRank.gone()
            rankPopup?.dismiss()
            rankPopup = null
        }
    }

    private fun showRankGuide(anchor: View, context: Context) {
        // The stored flag makes the guide appear only once. It is set before the popup shows, so a
        // failed inflate still counts as shown.
        val isGuideShow = SPUtils.getInstance().getBoolean("sp_family_rank_guide", false)
        if (isGuideShow) {
            return
        }
        SPUtils.getInstance().put("sp_family_rank_guide", (true))
        val view = LayoutInflater.from(context).inflate(R.layout.popup_family_rank, null)
        
        // Create PopupWindow
        rankPopup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        rankPopup?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rankPopup?.isOutsideTouchable = (true)
        // The popup is shown anchored to the rank icon, offset −122 dp across and 2 dp down. Any
        // tap on it or outside it dismisses it.
        rankPopup?.isFocusable = (true)
        
        // Click popup to dismiss
        view.setThrottledClickListener {
            rankPopup?.dismiss()
        }
        
        // Show popup below the anchor
        rankPopup?.showAsDropDown(anchor, (-122).dpToPx(), 2.dpToPx())
    }

    /**
     * Does nothing before initView builds the window or after onDestroy clears it.
     */
    fun showFloatWindow() {
        floatWindow?.show()
    }

    fun hideFloatWindow() {
        floatWindow?.hide()
    }

    /**
     * Logs in to IM with the stored user id and signature. Relogin gets the fragment, the bundle
     * and this activity.
     */
    fun loginIm(fragmentArgs: Bundle?, chatSquareFragment: ChatSquareFragment) {
        V2TIMManager.getInstance().login(
            UserInfo.getInstance().userId,
            UserInfo.getInstance().userSig,
            Relogin(chatSquareFragment, fragmentArgs, this),
        )
    }

    fun getCurrentFragment(): Fragment? {
        return currentFragment
    }

    fun setCurrentFragment(fragment: Fragment?) {
        this.currentFragment = fragment
    }

    fun getFragments(): List<Fragment> {
        return fragments
    }

}
