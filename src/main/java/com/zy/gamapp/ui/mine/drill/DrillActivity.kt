/*
 * Shows the diamond privilege levels as two linked ViewPager2s: a top pager of level cards and a
 * detail pager of one privilege fragment per level. initView builds both pagers and the click
 * handlers, then initData asks the view model to load. Each response reaches the observer set in
 * initObserve, which fills the top pager, fills the fragments and shows or hides the pay bar.
 * Selecting a page in either pager moves the other to the same position. An event with code 1
 * reloads the data.
 */
package com.zy.gamapp.ui.mine.drill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.ActivityCrystalDrillBinding
import com.zy.gamapp.model.responseBean.DrillDataResponse
import com.zy.gamapp.model.responseBean.PrivilegeCard
import com.zy.gamapp.model.responseBean.PrivilegeCardItem
import com.zy.gamapp.ui.mine.recharge.RechargeActivity
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.ActivityRoute
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.EventMessage

/**
 * 钻石特权对应的页面
 */
@ActivityRoute
class DrillActivity
    : BaseMvvmActivity<ActivityCrystalDrillBinding, DrillViewModel>() {
    // currentLevel lives in the companion, so it is one value for the whole process rather than
    // per activity instance.
    companion object {
        private val MAX_LEVEL = 7

        fun launch(context: Context) {
            context.startActivity(Intent(context, DrillActivity::class.java))
        }

        fun start(context: Context?) {
            context?.let { launch(it) }
        }

        /** The user's diamond level of the last load; the top pager marks its page. */
        var currentLevel = 0

        /**
         * Returns 7, the number of levels and of detail pages.
         */
        fun getLevelLimit(): Int {
            return MAX_LEVEL
        }
    }


    override val viewModel: DrillViewModel by lazy {
        getActivityViewModel<DrillViewModel>()
    }

    // Seven fragments for levels 1 to 7, so the fragment at index i shows level i + 1, matching
    // the top pager's page order.
    private val fragmentList: MutableList<DrillPrivilegeFragment> by lazy {
        ArrayList<DrillPrivilegeFragment>().also { list ->
            for (i in 1..7) {
                list.add(DrillPrivilegeFragment.newInstance(i))
            }
        }
    }

    // Each fragment gets a list shaped as [placeholder, privileges of its level, empty
    // placeholder]. Example: index 0 reads key "1", so with two level-1 items it receives four
    // entries, the first with cardLevel 0. When cardItemMap is null the fragments keep their old
    // lists, but the detail pager is still set up again on every response.
    private fun bindFragments(resp: DrillDataResponse) {
        val itemMap = resp.cardItemMap
        itemMap?.let { items ->
            fragmentList.forEachIndexed { index, fragment ->
                val placeholder = PrivilegeCardItem().apply {//占位
                    cardLevel = index
                }
                val cardItems = mutableListOf(placeholder)
                items[(index + 1).toString()]?.let { list ->//当前等级的特权
                    cardItems.addAll(list)
                }
                cardItems.add(PrivilegeCardItem())//占位
                fragment.setList(cardItems)
                // The user's own privilege item for this level, looked up by the same string key;
                // it may be null.
                val highestPrivilege = resp.itemMap?.get((index + 1).toString())//现在的用户所达到钻级的的特权
                fragment.setUserPrivilegeItem(highestPrivilege)
            }

        }
        binding.vp2DrillDetail.setupFragmentPager(
            supportFragmentManager,
            lifecycle,
            fragmentList
        )
    }


    // The RecyclerView inside ViewPager2 gets side padding with clipToPadding off, so parts of
    // neighbouring cards stay visible beside the current one.
    private fun setupTopPager() {
        binding.vp2Drill.apply {
            offscreenPageLimit = 1
            adapter = DrillTopVpAdapter()
            getChildAt(0).let {
                it as RecyclerView
                it.setPadding(32.dpToPx(), 0, 16.dpToPx(), 0)
                it.clipToPadding = false
            }
        }
        binding.vp2Drill.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Keeps the detail pager on the same level and swaps the light image, so bgLight needs
            // an entry for every page position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.vp2DrillDetail.setCurrentItem(position)
                binding.ivLight.apply {
                    setImageResource(DrillResUtils.bgLight[position])
                }
                // The rebind of the selected card is posted to run after this callback returns
                // rather than inside it.
                handler.post {
                    binding.vp2Drill.adapter?.notifyItemChanged(position)
                }
                // Stops the animation on every other card that is currently bound; positions
                // without a view holder give null and are skipped.
                binding.vp2Drill.adapter?.let {
                    val recyclerView = binding.vp2Drill.getChildAt(0) as? RecyclerView
                    val count = it.itemCount
                    for (i in 0 until count) {
                        if (i != position) {
                            (recyclerView?.findViewHolderForAdapterPosition(i) as?
                                    DrillTopVpAdapter.DrillTopViewHolder)?.svgDrillView?.stopAnimation()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    // Picks the page to open from the user's record. Only when state is 1, level is 1 to 7 and all
    // 7 cards are present: level 3 always moves on, level 7 never does, and other levels move on
    // only if expInt is at least the current card's retainExp. Example: level 2, expInt 500,
    // retainExp 300 gives cardLevel 3 and page index 2; with expInt 100 it stays on index 1. Level
    // 1 without enough exp makes no jump.
    private fun updateTopPager(resp: DrillDataResponse) {
        (binding.vp2Drill.adapter as? DrillTopVpAdapter)?.let {
            it.setList(buildTopItems(resp))
        }
        binding.vp2Drill.adapter?.notifyDataSetChanged()

        var cardLevel = resp.privilegeRecord?.level ?: 0
        // Stores the level before any increment, so it stays the user's actual level.
        currentLevel = cardLevel
        val cardList = resp.privilegeCardList
        val size = cardList?.size ?: 0
        if (resp.privilegeRecord?.state == 1 && cardLevel >= 1 && cardLevel <= MAX_LEVEL) {
            if (size == MAX_LEVEL) {
                val currReq =
                    cardList?.get(cardLevel - 1)//集合大小已校验为7个，索引为cardLevel-1
                if (cardLevel == 3 || (resp.privilegeRecord?.expInt ?: 0) >= (currReq?.retainExp
                        ?: 0)//3级直接跳转，其余等级未达到保级的时候不允许跳转
                ) {
                    if (cardLevel != 7) {
                        ++cardLevel
                    }
                }
                if (cardLevel in 2..MAX_LEVEL) {
                    // Delayed by 100 ms instead of called directly, so it runs after the new card
                    // list has been set above.
                    binding.vp2Drill.postDelayed({
                        binding.vp2Drill.setCurrentItem(cardLevel - 1)
                    }, 100L)
                }
            }
        }
    }

    // Builds one top item per card, in card order. Null numbers become 0, and the record's fields
    // are copied the same way into every item. A null card list gives an empty list.
    private fun buildTopItems(resp: DrillDataResponse): MutableList<DrillTopItem> {
        val items = arrayListOf<DrillTopItem>()
        val cardList = resp.privilegeCardList
        cardList?.forEach {
            // 转换的目的: 避免当后台没有设置数值的时候为null
            val retainExp = it.retainExp ?: 0
            val previousExp = it.previousExp ?: 0
            val price = it.price ?: 0
            val state = resp.privilegeRecord?.state ?: 0
            val expInt = resp.privilegeRecord?.expInt ?: 0
            val nextExpDistance = resp.privilegeRecord?.nextExpDistance ?: 0
            val level = resp.privilegeRecord?.level ?: 0
            val expireDay = resp.privilegeRecord?.expireDay ?: 0
            items.add(
                DrillTopItem(
                    retainExp,
                    previousExp,
                    price,
                    state,
                    expInt,
                    nextExpDistance,
                    level,
                    expireDay
                )
            )
        }
        return items
    }

    private fun setupDetailPager() {
        binding.vp2DrillDetail.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // Mirrors the top pager's callback, so swiping the details also moves the cards.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.vp2Drill.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initObserve() {
        binding.backIv.setThrottledClickListener {
            finish()
        }
        // Fills the top pager before the fragments. A rechargeFlag of 1 shows the pay group, and
        // any other value hides it.
        viewModel.getDrillDataLiveData().observe(this) {
            updateTopPager(it)
            bindFragments(it)
            if (it.rechargeFlag == 1) {
                binding.groupPay.visible()
            } else {
                binding.groupPay.gone()
            }
        }
    }

    override fun initView() {
        ImmersionBar.setStatusBarView(this, binding.statusBarView)
        setupTopPager()
        setupDetailPager()
        binding.ivPay.setThrottledClickListener {
            startActivity(RechargeActivity.createIntent(this))
        }
        binding.detailBtn.setThrottledClickListener {
            WebActivity.start(
                this,
                "https://social.example" + WebUrls.CRYSTAL_EXPLAIN_URL,
                "晶钻特权规则说明",
                null,
                "#10101A"
            )
        }
        // An empty listener makes the pay background take taps, so they do not reach the views
        // below it.
        binding.viewPayBg.setOnClickListener { }
        val user = UserInfo.getInstance()
        // The avatar comes from the shared user info at view setup and is not reloaded when the
        // data refreshes.
        ImageLoader2.loadImage(this, binding.ivPayUserHead, user.getAvatar())
    }

    override fun initData() {
        viewModel.loadDrillData()
    }

    // Content is drawn under a transparent status bar with light text; statusBarView, given to
    // ImmersionBar in initView, takes the place of the bar's space.
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .keyboardEnable(true)
            .transparentStatusBar()
            .init()
    }

    // Delivered on the main thread; any code other than 1 is ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        if (event.code == 1) {
            viewModel.loadDrillData()
        }
    }

    // Empties the top adapter's list, detaches both adapters and drops the fragment instances when
    // the activity is destroyed.
    override fun onDestroy() {
        super.onDestroy()
        (binding.vp2Drill.adapter as? DrillTopVpAdapter)?.let {
            it.setList(emptyList())
        }
        binding.vp2Drill.adapter = null
        binding.vp2DrillDetail.adapter = null
        fragmentList.clear()
    }
}
