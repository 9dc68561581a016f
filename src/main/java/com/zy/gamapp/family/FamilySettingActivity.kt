/*
 * Shows the family settings screen and sends each row to an editor, a list screen or a dialog; the
 * screen closes when FamilyManager2 reports no family. initView wires the rows, then hides rows or
 * moves them between layout1, layout2 and layout3 according to the viewer's position level.
 * onResume calls loadData, and bindSetting stores the result in four SettingItem fields that the
 * click handlers check for pending review. The do-not-disturb switch reads and writes the group's
 * receive option through the IM SDK, and the seat-effect switch writes userAppSettings. Leaving
 * goes through the IM SDK and falls back to the server on one error code, while dissolving goes
 * through the view model.
 */
package com.zy.gamapp.family

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels

import com.bcm.hiface.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.ActivityFamilySettingsBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.mine.report.ReportActivity
import com.zy.gamapp.utils.AppLogger
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.constant.userAppSettings
import com.zy.gamlib.web.WebActivity

import family.FamilyManager2

/**
 * The rows shown depend on familyWrap.mine.positionLevel, and sub-screens receive data under the
 * keys extraCommon, extraCommon1 and extraCommon2.
 */
class FamilySettingActivity : BaseMvvmActivity<ActivityFamilySettingsBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    override fun initData() {
        if ((if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null) == null) {
            finish()
            return
        }
        binding.familyNameItem.setRightText(family.familyName)
    }

    override fun initObserve() {
    }

    /**
     * Built on first access by FamilySettingActivityFamilyClosure2, and the Intent extras and
     * group ids below read it.
     */
    private val family: Family by lazy(FamilySettingActivityFamilyClosure2)

    /**
     * Assigned only in initView after the family check passes, and dismissFamilyItem reads it, so
     * it must not be touched before initView has set it.
     */
    lateinit var familyWrap : FamilyWrap

    /**
     * Stays empty until bindSetting copies it from server data, so tapping the dress row before
     * loadData succeeds opens the base address with nothing appended.
     */
    private var decorateJumpUri : String = ""

    override fun initView() {
        if ((if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null) == null) {
            finish()
            return
        }

        // The check just above returned non-null, so the !! relies on the same call still
        // returning non-null here.
        familyWrap = (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)!!

        binding.toolBar.toolbarBackAll.setOnSingleClickListener { onBackPressed() }

        binding.toolBar.toolbarTitle.text = "家族设置"


        // SpanUtils applies setter calls to the most recent append, so only the suffix gets the
        // grey colour and the 13sp size.
        SpanUtils
            .with(binding.familyDeclarationItem.tvTextContent)
            .append("家族宣言")
            .append(" (对外可见)").setForegroundColor(Color.parseColor("#88888888"))
            .setFontSize(13, true)
            .create()
        SpanUtils
            .with(binding.familyAnnounceItem.tvTextContent)
            .append("家族公告")
            .append(" (对内可见)").setForegroundColor(Color.parseColor("#88888888"))
            .setFontSize(13, true)
            .create()
        binding.disturbItem.showSwitch()
        binding.seatEffectItem.showSwitch()

        // Restores the switch from the group's current receive option. If groupInfo or recvOpt is
        // null, or recvOpt is not 2, the switch is left as it is.
        GroupChatManagerKit.getInstance().getGroupInfo(family.groupId) { groupInfoResult ->
            groupInfoResult.groupInfo?.recvOpt?.let { recvOpt ->
                // 2: messages are received without notification
                if (recvOpt == 2) {
                    binding.disturbItem.setSwitchCheckedNoListener(true)
                }
            }
            // The callback expects a returned value, and null is the lambda's last expression.
            null
        }

        // Each user toggle sends the new option straight to the IM SDK, and no local copy is kept.
        binding.disturbItem.setSwitchCheckedChangeListener { _, isChecked ->
            doDisturb(isChecked)
        }

        binding.seatEffectItem.setSwitchCheckedChangeListener { _, isChecked ->
            doSeatEffectDisable(isChecked)
        }

        // Runs after the listener above is attached, through the setter meant to bypass it, so
        // showing the stored value writes nothing back and shows no toast.
        binding.seatEffectItem.setSwitchCheckedNoListener(userAppSettings.effectDisabled)

        binding.converImageItem.setOnSingleClickListener {
            converImageItem()
        }

        binding.familyNameItem.setOnSingleClickListener {
            // A non-blank newContent means a change is waiting for review and blocks the editor.
            // While nameItem is still null, before loadData succeeds, the check passes and
            // extraCommon1 and extraCommon2 are sent as null.
            if (!nameItem?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSingleClickListener
            }
            startActivity(
                Intent(this, FamilyNameModifyActivity::class.java)
                    .putExtra("extraCommon", family.toJsonString())
                    .putExtra("extraCommon1", nameItem?.num)
                    .putExtra("extraCommon2", nameItem?.content)
            )
        }

        binding.familyDressItem.setOnSingleClickListener {
            WebActivity.start(this, "https://social.example" + decorateJumpUri, "家族装扮")
        }

        binding.familyDeclarationItem.setOnSingleClickListener {
            // Follows the same pending-review rule as the name row, applied to declarationItem.
            if (!declarationItem?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSingleClickListener
            }
            startActivity(
                Intent(this, FamilyDeclarationModifyActivity::class.java)
                    .putExtra("extraCommon", family.toJsonString())
                    .putExtra("extraCommon1", declarationItem?.num)
                    .putExtra("extraCommon2", declarationItem?.content)
            )
        }

        binding.familyAnnounceItem.setOnSingleClickListener {
            // Follows the same pending-review rule, applied to noticeItem.
            if (!noticeItem?.newContent.isNullOrBlank()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@setOnSingleClickListener
            }
            startActivity(
                Intent(this, FamilyNoticeModifyActivity::class.java)
                    .putExtra("extraCommon", family.toJsonString())
                    .putExtra("extraCommon1", noticeItem?.num)
                    .putExtra("extraCommon2", noticeItem?.content)
            )
        }

        binding.cusComeInSettingItem.setOnSingleClickListener {
            cusComeInSettingItem()
        }

        binding.newExamineItem.setOnSingleClickListener {
            newExamineItem()
        }

        binding.memberListItem.setOnSingleClickListener {
            memberListItem()
        }

        binding.familyBlackListItem.setOnSingleClickListener {
            startActivity(
                Intent(this, FamilyBlackListActivity::class.java)
                    .putExtra("extraCommon", family.toJsonString())
            )
        }

        binding.transOwnerItem.setOnSingleClickListener {
            startActivity(
                Intent(this, TransOwnerActivity::class.java)
                    .putExtra("extraCommon", family.toJsonString())
            )
        }

        binding.dismissFamilyItem.setOnSingleClickListener {
            dismissFamilyItem()
        }

        // The report target is the creator's user id as a string, together with the group id.
        binding.reportFamilyItem.setOnSingleClickListener {
            startActivity(
                ReportActivity.createIntent(
                    this,
                    family.createUserId.toString(),
                    ReportActivity.REQUEST_CODE_5,
                    family.groupId,
                    ReportActivity.SOURCE_TAG_7
                )
            )
        }

        AppLogger.log("isClanElder:" + Family.isClanElder(familyWrap.mine.positionLevel))

        // A clan elder only has the dress row made visible, and the layout is otherwise unchanged.
        // A deputy gets setupDeputyVisiable. Anyone else gets both setups in that order, and the
        // second one handles dismissFamilyItem already having been moved into layout2 by the
        // first.
        if (Family.isClanElder(familyWrap.mine.positionLevel)) {
            binding.familyDressItem.visibility = View.VISIBLE
        } else {
            if (Family.isDeputy(familyWrap.mine.positionLevel)) {
                setupDeputyVisiable()
            } else {
                setupDeputyVisiable()
                setupElderVisiable()
            }
        }
    }

    private fun clickDisturbItem() {

    }

    private fun familyBlackListItem() {

    }

    private fun cusComeInSettingItem() {
        startActivity(
            Intent(this, ThresholdSettingActivity::class.java)
        )
    }

    /**
     * Reloading on every resume refreshes the pending-review markers after the user returns from
     * an editor screen.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * Each field is null until the first successful loadData, and the click handlers read its
     * newContent to decide whether a change is still under review.
     */
    private var coverItem : SettingItem? = null
    private var nameItem : SettingItem? = null
    private var declarationItem : SettingItem? = null
    private var noticeItem : SettingItem? = null

    /**
     * Each of NAME, DECLARATION, NOTICE and COVER must appear in settings, because filter(...)[0]
     * throws IndexOutOfBoundsException when a type is missing. When a type repeats, only its first
     * entry is used.
     */
    private fun bindSetting(data : SettingDataWrap) {
        decorateJumpUri = data.decorateJumpUri
        var item = data.settings.filter { it.type == "NAME" }[0]
        nameItem = item
        displayRightText(binding.familyNameItem.rightTextView, item.content ?: "", item.newContent ?: "")

        item = data.settings.filter { it.type == "DECLARATION" }[0]
        declarationItem = item
        displayRightText(binding.familyDeclarationItem.rightTextView, item.content ?: "", item.newContent ?: "")

        item = data.settings.filter { it.type == "NOTICE" }[0]
        noticeItem = item
        displayRightText(binding.familyAnnounceItem.rightTextView, item.content ?: "", item.newContent ?: "")

        item = data.settings.filter { it.type == "COVER" }[0]
        coverItem = item
        // The cover row gets the pending marker only when newContent is non-blank.
        if (!item.newContent.isNullOrBlank()) {
            binding.converImageItem.setRightText("（审核中）")
        }
    }

    /**
     * Limits the view to one line of at most 155dp, ellipsized at the end. It shows the
     * pending-review marker when newText is non-blank and clears the text otherwise.
     */
    private fun displayRightText(view: TextView, contentText : String, newText : String) {
        val paint = view.paint
        view.maxLines = 1
        view.maxWidth = 155.dpToPxInt
        view.ellipsize = TextUtils.TruncateAt.END
        if (newText.isBlank()) {
            view.text = ""
        } else {
            view.text = "（审核中）"
        }
    }

    private fun converImageItem() {
        // A pending cover change blocks the cover editor and shows its own toast, while a null
        // coverItem lets the editor open.
        if (!coverItem?.newContent.isNullOrBlank()) {
            ToastUtils.showShort("封面审核中，请耐心等待！")
            return
        }
        startActivity(
            Intent(this, CoverImageFamilyActivity::class.java)
                .putExtra("extraCommon", family.toJsonString())
        )
    }

    private fun loadData() {
        viewModel.querySettingData(object : ResponseCallback<SettingDataWrap>(this){
            override fun onSuccessful(response: GamResponse<SettingDataWrap>) {
                // A successful response with null data leaves the previous item fields and row
                // texts in place.
                if (response.data != null) {
                    bindSetting(response.data!!)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
            }
        })
    }

    private fun doSeatEffectDisable(isChecked: Boolean) {
        // The switch state goes straight into userAppSettings, so checked means effects are
        // disabled, and the toast then reports that state.
        userAppSettings.effectDisabled = isChecked
        if (isChecked) {
            ToastUtils.showShort("已关闭座驾动效")
        } else {
            ToastUtils.showShort("已开启座驾动效")
        }
    }

    /**
     * The SDK result goes to FamilySettingActivityDoDisturbClosure, which is given the requested
     * checked state.
     */
    private fun doDisturb(isChecked: Boolean) {
        // 2: receive without notification, 0: receive normally
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(
            family.groupId,
            if (isChecked) 2 else 0,
            FamilySettingActivityDoDisturbClosure(isChecked))
    }

    private fun dismissFamilyItem() {
        // A clan elder gets the dissolve dialog, handled by FamilySettingOwnerCallback, and
        // everyone else gets the leave dialog with FamilySettingCallback. Both turn off dismissal
        // by outside touch and back press, so only their buttons close them.
        if (Family.isClanElder(familyWrap.mine.positionLevel)) {
            val xpopup = BaseXpopup(this)
            xpopup.setContent("当解散家族后将不可恢复，所有消息及贡献值将被清空，您确定解散吗？")
            xpopup.title = "温馨提示"
            xpopup.setCancelText("我再想想")
            xpopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            xpopup.cancelTextColor = Color.parseColor("#333333")
            xpopup.setConfirmText("确认解散")
            xpopup.disableTitleBold()
            xpopup.setOnBtnClickListener(FamilySettingOwnerCallback(this))
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(xpopup).show()
        } else {
            val xpopup = BaseXpopup(this)
            xpopup.setContent("每个用户24小时内仅可加入一次家族，退出后贡献值将清零")
            xpopup.title = "温馨提示"
            xpopup.setCancelText("取消")
            xpopup.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
            xpopup.cancelTextColor = Color.parseColor("#333333")
            xpopup.setConfirmText("确认")
            xpopup.disableTitleBold()
            xpopup.setOnBtnClickListener(FamilySettingCallback(this))
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).navigationBarColor(R.color.black).asCustom(xpopup).show()
        }
    }

    private fun memberListItem() {
        startActivity(
            Intent(this, FamilyMemberListActivity::class.java)
                .putExtra("extraCommon", family.toJsonString())
        )
    }

    private fun newExamineItem() {
        startActivity(
            Intent(this, NewMemberAxamineActivity::class.java)
                .putExtra("extraCommon", family.toJsonString())
        )
    }

    /**
     * Shows the loading state and asks the view model to dissolve the family. A resultCode of 0
     * clears the cached family and leaves the chat screens, while any other code shows resultInfo
     * when it is non-blank. Every path hides the loading state.
     */
    fun doDismissFamily() {
        showLoading()
        viewModel.dismissFamily(object : ResponseCallback<Empty>(this){
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (0 == response.resultCode) {
                    viewModel.clearMyFamilyCache()
                    exitActivity()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("家族解散成功")
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }

    /**
     * Leaves the IM group first, and the view-model quit is used only when the SDK reports 10007.
     */
    fun quitFamily() {
        showLoading()
        AppLogger.log("groupId:" + family.groupId)
        V2TIMManager.getInstance().quitGroup(family.groupId, object : V2TIMCallback {
            override fun onSuccess() {
                // Runs the cleanup on the main looper after 800 ms, and the loading state stays up
                // until then.
                Handler(Looper.getMainLooper()).postDelayed({
                    hideLoading()
                    viewModel.clearMyFamilyCache()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("已退出家族")
                    exitActivity()
                }, 800)
            }

            override fun onError(code: Int, desc: String?) {
                AppLogger.log("groupId code:" + code + " ,desc:" + desc)
                hideLoading()
                // Loading is hidden before the branch, so the server fallback runs without it.
                // Code 10009 gets a fixed message, and other codes show desc when it is non-blank.
                if (10007 == code) {
                    quitByServer()
                } else if (10009 == code){
                    ToastUtils.showShort("当前无法退出家族")
                } else {
                    if (!desc.isNullOrBlank()) {
                        ToastUtils.showShort(desc)
                    }
                }
            }
        })
    }

    /**
     * Every exit path in this class calls this helper instead of finish().
     */
    private fun exitActivity() {
        TUIKitImpl.finishChattingActivityBackToHome()
    }

    /**
     * This is the server-side leave, used after the IM quit fails with 10007. On success it
     * repeats quitFamily's cleanup without the delay, and any resultCode other than 0 only shows
     * resultInfo.
     */
    private fun quitByServer() {
        viewModel.quitFamily(object : ResponseCallback<Empty>(this){
            override fun onSuccessful(response: GamResponse<Empty>) {
                if (0 == response.resultCode) {
                    viewModel.clearMyFamilyCache()
                    TUIKitImpl.postQuit(family.groupId)
                    ToastUtils.showShort("已退出家族")
                    exitActivity()
                } else {
                    if (!response.resultInfo.isNullOrBlank()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }
        })
    }



    /**
     * Shrinks the screen to layout1: it hides three rows and moves memberListItem and
     * dismissFamilyItem into layout1 without a trailing divider. It then hides layout2 and
     * layout3.
     */
    private fun setupElderVisiable() {

        binding.familyDeclarationItem.visibility = View.GONE
        binding.familyAnnounceItem.visibility = View.GONE
        binding.newExamineItem.visibility = View.GONE

        // A view must leave its current parent before addView, otherwise Android throws
        // IllegalStateException.
        binding.layout2.removeView(binding.memberListItem)
        binding.memberListItem.setArrowAndDivider(true, false)
        binding.layout1.addView(binding.memberListItem)


        // dismissFamilyItem may sit in layout3, or in layout2 after setupDeputyVisiable, so
        // checking both lets this method run whether or not that setup ran first.
        if (binding.layout3.indexOfChild(binding.dismissFamilyItem) != -1) {
            binding.layout3.removeView(binding.dismissFamilyItem)
        }

        if (binding.layout2.indexOfChild(binding.dismissFamilyItem) != -1) {
            binding.layout2.removeView(binding.dismissFamilyItem)
        }
        binding.dismissFamilyItem.setArrowAndDivider(true, false)
        binding.layout1.addView(binding.dismissFamilyItem)

        binding.layout3.visibility = View.GONE
        binding.layout2.visibility = View.GONE
    }

    /**
     * Hides six rows and relabels dismissFamilyItem as leaving the family. It then moves that row
     * from layout3 to layout2 without a trailing divider and hides layout3.
     */
    private fun setupDeputyVisiable() {
        //副族长
        binding.dismissFamilyItem.setTitle("退出家族")
        binding.converImageItem.visibility = View.GONE
        binding.familyNameItem.visibility = View.GONE
        binding.cusComeInSettingItem.visibility = View.GONE
        binding.familyBlackListItem.visibility = View.GONE
        binding.transOwnerItem.visibility = View.GONE
        binding.familyDressItem.visibility = View.GONE

        // Unlike setupElderVisiable, this method assumes dismissFamilyItem is still in layout3,
        // its place when initView runs.
        binding.layout3.removeView(binding.dismissFamilyItem)
        binding.dismissFamilyItem.setArrowAndDivider(true, false)
        binding.layout2.addView(binding.dismissFamilyItem)
        binding.layout3.visibility = View.GONE
    }

    companion object {

        const val EXTRA_GROUP_INFO = "extra_group_info"

    }
}
