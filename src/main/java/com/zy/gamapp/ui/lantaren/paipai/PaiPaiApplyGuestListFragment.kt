/*
 * Hosts the audience's PaiPai guest list in a bottom sheet. onViewCreated places the list page in
 * guestListContainer and wires the apply button; showApplyForm opens the apply popup with a view
 * model set to this room's id. The room comes from setLantaRenManager, and without it the form's
 * requests carry an empty roomId.
 */
package com.zy.gamapp.ui.lantaren.paipai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.databinding.FragmentPaipaiApplyGuestListBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The PaiPai guest list as the room's audience sees it: the guests on the list, without the
 * host's action area, and 申请上拍, which opens the apply form. The page reads the room from this
 * sheet (its parent fragment).
 */
class PaiPaiApplyGuestListFragment : BaseBottomSheetDialogFragment() {

    private var manager: LantaRenManager? = null
    private lateinit var binding: FragmentPaipaiApplyGuestListBinding

    val lantaRenManager: LantaRenManager? get() = manager

    companion object {
        fun newInstance(): PaiPaiApplyGuestListFragment = PaiPaiApplyGuestListFragment()
    }

    fun setLantaRenManager(manager: LantaRenManager) {
        this.manager = manager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaipaiApplyGuestListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on first creation. After recreation the child fragment manager restores
        // the list page itself, and replacing it again would rebuild it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.guestListContainer.id, PaiPaiGuestListFragment.create(false)).commit()
        }
        binding.btnApplyPaiPai.setOnClickListener { showApplyForm() }
    }

    private fun showApplyForm() {
        // Scoped to this sheet, so every form opened from it shares one view model, and roomId is
        // set again before each opening.
        val viewModel = ViewModelProvider(this)[PaiPaiViewModel::class.java]
        viewModel.roomId = manager?.roomState?.roomId.orEmpty()
        // The popup is destroyed on dismiss, so each tap builds a new form, and it does not move
        // up when the keyboard opens. After a successful apply, the whole sheet closes, allowing
        // state loss.
        XPopup.Builder(requireContext()).isDestroyOnDismiss(true).moveUpToKeyboard(false)
            .asCustom(PaiPaiApplyDialog(requireContext(), viewModel) { dismissAllowingStateLoss() }).show()
    }

    override fun getSheetHeight(): Int = AutoSizeUtils.dp2px(requireContext(), 500f)
}
