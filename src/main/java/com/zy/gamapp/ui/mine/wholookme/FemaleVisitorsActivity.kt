/*
 * Shows two visitor tabs in a ViewPager, each a VisitorsFragment built with a different argument.
 * It also offers a button to the profile editor and marks one fixed conversation as read. initView
 * sets up the toolbar, pager, tab titles and click handling. initData then marks the conversation
 * "c2c_-2" as read and only logs the outcome. initTabs turns off pager swiping, and
 * setProfileCompleteVisible shows or hides the complete-profile layout. Both are public so they
 * can be invoked from outside this class.
 */
package com.zy.gamapp.ui.mine.wholookme

import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.ActivityFemaleVisitorsBinding
import com.zy.gamapp.ui.home.editprofile.NewEditProfileActivity
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamlib.base.mvvm.vm.DefaultViewModel

class FemaleVisitorsActivity : BaseMvvmActivity<ActivityFemaleVisitorsBinding, DefaultViewModel>() {

    private val pageViewModel: DefaultViewModel by viewModels()

    override fun initView() {
        super.initView()
        setSupportActionBar(binding.toolBar)
        title = ""
        binding.toolBar.title = ""
        binding.toolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // The list order fixes the tab positions: 0 gets the first fragment and the "30天访客" label,
        // and 1 gets the second.
        val fragments = listOf(
            VisitorsFragment.newInstance(1),
            VisitorsFragment.newInstance(5),
        )

        binding.viewPager.setupFragmentPager(supportFragmentManager, lifecycle, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "30天访客"
                1 -> "频繁访问"
                else -> ""
            }
        }.attach()

        binding.rtvEditProfile.setOnSingleClickListener {
            // The string passed to buildIntent is read by NewEditProfileActivity, not here.
            startActivity(NewEditProfileActivity.buildIntent(this, "PreviewActivity"))
        }
    }

    fun initTabs() {
        // 禁止viewPager滑动
        binding.viewPager.isUserInputEnabled = false
        // The handler is empty, so taps on the tab container are handled and then do nothing, at
        // most one per 300 ms.
        binding.tabContainer.setThrottledClickListener(300L) {}
    }

    fun setProfileCompleteVisible(visible: Boolean) {
        binding.completeProfileLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Supplies the base class with the activity-scoped instance that viewModels() creates lazily.
     */
    override val viewModel: DefaultViewModel get() = pageViewModel

    override fun initData() {
        super.initData()
        // 设置已读
        val typeInfo = ChatInfo().apply {
            id = "-2"
            chatName = "谁看过我"
            isTopChat = false
            type = 1
        }
        ConversationManagerKit.getInstance().markConversationAsRead(
            "c2c_" + typeInfo.getId(),
            MarkReadCallback()
        )
    }


    /**
     * Only logs the result; there is no retry, and failure does not change the UI.
     */
    internal class MarkReadCallback : V2TIMCallback {
        override fun onError(code: Int, desc: String) {
            TUIKitLog.e("VisitorsActivity", "processHistoryMsgs setReadMessage failed, code = $code, desc = $desc")
        }

        override fun onSuccess() {
            TUIKitLog.d("VisitorsActivity", "processHistoryMsgs setReadMessage success")
        }
    }
}
