/*
 * Lists recruitments in a bottom popup with paging. onCreate attaches RecordAdapter and loads page
 * 1. Each load-more increments page and calls load, which replaces the list for page 1 and appends
 * for later pages. A reply shorter than ten rows ends paging.
 */
package com.zy.gamapp.family

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.DialogFamilyRecruitRecordBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.DateUtils

/** The family's own published recruitments, ten a page. */
class FamilyRecruitRecordDialog(context: Context) : BottomPopupView(context) {

    private val viewModel = FamilyViewModel()
    private val adapter = RecordAdapter()
    /**
     * The page number last requested; only load-more increments it, and nothing resets it.
     */
    private var page = 1

    override fun getImplLayoutId(): Int = R.layout.dialog_family_recruit_record

    override fun onCreate() {
        super.onCreate()
        val binding = DialogFamilyRecruitRecordBinding.bind(popupImplView)
        binding.recordRcv.layoutManager = LinearLayoutManager(context)
        binding.recordRcv.adapter = adapter
        // Pre-increment, so the first scroll to the end requests page 2.
        adapter.loadMoreModule.setOnLoadMoreListener { load(++page) }
        load(page)
    }

    private fun load(page: Int) {
        // The page parameter shadows the field, so each callback checks the page it actually
        // requested.
        viewModel.queryFamilyRecruitRecord(page, 1, object : ResponseCallback<FamilyRecruit>(this) {
            override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                // Missing data or a missing list counts as empty, which also ends paging below.
                val list = response.data?.familyRecruitments.orEmpty()
                if (page == 1) adapter.setList(list) else adapter.addData(list)
                // loadMoreEnd(true) hides the footer. For example, 7 rows on page 2 are appended
                // and no further page is requested.
                if (list.size < 10) adapter.loadMoreModule.loadMoreEnd(true) else adapter.loadMoreModule.loadMoreComplete()
            }
        })
    }

    /**
     * Each row shows the text, accepted/total, the creation time as yyyy.MM.dd HH:mm, and the same
     * countdown as the recruit list.
     */
    private class RecordAdapter : BaseQuickAdapter<FamilyRecruitItem, BaseViewHolder>(R.layout.item_family_recruit_record), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: FamilyRecruitItem) {
            holder.setText(R.id.text1, item.content)
            holder.setText(R.id.text2, "${item.acceptNum}/${item.totalNum}")
            holder.setText(R.id.tvTime, DateUtils.format(item.createTime, "yyyy.MM.dd HH:mm"))
            holder.setText(R.id.tvCountdown, FamilyRecruitAdapter.leftTime(item.endTime))
        }
    }
}
