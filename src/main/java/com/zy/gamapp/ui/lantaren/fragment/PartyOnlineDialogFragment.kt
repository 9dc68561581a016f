/*
 * Shows a bottom sheet that lists a party room's online audience. The caller must set
 * lantaRenManager before the view is created; otherwise the sheet dismisses itself. initView
 * attaches the adapter over audienceList. initData then builds a DataLoaderPresenter around that
 * same list and requests the first page through VoicePartyViewModel. OnlineMembersCallback
 * forwards each result to that presenter. A local broadcast receiver, registered in initData and
 * unregistered in onDestroyView, removes kicked users from the adapter, and taps on a member go to
 * itemClickListener.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.lantaren.PartyOnlineAdapter
import com.bcm.hiface.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentetec.trtc.talk.room.manager.LantaRenManager
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.databinding.DialogVoicePartyOnlineBinding
import com.zy.gamapp.family.DataLoaderPresenter
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.AudienceInfo
import com.zy.gamapp.ui.lantaren.bean.OnlineMembers
import com.zy.gamlib.base.BaseApplication

class PartyOnlineDialogFragment: BottomSheetDialogFragment() {

    lateinit var binding: DialogVoicePartyOnlineBinding
    lateinit var rcvOnline: RecyclerView

    /**
     * 点击成员回调
     */
    var itemClickListener: ((AudienceInfo) -> Unit)? = null
    /**
     * Set in initData before the first request is sent, so OnlineMembersCallback always finds it
     * initialized.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<AudienceInfo>
    /**
     * Must be assigned by the caller before the view is created; onViewCreated checks it, and
     * initView hands it to the adapter.
     */
    lateinit var lantaRenManager: LantaRenManager
    private val audienceAdapter = PartyOnlineAdapter()

    var roomId: String = ""
    /**
     * Scoped to the hosting activity, so it is shared with that activity's other fragments rather
     * than owned by this dialog.
     */
    val viewModel: VoicePartyViewModel by lazy {
        ViewModelProvider(requireActivity()).get(VoicePartyViewModel::class.java)
    }
    var firstPage = 1
    /**
     * Sent with roomId in the online-list request and stays -1 unless the caller sets it.
     */
    var partyId: Long = -1
    /**
     * The adapter (via setNewInstance) and the DataLoaderPresenter both hold this list, so loaded
     * pages land where the adapter reads them.
     */
    val audienceList = ArrayList<AudienceInfo>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the bottom-sheet theme to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVoicePartyOnlineBinding.inflate(layoutInflater)
        rcvOnline = binding.commonPager.recyclerView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a manager the adapter cannot be set up, so the sheet closes before any loading
        // or receiver registration.
        if (!::lantaRenManager.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        // initView attaches the adapter and its list before initData starts loading into that
        // list.
        initView()
        initData()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.delegate.findViewById<View>(R.id.design_bottom_sheet)!!
        // Fixes the sheet's height at 552dp, converted to pixels.
        bottomSheet.layoutParams.height = 552.dpToPxInt
        val contentView = view!!
        // Posted so it runs after layout, when measuredHeight is known; setting the peek height to
        // the full height and expanding opens the sheet completely.
        contentView.post {
            val parent = contentView.parent as View
            val params =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior =
                params.behavior as BottomSheetBehavior<*>
            behavior.peekHeight = contentView.measuredHeight
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the two registrations made in initData.
        LocalBroadcastManager.getInstance(BaseApplication.appContext).unregisterReceiver(roomReceiver)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
    fun showIfNotAdded(manager: FragmentManager) {
        // Showing an already-added fragment again would add it twice, so this returns early and
        // always uses the same tag.
        if (isAdded) return
        super.show(manager, "PartyOnlineDialogFragment")
    }

    fun initData() {
        // Without a view lifecycle owner, nothing is loaded and no receivers are registered.
        val lifecycleOwner = getViewLifecycleOwnerSafe() ?: return
        // A fresh SwipeRefreshLayout is built for the presenter instead of one taken from the
        // binding.
        val refreshLayout = SwipeRefreshLayout(requireActivity())
        val defPlaceholderLayout = binding.commonPager.stateLayout
        dataLoaderPresenter = DataLoaderPresenter(
            audienceAdapter,
            rcvOnline,
            refreshLayout,
            defPlaceholderLayout,
            audienceList,
        )
        defPlaceholderLayout.showLoading()
        // The page number is read before the counter is bumped; for example, a counter of 1
        // requests page 1 and leaves 2 for the next load.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.getOnlineUserList(
            roomId,
            partyId,
            currentPage,
            OnlineMembersCallback(lifecycleOwner, this@PartyOnlineDialogFragment, currentPage)
        )

        // The same receiver is registered for the kicked and blocked actions, but only the kicked
        // action changes the list.
        LocalBroadcastManager.getInstance(BaseApplication.appContext).registerReceiver(
            roomReceiver,
            IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM")
        )
        LocalBroadcastManager.getInstance(BaseApplication.appContext).registerReceiver(
            roomReceiver,
            IntentFilter("com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_BLOCK_USER_OUT_ROOM")
        )
    }

    /**
     * Compares the extra's user id string with each item's userId.toString() and removes the first
     * match; a null or empty extra, or no match, leaves the list unchanged.
     */
    private val roomReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "com.zentetec.trtc.talk.room.broadcast.ACTION_BROADCAST_ROOM_KICKED_USER_OUT_ROOM") {
                val data = intent.getStringExtra("extra_common_params")
                if (data.isNullOrEmpty()) return
                val item = audienceAdapter.data.firstOrNull {
                    it.userId.toString() == data
                }
                if (item != null) {
                    audienceAdapter.remove(item)
                }
            }
        }
    }
    fun initView() {
        rcvOnline.layoutManager = LinearLayoutManager(context)
        audienceAdapter.setNewInstance(audienceList)
        audienceAdapter.lantaRenManager = lantaRenManager
        rcvOnline.adapter = audienceAdapter
        // Maps the tapped position to its item and forwards it to dispatchMemberClick.
        audienceAdapter.setOnItemClickListener { adapter, view, position ->
            val audienceInfo = audienceAdapter.getItem(position)
            dispatchMemberClick(audienceInfo)
        }
    }

    fun dispatchMemberClick(audienceInfo: AudienceInfo) {
        // Does nothing when no listener is set.
        itemClickListener?.invoke(
            audienceInfo
        )
    }
    /**
     * Carries the page number it was created for, so the presenter can match each result or
     * failure to its request.
     */
    class OnlineMembersCallback(
        lifecycleOwner: LifecycleOwner,
        private val fragment: PartyOnlineDialogFragment,
        private val page: Int
    ) : ToastResponseCallback<OnlineMembers>(lifecycleOwner) {
        override fun onFailure(code: Int, msg: String) {
            super.onFailure(code, msg)
            fragment.dataLoaderPresenter.loadFalure(page, msg)
        }

        override fun onSuccessful(response: GamResponse<OnlineMembers>) {
            super.onSuccessful(response)
            val onlineMember = response.data
            // Counts as success only when resultCode is 0 and data is present; anything else is
            // reported as a failure with resultInfo.
            if (response.resultCode == 0 && onlineMember != null) {
                fragment.dataLoaderPresenter.loadDataSuccess(page, onlineMember.voiceMemberList)
            } else {
                fragment.dataLoaderPresenter.loadFalure(page, response.resultInfo)
            }
        }

    }
}
