/*
 * Bottom popup that pages through a wish gift's donors, ten per page, and hands a tapped donor's
 * nickname and user id to a listener. onCreate binds the view, wires the header, the adapter,
 * pull-to-refresh and load-more, then asks for page 1. Refresh and load-more both go through
 * initData; its callback drops any response whose page no longer matches pageCount, and passes the
 * rest to showDonors. showDonors replaces the list or shows an empty view on page 1, and appends
 * or ends paging on later pages. Set wishGiftId, donorNumber and complete before the popup is
 * created, because onCreate reads them once.
 */
package com.zy.gamapp.ui.live.dialog

import app.live.WishDonorAdapter
import android.content.Context
import android.graphics.Color
import android.util.ArrayMap
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogLiveRoomDonorBinding
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback

class LiveRoomDonorListDialog(context: Context) : BottomPopupView(context) {

    lateinit var bind: DialogLiveRoomDonorBinding

    var wishGiftId: String? = null
    var donorNumber: Int = 0
    /**
     * Current page, shared by the refresh and load-more listeners and by the request callback's
     * staleness check.
     */
    var pageCount = 1
    /**
     * Read only in initAdapter, so setComplete after creation no longer changes the adapter's
     * showCrown.
     */
    private var complete: Boolean = false
    fun setComplete(value:Boolean){
        complete=value
    }
    private var adapter: WishDonorAdapter? = null
    private var rulerDialog: LiveWishRulerDialog?=null
    /**
     * Must be set through setListener before a donor row is tapped, or the lateinit access throws.
     */
    private lateinit var listener: (String, String) -> Unit

    fun setListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_room_donor
    }

    override fun onCreate() {
        super.onCreate()
        bind = DialogLiveRoomDonorBinding.bind(popupImplView)
        initView()
        initAdapter()
        // Resets so the first request is always page 1, whatever pageCount held before onCreate.
        pageCount = 1
        initData(pageCount)
    }
    private fun initAdapter() {
        adapter = WishDonorAdapter()
        adapter!!.showCrown=complete
        bind.rcvDonor.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        bind.rcvDonor.setAdapter(adapter)
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Increments before the request so that the callback's page check matches this
            // request.
            pageCount++
            initData(pageCount)
        }
        bind.smartRefreshLayout.setOnRefreshListener {
            // Going back to page 1 makes any later-page response still in flight fail the page
            // check in initData, so it is dropped.
            pageCount = 1
            initData(pageCount)
        }
        // The cast assumes every adapter item is a WishDonor; the click reaches only child views
        // that the adapter registers.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val donor: LiveWishGiftResponse.WishDonor = adapter.getItem(position) as LiveWishGiftResponse.WishDonor
            val userId = donor.userId
            val nickName = donor.nickName
            listener.invoke(nickName, userId)
        }
    }

    private fun showDonors(wishGiftResponse: LiveWishGiftResponse?) {
        // Branches on the shared pageCount field; initData drops a response whose page is no
        // longer the current one, so this is the page that was requested.
        if (pageCount == 1) {
            if (wishGiftResponse?.userList == null || wishGiftResponse.userList.isEmpty()) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_list_null, null)
                val tv = view.findViewById<TextView>(R.id.null_tv)
                tv.text = "暂时没有观众帮你助力哦~"
                tv.setTextColor(Color.WHITE)
                adapter?.setEmptyView(view)
            } else {
                // setList replaces everything, so a refresh discards pages that load-more appended
                // earlier.
                adapter?.setList(wishGiftResponse.userList)
            }
        } else {
            if (wishGiftResponse?.userList == null || wishGiftResponse.userList.isEmpty()) {
                // An empty later page ends paging; true hides the load-more footer.
                adapter?.loadMoreModule?.loadMoreEnd(true)
            } else {
                adapter?.addData(wishGiftResponse.userList)
                adapter?.loadMoreModule?.loadMoreComplete()
            }
        }
    }

    private fun showRuler() {
        // Skips opening a second rules popup while one is showing; otherwise a fresh one is built
        // on each tap.
        if (rulerDialog != null) {
            if (rulerDialog!!.isShow) return
        }
        rulerDialog = LiveWishRulerDialog(context)
        XPopup.Builder(context)
            .navigationBarColor(-0x1000000)
            .asCustom(rulerDialog)
            .show()
    }

    /**
     * The parameter shadows the field, and the callback compares this captured value with the
     * field's current value.
     */
    private fun initData(pageCount:Int) {
        val map: MutableMap<String, Any?> = ArrayMap()
        map["wishGiftId"] = wishGiftId
        map["curPage"] = pageCount
        map["pageSize"] = 10
        NetUtils.requestLiveData(
            this, 34,
            "liveReq", map,
            LiveWishGiftResponse::class.java,
            object : ResponseCallback<LiveWishGiftResponse>() {
                override fun onSuccess(data: LiveWishGiftResponse) {
                    // Example: page 2 is requested, then the user refreshes; the page 2 reply
                    // arrives while pageCount is 1, and since 2 != 1 it is ignored; the page 1
                    // reply then finishes the refresh.
                    if (pageCount != this@LiveRoomDonorListDialog.pageCount) return
                    bind.smartRefreshLayout.finishRefresh()
                    showDonors(data.responseBean)
                }

                // Failures skip the page check; the refresh spinner stops, and load-more is marked
                // failed only when the failed request was a later page.
                override fun onFailure(code: Int, error: String?) {
                    bind.smartRefreshLayout.finishRefresh()
                    if (pageCount > 1) adapter?.loadMoreModule?.loadMoreFail()
                    ToastUtil.toastLongMessage(error)
                }
            })
    }

    private fun initView() {
        // Fixed at creation from donorNumber; later changes to the field are not shown.
        bind.tvDonorNumber.text = "感谢${donorNumber}位观众助力"
        bind.ivFaq.setOnClickListener { showRuler() }
        bind.ivClose.setOnClickListener{dismiss()}
    }

}
