/*
 * Shows the details of one red packet: the packet passed in as JSON fills the header right away,
 * then the records of who snatched it are fetched page by page from RedPacketViewModel into a list
 * whose first row is that header. The page counter is the shared state. Page 1 also refreshes the
 * header through showPacket and reports errors across the whole screen, while later pages only
 * signal a load-more failure. addRecords advances the counter only after a full page of 20
 * records, and the adapter's auto load-more calls loadDetail again for the next page.
 */
package com.zy.gamapp.redpackage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.message.RedPacketMsgBody
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.RlActRedpacketDetailBinding
import com.zy.gamapp.databinding.RlItemRedpacketDetailHeaderBinding
import com.zy.gamapp.family.Record
import com.zy.gamapp.family.RedPacket0
import com.zy.gamapp.family.RedpackDetail
import com.zy.gamapp.family.Router
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamlib.base.ktx.toImageUrl
import kotlin.properties.Delegates

/**
 * 红包详情
 */
class RedPacketDetailActivity : BaseMvvmActivity<RlActRedpacketDetailBinding, RedPacketViewModel>() {
    private var familyId = 0
    private lateinit var redPacketInfo: RedPacketMsgBody
    private var statisticsView: TextView? = null
    private var recyclerView: RecyclerView? = null
    private var headerView: View? = null
    private lateinit var adapter: BaseQuickAdapter<Record, BaseViewHolder>
    private var headerHeight = 0
    private lateinit var header: RlItemRedpacketDetailHeaderBinding
    /**
     * Copied from redPacketInfo in initView; reading it before then throws IllegalStateException.
     */
    private var redPacketId: Int by Delegates.notNull()
    private var isGroup = true
    /**
     * Next page to request, starting at 1. Only addRecords increments it, and the value 1 decides
     * whether results also refresh the header and whether errors fill the screen.
     */
    private var page = 1
    private val redPacketViewModel: RedPacketViewModel by viewModels()

    companion object {
        val TAG: String = RedPacketDetailActivity::class.java.simpleName
    }

    override val viewModel: RedPacketViewModel get() {
        return redPacketViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Parsed before super.onCreate, so the packet is set before the base class's creation work
        // runs; the !! throws a NullPointerException if parsing gives null.
        redPacketInfo = GsonUtils.fromJson(
            intent.getStringExtra("redpacketinfo"),
            RedPacketMsgBody::class.java
        )!!
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        LogUtils.e("redPacketInfo:${redPacketInfo.toJsonString()}")
        familyId = redPacketInfo.familyId
        redPacketId = redPacketInfo.id
        binding.run {
            back.setOnSingleClickListener {
                onBackPressed()
            }
        }
        header = RlItemRedpacketDetailHeaderBinding.inflate(layoutInflater)
        val headerRoot = header.root
        // Measured with unspecified bounds, so measuredHeight holds the header's natural height
        // before it is attached to the list.
        headerRoot.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        headerHeight = headerRoot.measuredHeight
        headerView = headerRoot

        //鑽石
        header.payUnit.text = "钻石"
        recyclerView = findViewById(R.id.rl_red_packet_detail_snatched_list)
        adapter = RedPacketSnatchedAdapter()
        adapter.addHeaderView(headerView!!)
        // With auto load-more on, reaching the end of the list triggers loadDetail, which fetches
        // whatever page currently holds.
        adapter.loadMoreModule.isAutoLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadDetail()
        }
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        initHeaderExtras()
        showCheckResult(redPacketInfo)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rl_red_packet_detail_snatched_list_item_avatar) {
                // Records flagged hideMyself keep their avatar from opening a profile.
                if (!adapter.data[position].hideMyself) {
                    Router.jumpToUserProfile(adapter.data[position].userId)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Shows the amount carried by the intent at once; showPacket overwrites it when page 1
        // returns the user's own record.
        header.money.text = redPacketInfo.snatchedAmount.toString()
        loadDetail()
    }

    private fun initHeaderExtras() {
    }

    /**
     * The callback reads page when the response arrives, which is before addRecords increments it,
     * so the page == 1 checks refer to the page just requested.
     */
    private fun loadDetail() {
        viewModel.getRedPacketSnatchedList(redPacketId, page, object: ResponseCallback<RedpackDetail>(this) {
            override fun onSuccessful(response: GamResponse<RedpackDetail>) {
                if (response.resultCode == 0) {
                    // Only the first page updates the header. Both lines use !!, so a successful
                    // result with no data or no detail throws.
                    if (page == 1) showPacket(response.data?.redPacketDetail!!)
                    addRecords(response.data?.redPacketDetail!!.records)
                }else {
                    if (page == 1) {
                        // A first-page failure has nothing to show, so the state layout switches
                        // to its error view; later pages keep the loaded rows and only mark
                        // load-more as failed so it can be retried.
                        showError(response.resultInfo ?: "")
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                if (page == 1) showError(msg) else adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    private fun showCheckResult(checkRedPacketResult: RedPacketMsgBody) {
        LogUtils.d(TAG, "setCheckRedPacketResult ${checkRedPacketResult.toJsonString()}")

        // A mystery packet hides its creator: a fixed name and a local drawable replace the
        // creator's name and avatar.
        if (checkRedPacketResult.isMystery) {
            header.userName.text = "神秘人的红包"
            GlideKtxUtils.loadImage(this, R.drawable.zentetec_ic_mystery, header.avatar)
        } else {
            header.userName.text = getString(
                R.string.rl_red_packet_nick_suffix,
                checkRedPacketResult.redPacketCreatorName ?: ""
            )
            GlideKtxUtils.loadImage(
                this,
                checkRedPacketResult.redPacketCreatorAvatar.toImageUrl() ?: "",
                header.avatar
            )
        }
        val words = checkRedPacketResult.message
        header.message.text = if (words.isNullOrEmpty()) getString(R.string.rl_red_packet_words_default) else words
        // Branches are tried in order. remainingCount 0 wins even when totalCount is also 0, and a
        // value below 0 or above totalCount matches no branch and leaves the text untouched.
        when (checkRedPacketResult.remainingCount) {
            0 -> {
                if (isGroup) {
                    statisticsView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_not_snatch_group,
                        checkRedPacketResult.totalCount,
                        checkRedPacketResult.amount.toString()
                    )
                } else {
                    statisticsView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_not_snatch,
                        checkRedPacketResult.totalCount,
                        checkRedPacketResult.amount.toString()
                    )
                    showEmpty()
                }
            }

            checkRedPacketResult.totalCount -> {
                if (isGroup) {
                    statisticsView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_all_snatched_group,
                        checkRedPacketResult.totalCount,
                        checkRedPacketResult.amount.toString()
                    )
                } else {
                    statisticsView?.text = getString(
                        R.string.rl_red_packet_detail_statistics_all_snatched,
                        checkRedPacketResult.totalCount,
                        checkRedPacketResult.amount.toString()
                    )
                }
            }

            in 0..checkRedPacketResult.totalCount -> {
                // The last argument is the number taken: totalCount 10 with remainingCount 4 gives
                // 6.
                statisticsView?.text = getString(
                    R.string.rl_red_packet_detail_statistics_snatching,
                    checkRedPacketResult.totalCount,
                    checkRedPacketResult.amount.toString(),
                    checkRedPacketResult.totalCount - checkRedPacketResult.remainingCount
                )
            }
        }
    }

    private fun addRecords(records: List<Record>?) {
        if (records == null) return
        if (records.isEmpty() && page == 1) {
            showEmpty()
        }
        // Rows equal to incoming ones, by Record's equality, are dropped before appending, so a
        // record returned again on a later page is not listed twice.
        adapter.data.removeAll(records)
        adapter.addData(records)
        // A page shorter than 20 is treated as the last one: load-more ends and page stays put.
        // For example, 20 rows on page 1 move page to 2, while 7 rows end loading.
        if (records.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(true)
            return
        }
        adapter.loadMoreModule.loadMoreComplete()
        if (page == 1) {
            adapter.loadMoreModule.isEnableLoadMore = true
        }
        page++
    }

    private fun showPacket(it: RedPacket0) {
        // A non-null myRecord means the current user took a share, so its amount is shown.
        // Otherwise status 3, 1 or 2 picks the text that replaces the amount, and any other status
        // leaves the amount area as it is.
        val record = it.myRecord
        if (record != null) {
            redPacketInfo.snatchedAmount = record.amount
            header.money.text = record.amount.toString()
        } else {
            if (it.status == 3) {
                showStatusText("已过期")
            }else if(it.status == 1){
                showStatusText("未领取")
            } else if (it.status == 2) {
                showStatusText("手慢了，该红包已抢完")
            }
        }

        // The expire action appears only to the packet's creator, and only while status is neither
        // 2 nor 3.
        if (it.status != 2 && it.status != 3) {
            if (it.userId == UserInfo.getInstance().userId) {
                header.expireAction.visibility = View.VISIBLE
            }
        }

        // The taken count and the spent amount are differences: totalCount 10, remainingCount 4,
        // amount 100 and balance 30 read 已领取6/10个，总共70/100钻石.
        header.statisticsTV.text = "已领取${it.totalCount - it.remainingCount}/" +
                "${it.totalCount}个，总共${it.amount - it.balance}/" +
                "${it.amount}钻石"

        // This message replaces the one showCheckResult set from the intent data.
        header.message.text =
            if (it.message.isNullOrEmpty()) getString(R.string.rl_red_packet_words_default) else it.message

        header.line.visibility = View.VISIBLE
        header.statisticsTV.visibility = View.VISIBLE
    }

    private fun showStatusText(text: String?) {
        // Hides the amount container and shows the spacer, so the status text takes the amount's
        // place at a larger size.
        header.moneyDiamond.text = text
        header.moneyDiamond.textSize = 24.0f
        header.space.visibility = View.VISIBLE
        header.moneyContainer.visibility = View.GONE
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // Settings are collected on the ImmersionBar builder and take effect only when init is
        // called on it.
        ImmersionBar.with(this).run {
            fitsSystemWindows(true)
            autoNavigationBarDarkModeEnable(true)
            navigationBarColor(R.color.base_black)
            statusBarDarkFont(false)
            statusBarColor(R.color.base_red_ff4333)
        }.init()
    }

    private fun showError(error: String?) {
        // Errors and the empty state go to the root state layout, which covers the list.
        binding.stateLayout.showError(error)
    }

    private fun showEmpty() {
        binding.stateLayout.showEmpty()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
