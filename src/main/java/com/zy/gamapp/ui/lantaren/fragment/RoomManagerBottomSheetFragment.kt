package com.zy.gamapp.ui.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.PlaceholderFragmentAdapter
import com.bcm.hiface.R
import com.flyco.tablayout.SlidingTabLayout
import me.jessyan.autosize.utils.AutoSizeUtils
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * The room's manager sheet: tabs of room managers, the black list and muted users. The pages read
 * the room from this sheet (their parent fragment), so setLantaRenManager must be called before it
 * is shown.
 */
class RoomManagerBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var manager: LantaRenManager

    val lantaRenManager: LantaRenManager get() = manager

    val roomManager: LantaRenManager get() = manager

    fun setLantaRenManager(manager: LantaRenManager) {
        this.manager = manager
    }

    /** As high as the room's other list sheet (HostAuthorizationFragment, 去授权), over the room. */
    override fun getSheetHeight(): Int = AutoSizeUtils.dp2px(requireContext(), 552f)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.showlive_live_room_manager_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragments = listOf<Fragment>(
            LantaRenManagerListFragment.newInstance(),
            LantaRenBlackListFragment.newInstance(),
            LantaRenBanTalkFragment.newInstance(),
        )
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = PlaceholderFragmentAdapter(childFragmentManager, fragments)
        viewPager.offscreenPageLimit = 1
        view.findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager, arrayOf("房管", "拉黑", "禁言"))
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
    }
}
