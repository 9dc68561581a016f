/*
 * Turns jump descriptors from several sources (raw strings with a jump type, daily-task types and
 * ids, banners, task items) into app navigation: recharge or VIP dialogs, web pages, inner URLs,
 * EventBus events, or activity starts. Voice-room routing first clears a series of guards (an
 * active call, the party already floating, a live stream in progress), then looks for a running
 * TalkLiveRoomActivity. It either trims the stack, swaps the room inside that activity's fragment,
 * or defers the start to a closure launched on the main thread. There is no routing state of its
 * own. Every decision reads shared global flags (CallConfig.isCalling, LiveConstants,
 * FloatWindowUtils) and the activity list from ActivityUtils, so results depend on what those hold
 * at call time.
 */
package com.zy.gamapp.family

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil

import androidx.fragment.app.Fragment

import app.floatwindow.FloatWindowUtils
import app.pay.RechargeConfig

import org.greenrobot.eventbus.EventBus

import com.blankj.utilcode.util.ActivityUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.liteav.showlive.ui.common.LiveConstants
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zentetec.map.choose.LocationActivity
import com.zentetec.map.choose.model.LocationInfo
import com.zentetec.trtc.talk.room.zego.roomengine.ZegoSoLoader
import com.zy.gamapp.base.openFamilyChat
import com.zy.gamapp.business.TaskItem
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.helper.FateMatchHelper
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.chat.GroupChatActivity
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.ui.home.details.NewUserDetailActivity
import com.zy.gamapp.ui.home.editprofile.ProfilePreviewActivity
import com.zy.gamapp.ui.live.ShowLiveAnchorActivity
import com.zy.gamapp.ui.live.ShowLiveAudienceActivity
import com.zy.gamapp.ui.live.AudienceLauncher
import com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity
import com.zy.gamapp.ui.lantaren.bean.LantaRenInfo
import com.zy.gamapp.ui.lantaren.fragment.BaseRoomLiveFragment
import com.zy.gamapp.utils.LoginChecker
import com.zy.gamlib.base.ktx.launchOnMain
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.base.utils.PermissionUtils2
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.bean.BannerBean
import com.zy.gamlib.web.WebActivity

import family.FamilyManager2

import okhttp3.internal.toLongOrDefault

import ui.EventMessage

import threadpool.ThreadPoolHelper

object Router {
    /**
     * Public mutable flag held on the singleton, so every caller in the process sees one value.
     */
    var isJoinGlobalParty = false

    /**
     * Checks run in a fixed order, and the first match wins: the two dialog keywords, then any
     * network URL, then inner URLs, then event ids. An empty or null jumpUrl does nothing, and so
     * does a URL that matches no branch.
     */
    fun appJump(context: Context, jumpType: Int?, jumpUrl: String?) {
        if (TextUtils.isEmpty(jumpUrl)) return

        // The recharge dialog here always gets the scene "OTHER", whereas dailyTaskJump type 3
        // passes RechargeConfig.getScene().
        if (jumpUrl == "recharge_dialog") {
            DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.getRequiredDiamond())
        } else if (jumpUrl == "buy_vip_dialog") {
            DialogHelper.getInstance().showBuyVipDialog(context, "")
        } else if (URLUtil.isNetworkUrl(jumpUrl)) {
            WebUrls.openWebPage(context, jumpUrl, "", "main", HashMap())
        } else if (NumberUtils.isInnerUrl(jumpUrl) || jumpType == 2) {
            NumberUtils.openInnerUrl(context, jumpUrl)
        } else if (jumpType == 4) {
            // Type 4 treats jumpUrl as a numeric EventBus id, so a parsed id of 0 posts nothing.
            val eventId: Int = NumberUtils.toInt(jumpUrl)
            if (eventId != 0) {
                EventBus.getDefault().post(EventMessage<Any>(eventId))
            }
        }
    }

    /**
     * Dispatches a daily task by type: 1 opens an external link, 2 runs task-specific steps and
     * then an inner URL, 3 shows a dialog, 4 posts an event and unwinds to home, and anything
     * else, including a null type, goes to the else branch.
     */
    fun dailyTaskJump(type: Int?, taskId: String, jumpUrl: String) {
        //男性新手日常签到任务不做跳转
        if (taskId.contains("man_beginner_day_sign") || taskId.contains("man_beginner_day_sign_new")) {
            return
        }
        when (type) {
            1 -> {
                //外链
                if (jumpUrl.startsWith("http")) {
                    WebUrls.openWebPage(ActivityUtils.getTopActivity(), jumpUrl, "", "", HashMap())
                }
            }

            2 -> {
                //跳转刷新
                if (taskId == "family") {
                    //用户已加入的家族信息封装
                    val familyInfoWrap = if (FamilyManager2.hasFamily())
                        FamilyManager2.getFamilyWrap() else null
                    if (familyInfoWrap != null) {
                        //打开家族聊天
                        familyInfoWrap.family.openFamilyChat()
                    } else {
                        ToastUtil.toastShortMessage("加入家族后可领取家族任务奖励")
                        val intent = Intent(ActivityUtils.getTopActivity(), FamilyPlazaActivity::class.java)
                        ActivityUtils.getTopActivity().startActivity(intent)
                    }
                    return
                }
                //个人公告（男/女）
                if (taskId == "woman_beginner_announcement" || taskId == "man_beginner_announcement") {
                    // The event is posted 1200 ms later and does not block. Execution continues to
                    // the isInnerUrl check, so the inner page opens first and the event follows.
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(135))
                    }, 1200)
                }
                //上传相册（男/女）
                if (taskId == "man_beginner_album_upload" || taskId == "woman_beginner_album_upload") {
                    // A login check that fails stops the task here. When it passes, control falls
                    // through to the inner URL like the other tasks.
                    if (!LoginChecker.checkLogin(ActivityUtils.getTopActivity())) {
                        return
                    }
                }
                //上传头像
                if (taskId=="man_beginner_head_img_upload") {
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(137))
                    }, 1200)
                }
                // Matching replaces the inner URL jump entirely, so a jumpUrl given for this task
                // is ignored.
                if ("man_beginner_match_video" == taskId) {
                    FateMatchHelper.getInstance().startMatch(ActivityUtils.getTopActivity())
                    return
                }
                //女生视频封面
                if (taskId == "woman_beginner_video_cover"  ) {
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(136))
                    }, 1200)
                }

                // This is the fallback for every type-2 task that did not return earlier. For
                // example, "woman_beginner_video_cover" with an inner URL opens that page now and
                // posts event 136 after 1200 ms.
                if (NumberUtils.isInnerUrl(jumpUrl)) {
                    NumberUtils.openInnerUrl(ActivityUtils.getTopActivity(), jumpUrl)
                }
            }

            3 -> {
                if (jumpUrl == "recharge_dialog") {
                    // Unlike appJump and bannerJump, the scene comes from RechargeConfig rather
                    // than the fixed "OTHER".
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(),  RechargeConfig.getScene(),RechargeConfig.getRequiredDiamond())
                } else if (jumpUrl == "buy_vip_dialog") {
                    DialogHelper.getInstance().showBuyVipDialog(ActivityUtils.getTopActivity(), "")
                }
            }

            4 -> {
                // The event is posted before the call check, so it still goes out even when the
                // call blocks the unwind to home.
                val eventId: Int = NumberUtils.toInt(jumpUrl)
                if (eventId != 0) {
                    EventBus.getDefault().post(EventMessage<Any>(eventId))
                }
                if (CallConfig.isCalling) {
                    ToastUtil.toastShortMessage("通话中，请稍后再试")
                } else { //!CallConfig.isCalling
                    // Every activity except HomeActivity is finished, which returns the user to
                    // home.
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                }
            }

            else -> {
                // Event 23 is posted only when no call is active, and right before the stack is
                // unwound to home.
                if (CallConfig.isCalling) {
                    ToastUtil.toastShortMessage("通话中，请稍后再试")
                } else { //!CallConfig.isCalling
                    //回到首页
                    EventBus.getDefault().post(EventMessage<Any>(23))
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                }
            }
        }
    }

    /**
     * Same dispatch as the three-argument version, but with a non-null type, two extra type-2
     * tasks, and the extra string passed on to the inner URL.
     */
    fun dailyTaskJump(type: Int, taskId: String, jumpUrl: String, extra: String) {
        //男性新手日常签到任务不做跳转
        if (taskId.contains("man_beginner_day_sign") || taskId.contains("man_beginner_day_sign_new")) {
            return
        }
        when (type) {
            1 -> {
                //外链
                if (jumpUrl.startsWith("http")) {
                    // Here the URL goes through appendCommonParams into WebActivity, unlike the
                    // three-argument overload's openWebPage.
                    WebActivity.start(ActivityUtils.getTopActivity(), WebUrls.appendCommonParams(jumpUrl), "")
                }
            }

            2 -> {
                //跳转刷新
                if (taskId == "family") {
                    //用户已加入的家族信息封装
                    val familyInfoWrap = if (FamilyManager2.hasFamily())
                        FamilyManager2.getFamilyWrap() else null
                    if (familyInfoWrap != null) {
                        //打开家族聊天
                        familyInfoWrap.family.openFamilyChat()
                    } else {
                        ToastUtil.toastShortMessage("加入家族后可领取家族任务奖励")
                        val intent = Intent(ActivityUtils.getTopActivity(), FamilyPlazaActivity::class.java)
                        ActivityUtils.getTopActivity().startActivity(intent)
                    }
                    return
                }
                //个人公告（男/女）
                if (taskId == "woman_beginner_announcement" || taskId == "man_beginner_announcement") {
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(135))
                    }, 1200)
                }
                // This task posts event 166 after 1200 ms and then continues on to the inner URL
                // check.
                if (taskId == "man_user_introduce") {
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(166))
                    }, 1200)
                }
                //上传相册（男/女）
                if (taskId == "man_beginner_album_upload" || taskId == "woman_beginner_album_upload") {
                    if (!LoginChecker.checkLogin(ActivityUtils.getTopActivity())) {
                        return
                    }
                }
                //上传头像
                if (taskId == "man_beginner_head_img_upload") {
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(137))
                    }, 1200)
                }
                if ("man_beginner_match_video" == taskId) {
                    FateMatchHelper.getInstance().startMatch(ActivityUtils.getTopActivity())
                    return
                }
                //女生视频封面
                if (taskId == "woman_beginner_video_cover") {
                    ThreadPoolHelper.getInstance().postDelayed({
                        EventBus.getDefault().post(EventMessage<Any>(136))
                    }, 1200)
                }
                // This task posts event 171 immediately, unwinds to HomeActivity and returns
                // without opening the inner URL. It does not check for an active call, unlike type
                // 4 and the else branch.
                if (taskId == "man_like_moments") {
                    EventBus.getDefault().post(EventMessage<Any>(171))
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                    return
                }

                if (NumberUtils.isInnerUrl(jumpUrl)) {
                    // The extra string travels with the inner URL; this is the only place in the
                    // overload where extra is used.
                    NumberUtils.openInnerUrlWithExtra(ActivityUtils.getTopActivity(), jumpUrl, extra)
                }
            }

            3 -> {
                if (jumpUrl == "recharge_dialog") {
                    DialogHelper.getInstance().showRechargeDialog(ActivityUtils.getTopActivity(), RechargeConfig.getScene(), RechargeConfig.getRequiredDiamond())
                } else if (jumpUrl == "buy_vip_dialog") {
                    DialogHelper.getInstance().showBuyVipDialog(ActivityUtils.getTopActivity(), "")
                }
            }

            4 -> {
                val eventId: Int = NumberUtils.toInt(jumpUrl)
                if (eventId != 0) {
                    EventBus.getDefault().post(EventMessage<Any>(eventId))
                }
                if (CallConfig.isCalling) {
                    ToastUtil.toastShortMessage("通话中，请稍后再试")
                } else { //!CallConfig.isCalling
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                }
            }

            else -> {
                if (CallConfig.isCalling) {
                    ToastUtil.toastShortMessage("通话中，请稍后再试")
                } else { //!CallConfig.isCalling
                    //回到首页
                    EventBus.getDefault().post(EventMessage<Any>(23))
                    ActivityUtils.finishOtherActivities(HomeActivity::class.java)
                }
            }
        }
    }

    /**
     * Same order as appJump without the jump-type branches. A network URL carries the banner title
     * and the source "banner", while an unmatched redirectUrl does nothing.
     */
    fun bannerJump(context: Context, bannerBean: BannerBean) {
        if (TextUtils.isEmpty(bannerBean.redirectUrl)) return

        if (bannerBean.redirectUrl == "recharge_dialog") {
            DialogHelper.getInstance().showRechargeDialog(context,  "OTHER", RechargeConfig.getRequiredDiamond())
        } else if (bannerBean.redirectUrl == "buy_vip_dialog") {
            DialogHelper.getInstance().showBuyVipDialog(context, "")
        } else if (URLUtil.isNetworkUrl(bannerBean.redirectUrl)) {
            WebUrls.openWebPage(context, bannerBean.redirectUrl, bannerBean.title, "banner", HashMap())
        } else if (NumberUtils.isInnerUrl(bannerBean.redirectUrl)) {
            NumberUtils.openInnerUrl(context, bannerBean.redirectUrl)
        }
    }

    /**
     * Identical to the two-argument bannerJump except that the caller's map is passed to
     * openWebPage instead of an empty HashMap.
     */
    fun bannerJump(context: Context, bannerBean: BannerBean, map: HashMap<String, String>) {
        if (TextUtils.isEmpty(bannerBean.redirectUrl)) return

        if (bannerBean.redirectUrl == "recharge_dialog") {
            DialogHelper.getInstance().showRechargeDialog(context, "OTHER", RechargeConfig.getRequiredDiamond())
        } else if (bannerBean.redirectUrl == "buy_vip_dialog") {
            DialogHelper.getInstance().showBuyVipDialog(context, "")
        } else if (URLUtil.isNetworkUrl(bannerBean.redirectUrl)) {
            WebUrls.openWebPage(context, bannerBean.redirectUrl, bannerBean.title, "banner", map)
        } else if (NumberUtils.isInnerUrl(bannerBean.redirectUrl)) {
            NumberUtils.openInnerUrl(context, bannerBean.redirectUrl)
        }
    }

    /**
     * Joins a voice room while keeping the existing room activity in place where possible. isExit
     * only decides whether a TalkLiveRoomActivity showing a different room is finished first.
     */
    fun routeTalkLiveRoom(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int = 0,
        shareUser: String = "",
        isExit: Boolean = false
    ) {
        // A call in progress blocks every room jump, and routeToTalkLiveRoomInternal repeats this
        // check.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        //如果当前派对正在全局式悬浮中则不可再次加入
        if (FloatWindowUtils.isPartyRoomFloating(partyId)) {
            return
        }
        val allActivities = ActivityUtils.getActivityList()
        // If the anchor screen is running, the join is refused. Otherwise, any audience page or
        // live float is cleared before the room opens.
        if (LiveConstants.isInLive) {
            if (allActivities.firstOrNull { it is ShowLiveAnchorActivity } != null) {
                ToastUtil.toastShortMessage("正在直播中，结束后可加入")
                return
            } else {
                //当前直播间如果在全局悬浮中，并且观众页在最底部无法关闭，则先释放当前悬浮窗，再关闭观众页
                closeLiveFloatOrAudience(allActivities)
            }
        }

        // The room lookup queries a fresh activity list rather than the allActivities snapshot
        // taken above.
        val activity = ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
        if (activity is TalkLiveRoomActivity) {
            // For the same room, the loop walks allActivities from index 0 and finishes each entry
            // until it meets the first TalkLiveRoomActivity or HomeActivity. That entry and
            // everything after it are left untouched.
            if (activity.getCurrentRoomId() == roomId) {
                //路由到同一房间时: 关闭直播间或首页之前的页面
                for (a in allActivities.indices) {
                    if (allActivities[a] is TalkLiveRoomActivity) {
                        return
                    } else if (allActivities[a] is HomeActivity) {
                        return
                    } else {
                        allActivities[a].finish()
                    }
                }
            } else {
                //多人语聊房,需要判断是否上麦了
                val f =
                    activity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
                // A user on a seat in the current room cannot switch. Without the tagged fragment
                // this check is skipped.
                if (f is BaseRoomLiveFragment && f.isOnSeat()) {
                    ToastUtil.toastShortMessage("正在派对中，无法加入新派对")
                    return
                }
                if (isExit) {
                    activity.finish()
                }
                // isExit is not forwarded, so the internal call always uses its default of true.
                routeToTalkLiveRoomInternal(
                    roomId,
                    isAnchor,
                    partyId,
                    from,
                    shareUser
                )

            }
        } else {
            //不包含直播间页面时,跳转并创建直播间
            routeToTalkLiveRoomInternal(
                roomId, isAnchor, partyId, from, shareUser
            )
        }
    }

    /**
     * Builds the room id from the party id, for example partyId 42 becomes "VOICE_42", and routes
     * as a non-anchor.
     */
    fun routeToTalkLiveRoom(partyId: Long){
        routeToTalkLiveRoom("VOICE_$partyId", false, partyId)
    }

    fun routeToTalkLiveRoom(partyId: Long, from: Int) {
        routeToTalkLiveRoom("VOICE_$partyId", false, partyId, from, "")
    }

    fun routeToTalkLiveRoom(roomId:String,from:Int){
        try {
            // "VOICE_42" becomes "42" and then 42. A non-numeric remainder throws, the exception
            // is printed, and nothing is routed.
            routeToTalkLiveRoom(roomId, false, roomId.replace("VOICE_", "").toLong(), from, "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Public entry point that only forwards to routeTalkLiveRoomAndFinish with the same defaults.
     */
    fun routeToTalkLiveRoom(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int = 0,
        shareUser: String = ""
    ) {
        routeTalkLiveRoomAndFinish(roomId, isAnchor, partyId, from, shareUser)
    }


    /**
     * Passes the same guards as routeTalkLiveRoom but handles a different room in another way.
     * When the room activity hosts BaseRoomLiveFragment, the room is swapped inside that fragment.
     * Otherwise the old activity is finished and a new one is started.
     */
    private fun routeTalkLiveRoomAndFinish(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int = 0,
        shareUser: String = "",
    ) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        // 如果当前派对正在全局式悬浮中则不可再次加入
        if (FloatWindowUtils.isPartyRoomFloating(partyId)) {
            return
        }
        val allActivities = ActivityUtils.getActivityList()
        if (LiveConstants.isInLive) {
            if (allActivities.firstOrNull { it is ShowLiveAnchorActivity } != null) {
                ToastUtil.toastShortMessage("正在直播中，结束后可加入")
                return
            } else {
                //当前直播间如果在全局悬浮中，并且观众页在最底部无法关闭，则先释放当前悬浮窗，再关闭观众页
                closeLiveFloatOrAudience(allActivities)
            }
        }

        val activity = ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
        if (activity is TalkLiveRoomActivity) {
            if (activity.getCurrentRoomId() == roomId) {
                //路由到同一房间时: 关闭直播间或首页之前的页面
                for (a in allActivities.indices) {
                    if (allActivities[a] is TalkLiveRoomActivity) {
                        return
                    } else if (allActivities[a] is HomeActivity) {
                        return
                    } else {
                        allActivities[a].finish()
                    }
                }
            } else {
                //多人语聊房,需要判断是否上麦了
                val f = activity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
                // Holding a seat blocks the switch, and the same room is a silent no-op. Any other
                // room goes to the fragment route, which keeps the existing activity.
                if (f is BaseRoomLiveFragment) {
                    if (f.isOnSeat()) {
                        ToastUtil.toastShortMessage("正在派对中，无法加入新派对")
                        return
                    }
                    if (f.isSameRoom(roomId)){
                        return
                    }
                    // The fragment route receives 0 and an empty string rather than the caller's
                    // from and shareUser.
                    routerToFragmentLiveRoomInternal(roomId, isAnchor, partyId, 0, "")
                    return
                }
                // With no fragment, the old activity is finished before the new start is
                // scheduled. isExit passed on is false only when FloatWindowUtils reports this
                // party's room showing in a float.
                activity.finish()
                //此处不做栈清除动作，直接关闭旧页面，打开新页面
                routeToTalkLiveRoomInternal(
                    roomId, isAnchor, partyId, from, shareUser,
                    !FloatWindowUtils.isFloatShowingRoom(partyId)
                )


            }
        } else {
            //不包含直播间页面时，跳转并创建直播间
            routeToTalkLiveRoomInternal(
                roomId, isAnchor, partyId, from, shareUser,
                !FloatWindowUtils.isFloatShowingRoom(partyId)
            )

        }
    }

    //跳转房间的内部调用
    private fun routeToTalkLiveRoomInternal(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int = 0,
        shareUser: String = "",
        isExit: Boolean = true
    ) {
        // Without a top activity the request is dropped silently. Otherwise the start runs in the
        // closure launched on the main thread.
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        val top = ActivityUtils.getTopActivity() ?: return
        // The real start is deferred to the closure. It later calls enterTalKLiveRoom with a
        // LantaRenInfo.
        launchOnMain(RouterRouteToTalkLiveRoomInternalClosure(partyId, isExit, top, roomId, isAnchor, from, shareUser))
    }

    /**
     * Public and callable directly, so it repeats the call guard. It needs a top activity, and the
     * actual room swap happens in its closure.
     */
    fun routerToFragmentLiveRoomInternal(
        roomId: String,
        isAnchor: Boolean,
        partyId: Long,
        from: Int = 0,
        shareUser: String = "",
    ) {
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中，结束后可加入")
            return
        }
        val top = ActivityUtils.getTopActivity() ?: return
        launchOnMain(RouterRouterToFragmentLiveRoomInternalClosure(partyId, top, roomId, isAnchor, from, shareUser))
    }

    /**
     * If LiveConstants.isShowing is set, the live float is exited using the top activity, or the
     * audience page when there is no top activity. Otherwise, the first ShowLiveAudienceActivity,
     * if any, is finished.
     */
    private fun closeLiveFloatOrAudience(allActivities: List<Activity>) {
        //观众页
        val audienceActivity: Activity? = allActivities.firstOrNull { it is ShowLiveAudienceActivity }
        if (LiveConstants.isShowing){
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
                FloatWindowUtils.exitFloatRoom(topActivity)
            }else if (audienceActivity != null) {
                FloatWindowUtils.exitFloatRoom(audienceActivity)
            }
        }else{
            audienceActivity?.finish()
        }

    }
    /**
     * Needs a LantaRenInfo, which none of the routing methods here hold, so it is not called from
     * within this object. It starts TalkLiveRoomActivity with every routing value as an extra and
     * then closes open chat screens.
     */
    internal fun enterTalKLiveRoom(
        top: Activity,
        partyId: Long,
        roomId: String,
        isAnchor: Boolean,
        from: Int,
        shareUser: String,
        isExit: Boolean,
        roomInfo: LantaRenInfo
    ) {
        top.run {
            val intent = Intent(top, TalkLiveRoomActivity::class.java)
            intent.putExtra("KEY_PARTY_ID", partyId)
            intent.putExtra("KEY_ROOM_ID", roomId)
            intent.putExtra("KEY_ROOM_ANCHOR", isAnchor)
            intent.putExtra("KEY_FROM", from)
            intent.putExtra("KEY_SHARE_USER", shareUser)
            // The Bundle version uses putSerializable with the same type, so LantaRenInfo must be
            // Serializable.
            intent.putExtra("KEY_ROOM_INFO", roomInfo)
            intent.putExtra("KEY_ROOM_EXIT", isExit)
            startActivity(intent)

            // The list is read after startActivity. Only the first ChatActivity and the first
            // GroupChatActivity found are finished, and any further instances stay open.
            val allActivities: List<Activity> = ActivityUtils.getActivityList()
            var chatActivity: Activity? = null
            for (activity in allActivities) {
                if (activity is ChatActivity) {
                    chatActivity = activity
                    break
                }
            }
            chatActivity?.finish()
            var groupChatActivity: Activity? = null
            for (activity in allActivities) {
                if (activity is GroupChatActivity) {
                    groupChatActivity = activity
                    break
                }
            }
            groupChatActivity?.finish()
        }
    }

    /**
     * Used for an in-place room swap. It carries the same keys as the intent in enterTalKLiveRoom
     * except KEY_ROOM_EXIT, and starts no activity.
     */
    internal fun enterTalKLiveRoomFromFragment(
        partyId: Long,
        roomId: String,
        isAnchor: Boolean,
        from: Int,
        shareUser: String,
        roomInfo: LantaRenInfo
    ) {
        val bundle = Bundle()
        bundle.putLong("KEY_PARTY_ID", partyId)
        bundle.putString("KEY_ROOM_ID", roomId)
        bundle.putBoolean("KEY_ROOM_ANCHOR", isAnchor)
        bundle.putInt("KEY_FROM", from)
        bundle.putString("KEY_SHARE_USER", shareUser)
        bundle.putSerializable("KEY_ROOM_INFO", roomInfo)
        // The Bundle is posted as a plain EventBus event, so only subscribers that accept a Bundle
        // receive it.
        EventBus.getDefault().post(bundle)
    }



    /**
     * Tasks with reality 1 require login first. After that, the first positive id in the order
     * anchorUserId, familyId, jumpUserId, nextUserId decides the target, and only when none is set
     * does the jump type or task id apply.
     */
    fun taskItemJump(item: TaskItem) {
        if (item.reality == 1) {
            if (!LoginChecker.checkLogin(ActivityUtils.getTopActivity())) {
                return
            }
        }
        // For example, anchorUserId 0, familyId 5 and jumpUserId 9 take the family branch, and
        // jumpUserId is never used.
        if (item.anchorUserId > 0) {
            AudienceLauncher.launchAudienceById(
                ActivityUtils.getTopActivity(),
                item.anchorUserId.toString()
            )
        } else if (item.familyId > 0) {
            //用户已加入的家族信息封装
            val familyInfoWrap = if (FamilyManager2.hasFamily())
                FamilyManager2.getFamilyWrap() else null
            // Without a joined family this branch does nothing, unlike the family task in
            // dailyTaskJump, which shows a toast and opens the plaza.
            if (familyInfoWrap != null) {
                //打开家族聊天
                familyInfoWrap.family.openFamilyChat()
            }
        }  else if (item.jumpUserId > 0) {
            ChatActivity.startChat(ActivityUtils.getTopActivity(), 1, item.jumpUserId.toString(), "")
        } else if (item.nextUserId > 0) {
            NewUserDetailActivity.startUserDetailActivity(ActivityUtils.getTopActivity(), item.nextUserId)
        } else {
            // The "live" task only shows a toast; every other task id goes to the three-argument
            // dailyTaskJump with item.jumpType.
            if (item.taskId == "live") {
                ToastUtil.toastShortMessage("暂无推荐直播间，可前往直播广场刷新加入")
            } else {
                dailyTaskJump(item.jumpType, item.taskId, item.jumpUrl)
            }
        }
    }

    //检测是否在派对中上麦，非派对页面的语聊房直接关闭
    val isInTalkLiveRoom: Boolean
        get() {
            // Reading this property has side effects. It returns true, with a toast, only when the
            // room fragment reports the user on a seat. A room activity without the fragment is
            // finished, and false is returned.
            val talkLiveRoomActivity =
                ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
            if (talkLiveRoomActivity is TalkLiveRoomActivity) {
                val f = talkLiveRoomActivity.supportFragmentManager.findFragmentByTag("BaseRoomLiveFragment")
                if (f is BaseRoomLiveFragment) {
                    return if (f.isOnSeat()) {
                        ToastUtil.toastShortMessage("派对中，暂不支持该功能")
                        true
                    } else {
                        false
                    }
                }else{
                    // Running a room activity without BaseRoomLiveFragment counts as not being in
                    // a party, and that activity is closed.
                    talkLiveRoomActivity.finish()
                    return false
                }
            }
            return false
        }

    //检测是否有软件的存活的拥有 TalkLiveRoomActivity页面的Activity
    fun isTalkLiveRoomFinish(): Boolean {
        //如果是语聊房直接关闭返回True
        val talkLiveRoomActivity =
            ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
        // Only the first TalkLiveRoomActivity in the list is finished. The result is true when one
        // existed, even though it has only just been asked to finish.
        talkLiveRoomActivity?.finish()
        return talkLiveRoomActivity != null
    }


    //检测是否有软件的存活的拥有 TalkLiveRoomActivity页面的Activity，或派对正在悬浮中
    fun isJoinTalkLiveRoom(): Boolean {
        val talkLiveRoomActivity =
            ActivityUtils.getActivityList().firstOrNull { it is TalkLiveRoomActivity }
        // Reads state only and has no side effects, unlike the two checks above. A floating party
        // counts as joined even with no room activity.
        return talkLiveRoomActivity != null || LiveConstants.isPartyFloating
    }

    fun routeToC2CChatting(userId: String) {
        // Opens a one-to-one chat with the same arguments that taskItemJump passes for jumpUserId.
        ChatActivity.startChat(ActivityUtils.getTopActivity(), 1, userId, "")
    }

    //跳转个人主页
    fun jumpToUserProfile(userId: String) {
        // An empty userId does nothing. Otherwise the id is compared with the logged-in user's id
        // to pick the detail page or the user's own profile preview.
        if (!TextUtils.isEmpty(userId)) {
            //对方是个人
            if (UserInfo.getInstance().userId != userId) {
                // The detail page takes a Long, so the string id is converted with
                // NumberUtils.toLong.
                NewUserDetailActivity.startUserDetailActivity(ActivityUtils.getTopActivity(), NumberUtils.toLong(userId))
            } else { //自己
                val intent = ProfilePreviewActivity.getStartIntent(ActivityUtils.getTopActivity())
                ActivityUtils.getTopActivity().startActivity(intent)
            }
        }
    }


    fun chooseLocation(fragment: Fragment) {
        // The result is handled by RouterChooseLocationClosure, which is passed as the callback
        // for the location permission request.
        val callback = RouterChooseLocationClosure(fragment)
        PermissionUtils2.requestPermissions(fragment, callback, *PermissionUtils2.LOCATION_PERMISSIONS)
    }
    fun openLocation(latitude: Double, longitude: Double, name: String, address: String) {
        val top = ActivityUtils.getTopActivity() ?: return
        // Opens LocationActivity in view mode with the given point and labels. Without a top
        // activity nothing opens.
        val locationInfo = LocationInfo(latitude, longitude, 16f, name, address)
        val intent = Intent(top, LocationActivity::class.java).putExtra("is_select_mode", false)
            .putExtra("location_info", locationInfo)
        top.startActivity(intent)
    }

    fun String.roomIdToPartyId(): Long {
        // Unlike the String overload of routeToTalkLiveRoom, a malformed id yields 0L instead of
        // throwing, for example "VOICE_x" becomes 0.
        return replace("VOICE_", "").toLongOrDefault(0L)
    }


    fun loadingSo(top: Activity, block: () -> Unit) {
        // The activity and block are handed to RouterLoadingSoClosure, which is given to
        // ZegoSoLoader.loadSo. This method does not run block itself.
        ZegoSoLoader.loadSo(RouterLoadingSoClosure(top, block))
    }
}
