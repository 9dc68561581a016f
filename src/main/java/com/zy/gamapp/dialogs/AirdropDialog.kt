/*
 * Lets the user pick one airdrop from a list, choose to send it now or later, and send it; a
 * second list shows paged records, and help panels with two tabs can be opened. airdropList and
 * airdropRecords must be set before onCreate, because both lists are filled from them only once
 * there. When the records list reaches its end, loadMoreRecords.loadMore() is called, and the
 * caller then passes the next page to appendRecords. Sending passes the selected Airdrop to
 * clickCallBack's define and closes the popup.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.modules.message.Airdrop
import com.tencent.qcloud.tim.uikit.modules.message.AirdropRecord
import com.zy.gamapp.databinding.DialogAirdropBinding

class AirdropDialog(context: Context) : BaseBottomPopWindow<DialogAirdropBinding, Airdrop>(context) {
    /**
     * Called whenever the records list asks for its next page; the caller answers by calling
     * appendRecords.
     */
    var loadMoreRecords: LoadMoreListener? = null

    /**
     * Stays null unless airdropRecords was non-null at onCreate; while it is null, appendRecords
     * drops its input.
     */
    private var recordAdapter: AirdropRecordAdapter? = null
    /**
     * Set to true by either delay view and to false by either now view; it starts false, and
     * nothing in this class reads it.
     */
    var delay = false
    var airdropList: ArrayList<Airdrop>? = null
        set(value) {
            // the first airdrop starts out selected
            value?.forEachIndexed { index, airdrop ->
                airdrop.select = index == 0
            }
            // The setter changes the select flag on the Airdrop objects passed in; for a list of
            // three, only the first ends up with select true.
            field = value
        }

    var airdropRecords: ArrayList<AirdropRecord>? = null
    override fun onCreate() {
        super.onCreate()
        dataBinding.rcvAirdrop.layoutManager = LinearLayoutManager(context)
        val airdropAdapter = AirdropAdapter()
        dataBinding.rcvAirdrop.adapter = airdropAdapter
        airdropAdapter.setList(airdropList)
        airdropAdapter.setOnItemClickListener { adapter, view, position ->
            onAirdropItemClick(
                airdropAdapter,
                adapter,
                view,
                position
            )
        }
        // All four views set delay and restyle both options. The two now views give one result and
        // the two delay views give the other, so it does not matter which view of a pair calls
        // which handler.
        dataBinding.ivDelaySel.setOnClickListener { onDelayCheckClick(it) }
        dataBinding.tvDelaySend.setOnClickListener { onDelayTextClick(it) }
        dataBinding.tvNowSend.setOnClickListener { onNowCheckClick(it) }
        dataBinding.ivNowSel.setOnClickListener { onNowTextClick(it) }

        dataBinding.ivSendAirdrop.setOnClickListener { onSendClick(it) }
        dataBinding.ivDoubt.setOnClickListener { onDoubtClick(it) }
        dataBinding.ivClose.setOnClickListener { onCloseClick(it) }
        dataBinding.tvTitle1.setOnClickListener { onTitle1Click(it) }
        dataBinding.tvTitle2.setOnClickListener { onTitle2Click(it) }

        // The records list is set up only when records were supplied before onCreate.
        if (airdropRecords != null) {
            dataBinding.rcvRecords.layoutManager = LinearLayoutManager(context)
            recordAdapter = AirdropRecordAdapter()
            dataBinding.rcvRecords.adapter = recordAdapter
            recordAdapter?.setList(airdropRecords)
            val loadMoreModule = recordAdapter?.loadMoreModule
            loadMoreModule?.setOnLoadMoreListener {
                onLoadMore()
            }
            // a short first page means there is nothing more to load
            if (airdropRecords!!.size<20){
                loadMoreModule?.loadMoreEnd(true)
            }
        }
        // All help panels start hidden; only the title and doubt clicks show them.
        dataBinding.groupLeft.visibility = View.GONE
        dataBinding.groupRight.visibility = View.GONE
        dataBinding.groupAll.visibility = View.GONE
    }

    private fun onLoadMore() {
        loadMoreRecords?.loadMore()
    }

    private fun onCloseClick(view: View) {
        // While the help panel is open, close hides it and restores the background that
        // onDoubtClick cleared; only a second close dismisses the popup.
        if (dataBinding.groupAll.visibility == View.VISIBLE) {
            dataBinding.rootView.setBackgroundResource(R.drawable.zentetec_bg_airdrop)
            dataBinding.groupAll.visibility = View.GONE
        } else {
            dismiss()
        }

    }

    /**
     * The same as onDoubtClick except that the root background is kept.
     */
    private fun onTitle1Click(view: View) {
        dataBinding.groupAll.visibility = View.VISIBLE
        dataBinding.groupLeft.visibility = View.VISIBLE
        dataBinding.groupRight.visibility = View.GONE
        dataBinding.tvTitle1.setBackgroundResource(R.drawable.zentetec_bg_airdrop_title_item)
        dataBinding.tvTitle1.setTextColor(Color.parseColor("#FFFFFF"))
        dataBinding.tvTitle2.background = null
        dataBinding.tvTitle2.setTextColor(Color.parseColor("#FFA75F"))
    }

    private fun onTitle2Click(view: View) {
        dataBinding.groupAll.visibility = View.VISIBLE
        dataBinding.groupLeft.visibility = View.GONE
        dataBinding.groupRight.visibility = View.VISIBLE
        dataBinding.tvTitle1.setTextColor(Color.parseColor("#FFA75F"))
        dataBinding.tvTitle1.background = null
        dataBinding.tvTitle2.setBackgroundResource(R.drawable.zentetec_bg_airdrop_title_item)
        dataBinding.tvTitle2.setTextColor(Color.parseColor("#FFFFFF"))
    }

    private fun onAirdropItemClick(
        airdropAdapter: AirdropAdapter,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // Clearing every flag first keeps at most one airdrop selected; notifyDataSetChanged then
        // redraws every row.
        airdropList?.forEach {
            it.select = false
        }
        val airdrop = airdropAdapter.getItem(position)
        airdrop.select = true
        airdropAdapter.notifyDataSetChanged()
    }

    private fun onDelayCheckClick(view: View) {
        delay = true
        dataBinding.tvNowSend.setTextColor(Color.parseColor("#50C13600"))
        dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
        dataBinding.tvDelaySend.setTextColor(Color.parseColor("#C13600"))
        dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
    }

    private fun onDelayTextClick(view: View) {
        delay = true
        dataBinding.tvNowSend.setTextColor(Color.parseColor("#50C13600"))
        dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
        dataBinding.tvDelaySend.setTextColor(Color.parseColor("#C13600"))
        dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
    }

    private fun onNowCheckClick(view: View) {
        delay = false
        dataBinding.tvNowSend.setTextColor(Color.parseColor("#C13600"))
        dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
        dataBinding.tvDelaySend.setTextColor(Color.parseColor("#50C13600"))
        dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
    }

    private fun onNowTextClick(view: View) {
        delay = false
        dataBinding.tvNowSend.setTextColor(Color.parseColor("#C13600"))
        dataBinding.ivNowSel.setImageResource(R.drawable.zentetec_ic_airdrop_sel)
        dataBinding.tvDelaySend.setTextColor(Color.parseColor("#50C13600"))
        dataBinding.ivDelaySel.setImageResource(R.drawable.zentetec_ic_airdrop_nor)
    }

    private fun onSendClick(view: View) {
        val selectAirdrop = getSelectAirdrop()
        // With no selected airdrop, for example when the list is null or empty, nothing is sent
        // and the popup stays open.
        selectAirdrop?.let {
            clickCallBack?.define(it)
            dismiss()
        }
    }

    private fun onDoubtClick(view: View) {
        dataBinding.groupAll.visibility = View.VISIBLE
        dataBinding.groupLeft.visibility = View.VISIBLE
        dataBinding.groupRight.visibility = View.GONE
        dataBinding.tvTitle1.setBackgroundResource(R.drawable.zentetec_bg_airdrop_title_item)
        dataBinding.tvTitle1.setTextColor(Color.parseColor("#FFFFFF"))
        dataBinding.tvTitle2.background = null
        dataBinding.tvTitle2.setTextColor(Color.parseColor("#FFA75F"))
        dataBinding.rootView.background = null
    }

    private fun getSelectAirdrop(): Airdrop? {
        // Returns the first airdrop whose select flag is set, or null if there is none or
        // airdropList is null.
        return airdropList?.firstOrNull { it.select }
    }

    fun appendRecords(records: ArrayList<AirdropRecord>) {
        // Later pages use a threshold of 10, not the 20 used for the first page. For example, 7
        // records end loading, while 10 mark this page complete so another can be requested.
        if(records.size<10){
            recordAdapter?.loadMoreModule?.loadMoreEnd()
        }else{
            recordAdapter?.loadMoreModule?.loadMoreComplete()
        }
        // The new records are appended after the load-more state is updated; if this is called
        // before onCreate has built the list, they are dropped.
        recordAdapter?.addData(records)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_airdrop
    }
}
