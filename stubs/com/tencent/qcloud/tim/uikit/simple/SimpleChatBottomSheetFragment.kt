// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers and the closure files of the class in the tree.
package com.tencent.qcloud.tim.uikit.simple

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** The chat sheet shown over a room or game: a "私聊" tab and a "群聊" tab, each a SimpleChatFragment. */
class SimpleChatBottomSheetFragment : BottomSheetDialogFragment() {
    private var host: FragmentActivity? = null
    private var live = false
    private var inMiniGame = false
    private var dismissListener: (() -> Unit)? = null
    private val fragments by lazy(SimpleChatBottomSheetFragmentFragmentsClosure2)

    /** Opened from a live room. */
    fun setLive(live: Boolean) {
        this.live = live
    }

    /** Opened from a mini game. */
    fun setInMiniGame(inMiniGame: Boolean) {
        this.inMiniGame = inMiniGame
    }

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    fun show() {
        host?.let { show(it.supportFragmentManager, "SimpleChatBottomSheetFragment") }
    }

    /** Lets the message list scroll inside the sheet. */
    fun setUpNestScroll() {
        view?.isNestedScrollingEnabled = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = TabLayout(context)
        val pager = ViewPager2(context)
        fragments.forEach { it.simpleChatBottomSheetFragment = this }
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int) = fragments[position]
        }
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = if (position == 0) "私聊" else "群聊" }.attach()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.resources.displayMetrics.heightPixels * 2 / 3))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(activity: FragmentActivity) = SimpleChatBottomSheetFragment().apply { host = activity }
    }
}
