/*
 * Shows a TV wall screen with a featured love intention, a list of TV events and a gift loop.
 * initView sets up the event list, initData asks the view model for three loads, and initObserve
 * wires clicks and LiveData observers that feed the adapter, the love intention view and the loop
 * view. The gift loop is polled: each success or server failure schedules a 60-unit "home_tv"
 * timer, and when it ends the loop is requested again with the loop view's timestamp. An EventBus
 * message with code 180 reloads the events, and onDestroy removes the timer and clears the shared
 * cp wall.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.ActivityTvWallBinding
import com.zy.gamapp.model.responseBean.TvLoopResponse
import com.zy.gamapp.utils.ThreadUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel
import com.zy.gamlib.base.utils.ActivityRoute
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.TranslucentWebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import anim.HeartbeatAnimator
import ri.LabelView
import ui.EventMessage

@ActivityRoute
class TvWallActivity : BaseMvvmActivity<ActivityTvWallBinding, TvWallViewModel>() {
    override val viewModel: TvWallViewModel by lazy { getActivityViewModel<TvWallViewModel>() }
    private var eventAdapter: TvEventAdapter? = null
    /**
     * Stays true until the first successful loop load. That first list initializes the loop view,
     * and later lists are appended to it.
     */
    private var isFirstLoad = true

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TvWallActivity::class.java))
        }
    }

    override fun initView() {
        binding.rvEvents.layoutManager = LinearLayoutManager(this)
        eventAdapter = TvEventAdapter()
        binding.rvEvents.adapter = eventAdapter
        binding.rvEvents.addItemDecoration(LabelView(80.dpToPx()))

        HeartbeatAnimator.start(binding.ivPublishTvWall)
    }

    fun showGiftTvList(list: List<TvLoopResponse.GiftTvListBean>, isFirst: Boolean) {
        if (isFirst) {
            binding.tvLoopView.init(this, list)
        } else {
            binding.tvLoopView.appendGifts(list)
        }
    }

    override fun initData() {
        viewModel.loadCpWall()
        viewModel.loadTvEvents()
        // The first loop request passes an empty timestamp; later polls pass the one read from
        // tvLoopView.
        viewModel.loadTvLoop("")
    }

    override fun initObserve() {
        binding.ivTvWallBack.setThrottledClickListener {
            finish()
        }
        binding.ivGoMoreLove.setThrottledClickListener {
            LoveIntentionWallActivity.start(this)
        }
        binding.ivPublishTvWall.setThrottledClickListener {
            PublishTvWallDialogFragment.newInstance()
                .show(supportFragmentManager, "PublishTvWallDialogFragment")
        }

        // The cp wall stays cached in TvWallHolder until onDestroy. Only the first onTv record is
        // shown, with its bgType set to -1 on the bean itself, or null when there are none.
        viewModel.cpWallLiveData.observe(this) { cpWall ->
            TvWallHolder.cpWallList = cpWall
            binding.loveIntentionView.setEvent(cpWall.onTvCpRecords?.firstOrNull()?.apply { bgType = -1 }, true)
        }
        viewModel.tvEventsLiveData.observe(this) { tvEvents ->
            eventAdapter?.setItems(tvEvents.onTvRecords ?: emptyList())
        }
        binding.ivRule.setThrottledClickListener {
            TranslucentWebActivity.startWithHeight(
                this,
                WebUrls.appendAppParams(WebUrls.TELEVISION_URL),
                "",
                0.9f,
                "TvWall"
            )
        }
        // Only onSuccess and onServerFailure schedule the next poll, so any other status ends
        // polling.
        viewModel.tvLoopLiveData.observe(this) { it ->
            when (it.first) {
                "onSuccess" -> {
                    showGiftTvList(it.second.giftTvList, isFirstLoad)
                    isFirstLoad = false
                    scheduleHomeTvTimer()
                }
                "onServerFailure" -> {
                    scheduleHomeTvTimer()
                }
                else -> Unit
            }
        }
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<*>) {
        // Messages with any other code are ignored.
        if (event.code == 180) {
            viewModel.loadTvEvents()
        }
    }

    // Polls the TV loop again after the timer ends
    fun scheduleHomeTvTimer() {
        // The timer is registered on the UI thread under the key "home_tv", the same key onDestroy
        // removes. The key check in onTimeEnd ignores other timers.
        ThreadUtils.runOnUiThread {
            TimerDispatchHelper.getInstance()
                .addTimer(
                    "home_tv",
                    60,
                    object : TimerDispatchHelper.OnTimerDispatchListener {
                        override fun onExecution(key: String, time: Int) {}
                        override fun onTimeEnd(key: String) {
                            if ("home_tv" == key) {
                                val timestamp = binding.tvLoopView.getTimestampStr()
                                viewModel.loadTvLoop(timestamp)
                            }
                        }
                    })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TvWallHolder.cpWallList = null
        HeartbeatAnimator.stop(binding.ivPublishTvWall)
        // Removing the timer keeps a pending poll from calling the view model after the screen is
        // gone.
        TimerDispatchHelper.getInstance().removeTimer("home_tv")
        binding.tvLoopView.release()
    }

}
