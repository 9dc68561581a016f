/*
 * Turns the inherited family member list into a picker for handing family leadership to another
 * member. Tapping a member's more action opens a confirmation pop, and its buttons go to
 * TransOwnerCallback with the chosen item. doTransOwner sends the transfer. When the transfer is
 * accepted, it refetches the family, pushes the member levels into the group chat manager, closes
 * the chat screens and leaves this screen. After 300 ms it reopens the family group chat.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.TUIKitImpl
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.dialogs.TransOwnerPop
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity

class TransOwnerActivity : FamilyMemberListActivity() {


    /**
     * The title is set after the parent's setup, so the parent's toolbar title is replaced here.
     */
    override fun initView() {
        super.initView()
        binding.toolBar.toolbarTitle.text = "转让族长"
    }

    override fun addClearMemberBtn() {
        //去掉批量清理成员
        return
    }

    /**
     * Answers false to the parent's query, so whatever the parent gates on it stays off on this
     * screen.
     */
    override fun isShowMemberMore(): Boolean {
        return false
    }

    /**
     * The cast assumes that every row at this position is a FamilyMemberListItem; any other row
     * type throws ClassCastException.
     */
    override fun clickMore(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val memberItem: FamilyMemberListItem = list[position] as FamilyMemberListItem
        val pop = TransOwnerPop(this)
        pop.setContent("转让家族后您将卸任并成为普通家族成员，您要转让给Ta吗？")
        pop.setTitle("温馨提示")
        pop.setCancelText("取消")
        pop.setCancelButtonBackground(R.drawable.zentetec_bg_cancel_btn3)
        pop.cancelTextColor = Color.parseColor("#333333")
        pop.setConfirmText("确认")
        pop.avatarUrl = memberItem.userBase.headImgUrl
        // A null nickname is shown as an empty subtitle.
        pop.subTitleText = memberItem.userBase.nickName ?: ""
        pop.setOnBtnClickListener(TransOwnerCallback(this, memberItem))
        // Touching outside the dialog or pressing back does not close it, so the user must pick
        // one of its buttons.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(R.color.black)
            .asCustom(pop)
            .show()
    }

    fun doTransOwner(targetUserId: String) {
        showLoading()
        viewModel.transOwner(targetUserId, object : ResponseCallback<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                // Only a resultCode of 0 counts as an accepted transfer and triggers the refetch
                // of the family.
                if (response.resultCode == 0) {
                    viewModel.fetchMyFamilyFromServer(object : ResponseCallback<MyFamilyWrap>(this@TransOwnerActivity) {
                        override fun onSuccessful(response: GamResponse<MyFamilyWrap>) {
                            // The toast comes before the code check, so success is reported
                            // whatever code the refetch returns, because the transfer itself
                            // already returned 0.
                            ToastUtils.showShort("转让成功")
                            if (response.resultCode == 0) {
                                // When data is null, the level update and the chat reopening are
                                // skipped, but the closing steps below still run.
                                response.data?.let { myFamilyWrap ->
                                    val memberLevels: List<*>? = GsonUtils.fromJson<List<*>>(
                                        GsonUtils.toJson(myFamilyWrap.myFamily.members),
                                        TransOwnerActivityDoTransOwnerOnSuccessfulOnSuccessfulMemberLevelsClosure1x1x1x1().type
                                    )
                                    // memberLevels comes from serialising the refreshed members
                                    // and parsing them back as a raw list with the closure's type
                                    // token; a null result leaves the chat manager's levels
                                    // unchanged.
                                    if (memberLevels != null) {
                                        GroupChatManagerKit.getInstance().setMemberLevel(memberLevels);
                                    }
                                    val myFamily = myFamilyWrap.myFamily
                                    // Because of the delay, the chat start runs only after the
                                    // calls below, which close the chat screens and leave this
                                    // screen, have finished inside this callback.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            ChatActivity.startChatIfAllowed(
                                                this@TransOwnerActivity,
                                                2,
                                                myFamily.groupId,
                                                myFamily.familyName,
                                                myFamily.coverImage
                                            )
                                        },
                                        300
                                    )

                                }
                                TUIKitImpl.finishChattingActivityBackToHome()
                                onBackPressed()
                            } else {
                                // If the refetch returns a non-zero code, loading is hidden and
                                // the screen is closed.
                                hideLoading()
                                onBackPressed()
                            }
                        }

                        // A failed refetch still reports the transfer as a success, then hides
                        // loading and leaves the screen.
                        override fun onFailure(code: Int, msg: String) {
                            super.onFailure(code, msg)
                            ToastUtils.showShort("转让成功")
                            hideLoading()
                            onBackPressed()
                        }
                    })
                } else {
                    // When the transfer is rejected, the user stays on the list, and the server's
                    // resultInfo is shown only if it is non-blank.
                    hideLoading()
                    if (response.resultInfo.isNullOrBlank().not()) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }

            // After the base failure handling, loading is hidden and any non-blank message is
            // shown; the screen stays open.
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isBlank().not()) {
                    ToastUtils.showShort(msg)

                }
            }
        })
    }
}
