/*
 * Shows a paged list of the current family's operation records. loadData asks FamilyViewModel for
 * one page, using the family id from FamilyManager2, and passes the result or error to a
 * DataLoaderPresenter. That presenter shares the adapter, RecyclerView, state layout and backing
 * list created in initView, so initView has to run before initData triggers the first load.
 * OperationsRecordAdapter renders each record and replaces user ids in its content with nick names
 * that open the user's profile when tapped. For forbid records it also appends the mute duration
 * in minutes or hours.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bcm.hiface.R
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentOperationRecordBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmFragment
import family.FamilyManager2
import java.text.SimpleDateFormat

class FamilyOperationRecordFragment : BaseMvvmFragment<FragmentOperationRecordBinding, FamilyViewModel>() {
    /**
     * Assigned in initView; loadData reads it right away, so calling loadData before initView
     * throws on the uninitialized lateinit.
     */
    lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyOperationRecord>
    companion object {
        fun create(): FamilyOperationRecordFragment {
            return FamilyOperationRecordFragment()
        }
    }
    private var familyItem: Family? = null
    lateinit var recyclerView: RecyclerView
    var adapter = OperationsRecordAdapter()
    /**
     * The same instance is given to adapter.setNewInstance and to the presenter, so whatever the
     * presenter puts in it is what the adapter shows.
     */
    var list = ArrayList<FamilyOperationRecord>()

    private fun loadData() {
        // With no family, this returns before the page counter moves, so no page is skipped.
        if ((if(FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else  null) == null)
            return
        // The page is captured before the increment so both callbacks report the page that was
        // actually requested, while the counter moves on at once; with the counter at 1, page 1 is
        // requested and the counter becomes 2.
        val currentPage = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++
        viewModel.queryFamilyOperationRecord(currentPage, (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)!!.family.id,
            object : ResponseCallback<FamilyOperationRecords>(viewLifecycleOwner) {
                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    dataLoaderPresenter.loadFalure(currentPage, msg)
                }

                override fun onSuccessful(response: GamResponse<FamilyOperationRecords>) {
                    when (response.resultCode) {
                        0 -> {
                            // A null data or null list becomes an empty list, and the result is
                            // copied into a new ArrayList.
                            dataLoaderPresenter.loadDataSuccess(currentPage, ArrayList(response.data?.list ?: emptyList<FamilyOperationRecord>()))
                        }

                        else -> {
                            // A non-zero result code updates the state layout on the first page;
                            // later pages report the failure to the presenter.
                            if (currentPage == 1)
                            binding.commonPager.stateLayout.showError(response.resultInfo)
                            else
                            dataLoaderPresenter.loadFalure(currentPage, response.resultInfo ?: "")
                        }
                    }
                }
            }
        )
        val map = HashMap<String, String>()
        val wrap = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
        if (wrap != null) map["family"] = wrap.family.id.toString()
    }

    /**
     * Ends any pending load-more state and resets the counter so the next request starts again
     * from page 1.
     */
    private fun refresh() {
        adapter.loadMoreModule.loadMoreComplete()
        dataLoaderPresenter.currentPage = 1
        loadData()
    }

    override fun initData() {
        binding.commonPager.recyclerView.isNestedScrollingEnabled = false
        val stateLayout = binding.commonPager.stateLayout
        // Loading shows before the first request; a non-zero result code on page 1 replaces it
        // with the error text.
        stateLayout.showLoading()
        loadData()
    }

    override fun initView() {
        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val refreshView = SwipeRefreshLayout(requireActivity())
        val stateLayout = binding.commonPager.stateLayout
        dataLoaderPresenter = DataLoaderPresenter<FamilyOperationRecord>(adapter, recyclerView, refreshView, stateLayout, list)
        // Each load-more takes its page number from the presenter's counter.
        adapter.loadMoreModule.setOnLoadMoreListener({ loadData() })
    }

    class OperationsRecordAdapter : BaseQuickAdapter<FamilyOperationRecord, BaseViewHolder>(R.layout.recyclerview_item_operation_record), LoadMoreModule {
        private val timeFormat = "yyyy-MM-dd HH:mm:ss"
        /**
         * A single formatter per adapter is reused for every row's createTime.
         */
        private val simple = SimpleDateFormat(timeFormat)
        override fun convert(holder: BaseViewHolder, item: FamilyOperationRecord) {
            val view = holder.getView<AppCompatTextView>(R.id.title)

            val content = item.content
            holder.getView<AppCompatTextView>(R.id.content).text = "操作时间:" + simple.format(item.createTime)

            // Records whose fromUserId is 0 or negative are shown as plain content, with no spans.
            if (item.fromUserId > 0) {
                // Show nick names in place of the user ids and make them clickable
                var text: String =
                    item.content.replace(item.fromUserId.toString(), item.fromNickName, false)
                var toStart = -1
                if (item.toUserId > 0) {
                    // toStart is looked up after the from-id replacement, so it already includes
                    // that shift; for content "user 12 muted 345" with nick names Ann and Bob,
                    // text is "user Ann muted 345", toStart is 15, and the final text is "user Ann
                    // muted Bob".
                    toStart = text.indexOf(item.toUserId.toString())
                    text = text.replace(item.toUserId.toString(), item.toNickName, false)
                    LogUtils.e("toStart:$toStart")
                }
                // fromStart is searched in the original content and then shifted when the to-id
                // replacement comes before it; the span covers fromNickName.length characters
                // from there.
                var fromStart = content.indexOf(item.fromUserId.toString())
                // For content "345 by 12", with to nick "Bo" and from nick "Ann", fromStart is 7
                // and toStart is 0, so fromStart becomes 7 + 2 - 3 = 6, where "Ann" sits in "Bo by
                // Ann".
                if (toStart in 0 until fromStart) fromStart += item.toNickName.length - item.toUserId.toString().length
                val builder = SpannableStringBuilder(text)

                // The index is -1 when the id is not in the content, so no span is set.
                if (fromStart >= 0) {
                    val primaryColor = Color.parseColor("#487BFF")
                    val textClickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun updateDrawState(paint: TextPaint) {
                            paint.color = primaryColor
                            paint.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            Router.jumpToUserProfile(item.fromUserId.toString())
                        }
                    }
                    builder.setSpan(textClickableSpan, fromStart, fromStart + item.fromNickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                if (toStart >= 0) {
                    val primaryColor = Color.parseColor("#487BFF")
                    val textClickableSpan: ClickableSpan = object : ClickableSpan() {
                        override fun updateDrawState(paint: TextPaint) {
                            paint.color = primaryColor
                            paint.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            Router.jumpToUserProfile(item.toUserId.toString())
                        }
                    }
                    builder.setSpan(textClickableSpan, toStart, toStart + item.toNickName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // ClickableSpan only gets taps through LinkMovementMethod; it is set once because
                // view holders are reused.
                if (view.movementMethod == null) {
                    view.movementMethod = LinkMovementMethod.getInstance()
                }

                if (item.operationType == "forbid") {
                    builder.append("了")
                    // The length is taken before the digits are appended, so the red span covers
                    // only the number.
                    val length = builder.length
                    // muteTime is treated as seconds: under 3600 it is shown in minutes by integer
                    // division (1800 gives 30), otherwise in hours (7200 gives 2, 5400 gives 1).
                    if (item.muteTime < 60 * 60) {
                        val time = "${item.muteTime / 60}"
                        builder.append(time)
                            .setSpan(ForegroundColorSpan(Color.RED), length, length + time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append("分钟")
                    } else {
                        val time = "${item.muteTime / (60 * 60)}"
                        builder.append(time).setSpan(ForegroundColorSpan(Color.RED), length, length + time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        builder.append("小时")
                    }
                }

                view.text = builder
            } else {
                view.text = content
            }
        }
    }

    override val viewModel: FamilyViewModel by viewModels()
}
