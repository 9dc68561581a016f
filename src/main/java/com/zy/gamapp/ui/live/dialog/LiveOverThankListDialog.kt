/*
 * Bottom popup shown after a live stream that lists audience members and lets the host pick up to
 * thankCount of them for a private thank-you message. setData, setLiveId and setListener are
 * called before the popup is created; onCreate then builds the adapter, binds the response and
 * wires the buttons. Row checkbox taps, the select-all toggle and bindResponse keep checkedCount
 * in step with the items' isCheck flags and refresh the checked/total counter. sendThanks posts
 * the checked user ids and, on success, calls the listener and dismisses.
 */
package com.zy.gamapp.ui.live.dialog

import android.content.Context
import android.util.ArrayMap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.DebouncedClickListener
import com.zy.gamapp.databinding.DialogLiveOverThankListBinding
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.home.details.NewUserDetailActivity
import com.zy.gamapp.ui.live.bean.LiveThankResponse
import app.live.ThankAudienceAdapter

class LiveOverThankListDialog(context: Context) : BottomPopupView(context) {
    lateinit var bind: DialogLiveOverThankListBinding
    /**
     * Set through setListener; because it is lateinit it must be assigned before a successful send
     * reaches listener.invoke().
     */
    private lateinit var listener: () -> Unit
    /**
     * Read only in onCreate, so setData has to be called before the popup is shown.
     */
    private var data: LiveThankResponse? = null
    private var adapter: ThankAudienceAdapter? = null
    private var liveId: String? = null
    /**
     * Number of items currently flagged isCheck; row taps and checkAll stop adding once it equals
     * thankCount.
     */
    private var checkedCount = 0
    private var thankCount = 0
    /**
     * Mirrors the select-all button state; row taps set it when the cap is reached and clear it on
     * any uncheck.
     */
    private var allChecked = false

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        bind = DialogLiveOverThankListBinding.bind(popupImplView)
        setupAdapter()
        // Runs after setupAdapter because bindResponse fills the adapter and adds pre-checked rows
        // to checkedCount.
        data?.let { bindResponse(it) }
        bind.btnThank.setOnClickListener(DebouncedClickListener { sendThanks() })
        bind.checkAll.setOnClickListener {
            allChecked = !allChecked
            if (allChecked) checkAll() else uncheckAll()
        }
        // For example, 2 checked out of 3 chances reads (2/3).
        bind.tvCheckNumber.text = "本场感谢机会($checkedCount/$thankCount)"
    }

    fun setupAdapter() {
        val adapter = ThankAudienceAdapter().also { this.adapter = it }
        bind.rcvAudience.run {
            layoutManager = LinearLayoutManager(this@LiveOverThankListDialog.context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.ivCheck) {
                if (item.isSend) {
                    ToastUtil.toastLongMessage("今日已经感谢过了")
                    return@setOnItemChildClickListener
                }
                // Adding is refused once the cap is hit, while unchecking stays allowed; with
                // thankCount 0 every check attempt ends here.
                if (!item.isCheck && checkedCount == thankCount) {
                    ToastUtil.toastLongMessage("本场直播仅有${thankCount}次感谢机会")
                    return@setOnItemChildClickListener
                }
                // Any uncheck drops the select-all button back to its unselected label and icon.
                if (item.isCheck) {
                    adapter.getItem(position).isCheck = false
                    adapter.notifyItemChanged(position, "check")
                    checkedCount--
                    bind.tvCheck.text = "全选"
                    allChecked = false
                    bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_unselected)
                } else {
                    adapter.getItem(position).isCheck = true
                    adapter.notifyItemChanged(position, "check")
                    checkedCount++
                    if (checkedCount == thankCount) {
                        bind.tvCheck.text = "取消全选"
                        allChecked = true
                        bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_selected)
                    }
                }
                bind.tvCheckNumber.text = "本场感谢机会($checkedCount/$thankCount)"
            } else if (view.id == R.id.ivHead) {
                // Rows flagged isHideMyself do not open a profile.
                if (item.isHideMyself) {
                    ToastUtils.showShort("无法查看神秘人身份信息！")
                    return@setOnItemChildClickListener
                }
                NewUserDetailActivity.startUserDetailActivity(
                    context,
                    item.userId.toLong()
                )
            }
        }
    }

    fun bindResponse(data: LiveThankResponse) {
        thankCount = data.thankCnt
        // With no thank chances the select-all control is hidden.
        if (thankCount == 0) {
            bind.checkAll.isVisible = false
        }
        if (data.list != null && data.list.isNotEmpty()) {
            adapter?.setList(data.list)
            // 未感谢人数超过可感谢次数时隐藏全选
            var send = 0
            for (i in data.list.indices) {
                if (!data.list[i].isSend) {
                    send++
                }
                if (data.list[i].isCheck) {
                    checkedCount++
                }
                if (send > thankCount) {
                    bind.checkAll.isVisible = false
                }
            }
        } else {
            // Only an empty or null list shows the empty view.
            adapter?.setEmptyView(R.layout.item_list_null)
        }
        bind.tvCheckNumber.text = "本场感谢机会($checkedCount/$thankCount)"
    }

    /**
     * Joins the ids of checked rows with commas, so users 5 and 8 give "5,8", and posts them with
     * liveId; nothing is sent when the adapter was never created.
     */
    fun sendThanks() {
        adapter?.let {
            var uids = ""
            for (i in it.data.indices) {
                val user = it.data[i]
                if (user.isCheck) {
                    uids += "${user.userId},"
                }
            }
            // Drops the comma added after the last id.
            if (uids.endsWith(",")) {
                uids = uids.substring(0, uids.length - 1)
            }
            val params = ArrayMap<String, String?>()
            params["liveId"] = liveId
            params["userIds"] = uids
            NetUtils.requestLiveResponse(
                this,
                42,
                "requestParam",
                params,
                object : ResponseCallback<BaseResponse<*>>() {
                    // The listener runs before dismiss, so the caller is notified while the popup
                    // is still showing.
                    override fun onSuccess(response: BaseResponse<*>) {
                        ToastUtil.toastLongMessage("私信感谢已发送")
                        listener.invoke()
                        dismiss()
                    }

                    // On failure the popup stays open with the server message shown, so the same
                    // selection can be sent again.
                    override fun onFailure(code: Int, msg: String) {
                        ToastUtil.toastLongMessage(msg)
                    }
                })
        }
    }

    /**
     * Clears only rows not yet thanked, resets checkedCount to 0 and restores the select-all label
     * and icon.
     */
    fun uncheckAll() {
        adapter?.let {
            for (i in it.data.indices) {
                val user = it.data[i]
                if (!user.isSend && user.isCheck) {
                    it.getItem(i).isCheck = false
                }
            }
            checkedCount = 0
            it.notifyDataSetChanged()
            bind.tvCheckNumber.text = "本场感谢机会($checkedCount/$thankCount)"
        }
        bind.tvCheck.text = "全选"
        bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_unselected)
    }

    /**
     * Checks unsent, unchecked rows in list order until checkedCount reaches thankCount; a cap of
     * 3 with 1 already checked marks the next two eligible rows and skips the rest.
     */
    fun checkAll() {
        // When the cap is already met nothing changes, including the button label and icon.
        if (checkedCount >= thankCount)
            return
        adapter?.let {
            for (i in it.data.indices) {
                if (checkedCount == thankCount)
                    break
                val user = it.data[i]
                if (!user.isSend && !user.isCheck) {
                    it.getItem(i).isCheck = true
                    checkedCount++
                }
            }
            // Several rows may change, so the whole list is refreshed.
            it.notifyDataSetChanged()
            bind.tvCheckNumber.text = "本场感谢机会($checkedCount/$thankCount)"
        }
        bind.tvCheck.text = "取消全选"
        bind.ivCheck.setImageResource(R.mipmap.zentetec_ic_hobby_selected)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_over_thank_list
    }

    fun setData(data: LiveThankResponse?) {
        this.data = data
    }

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Sent as the liveId parameter in sendThanks.
     */
    fun setLiveId(liveId: String) {
        this.liveId = liveId
    }
}
