/*
 * Shows a bottom popup with a horizontal list of wish-gift slots, which a host can fill and
 * publish and which viewers can donate to. The mode held in settingType sets which buttons and
 * texts are visible and how the adapter draws its items. onCreate binds the views, applies the
 * mode, wires the header buttons, starts the wish-data request and builds the list. The server
 * response fills the list, can switch an anchor into mode 3, pads the edit modes to three slots
 * and starts the countdown. Item clicks open child popups (gift panel, donor list, title input,
 * delete confirm); dismissPopups closes them and dismiss stops the countdown.
 */
package com.zy.gamapp.ui.live.dialog

import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.helper.CountDownTimerHelper
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogLiveWishGiftBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.dialogs.TextInputDialog
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import app.live.WishGiftMultiAdapter
import java.util.concurrent.atomic.AtomicReference

/**
 * anchor, settingType, anchorUserid and callBack are read in onCreate and the click handlers, so
 * they must be set before the popup is shown.
 */
class LiveWishGiftDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogLiveWishGiftBinding

    /**
     * When true the adapter hides the donate buttons, and a response that already holds a wish
     * switches the popup to mode 3.
     */
    var anchor = false

    /**
     * Mode 1 and 2 show the publish button, with mode 1 adding the description and mode 2 the
     * countdown; mode 3 shows the setting entry with the countdown; any other value shows only the
     * countdown.
     */
    var settingType = 0
    /**
     * Sent as anchorUserId in the load request; publishing uses the logged-in user's id instead.
     */
    var anchorUserid: String? = null
    private var adapter: WishGiftMultiAdapter? = null
    private var giftPanelDialog: LiveWishGiftPanelDialog? = null
    private var donorListDialog: LiveRoomDonorListDialog? = null
    private var rulerDialog: LiveWishRulerDialog? = null
    private var deletePopup: BaseXpopup? = null
    private var textInputDialog: TextInputDialog? = null
    /**
     * Holds the last published wish list from the response, and is left untouched when only the
     * initial list arrives.
     */
    internal var wishGiftList: List<LiveWishGiftResponse.LiveWishGiftRecordDto>? = null
    /**
     * Replaced on each countdown start and cleared in dismiss, so at most one timer from this
     * popup is running.
     */
    private var countDownTimer: CountDownTimerHelper? = null


    /**
     * Only the visibility of five views changes here; the adapter's mode is set separately through
     * setViewMode.
     */
    private fun updateViewsBySettingType(settingType: Int) {
        when (settingType) {
            1 -> {
                binding.tvSetting.visibility = View.GONE
                binding.textView1.visibility = View.GONE
                binding.countdownTv.visibility = View.INVISIBLE
                binding.tvPublish.visibility = View.VISIBLE
                binding.tvDescription.visibility = View.VISIBLE

            }

            2 -> {
                binding.tvSetting.visibility = View.GONE
                binding.textView1.visibility = View.GONE
                binding.countdownTv.visibility = View.VISIBLE
                binding.tvPublish.visibility = View.VISIBLE
                binding.tvDescription.visibility = View.GONE
            }

            3 -> {
                binding.tvSetting.visibility = View.VISIBLE
                binding.textView1.visibility = View.VISIBLE
                binding.countdownTv.visibility = View.VISIBLE
                binding.tvPublish.visibility = View.GONE
                binding.tvDescription.visibility = View.GONE
            }

            else -> {
                binding.tvSetting.visibility = View.GONE
                binding.textView1.visibility = View.GONE
                binding.countdownTv.visibility = View.VISIBLE
                binding.tvPublish.visibility = View.GONE
                binding.tvDescription.visibility = View.GONE
            }
        }
    }

    /**
     * The adapter reads anchor and settingType only at creation, so later mode changes must call
     * setViewMode and setDonateHidden again, as the setting button and onResponse do.
     */
    private fun initRecycler() {

        val mAdapter = WishGiftMultiAdapter()
        adapter = mAdapter

        mAdapter.setDonateHidden(anchor)
        mAdapter.setViewMode(settingType)

        binding.rcvWish.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rcvWish.adapter = mAdapter

        //条目点击
        mAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val id = view.id
            //赠送
            if (id == R.id.btnDonor) {
                val dto = mAdapter.getItem(position)
                // The callback gets 1 as its position argument whatever slot was tapped.
                sendGift(dto, 1)

                //添加心愿
            } else if (id == R.id.flAdd) {
                // The slot's current thank text is carried through the gift panel so that adding a
                // gift keeps the title already typed.
                showGiftPanel(position, mAdapter.getItem(position).thankContent)

                //显示捐赠名单
            } else if (id == R.id.itemView) {
                // The donor list opens only in monitoring mode or viewer mode. Completeness is
                // used divided by initial count, for example 5 of 5 gives 1 and counts as
                // complete.
                if (settingType == 3 || settingType == 0) {
                    val isComplete = mAdapter.getItem(position).usedNum /
                            mAdapter.getItem(position).initNum >= 1f
                    showDonorList(
                        mAdapter.getItem(position).id.toString(),
                        mAdapter.getItem(position).peopleCnt, isComplete
                    )
                }

                //删除赠品,回归添加状态
            } else if (id == R.id.ivDelete) {
                val dto = mAdapter.getItem(position)
                // Nothing is removed until the user confirms in the popup.
                confirmDelete(dto, position)

                //添加
            } else if (id == R.id.tvAddTitle) {
                // An empty title slot opens the input with no preset text.
                showTitleInput(position, "")

                //수정
            } else if (id == R.id.tvTitle) {
                showTitleInput(position, mAdapter.getItem(position).thankContent)
            } else {
                LogUtils.v("不满足条件")
            }
        }

    }

    /**
     * Only the anchorUserId parameter is sent; a null body is ignored and a failure just shows the
     * server message as a toast.
     */
    private fun loadData() {
        //加载数据
        val params = ArrayMap<String, Any?>()
        params["anchorUserId"] = anchorUserid

        NetUtils.requestLiveData(
            this,
            33,
            "liveReq",
            params,
            LiveWishGiftResponse::class.java,
            object : ResponseCallback<LiveWishGiftResponse>() {
                override fun onSuccess(response: LiveWishGiftResponse?) {
                    response?.let {
                        // Only the inner responseBean is passed on, and onResponse ignores it when
                        // null.
                        onResponse(it.responseBean)
                    }
                }

                override fun onFailure(errorCode: Int, error: String) {
                    ToastUtil.toastLongMessage(error)
                }

            })
    }

    /**
     * Publishing and the rules popup work in any mode; the setting button moves the popup from
     * monitoring into edit mode 2.
     */
    fun initListener() {
        binding.ivFaq.setOnClickListener {
            showRuler()
        }
        binding.tvPublish.setOnClickListener {
            publishWish()
        }
        binding.tvSetting.setOnClickListener {
            settingType = 2
            adapter?.setViewMode(2)
            adapter?.setDonateHidden(anchor)

            // Pads the list to three slots with empty records, e.g. 1 existing wish gets 2 empty
            // ones; a list of 3 or more is left as is.
            val size = adapter?.data?.size ?: 0
            for (i in size until 3) {
                adapter?.addData(LiveWishGiftResponse.LiveWishGiftRecordDto())
            }
            adapter?.notifyDataSetChanged()

            // The text views change here, but the adapter was already switched to mode 2 above.
            showIdleState()
        }
    }

    /**
     * Without a wish record no timer starts and the countdown text stays as it was.
     */
    private fun startCountdown(response: LiveWishGiftResponse) {
        if (response.wishRecord == null) return

        // The old timer is cancelled first so two timers never write to the same text view.
        countDownTimer?.cancel()
        countDownTimer = CountDownTimerHelper.newInstance()
            .setInterval(1000)
            .setMillisInFuture(response.wishRecord.distanceTime * 1000)
            .setTickListener { millisLeft: Long ->
                binding.countdownTv.text = "距离心愿结束还剩 " + DateTimeUtil.getDatePoor(millisLeft)
            }
            .setFinishListener {
                binding.countdownTv.text = "心愿礼物已完成"
            }
        countDownTimer?.start()
    }

    /**
     * 显示心愿规则弹窗
     */
    private fun showRuler() {
        // A second tap while the rules popup is open does nothing.
        if (rulerDialog != null && rulerDialog!!.isShow) return
        
        rulerDialog = LiveWishRulerDialog(context)
        XPopup.Builder(context).hasShadowBg(false).navigationBarColor(Color.BLACK).asCustom(rulerDialog)
            .show()
    }

    /**
     * 기증자 목록 보기 전시
     */
    private fun showDonorList(wishGiftId: String?, donorNumber: Int, complete: Boolean) {
        // Nobody has donated yet, so no list is opened.
        if (donorNumber == 0) return
        //기증명부
        if (donorListDialog != null && donorListDialog!!.isShow) {
            return
        }
        donorListDialog = LiveRoomDonorListDialog(context)
        donorListDialog!!.wishGiftId = wishGiftId //心愿
        donorListDialog!!.donorNumber = donorNumber
        donorListDialog!!.setComplete(complete)
        // Donor taps are passed to the host through callBack and do nothing if none is set.
        donorListDialog!!.setListener { name: String, userId: String ->
            callBack?.onDonorClick(name, userId)
        }
        XPopup.Builder(context).hasShadowBg(false).navigationBarColor(Color.BLACK).asCustom(donorListDialog)
            .show()
    }

    /**
     * 切换为编辑心愿时的界面
     */
    private fun showIdleState() {
        // Gives the same visibility as mode 2 in updateViewsBySettingType but leaves settingType
        // untouched.
        binding.tvSetting.visibility = View.GONE
        binding.textView1.visibility = View.GONE
        binding.countdownTv.visibility = View.VISIBLE
        binding.tvPublish.visibility = View.VISIBLE
        binding.tvDescription.visibility = View.GONE
    }

    /**
     * 배달 선물
     */
    fun sendGift(dto: LiveWishGiftResponse.LiveWishGiftRecordDto, position: Int) {
        // Copies the wish's gift fields into a new GiftListBean, hands it to the host, then closes
        // this popup.
        val gift = GiftListBean()
        gift.id = dto.giftId
        gift.diamond = dto.giftDiamond
        gift.title = dto.giftTitle
        gift.staticImgUrl = dto.giftStaticImgUrl
        callBack?.onGiftSelected(gift, position)
        dismiss()
    }

    /**
     * 선물 목록 보기
     */
    private fun showGiftPanel(position: Int, thankContent: String?) {
        // Rapid repeated taps are ignored so the panel is not opened twice.
        if (DoubleClickUtils.isFastDoubleClick()) return

        giftPanelDialog = LiveWishGiftPanelDialog()
        giftPanelDialog!!.listener = object : LiveWishGiftPanelDialog.GiftSendListener {
            override fun onGiftSent(gift: GiftListBean?, initNum: Int, panelPosition: Int) {
                // The slot index taken when the panel opened is used, not the panel's own
                // position.
                addGiftWish(gift, initNum, position, thankContent)
            }
        }
        // The context must be an AppCompatActivity, because the panel is shown through its
        // fragment manager.
        giftPanelDialog!!.show(
            (context as AppCompatActivity).supportFragmentManager,
            "show_gift_panel",
        )
    }

    /**
     * 在指定位置设置心愿礼物
     */
    private fun addGiftWish(
        gift: GiftListBean?,
        initNum: Int,
        position: Int, thankContent: String?
    ) {
        if (gift == null) return
        if (adapter != null) {
            for (i in adapter!!.data.indices) {
                // Checks every slot, the target included, so a gift already in any slot is
                // refused, e.g. picking gift 12 when slot 0 holds 12 only shows a toast.
                if ((adapter!!.data[i] as LiveWishGiftResponse.LiveWishGiftRecordDto).giftId == gift.id) {
                    ToastUtil.toastShortMessage("不能设置相同的心愿")
                    return
                }
            }
            val dto = LiveWishGiftResponse.LiveWishGiftRecordDto()
            dto.giftId = gift.id
            dto.giftDiamond = gift.diamond
            dto.giftTitle = gift.title
            dto.giftStaticImgUrl = gift.staticImgUrl
            dto.userId = UserInfo.getInstance().userId
            dto.initNum = initNum
            dto.usedNum = 0
            dto.thankContent = thankContent

            // The new record replaces the slot with used count 0 and no server id, so publishing
            // sends it as a new wish.
            adapter!!.setData(position, dto)
        }
    }

    /**
     * 제목 입력창 전시
     */
    private fun showTitleInput(position: Int, de: String?) {
        if (textInputDialog != null && textInputDialog!!.isShow) return
        textInputDialog = TextInputDialog(context)
        // Wish titles are limited to 5 characters.
        textInputDialog!!.setMaxLength(5)
        textInputDialog!!.setContent(de)
        // The listener keeps this popup and the slot index so the entered text can be written back
        // to that slot.
        textInputDialog!!.setClickCallBack(WishGiftPopListener(this, position))
        XPopup.Builder(context).navigationBarColor(Color.BLACK).autoOpenSoftInput(true).autoDismiss(true).asCustom(textInputDialog)
            .show()
    }

    /**
     * 송출 심원
     */
    private fun publishWish() {
        //심원 보내기
        val params = ArrayMap<String, Any?>()

        // The same list object is given to the callback, so it can read what was sent once the
        // response arrives.
        val wishGiftListRef = AtomicReference<ArrayList<ArrayMap<String, Any?>>?>(ArrayList())
        if (adapter != null) {
            for (i in 0 until adapter!!.itemCount) {
                val dto = adapter!!.getItem(i) as LiveWishGiftResponse.LiveWishGiftRecordDto
                // Empty slots with gift id 0 are skipped, e.g. three slots with one cleared
                // publish two wishes.
                if (dto.giftId != 0) {
                    val wish = ArrayMap<String, Any?>()
                    wish["giftId"] = dto.giftId
                    wish["initNum"] = dto.initNum
                    wish["thankContent"] = dto.thankContent
                    // A server id is sent only for records that already have one; new records go
                    // without it.
                    if (dto.id != 0L) {
                        wish["id"] = dto.id.toString()
                    }
                    wishGiftListRef.get()?.add(wish)
                }
            }
        }
        params["anchorUserId"] = UserInfo.getInstance().userId
        params["liveWishGiftList"] = wishGiftListRef.get()

        NetUtils.requestLiveResponse(
            this,
            31,
            "liveReq",
            params,
            WishPublishCallback(wishGiftListRef, this)
        )
    }

    /**
     * 경고 대화 상자 전시。
     */
    internal fun showTip(content: String?, title: String?) {
        // Shows an information popup with a single dismiss button and centred grey content.
        val popup = BaseXpopup(context)
        popup.setContent(content)
        popup.setTitle(title)
        popup.setCancelText("知道了")
        popup.setContentColor(Color.parseColor("#A6000000"))
        popup.setContentGravity(Gravity.CENTER_HORIZONTAL)
        XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(popup).show()
    }

    /**
     * 삭제 확인 弹窗
     */
    private fun confirmDelete(dto: LiveWishGiftResponse.LiveWishGiftRecordDto, position: Int) {
        // A second delete popup is not opened while one is showing.
        if (deletePopup != null && deletePopup!!.isShow) return

        deletePopup = BaseXpopup(context)
        deletePopup!!.setContent("删除后，助力进度将清零<br>确定删除吗？")
        deletePopup!!.setTitle("删除" + dto.giftTitle)
        deletePopup!!.setCancelText("取消")
        deletePopup!!.setConfirmText("确定")
        deletePopup!!.setContentColor(Color.parseColor("#A6000000"))
        deletePopup!!.setContentGravity(Gravity.CENTER_HORIZONTAL)
        // The listener holds the slot index so that confirming can act on that slot.
        deletePopup!!.setOnBtnClickListener(WishGiftConfirmListener(this, position))
        XPopup.Builder(context).navigationBarColor(Color.BLACK).asCustom(deletePopup).show()
    }

    /** 清空该位置的心愿，恢复为待添加状态 */
    fun resetItemAt(position: Int) {
        // The record is cleared in place, keeping its id and thankContent, and gift id 0 makes
        // publishing skip it.
        val item = adapter?.getItem(position)
        item?.giftId = 0
        item?.giftDiamond = 0
        item?.giftTitle = ""
        item?.giftStaticImgUrl = ""
        item?.userId = UserInfo.getInstance().userId
        item?.initNum = 0
        item?.usedNum = 0
        adapter?.notifyItemChanged(position)
    }

    fun updateThankContentAt(position: Int, content: Any?) {
        val dto = adapter?.data?.get(position)
        // A null content becomes the text "null", because toString is called on a nullable value.
        dto?.thankContent = content.toString()
        adapter?.notifyItemChanged(position)
    }

    /**
     * 关闭后立即把弹窗状态标记为已关闭
     */
    override fun dismiss() {
        // The timer is stopped before closing so no tick writes to the views after dismissal.
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
        // Set after super.dismiss so isShow-style checks see the popup as closed at once.
        popupStatus = PopupStatus.Dismiss
    }

    /**
     * 关闭所有子弹窗
     */
    fun dismissPopups() {
        // The gift panel is a fragment dialog, so its inner dialog must exist and be showing
        // before it is dismissed.
        if (giftPanelDialog != null && giftPanelDialog!!.dialog != null && giftPanelDialog!!.dialog!!.isShowing) {
            giftPanelDialog!!.dismiss()
        }

        if (donorListDialog != null && donorListDialog!!.isShow) {
            donorListDialog!!.dismiss()
        }
        if (rulerDialog != null && rulerDialog!!.isShow) {
            rulerDialog!!.dismiss()
        }
        if (deletePopup != null && deletePopup!!.isShow) {
            deletePopup!!.dismiss()
        }
    }

    /**
     * 初始数据
     */
    internal fun onResponse(response: LiveWishGiftResponse?) {
        // A flag of 1 hides the publish button even in modes where it would be shown.
        if (response == null) return
        //如果状态为0 才会显示发布按钮
        if (response.wishGiftSetFlag == 1) {
            binding.tvPublish.visibility = View.GONE
        }
        var dataSize = 0

        //判断是否返回心愿
        //如果是主播直接进入监控模式
        //接收心愿礼物
        if (response.wishRecord != null && response.wishRecord.liveWishGiftRecordList != null) {
            // An anchor with an existing wish goes into monitoring mode, with both the views and
            // the adapter switched.
            if (anchor) {
                settingType = 3
                updateViewsBySettingType(settingType) // 让UI也变为监控模式的样式
                adapter?.setViewMode(settingType)
            }

            wishGiftList = response.wishRecord.liveWishGiftRecordList
            // The published list replaces whatever the adapter held.
            adapter?.setList(response.wishRecord.liveWishGiftRecordList)
            adapter?.notifyDataSetChanged()
            dataSize = response.wishRecord.liveWishGiftRecordList.size

            //尚无心愿时使用初始心愿列表
        } else if (response.initWishRecord != null && response.initWishRecord.liveWishGiftRecordList != null) {
            // With no published wish, the initial list fills the slots and wishGiftList is left
            // unchanged.
            adapter?.setList(response.initWishRecord.liveWishGiftRecordList)
            dataSize = response.initWishRecord.liveWishGiftRecordList.size
        }

        if (settingType == 1 || settingType == 2) {
            // In edit modes the list is padded to three slots, e.g. 2 returned records get 1 empty
            // slot.
            for (i in dataSize until 3) {
                adapter?.addData(LiveWishGiftResponse.LiveWishGiftRecordDto())
            }
        }

        if (settingType != 1) {
            // Mode 1 hides the countdown, so no timer is started there.
            startCountdown(response) // 更新倒计时
        }
    }

    /**
     * 心愿弹窗回调
     */
    interface WishCallBack {
        fun onGiftSelected(gift: GiftListBean, position: Int)
        fun onDonorClick(name: String, userId: String)
        fun onFlagChanged(flag: Boolean)
    }

    /**
     * Receives gift choices and donor taps; without it those actions only close or do nothing.
     */
    var callBack: WishCallBack? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_wish_gift
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before anything below touches the views.
        binding = DialogLiveWishGiftBinding.bind(popupImplView)

        updateViewsBySettingType(settingType) // 初始化 UI

        initListener()

        // The request starts before the recycler is built, and onResponse reaches the adapter only
        // through null-safe calls.
        loadData()


        initRecycler()

    }
}
