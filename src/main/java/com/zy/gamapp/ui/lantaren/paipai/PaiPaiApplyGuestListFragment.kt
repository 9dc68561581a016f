package com.zy.gamapp.ui.lantaren.paipai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The PaiPai guest list as the room's audience sees it: the guests on the list, without the
 * host's action area. The page reads the room from this sheet (its parent fragment).
 */
class PaiPaiApplyGuestListFragment : BaseBottomSheetDialogFragment() {

    private var manager: LantaRenManager? = null

    val lantaRenManager: LantaRenManager? get() = manager

    companion object {
        fun newInstance(): PaiPaiApplyGuestListFragment = PaiPaiApplyGuestListFragment()
    }

    fun setLantaRenManager(manager: LantaRenManager) {
        this.manager = manager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, PaiPaiGuestListFragment.create(false)).commit()
        }
    }

    override fun getSheetHeight(): Int = AutoSizeUtils.dp2px(requireContext(), 500f)
}
