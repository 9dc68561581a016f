/*
 * Shows queued global notification barrages one at a time over the current top activity. Messages
 * are appended to a shared copy-on-write list whose head is the message being shown or about to be
 * shown, and a named timer's tick hands that head to dispatchMessage. dispatchMessage drops the
 * head when its position, gender or user-id filters reject the current screen or user. Otherwise
 * it inflates the barrage into the activity's decor view and runs it as a NotifyTopEffect, whose
 * finish callback removes the head and dispatches the next. The timer is registered again only
 * when the queue drains, when there is no top activity, or when the screen showing the barrage is
 * destroyed.
 */
package com.zy.gamapp.helper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.NotifyBarrageMessage
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper
import com.zy.gamapp.databinding.NotifyBarrageDialogBinding
import com.zy.gamapp.ui.live.dialog.DialogCallback
import com.zy.gamapp.ui.live.dialog.NotifyTopEffect
import task.OptimusTaskManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Added as a lifecycle observer to each AppCompatActivity that receives a barrage, so it can react
 * when that screen is destroyed.
 */
class NotifyBarrageHelper : LifecycleEventObserver {

    companion object {
        /**
         * Creating the single shared instance registers the looper timer at once through init.
         */
        val instance = NotifyBarrageHelper()
    }

    /**
     * Compared with showGender in isGenderAllowed; any other value shows the message to every
     * user.
     */
    private val genderMale = 1
    private val genderFemale = 2

    /**
     * Index 0 is the message on screen or next to show. It leaves the list only after its effect
     * finishes or a filter rejects it.
     */
    private val messageQueue: MutableList<NotifyBarrageMessage> = CopyOnWriteArrayList()
    /**
     * Binding of the barrage view currently attached to a decor view; showBarrage detaches it
     * before inflating a new one.
     */
    private var binding: NotifyBarrageDialogBinding? = null
    private var taskManager: OptimusTaskManager? = null
    /**
     * The activity whose decor view holds the current barrage; only its ON_DESTROY resets the
     * looper.
     */
    private var shownOwner: LifecycleOwner? = null

    init {
        startLooper()
     }

    private fun startLooper() {
        // 启动循环
        TimerDispatchHelper.getInstance().addTimer("notify_looper", 10) { taskId -> onLooperTick(taskId) }
    }

    /**
     * Ticks with any other id are ignored. Passing false keeps the head, so a message still queued
     * is shown again rather than skipped.
     */
    fun onLooperTick(taskId: String?) {
        if (taskId == "notify_looper") {
            consumeQueue(false)
        }
    }

    /**
     * Only appends; nothing is shown until a later timer tick reaches consumeQueue.
     */
    fun enqueue(data: NotifyBarrageMessage) {
        messageQueue.add(data)
    }

    /**
     * True means the head was handled and is removed before the next dispatch; false dispatches
     * the head as it is. With [A, B], consumeQueue(true) removes A and dispatches B, while
     * consumeQueue(false) dispatches A again.
     */
    private fun consumeQueue(useQueue: Boolean) {

        // The lock is reentrant, which matters because dispatchMessage calls consumeQueue(true)
        // for a rejected message while this lock is still held, so a run of rejected messages
        // drains in one nested call chain.
        synchronized(messageQueue) {
            if (messageQueue.isNotEmpty()) {
                try {
                    if (useQueue) {
                        messageQueue.removeAt(0)
                    }
                    if (messageQueue.isNotEmpty()) {
                        dispatchMessage(messageQueue[0])
                    } else {
                        // With nothing left to show, the timer is registered again so that
                        // messages enqueued later are picked up on a later tick.
                        startLooper()
                    }
                    LogUtils.e("NotifyBarrageHelper执行循环onSuccess" + messageQueue.size + useQueue)
                } catch (_: Exception) {
                }
            } else {
                startLooper()
            }
        }
    }

    /**
     * Filters run in the order position, gender, target users, excluded users. The first rejection
     * drops the head through consumeQueue(true), which moves straight on to the next message.
     */
    private fun dispatchMessage(data: NotifyBarrageMessage) {
        val activity = ActivityUtils.getTopActivity()
        val positions = data.showPositions
        // A null or empty list puts no limit on the screen. Example: with ["family_chat", "live"]
        // and HomeActivity on top, "family_chat" fails but "live" matches, so the message passes.
        if (!positions.isNullOrEmpty()) {
            val matched = positions.any { isPositionMatched(it, activity) }
            if (!matched) {
                // No listed position matches the top activity, so the message is dropped.
                consumeQueue( true)
                return
            }
        }

        if (!isGenderAllowed(data)) {
            consumeQueue(  true)
            return
        }

        val toUserIds = data.toUserIds
        // When non-empty, this acts as an allow list: only a user whose id it contains sees the
        // message.
        if (!toUserIds.isNullOrEmpty()) {
            val currentUserId = UserInfo.getInstance().userId
            val allowed = toUserIds.contains(currentUserId)
            if (!allowed) {
                consumeQueue(  true)
                return
            }
        }
        val excludeUserIds = data.excludeUserIds
        // A listed user has the message dropped; the local named allowed is true exactly when the
        // user is excluded.
        if (!excludeUserIds.isNullOrEmpty()) {
            val currentUserId = UserInfo.getInstance().userId
            val allowed = excludeUserIds.contains(currentUserId)
            if (allowed) {
                consumeQueue(  true)
                return
            }
        }

        // Only AppCompatActivity screens get the destroy observer. Without a top activity, the
        // head stays queued and the timer is registered again, so the same message is tried on a
        // later tick.
        activity?.let {
            (activity as? androidx.appcompat.app.AppCompatActivity)?.lifecycle?.addObserver(this)
            showBarrage(data)
        } ?: startLooper()
    }

    /**
     * Unknown position strings return false, so they match no screen.
     */
    private fun isPositionMatched(pos: String, activity: Any): Boolean {

        // Checks use is, so subclasses of the listed activities match too. "all" covers exactly
        // the union of the activities named under the other keys.
        return when (pos) {
            "all" -> {
                activity is com.zy.gamapp.ui.live.ShowLiveAnchorActivity ||
                activity is com.zy.gamapp.ui.live.ShowLiveAudienceActivity ||
                activity is com.zy.gamapp.ui.home.HomeActivity ||
                activity is com.zy.gamapp.family.FamilyPlazaActivity ||
                activity is com.zy.gamapp.family.FamilyDataActivity ||
                activity is com.zy.gamapp.ui.chat.chat.GroupChatActivity ||
                activity is com.zy.gamapp.ui.dynamic.topic.TopicCenterActivity ||
                activity is com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity ||
                activity is com.zy.gamapp.ui.noble.NobleActivity ||
                activity is com.zy.gamapp.ui.dynamic.DynamicDetailActivity ||
                activity is com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity||
                activity is com.zy.gamapp.ui.daily.DailyTaskActivity||
                activity is com.zy.gamapp.ui.chat.chat.ChatSquareActivity||
                activity is com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity
            }
            "live_family" -> {
                activity is com.zy.gamapp.ui.live.ShowLiveAnchorActivity ||
                activity is com.zy.gamapp.ui.live.ShowLiveAudienceActivity ||
                activity is com.zy.gamapp.ui.chat.chat.GroupChatActivity
            }
            "family" -> {
                activity is com.zy.gamapp.family.FamilyPlazaActivity ||
                activity is com.zy.gamapp.family.FamilyDataActivity ||
                activity is com.zy.gamapp.ui.chat.chat.GroupChatActivity ||
                activity is com.zy.gamapp.ui.chat.chat.ChatSquareActivity

            }
            "family_chat" -> {
                activity is com.zy.gamapp.ui.chat.chat.GroupChatActivity
            }
            "family_chat_square" -> {
                activity is com.zy.gamapp.ui.chat.chat.GroupChatActivity||
                        activity is com.zy.gamapp.ui.chat.chat.ChatSquareActivity

            }
            "live" -> {
                // HomeActivity belongs to both "live" and "voice", so a message limited to either
                // one still appears on the home screen.
                activity is com.zy.gamapp.ui.live.ShowLiveAnchorActivity ||
                activity is com.zy.gamapp.ui.live.ShowLiveAudienceActivity ||
                activity is com.zy.gamapp.ui.home.HomeActivity
            }
            "voice" -> {
                activity is com.zy.gamapp.ui.lantaren.TalkLiveRoomActivity ||
                activity is com.zy.gamapp.ui.home.HomeActivity
            }

            "other" -> {
                // 其他：除了直播、语聊、家族、家族聊天
                activity is com.zy.gamapp.ui.home.HomeActivity ||
                activity is com.zy.gamapp.ui.dynamic.topic.TopicCenterActivity ||
                activity is com.zy.gamapp.ui.dynamic.topic.TopicDetailsActivity ||
                activity is com.zy.gamapp.ui.dynamic.DynamicDetailActivity ||
                activity is com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity||
                activity is com.zy.gamapp.ui.daily.DailyTaskActivity||
                activity is com.zy.gamapp.ui.noble.NobleActivity
            }
            else -> false
        }
    }

    /**
     * Example: showGender 2 with isMan true returns false, and the message is dropped.
     */
    private fun isGenderAllowed(result: NotifyBarrageMessage): Boolean {
        val isMale = UserInfo.getInstance().isMan
        return when (result.showGender) {
            genderMale -> isMale
            genderFemale -> !isMale
            else -> true
        }
    }



    /**
     * Created on the first barrage and reused afterwards, so every effect runs through the same
     * manager.
     */
    fun getTaskManager(): OptimusTaskManager {
        if (taskManager == null) {
            taskManager = OptimusTaskManager("group5", true, false)
        }
        return taskManager!!
    }

    /**
     * 显示全局通知弹幕
     * @param message 通知消息
     */

    private fun showBarrage(message: NotifyBarrageMessage) {

        // 关闭上一个动画
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val window = topActivity.window
            // The binding is inflated with attachToParent true into the decor view, so the barrage
            // sits above the activity's content.
            val container = window.decorView as ViewGroup
            shownOwner = topActivity as? LifecycleOwner
            // Detaches the previous barrage view before a new binding replaces the reference.
            container.removeView(binding?.root)
            binding =
                NotifyBarrageDialogBinding.inflate(
                    LayoutInflater.from(ActivityUtils.getTopActivity()), container, true
                )

            // 回调时移除当前消息并继续处理队列
            val effect = NotifyTopEffect(binding, message, object : DialogCallback {
                // When the effect finishes, the shown message is removed and the next one is
                // dispatched at once, without waiting for a timer tick.
                override fun invoke() {
                    consumeQueue (true)
                }
            })
            getTaskManager().execute(true, effect)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                LogUtils.e("NotifyBarrageHelper接收界面销毁onDestroy")
                // Destruction of any other observed activity is ignored.
                if (source !== shownOwner) return
                // The head message is not removed here. After the timer is registered again, its
                // next tick calls consumeQueue(false) and shows the same message on whatever
                // activity is then on top.
                binding = null
                TimerDispatchHelper.getInstance().removeTimer("notify_looper")
                startLooper()
            }

            else -> {}
        }
    }

}
