/*
 * Shows a bottom popup in a voice party room that lists recent parties and offers exit, minimize
 * and follow actions. onCreate looks up the views, paints the follow state, attaches the list
 * adapter and starts loading recent parties through VoicePartyViewModel. Every user action goes
 * out through the RoomListener set by setListener. Exit, minimize and entering a room also dismiss
 * the popup. Following calls likeOwner, and only a response with resultCode 0 flips isLike,
 * refreshes the follow views and reports the new state through onFollowChanged. The caller should
 * assign anchorUserId, partyId, isLike, showFollow and showMinimize before showing the popup,
 * because onCreate reads them once.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lantaren.VoiceListAdapter
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BasePopupView
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.config.CallConfig
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.VoicePartyResponse
import com.zy.gamapp.utils.LoginChecker
import com.zy.gamlib.base.utils.NumberUtils

class RecentVoicePartyDialog(context: Context) : BasePopupView(context), ViewModelStoreOwner {
    private var adapter: VoiceListAdapter? = null
    private var listener: RoomListener? = null
    private var exitText: TextView? = null
    private var minimizeText: TextView? = null
    private var followText: TextView? = null
    private var followIcon: ImageView? = null
    private var exitIcon: ImageView? = null
    private var minimizeIcon: ImageView? = null
    private var roomList: RecyclerView? = null
    /**
     * These are the IDs sent with the follow request. They stay 0 unless the caller sets them.
     */
    var anchorUserId: Long = 0
    var partyId: Long = 0
    /**
     * This decides both the follow label and icon and which status requestFollow sends.
     */
    var isLike = false
    var moreRoomTv: TextView? = null
    /**
     * The ViewModel is created lazily, on first use in loadRecentParties or requestFollow, from
     * the store returned by the viewModelStore getter.
     */
    val viewModel by lazy { ViewModelProvider(this).get(VoicePartyViewModel::class.java) }
    /**
     * These flags are only read in onCreate, so changing them after the popup is shown has no
     * effect on visibility.
     */
    var showFollow: Boolean = true
    var showMinimize: Boolean = true
    fun setListener(callback: RoomListener) {
        this.listener = callback
    }

    override fun onCreate() {
        super.onCreate()
        exitText = findViewById<TextView>(R.id.tvExit)
        exitIcon = findViewById<ImageView>(R.id.ivExit)
        minimizeText = findViewById<TextView>(R.id.tvMinimize)
        minimizeIcon = findViewById<ImageView>(R.id.ivMinimize)
        followText = findViewById<TextView>(R.id.tvFollow)
        followIcon = findViewById<ImageView>(R.id.ivFollow)
        roomList = findViewById<RecyclerView>(R.id.rcvRoom)
        moreRoomTv = findViewById<TextView>(R.id.moreRoomTv)
        // initView needs the follow views found above. The adapter must be attached before
        // loadRecentParties, so the list has somewhere to go when the response arrives.
        initView()
        initAdapter()
        loadRecentParties()
        exitText?.setOnSingleClickListener {
            listener?.onExit()
            dismiss()
        }
        exitIcon?.setOnSingleClickListener {
            listener?.onExit()
            dismiss()
        }
        minimizeText?.setOnSingleClickListener {
            listener?.onMinimize()
            dismiss()
        }
        minimizeIcon?.setOnSingleClickListener {
            listener?.onMinimize()
            dismiss()
        }
        // This toggles the follow state: if isLike is true, status 2 is sent to unfollow;
        // otherwise status 1 is sent to follow.
        followText?.setOnSingleClickListener { requestFollow(if (isLike) 2 else 1) }
        followIcon?.setOnSingleClickListener { requestFollow(if (isLike) 2 else 1) }
        followText?.visibility = if (showFollow) View.VISIBLE else View.GONE
        followIcon?.visibility = if (showFollow) View.VISIBLE else View.GONE
        minimizeText?.visibility = if (showMinimize) View.VISIBLE else View.GONE
        minimizeIcon?.visibility = if (showMinimize) View.VISIBLE else View.GONE
    }

    /**
     * Opening a room is refused while CallConfig reports an active call, or when LoginChecker
     * fails. Entries without a roomId are ignored, and the popup stays open for them.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val voicePartyList = this.adapter?.getItem(position)
        if (CallConfig.isCalling) {
            ToastUtil.toastShortMessage("通话中,请稍后再试")
            return
        }
        if (!LoginChecker.checkLogin(context)) return
        if (voicePartyList != null && !TextUtils.isEmpty(voicePartyList.roomId)) {
            if (listener != null) {
                // isOwner compares the current user's ID string with partyOwner as text. For
                // example, userId "123" and partyOwner 123 give true.
                listener?.onEnterRoom(
                    voicePartyList.roomId!!,
                    UserInfo.getInstance().userId == voicePartyList.partyOwner.toString(),
                    voicePartyList.id
                )
            }
            // The popup dismisses even if no listener was set.
            dismiss()
        }
    }

    /**
     * The host implements these callbacks. This class only invokes them.
     */
    interface RoomListener {
        fun onExit()
        fun onMinimize()
        fun onEnterRoom(roomId: String, isOwner: Boolean, partyId: Long)
        fun onFollowChanged(isLiked: Boolean)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recent_party_room0
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.dialog_recent_party_room0
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Each read builds a new ViewModelStore. The lazy viewModel reads it once, when it is first
     * created.
     */
    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()

    private fun initAdapter() {
        adapter = VoiceListAdapter()
        roomList?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        roomList?.adapter = adapter
        // The integer resource is a percentage. For example, 60 becomes 0.6f before
        // NumberUtils.alphaToHex converts it into the adapter's alpha string.
        val alpha = context.resources.getInteger(R.integer.party_room_alpha) / 100f
        adapter?.alpha = NumberUtils.alphaToHex(alpha)
        adapter?.textColor = "#FFFFFF"
        adapter?.secondaryColor = "#888888"
        adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    // status: 1 关注, 2 取消关注
    private fun requestFollow(status: Int) {
        // A successful response with a nonzero resultCode leaves isLike unchanged and only shows
        // resultInfo. A failure shows msg after the parent callback has handled it.
        viewModel.likeOwner(anchorUserId, partyId, status, object :
            ToastResponseCallback<Empty>(this) {
            override fun onFailure(resultCode: Int, msg: String) {
                super.onFailure(resultCode, msg)
                ToastUtil.toastShortMessage(msg)
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                if (response.resultCode == 0) {
                    if (status == 1) {
                        isLike = true
                        ToastUtil.toastShortMessage("关注成功")
                    } else {
                        isLike = false
                        ToastUtil.toastShortMessage("取消关注")
                    }
                    initView()
                    listener?.onFollowChanged(isLike)
                } else {
                    ToastUtil.toastShortMessage(response.resultInfo)
                }
            }
        })
    }

    /**
     * A null response or list is passed straight to setList. The "more rooms" text is shown only
     * when at least one party is returned.
     */
    private fun showPartyList(response: VoicePartyResponse?) {
        adapter?.setList(response?.voicePartyInfos)
        if (response?.voicePartyInfos.isNullOrEmpty()) {
            moreRoomTv?.gone()
        } else {
            moreRoomTv?.visibility = View.VISIBLE
        }
    }

    /**
     * Only the follow label and icon depend on isLike. The method is called again after each
     * successful follow change.
     */
    private fun initView() {
        if (isLike) {
            followText?.text = "已关注"
            followIcon?.setImageResource(R.mipmap.zentetec_ic_recent_party_like)
        } else {
            followText?.text = "关注派对"
            followIcon?.setImageResource(R.mipmap.zentetec_ic_recent_party_unlike)
        }
    }

    /**
     * The list is filled only when resultCode is 0; any other code leaves it empty and shows
     * resultInfo.
     */
    private fun loadRecentParties() {
        viewModel.getRecentParty(object : ResponseCallback<VoicePartyResponse>(this) {
            override fun onSuccessful(response: GamResponse<VoicePartyResponse>) {
                if (response.resultCode == 0) {
                    showPartyList(response.data)
                } else {
                    ToastUtil.toastShortMessage(response.resultInfo)
                }
            }
        })
    }
}
