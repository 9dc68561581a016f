/*
 * Bottom popup that lists users around the mic in two tabs and lets the host mute a linked user or
 * change three linking switches. Assigning data runs buildUserLists, which refills applyList and
 * micList with header rows and typed user rows. onCreate shows applyList in a
 * LinkUserMultiTypeAdapter, restores the switches from data's userAnchorInfo and wires the tabs,
 * panels and switches, so data and link must be set before the popup is created. Mute toggles and
 * switch changes go out through linkClickCallBack; other row taps go to clickCallBack and close
 * the popup.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.gamapp.databinding.DialogLinkUserBinding
import com.zy.gamapp.ui.live.bean.LinkUser
import com.zy.gamapp.ui.live.bean.LinkUserResponse

/**
 * 麦上用户弹窗--有连麦功能
 */
class LinkUserDialog(context: Context) :
    BaseBottomPopWindow<DialogLinkUserBinding, LinkUser?>(
        context
    ) {
    /**
     * The setter stores whatever buildUserLists returns, so every assignment, null included, also
     * rebuilds applyList and micList; the adapter picks up the new lists only in onCreate or on a
     * tab click.
     */
    var data: LinkUserResponse? = null
        set(value) {
            field = buildUserLists(value)
        }

    /**
     * When true, onCreate opens the mic tab instead of the default apply tab.
     */
    var link = false
    var applyList: MutableList<LinkUser>? = null
    /**
     * Second-tab rows: the mic header and mic users, then the same invite header and invite user
     * objects that applyList holds.
     */
    var micList: MutableList<LinkUser>? = null
    var linkUserAdapter: LinkUserMultiTypeAdapter? = null
    var linkClickCallBack: LinkEventListener? = null
    private val selectedTextSize = 16f
    private val unselectedTextSize = 14f
    private val selectedTextColor = Color.parseColor("#000000")
    private val unselectedTextColor = Color.parseColor("#99333333")

    fun onApplyTabClick(view: View) {
        updateTabStyle(dataBinding.tvTitle1, dataBinding.tvTitle2)
        linkUserAdapter?.setList(applyList)
    }

    fun onMicTabClick(view: View) {
        updateTabStyle(dataBinding.tvTitle2, dataBinding.tvTitle1)
        linkUserAdapter?.setList(micList)
    }

    fun showSettingPanel(view: View) {
        dataBinding.groupSetting.visibility = View.VISIBLE
        dataBinding.groupLink.visibility = View.GONE
    }

    fun showLinkPanel(view: View) {
        dataBinding.groupSetting.visibility = View.GONE
        dataBinding.groupLink.visibility = View.VISIBLE
    }

    /**
     * The mute icon flips micState between 1 and 3, with any value other than 1 becoming 1. It
     * then reports the change and redraws the list while the popup stays open. A tap on any other
     * child view goes to clickCallBack, possibly with a null item, and closes the popup.
     */
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        val linkUser = linkUserAdapter?.getItem(position)
        if (linkUser != null && view.id == R.id.ivLinkMute) {

            if (linkUser.micState == 1) {
                linkUser.micState = 3
            } else {
                linkUser.micState = 1
            }

            // isMicEnabled is read after micState was flipped, and the listener receives its
            // negation.
            linkClickCallBack?.onLinkStateChanged(!linkUser.isMicEnabled, linkUser)

            adapter.notifyDataSetChanged()
            return
        }
        this.clickCallBack?.define(linkUser)
        this.dismiss()
    }

    /**
     * Reads all three switches as 0 or 1 and always reports the full set, whichever one changed;
     * for example, only swInviteLink on gives (0, 1, 0).
     */
    fun notifySettingChanged() {

        var micOnlyFans = 0
        var micOnlyInvite = 0
        var micViewDisable = 0

        if (dataBinding.swFansLink.isChecked) {
            micOnlyFans = 1
        }

        if (dataBinding.swInviteLink.isChecked) {
            micOnlyInvite = 1
        }

        if (dataBinding.swLink.isChecked) {
            micViewDisable = 1
        }

        linkClickCallBack?.onLinkCountChanged(micOnlyFans, micOnlyInvite, micViewDisable)
    }

    //构建对应的几个用户，可申请的，可邀请的
    fun buildUserLists(responseBean: LinkUserResponse?): LinkUserResponse? {

        val applyUserList = responseBean?.applyUserList
        val inviteUserList = responseBean?.inviteUserList
        val micUserList = responseBean?.micUserList

        // Both lists are recreated even for a null response, which leaves them empty. Row types
        // set here are 1 for a header, 2 for an applicant, 4 for a mic user and 3 for an invitable
        // user, and they are written onto the response's own objects. Example: 2 applicants, no
        // mic users and 3 invitables give applyList 7 rows (header, 2, header, 3) and micList 4
        // rows (header, 3).
        applyList = mutableListOf()
        micList = mutableListOf()
        if (!applyUserList.isNullOrEmpty()) {
            val header = LinkUser()
            header.type = 1
            header.showContent = "已申请的观众(${applyUserList.size})"
            applyList?.add(0, header)
            applyUserList.forEach {
                it.type = 2
                applyList?.add(it)
            }
        }

        if (!micUserList.isNullOrEmpty()) {

            val header = LinkUser()
            header.type = 1
            header.showContent = "连麦观众"
            micList?.add(0, header)
            micUserList.forEach {
                it.type = 4
                micList?.add(it)
            }
        }

        if (!inviteUserList.isNullOrEmpty()) {

            val header = LinkUser()
            header.type = 1
            header.showContent = "可邀请观众(${inviteUserList.size})"
            // One header instance and the same user objects go into both lists, so a change to one
            // of these rows shows in both tabs.
            applyList?.add(header)
            micList?.add(header)
            inviteUserList.forEach {
                it.type = 3
                applyList?.add(it)
                micList?.add(it)
            }
        }
        return responseBean
    }

    /**
     * setTextSize(float) takes sp, so the chosen tab becomes 16sp bold black and the other 14sp
     * normal translucent grey.
     */
    private fun updateTabStyle(selectedView: TextView, unselectedView: TextView) {
        selectedView.setTextSize(selectedTextSize)
        unselectedView.setTextSize(unselectedTextSize)
        // 设置加粗
        selectedView.setTypeface(null, Typeface.BOLD)
        unselectedView.setTypeface(null, Typeface.NORMAL)
        selectedView.setTextColor(selectedTextColor)
        unselectedView.setTextColor(unselectedTextColor)
    }

    override fun onCreate() {
        super.onCreate()

        dataBinding.tvTitle1.setOnClickListener { onApplyTabClick(it) }
        dataBinding.tvTitle2.setOnClickListener { onMicTabClick(it) }
        dataBinding.ivSetting.setOnClickListener { showSettingPanel(it) }
        dataBinding.ivBack.setOnClickListener { showLinkPanel(it) }

        dataBinding.rcvLink.layoutManager = LinearLayoutManager(context)
        linkUserAdapter = LinkUserMultiTypeAdapter()

        dataBinding.rcvLink.adapter = linkUserAdapter
        linkUserAdapter?.setList(applyList)

        linkUserAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // The switches are set before their listeners are attached, so restoring the saved state
        // does not call notifySettingChanged; a missing data or userAnchorInfo leaves a switch
        // off.
        dataBinding.swFansLink.isChecked = data?.userAnchorInfo?.micOnlyFans == 1

        dataBinding.swInviteLink.isChecked = data?.userAnchorInfo?.micOnlyInvite == 1

        dataBinding.swLink.isChecked = data?.userAnchorInfo?.micViewDisable == 1

        dataBinding.swFansLink.setOnCheckedChangeListener { buttonView, isChecked ->
            notifySettingChanged()
        }

        dataBinding.swInviteLink.setOnCheckedChangeListener { buttonView, isChecked ->
            notifySettingChanged()
        }

        dataBinding.swLink.setOnCheckedChangeListener { buttonView, isChecked ->
            notifySettingChanged()
        }

        // Runs after the adapter is installed, so the simulated tab click can load micList into
        // it.
        if (link) {
            dataBinding.tvTitle2.performClick()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_user
    }
}
