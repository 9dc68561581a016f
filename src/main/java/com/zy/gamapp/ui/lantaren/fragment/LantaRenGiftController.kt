/*
 * Sends gifts in a voice party room and drives the combo display in the gift play view.
 * showGiftDialog opens the gift and backpack dialog, whose secondary and tertiary send actions
 * call handleGift; playGiftFromModel sends an existing TUIGiftModel down the same path with
 * isCombo set. handleGift first updates the play view, then sendGift or sendPropGift posts
 * parameters built from the selected seatUsers. On success the callbacks copy the server's image
 * URLs and combo flag onto the bean, and showComboGift advances comboCount and either shows or
 * stops the combo. comboCount, previousSeatUsers and giftDialog are mutable state shared by all
 * these calls, and error and reset paths set the counter back to zero.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import anim.AnimPlayerManager
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tuicore.model.TUIGiftModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView
import com.zy.gamapp.App
import com.zy.gamapp.base.ToastResponseCallback
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.dialogs.GiftAndBackpackDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.SendGiftResponse
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.BackpackFragment
import com.zy.gamapp.ui.chat.chat.VipKnapsackFragment
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamapp.ui.lantaren.bean.SeatUser
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.utils.NumberUtils
import org.json.JSONObject
import app.pay.RechargeConfig

internal class LantaRenGiftController(
    private val fragment: Fragment,
    private val childFragmentManagerProvider: () -> FragmentManager,
    private val contextProvider: () -> Context,
    private val viewModel: VoicePartyViewModel,
    private val partyIdProvider: () -> Long,
    private val anchorUserIdProvider: () -> Long,
    private val partyTitleProvider: () -> String,
    private val seatUsers: ArrayList<SeatUser>,
    private val giftPlayViewProvider: () -> TUIPartyGiftPlayView?
) {
    /** Combo 连送计数（每次发送成功后 += number），作为 startGiftNum 上报 */
    private var comboCount = 0
    /**
     * Set by showGiftDialog and cleared by the dialog's dismiss listener or resetGiftPanel.
     * Callbacks reach it through safe calls, so a response that arrives after the dialog closed
     * does not touch it.
     */
    private var giftDialog: GiftAndBackpackDialog? = null

    /** 上一次发送时的麦位列表快照（用于比较选中用户是否变化） */
    private val previousSeatUsers: ArrayList<SeatUser> = ArrayList()

    /**
     * Dismisses the dialog in a way that tolerates state loss, then stops the combo loop and
     * zeroes the counter, so the next send starts with startGiftNum 0.
     */
    fun resetGiftPanel() {
        giftDialog?.dismissAllowingStateLoss()
        giftDialog = null
        giftPlayViewProvider()?.removeComboLoop()
        comboCount = 0
    }

    /**
     * Used for prop sends. On success it shows the combo with isProp true and dismisses the dialog
     * even when data is null. A non-zero result goes to handleSendGiftError and leaves the dialog
     * open.
     */
    private class SendComboGiftCallback(
        owner: LifecycleOwner,
        private val controller: LantaRenGiftController,
        private val bean: GiftListBean,
        private val number: Int,
        private val isCombo: Boolean
    ) : ToastResponseCallback<SendGiftResponse>(owner) {
        override fun onSuccessful(response: GamResponse<SendGiftResponse>) {
            if (response.resultCode == 0) {
                response.data?.let { data ->
                    controller.applyGiftResponse(bean, data)
                    controller.showComboGift(bean, number, true, isCombo)
                }
                controller.giftDialog?.dismissAllowingStateLoss()
                return
            }
            controller.handleSendGiftError(response)
        }
    }

    /**
     * userName takes the party title, headUrl takes the current user's avatar, and the numeric
     * gift id is stored as a string.
     */
    private fun buildGiftModel(giftListBean: GiftListBean, number: Int, isProp: Boolean): TUIGiftModel {
        return TUIGiftModel().apply {
            mp4Path = AnimPlayerManager.getInstance().getMp4Path(App.getContext())
            md5Key = giftListBean.md5Key
            userName = partyTitleProvider()
            giftId = giftListBean.id.toString()
            headUrl = UserInfo.getInstance().avatar
            giftName = giftListBean.title
            staticImgUrl = giftListBean.staticImgUrl
            effectImgUrl = giftListBean.effectImgUrl
            giftNumber = number
            diamond = giftListBean.diamond
            effectType = giftListBean.effectType
            this.isProp = isProp
        }
    }

    /**
     * startGiftNum is the combo total before this send, because showComboGift adds number only
     * after a success. For example, two successful sends of 3 report 0 and then 3. toUserIdList
     * holds the selected seat users in seat order and is still sent when it is empty.
     */
    private fun buildSendGiftParams(giftId: Int, giftNumber: Int): JSONObject {
        val params = JSONObject()
        params.put("formUserId", UserInfo.getInstance().userId)
        params.put("giftId", giftId)
        params.put("partyId", partyIdProvider())
        // Uses the same VOICE_ prefix form as the dialog's liveId.
        params.put("lantaRenId", "VOICE_${partyIdProvider()}")
        params.put("giftNumber", giftNumber)
        params.put("startGiftNum", comboCount)

        val toUserIdList = ArrayList<Int>()
        seatUsers.forEach { seatUser ->
            if (seatUser.isSelect) {
                // userId goes through NumberUtils.toInt, so a non-numeric id is converted by
                // that helper's rules instead of throwing here.
                toUserIdList.add(NumberUtils.toInt(seatUser.userId))
            }
        }
        params.put("toUserIdList", toUserIdList)
        return params
    }

    /**
     * Used for normal sends. Unlike SendComboGiftCallback, it dismisses the dialog before checking
     * the result code, so the dialog closes on errors as well.
     */
    private class SendGiftCallback(
        owner: LifecycleOwner,
        private val controller: LantaRenGiftController,
        private val bean: GiftListBean,
        private val number: Int,
        private val isCombo: Boolean
    ) : ToastResponseCallback<SendGiftResponse>(owner) {
        override fun onSuccessful(response: GamResponse<SendGiftResponse>) {
            controller.giftDialog?.dismissAllowingStateLoss()
            if (response.resultCode == 0) {
                response.data?.let { data ->
                    controller.applyGiftResponse(bean, data)
                    controller.showComboGift(bean, number, false, isCombo)
                }
                return
            }
            controller.handleSendGiftError(response)
        }
    }

    /**
     * For code 9 the required diamond amount is stored before the recharge dialog opens, so the
     * dialog reads the new value. Codes 120210 to 120217 inclusive show a tip dialog and leave the
     * combo running. Any other code stops the combo loop, zeroes the counter and shows a toast.
     */
    private fun handleSendGiftError(response: GamResponse<SendGiftResponse>) {
        if (response.resultCode == 9) {
            response.data?.let { RechargeConfig.setRequiredDiamond(it.requiredDiamond) }
            handleNotEnoughDiamonds()
            ToastUtil.toastShortMessage(response.resultInfo)
            return
        }
        if (response.resultCode in 120210..120217) {
            DialogHelper.getInstance().showTipMessageDialog(contextProvider(), response.resultInfo)
            return
        }
        removeComboLoopAndReset()
        ToastUtil.toastShortMessage(response.resultInfo)
    }

    /**
     * Changes the bean that the dialog passed in. Only non-empty URLs overwrite the bean's URLs.
     * specialEffects becomes 1 when the server disables combo and 0 when it enables it, and
     * showComboGift then reads this through isComboAllowed.
     */
    private fun applyGiftResponse(bean: GiftListBean, data: SendGiftResponse) {
        val effect = data.effectImgUrl
        val staticResultUrl = data.staticImgUrl
        if (!TextUtils.isEmpty(effect)) {
            bean.effectImgUrl = effect
        }
        if (!TextUtils.isEmpty(staticResultUrl)) {
            bean.staticImgUrl = staticResultUrl
        }
        bean.specialEffects = if (!data.isEnableCombo) 1 else 0
    }

    /**
     * An explicit combo always passes; otherwise only specialEffects 0 passes, and a refusal
     * zeroes comboCount. For example, isCombo false with isEnableCombo false gives specialEffects
     * 1, so the result is false.
     */
    private fun isComboAllowed(isCombo: Boolean, specialEffects: Int): Boolean {
        if (isCombo) {
            return true
        }
        if (specialEffects == 0) {
            return true
        }
        comboCount = 0
        return false
    }

    /**
     * Stops the combo animation loop and zeroes the counter; used for generic send errors.
     */
    private fun removeComboLoopAndReset() {
        giftPlayViewProvider()?.removeComboLoop()
        comboCount = 0
    }

    /**
     * Zeroes the counter without touching the play view.
     */
    fun resetComboCount() {
        comboCount = 0
    }

    /**
     * Builds a new dialog on each call. getSeatUsers runs once, so the dialog gets the seat list
     * as it is when the dialog opens. The gift box show event is reported after show() with the
     * anchor and party ids.
     */
    fun showGiftDialog(
        bean: GiftListBean?,
        inLiveRoom: Boolean,
        name: String,
        avatarUrl: String,
        getSeatUsers: (Boolean) -> ArrayList<SeatUser>,
        startTab: Int
    ) {
        val info = ChatInfo().apply {
            id = anchorUserIdProvider().toString()
            liveId = "VOICE_${partyIdProvider()}"
        }

        val dialog = GiftAndBackpackDialog(contextProvider()).apply {
            // Tab titles are keyed by each fragment's simple class name.
            putFragmentTitle(PartyGiftFragment::class.java.simpleName, "热门")
            putFragmentTitle(BackpackFragment::class.java.simpleName, "背包")
            putFragmentTitle(VipKnapsackFragment::class.java.simpleName, "特权")
            setChatInfo(info)
            setHideGiftClose(true)
            setInLiveRoom(inLiveRoom)
            setLiveAvatarUrl(avatarUrl)
            setLiveName(name)
            setShowPosition("5")
            setSceneType(GiftAndBackpackDialog.SceneType.PARTY)
            setSeatUsers(getSeatUsers(inLiveRoom))
            setGiftConfig(bean)
            setStartTab(startTab)
            setSendListener(object : GiftAndBackpackDialog.SendListener {
                // The primary action does nothing. Secondary sends go through the prop path and
                // tertiary sends through the normal path.
                override fun onGiftPrimary(giftListBean: GiftListBean, number: Int) = Unit

                override fun onGiftSecondary(giftListBean: GiftListBean, number: Int) {
                    handleGift(giftListBean, number, isCombo = false, isProp = true)
                }

                override fun onGiftTertiary(giftListBean: GiftListBean, number: Int) {
                    handleGift(giftListBean, number, isCombo = false, isProp = false)
                }
            })
            setDismissListener(object : GiftAndBackpackDialog.DismissListener {
                override fun onUserIdSelected(userIds: String?) = Unit

                // Clearing the reference means later safe-call dismissals skip a dialog that is
                // already closed.
                override fun dismiss() {
                    giftDialog = null
                }
            })
        }

        giftDialog = dialog
        dialog.show(childFragmentManagerProvider(), "partyGift")

        val map: ArrayMap<String, String> = ArrayMap()
        map["anchorId"] = anchorUserIdProvider().toString()
        map["liveId"] = partyIdProvider().toString()
        PointReporter.reportEvent("rooming_giftbox_show", map)
    }

    /**
     * The play view is updated before the request is sent. It compares the users selected at the
     * last successful send with the current selection.
     */
    private fun handleGift(giftListBean: GiftListBean, number: Int, isCombo: Boolean = false, isProp: Boolean = false) {
        val model = buildGiftModel(giftListBean, number, isProp)

        giftPlayViewProvider()?.updateModel(model, selectedUsersEqual(previousSeatUsers, seatUsers), isCombo)
        if (isProp) {
            sendPropGift(giftListBean, number, isCombo)
        } else {
            sendGift(giftListBean, number, isCombo)
        }
    }

    /**
     * The comparison is order-sensitive and uses the selected users' ids as strings. Two empty
     * selections are equal, but selections [a, b] and [b, a] are not.
     */
    private fun selectedUsersEqual(old: List<SeatUser>, new: List<SeatUser>): Boolean {
        val oldSelected = ArrayList<String>()
        val newSelected = ArrayList<String>()
        old.forEach { item ->
            if (item.isSelect) {
                oldSelected.add(item.userId.toString())
            }
        }
        new.forEach { item ->
            if (item.isSelect) {
                newSelected.add(item.userId.toString())
            }
        }
        return oldSelected == newSelected
    }

    /**
     * 发送礼物（普通礼物）
     */
    private fun sendGift(bean: GiftListBean, number: Int, isCombo: Boolean) {

        // Without a view lifecycle owner nothing is sent.
        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        viewModel.sendGift(buildSendGiftParams(bean.id, number), SendGiftCallback(lifecycleOwner, this, bean, number, isCombo))
    }

    /**
     * Reads the required diamond amount that handleSendGiftError has just stored, then ends the
     * combo.
     */
    private fun handleNotEnoughDiamonds() {
        DialogHelper.getInstance().showRechargeDialog(contextProvider(), "VOICE", RechargeConfig.getRequiredDiamond())
        giftPlayViewProvider()?.removeComboLoop()
        comboCount = 0
    }

    /**
     * Adds showPositions "5", the same value the dialog is given through setShowPosition.
     */
    private fun sendPropGift(bean: GiftListBean, number: Int, isCombo: Boolean) {

        val lifecycleOwner = fragment.getViewLifecycleOwnerSafe() ?: return
        val params = buildSendGiftParams(bean.id, number)
        params.put("showPositions", "5")
        viewModel.sendPropGift(params, SendComboGiftCallback(lifecycleOwner, this, bean, number, isCombo))
    }

    /**
     * number is added before the combo check, so a refused combo still ends at zero. For example,
     * comboCount 0 and an allowed send of 5 give 5, and the next send reports startGiftNum 5. The
     * seat snapshot is taken afterwards, so the next comparison uses this send's selection.
     */
    private fun showComboGift(bean: GiftListBean, number: Int, isProp: Boolean, isCombo: Boolean) {
        comboCount += number

        val model = buildGiftModel(bean, number, isProp).also {
            it.giftFunction = bean.giftFunction
            it.comboTriggerCount = bean.comboTriggerCount
        }

        if (!isComboAllowed(isCombo, bean.specialEffects)) {
            giftPlayViewProvider()?.removeComboLoop()
            comboCount = 0
        } else {
            giftPlayViewProvider()?.showComboClickView(model, selectedUsersEqual(previousSeatUsers, seatUsers), isCombo)
        }
        previousSeatUsers.clear()
        previousSeatUsers.addAll(seatUsers)
    }

    /**
     * Has the same effect as removeComboLoopAndReset, with the two steps in the opposite order.
     */
    private fun resetComboState() {
        comboCount = 0
        giftPlayViewProvider()?.removeComboLoop()
    }

    /**
     * Returns early for a null model or a party id of 0. effectType is set to 6 on the caller's
     * model before it is copied, so both objects carry that value. giftId.toInt() throws
     * NumberFormatException if the id is not numeric.
     */
    fun playGiftFromModel(model: TUIGiftModel?, number: Int) {
        if (model == null || partyIdProvider() == 0L) {
            return
        }
        model.effectType = 6
        val bean = GiftListBean().apply {
            id = model.giftId.toInt()
            diamond = model.diamond
            title = model.giftName
            staticImgUrl = model.staticImgUrl
            effectImgUrl = model.effectImgUrl
            effectType = model.effectType
            md5Key = model.md5Key
            giftFunction = model.giftFunction
        }
        // isCombo is true, so isComboAllowed always passes for gifts sent this way.
        handleGift(bean, number, true, model.isProp)
    }

}
