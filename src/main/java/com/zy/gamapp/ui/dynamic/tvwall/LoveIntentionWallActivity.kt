/*
 * Shows a full-screen vertical list of couple events taken from the records cached in
 * TvWallHolder, and is opened through start. initView wires the back button, sets up the
 * RecyclerView with a CpEventAdapter and gives each record a background type before handing the
 * list over. initData and initObserve are empty, so the list is filled once and never reloaded.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.ActivityLoveIntentionWallBinding
import com.zy.gamapp.model.responseBean.CpWallListBean
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.getActivityViewModel

class LoveIntentionWallActivity :
    BaseMvvmActivity<ActivityLoveIntentionWallBinding, TvWallViewModel>() {

    override val viewModel by lazy {
        getActivityViewModel<TvWallViewModel>()
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()//沉浸式状态栏并透明
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {

        binding.ivLoveIntentionBack.setOnSingleClickListener {
            finish()
        }

        binding.rcLoveIntention.setHasFixedSize(true)
        binding.rcLoveIntention.layoutManager =
            LinearLayoutManager(this)
        val cpAdapter = CpEventAdapter()
        binding.rcLoveIntention.adapter = cpAdapter

        val cpList = ArrayList<CpWallListBean.CpEventBean>()

        // bgType cycles through 0 to 3 by position, so the fifth record (index 4) gets 0 again.
        // The cached beans themselves are changed, and a missing wall list or record list leaves
        // the list empty.
        TvWallHolder.cpWallList?.onTvCpRecords?.withIndex()?.forEach {
            it.value.bgType = it.index % 4
            cpList.add(it.value)
        }
        cpAdapter.setItems(cpList)

    }

    override fun initData() {

    }

    override fun initObserve() {

    }

    companion object {

        fun start(context: Context) {
            // No extras are sent; the screen reads its data from TvWallHolder.
            val intent = Intent(context, LoveIntentionWallActivity::class.java)
            context.startActivity(intent)
        }

    }

}
