/*
 * Centre popup that fills both members' avatars and nicknames from inviteData, looks up the gift
 * that matches the relation record's configId, and offers accept, reject and close. inviteData
 * must be set before onCreate, since every value is read there once. Accept and reject go through
 * clickCallBack before the popup is dismissed.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import com.bcm.hiface.R
import com.zy.gamapp.databinding.FamilyCpInviteDialogBinding
import com.zy.gamapp.model.responseBean.CpInviteDetailsResponse
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.dialogs.BaseCenterPopWindow

/**
 * CP 邀请弹窗：展示两位成员的头像与昵称，以及配置中匹配的礼物信息，
 * 提供"同意/拒绝/关闭"三个动作（同意与拒绝通过 clickCallBack 回传）。
 */
class FamilyCpInviteDialog(context: Context) : BaseCenterPopWindow<FamilyCpInviteDialogBinding, String?>(context) {

    /** 外部注入的详情数据（含成员、配置、关系记录等） */
    var inviteData: CpInviteDetailsResponse? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_family_cp_invite

    override fun onCreate() {
        super.onCreate()
        // A null memberList leaves these empty, but a non-null list needs at least two entries or
        // get(1) throws.
        ImageLoader2.loadCircleAvatar(context, dataBinding.ivUserHead1, inviteData?.memberList?.get(0)?.headImgUrl)
        ImageLoader2.loadCircleAvatar(context, dataBinding.ivUserHead2, inviteData?.memberList?.get(1)?.headImgUrl)
        dataBinding.tvUserName1.text = inviteData?.memberList?.get(0)?.nickName
        dataBinding.tvUserName2.text = inviteData?.memberList?.get(1)?.nickName
        // 遍历配置列表，匹配当前记录的 configId 以填充礼物展示
        val configId = inviteData?.relationRecord?.configId
        inviteData?.configList?.let {
            for (i in it) {
                // With a null configId nothing matches and the gift views keep their layout
                // defaults; if several configs share the id, the last one wins.
                if (configId != null && i.id == configId) {
                    ImageLoader2.loadImage(context, dataBinding.ivGif, i.staticImgUrl)
                    dataBinding.tvGiftPrice.text = "${i.quartz}"
                    dataBinding.tvGiftName.text = i.title
                }
            }
        }
        // The currency icon is fixed, whatever config matched.
        dataBinding.ivUnit.setImageResource(R.mipmap.zentetec_ic_task_crystal)

        dataBinding.ivReject.setOnClickListener {
            clickCallBack?.cancel()
            dismiss()
        }
        dataBinding.ivSuc.setOnClickListener {
            // Sends the relation record id, which may be null, while reject sends nothing and
            // close skips the callback entirely.
            clickCallBack?.define(inviteData?.relationRecord?.id)
            dismiss()
        }
        dataBinding.ivClose.setOnClickListener { dismiss() }

    }
}
