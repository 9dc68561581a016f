/*
 * Shows a bottom-sheet dialog with three popularity leaderboards (hourly, daily, weekly), each
 * with a current and a previous period, so six child pages in all. The tab strip picks the period
 * and the two title labels pick current or previous; both paths go through switchFragment, which
 * hides the visible page and shows or adds the chosen one. The field mode records which of the six
 * pages is showing and decides what each title click does. A main-thread runnable reposts itself
 * every second to redraw the countdown until the view is destroyed or the dialog dismissed.
 * Callers must call setRoomId and setListener before the view is created, because the pages are
 * built and wired then.
 */
package com.zy.gamapp.ui.live.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.bcm.hiface.R
import com.zy.gamapp.databinding.DialogPopularityPannelBinding
import com.zy.gamapp.model.TabEntity
import com.zy.gamapp.ui.live.fragment.PopularityFragment
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * Bottom-sheet dialog hosting the six ranking pages, a tab strip, the current and previous title
 * labels and a ticking countdown.
 */
class PopularityListDialog : DialogFragment() {


    private lateinit var binding: DialogPopularityPannelBinding

    /**
     * Passed to every page when it is built in initTabs, so a later change does not reach pages
     * that already exist.
     */
    private var roomId: String? = null
    /**
     * Receives the room id and the clicked member's live id, nick and user id from any of the six
     * pages; it is lateinit, so it must be set before any member is clicked.
     */
    private lateinit var listener: (
        roomId: String?,
        liveClientId: String,
        nickName: String,
        memberId: String
    ) -> Unit

    private var subtitle: String? = null

    /**
     * Pages are created once in initTabs and then only hidden or shown, never rebuilt, so each
     * keeps its own state while another is visible.
     */
    private var hourFragment: PopularityFragment? = null
    private var lastHourFragment: PopularityFragment? = null
    private var dayFragment: PopularityFragment? = null
    private var lastDayFragment: PopularityFragment? = null
    private var weekFragment: PopularityFragment? = null
    private var lastWeekFragment: PopularityFragment? = null


    /**
     * The page currently visible in the container; switchFragment compares against it to know what
     * to hide.
     */
    private var currentFragment: Fragment? = null
    /**
     * Kept only as the most recent transaction; each switch begins a fresh one, since a committed
     * transaction cannot be reused.
     */
    private var transaction: FragmentTransaction? = null


    private var handler = Handler(Looper.getMainLooper())
    /**
     * Holds one of the PopularityFragment type constants once a tab or title has been chosen; the
     * title click handlers change page only when it matches one of them.
     */
    private var mode = 1

    /**
     * A single runnable instance, so removeCallbacks can find and cancel the pending tick.
     */
    private var clockTask: Runnable = Runnable {
        updateCountdown()
    }


    fun getRoomId(): String? {
        return roomId
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    fun setListener(listener: (String?, liveClientId: String, nickName: String, memberId: String) -> Unit) {
        this.listener = listener
    }


    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPopularityPannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Stops the countdown so the runnable does not touch binding after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(clockTask)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pins the window to the bottom edge at full screen width and a fixed height of 600 dp; it
        // assumes the dialog and its window already exist at this point.
        val dialog = dialog
        val window = dialog!!.window
        val params = window!!.attributes
        params.x = 0
        params.y = 0
        params.gravity = Gravity.BOTTOM
        window.attributes = params
        window.setLayout(
            ScreenUtils.getScreenWidth(),
            AutoSizeUtils.dp2px(context, (600).toFloat())
        ) //宽，高

        // Starts the countdown loop; each tick schedules the next one.
        handler.post(clockTask)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()

        binding.ivBack.setOnClickListener { onBackClick(it) }

        binding.tvNowTitle.setOnClickListener {
            onNowTitleClick(it)
        }
        binding.tvLastTitle.setOnClickListener { onLastTitleClick(it) }

        binding.ivFaq.setOnClickListener { onFaqClick(it) }
    }


    /**
     * Builds the tab titles and the six pages, wires each page's member clicks to listener, and
     * shows the current-hour page first.
     */
    private fun initTabs() {
        // tab title
        val tabValues = ArrayList<CustomTabEntity>()
        tabValues.add(TabEntity("小时榜"))
        tabValues.add(TabEntity("日榜"))
        tabValues.add(TabEntity("周榜"))

        binding.tabLayout.setTabData(tabValues)

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Each tab shows its current-period page, highlights the current title and
                // relabels both titles; only the hourly tab shows the live clock, while the others
                // show a fixed closing-time note.
                when (position) {
                    0 -> {
                        hourFragment?.let {
                            switchFragment(it)
                            mode = PopularityFragment.TYPE_BLUE_1
                        }


                        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
                        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))

                        binding.tvClock.setVisible(true)
                        binding.tvDayEnd.setVisible(false)

                        binding.tvNowTitle.text = "本小时"
                        binding.tvLastTitle.text = "上小时"
                    }

                    1 -> {
                        dayFragment?.let {
                            switchFragment(it)
                            mode = PopularityFragment.TYPE_RED_1
                        }

                        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
                        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))

                        binding.tvClock.setVisible(false)
                        binding.tvDayEnd.setVisible(true)
                        binding.tvDayEnd.text = "每日0点结榜"

                        binding.tvNowTitle.text = "今日"
                        binding.tvLastTitle.text = "昨日"
                    }

                    2 -> {

                        weekFragment?.let {
                            switchFragment(it)
                            mode = PopularityFragment.TYPE_YELLOW_1
                        }

                        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
                        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))

                        binding.tvClock.setVisible(false)
                        binding.tvDayEnd.setVisible(true)
                        binding.tvDayEnd.text = "每周一0点结榜"

                        binding.tvNowTitle.text = "本周"
                        binding.tvLastTitle.text = "上周"
                    }

                }
            }

            override fun onTabReselect(position: Int) {

            }

        })

        hourFragment =
            PopularityFragment.newInstance(roomId, PopularityFragment.TYPE_BLUE_1)
        // The lambda reads roomId when it runs rather than when it is built; clicks with a null
        // member are ignored. The same wiring repeats for the five other pages.
        hourFragment?.setOnMemberClickListener { member ->
            if (member != null) {
                listener.invoke(
                    roomId,
                    member.liveId.toString(),
                    member.nick,
                    member.userId.toString()
                )
            }
        }
        lastHourFragment =
            PopularityFragment.newInstance(roomId, PopularityFragment.TYPE_BLUE_2)
        lastHourFragment?.setOnMemberClickListener { member ->
            if (member != null) {
                listener.invoke(
                    roomId,
                    member.liveId.toString(),
                    member.nick,
                    member.userId.toString()
                )
            }
        }

        dayFragment = PopularityFragment.newInstance(roomId, PopularityFragment.TYPE_RED_1)
        dayFragment?.setOnMemberClickListener { member ->
            if (member != null) {
                listener.invoke(
                    roomId,
                    member.liveId.toString(),
                    member.nick,
                    member.userId.toString()
                )
            }
        }
        lastDayFragment =
            PopularityFragment.newInstance(roomId, PopularityFragment.TYPE_RED_2)
        lastDayFragment?.setOnMemberClickListener { member ->
            if (member != null) {
                listener.invoke(
                    roomId,
                    member.liveId.toString(),
                    member.nick,
                    member.userId.toString()
                )
            }
        }

        weekFragment =
            PopularityFragment.newInstance(roomId, PopularityFragment.TYPE_YELLOW_1)
        weekFragment?.setOnMemberClickListener { member ->
            if (member != null) {
                listener.invoke(
                    roomId,
                    member.liveId.toString(),
                    member.nick,
                    member.userId.toString()
                )
            }
        }
        lastWeekFragment =
            PopularityFragment.newInstance(roomId, PopularityFragment.TYPE_YELLOW_2)
        lastWeekFragment?.setOnMemberClickListener { member ->
            if (member != null) {
                listener.invoke(
                    roomId,
                    member.liveId.toString(),
                    member.nick,
                    member.userId.toString()
                )
            }
        }


        // Only the first page is added here; the others are added lazily the first time
        // switchFragment shows them.
        transaction = childFragmentManager.beginTransaction()
        // Pages restored after a configuration change are replaced by the fresh ones built above.
        childFragmentManager.fragments.forEach { transaction!!.remove(it) }
        transaction!!.add(R.id.container, hourFragment!!)
        transaction!!.show(hourFragment!!).commit()
        currentFragment = hourFragment
    }


    /**
     * Moves from a previous-period page back to the matching current one; if mode already names a
     * current page, no case matches and only the title colours change.
     */
    private fun onNowTitleClick(view: View) {
        binding.tvNowTitle.setTextColor(Color.parseColor("#D9000000"))
        binding.tvLastTitle.setTextColor(Color.parseColor("#66000000"))

        when (mode) {
            PopularityFragment.TYPE_BLUE_2 -> {
                hourFragment?.let {
                    switchFragment(it)
                }

                mode = PopularityFragment.TYPE_BLUE_1
                binding.tvClock.setVisible(true)
                binding.tvDayEnd.setVisible(false)
            }
            PopularityFragment.TYPE_RED_2 -> {
                dayFragment?.let {
                    switchFragment(it)
                }

                mode = PopularityFragment.TYPE_RED_1
                binding.tvClock.setVisible(false)
                binding.tvDayEnd.setVisible(true)
                binding.tvDayEnd.text = "每日0点结榜"
            }
            PopularityFragment.TYPE_YELLOW_2 -> {
                weekFragment?.let {
                    switchFragment(it)
                }

                mode = PopularityFragment.TYPE_YELLOW_1
                binding.tvClock.setVisible(false)
                binding.tvDayEnd.setVisible(true)
                binding.tvDayEnd.text = "每周一0点结榜"
            }
        }
    }

    /**
     * Mirror of onNowTitleClick: moves from a current page to the matching previous one and
     * replaces the clock with a "closed" note, since a past period has no countdown.
     */
    private fun onLastTitleClick(view: View) {
        binding.tvLastTitle.setTextColor(Color.parseColor("#D9000000"))
        binding.tvNowTitle.setTextColor(Color.parseColor("#66000000"))

        when (mode) {
            PopularityFragment.TYPE_BLUE_1 -> {
                lastHourFragment?.let {
                    switchFragment(it)
                }

                mode = PopularityFragment.TYPE_BLUE_2
                binding.tvClock.setVisible(false)
                binding.tvDayEnd.setVisible(true)
                binding.tvDayEnd.text = "已结榜"
            }
            PopularityFragment.TYPE_RED_1 -> {
                lastDayFragment?.let {
                    switchFragment(it)
                }

                mode = PopularityFragment.TYPE_RED_2
                binding.tvClock.setVisible(false)
                binding.tvDayEnd.setVisible(true)
                binding.tvDayEnd.text = "已结榜"
            }
            PopularityFragment.TYPE_YELLOW_1 -> {
                lastWeekFragment?.let {
                    switchFragment(it)
                }

                mode = PopularityFragment.TYPE_YELLOW_2
                binding.tvClock.setVisible(false)
                binding.tvDayEnd.setVisible(true)
                binding.tvDayEnd.text = "已结榜"
            }
        }
    }

    /**
     * Opens the rules page in the in-app browser, with the common query parameters appended to the
     * relative path.
     */
    private fun onFaqClick(view: View) {
        WebActivity.start(
            requireContext(),
            WebUrls.appendCommonParams(POPULARITY_RULE_URL),
            "规则说明"
        )
    }

    /**
     * Hides the visible page and shows the target, adding it to the container first if it has not
     * been added yet. If the target is already current, nothing is committed.
     */
    private fun switchFragment(targetFragment: Fragment) {
        transaction = childFragmentManager.beginTransaction()

        if (currentFragment != targetFragment) {
            currentFragment?.let {
                transaction!!.hide(it)
            }

            if (!targetFragment.isAdded) {
                transaction!!.add(R.id.container, targetFragment).show(targetFragment).commit()
            } else {
                transaction!!.show(targetFragment).commit()
            }
        }

        // Always recorded, so the next switch knows which page to hide.
        currentFragment = targetFragment
    }

    private fun onBackClick(v: View?) {
        this.dismiss()
    }

    @SuppressLint("DefaultLocale")
    private fun updateCountdown() {
        // Posted before the work so the loop keeps going each second; it stops only when dismiss
        // or onDestroyView removes the callbacks. It also runs while the clock label is hidden.
        handler.postDelayed(clockTask, 1000L)

        val calendar = Calendar.getInstance()
        val outMinute = calendar.get(Calendar.MINUTE)
        val outSecond = calendar.get(Calendar.SECOND)
        val outMillis = calendar.get(Calendar.MILLISECOND)

        // Worked example at 10:34:56.789: partMinute = 59 - 34 = 25 and partSecond = 60 - 56 = 4,
        // which the millisecond correction makes 3, so the label reads 25:03.
        var partMinute = (59 - outMinute)
        var partSecond = (60 - outSecond)
        // Any part-second already elapsed means one fewer whole second remains; at 10:59:59.500
        // this gives 0 - 0 and the label reads 00:00.
        if (outMillis > 0) {
            partSecond -= 1
        }

        if (partSecond < 0) {
            partMinute -= 1
            partSecond = 59
        }

        // Both fields are zero-padded to two digits and followed by the fixed suffix text.
        val s = String.format("%02d:%02d", partMinute, partSecond)
        binding.tvClock.text = "$s${"后结榜"}"
    }

    /**
     * Cancels the countdown at dismissal as well, so no tick is left pending once the dialog
     * closes.
     */
    override fun dismiss() {
        super.dismiss()

        handler.removeCallbacks(clockTask)
        handler.removeCallbacksAndMessages(null)
    }


}

/**
 * The popularity ranking rules page (H5, relative to the base URL like the WebUrls paths; the
 * tree keeps no constant for it, so the path follows the other live rule pages).
 */
private const val POPULARITY_RULE_URL = "/social-front/index.html#/live/popularity/rules"
