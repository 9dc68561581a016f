/*
 * Shows a paged list of family recruitment posts with pull-to-refresh and load-more, and lets the
 * user join a post or publish one. Refresh resets currentPage to 1 and load-more advances it; each
 * loadData callback drops replies whose page no longer matches currentPage, then refreshUI either
 * replaces or appends the list. The diamond value from first-page replies is passed to the publish
 * dialog. Each dialog is kept in a field so that a tap while it is showing is ignored. isResume is
 * set in onResume and onPause and gates reporting of the page event on first-page loads.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.FragmentFamilyRecruitBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.setVisible
import family.FamilyManager2
import me.jessyan.autosize.utils.AutoSizeUtils

class FamilyRecruitFragment : BaseMvvmFragment<FragmentFamilyRecruitBinding, FamilyViewModel>(){

    companion object{
        fun create() = FamilyRecruitFragment()
    }

    var familyRecruitAdapter: FamilyRecruitAdapter? = null
    var familyRecruitDialog: FamilyRecruitDialog? = null
    private var familyRecruitRecordDialog: FamilyRecruitRecordDialog? = null
    private var familyRecruitAcceptDialog: FamilyRecruitAcceptDialog? = null

    /**
     * Set from every successful first-page reply in refreshUI and copied into the publish dialog
     * when it opens, so it holds the latest page-1 value.
     */
    var diamond = 0

    /**
     * Page of the newest request; callbacks compare against it, e.g. a page-2 reply arriving after
     * a refresh reset this to 1 is discarded.
     */
    private var currentPage = 1

    /**
     * True between onResume and onPause; loadData reports the page event after a page-1 reply only
     * while this is true.
     */
    var isResume = false

    /**
     * Limits the onResume report to the first resume of this fragment instance.
     */
    private var isFirstResume = true

    override val viewModel: FamilyViewModel by viewModels()


    override fun initData() {
        loadData(currentPage)
        viewModel.queryFamilyRecruitRecord(1,1,object :ResponseCallback<FamilyRecruit>(viewLifecycleOwner){
            override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                // The detail icon becomes visible only when the record query succeeds with a
                // non-empty list; otherwise it keeps its layout visibility.
                if (response.resultCode == 0 && response.data?.familyRecruitments != null && !response.data?.familyRecruitments.isNullOrEmpty()){
                    binding.ivDetail.setVisible(true)
                }
            }

        })
    }

    override fun initView() {
        familyRecruitAdapter = FamilyRecruitAdapter()

        binding.recruitRcv.layoutManager = LinearLayoutManager(context)
        binding.recruitRcv.adapter = familyRecruitAdapter
        // Stops load-more from firing when the first page does not fill the screen.
        familyRecruitAdapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        familyRecruitAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivJoinBtn -> {
                    showAcceptDialog(adapter.getItem(position) as FamilyRecruitItem)
                }
            }
        }

        // Resetting currentPage before the request makes any in-flight load-more reply stale.
        binding.smartRefreshLayout.setOnRefreshListener {
            currentPage = 1
            loadData(currentPage)
        }
        familyRecruitAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The pre-increment makes the requested page equal the new currentPage, which the
            // stale check in loadData relies on.
            loadData(++currentPage)
        }
        binding.btnPublish.setOnClickListener {
            // Becomes true only if the user has a family and their position level passes
            // isClanElder or isDeputy; otherwise the toast is shown instead of the dialog.
            var flag = false

            // 判断是否有家族权限(族长和副族长才有发布权限)
            if (FamilyManager2.hasFamily()) {
                FamilyManager2.getFamilyWrap()?.let {
                    if (Family.isClanElder(it.mine.positionLevel)) {
                        flag = true
                    }
                }
                if (!flag) {
                    FamilyManager2.getFamilyWrap()?.let {
                        if (Family.isDeputy(it.mine.positionLevel)) {
                            flag = true
                        }
                    }
                }
            }

            if (flag) {
                showDialog()
            }else {
                ToastUtil.toastShortMessage("您不是族长或者副族长，不能发布招募")
            }
        }
        binding.ivDetail.setOnClickListener {
            showDetailDialog()
        }
    }

    /**
     * On page 1 it ends the refresh, stores diamond and replaces the list, showing the empty
     * layout when there are no items. On later pages an empty result ends load-more and a
     * non-empty one is appended. Example: page 1 with 7 items sets the list, then because 7 < 10
     * it ends load-more and adds the footer.
     */
    fun refreshUI(familyRecruit: FamilyRecruit?) {
        if (currentPage == 1){
            binding.smartRefreshLayout.finishRefresh()
            diamond = familyRecruit?.diamond!!
            if (familyRecruit.familyRecruitments == null || familyRecruit.familyRecruitments.isNullOrEmpty()) {
                familyRecruitAdapter?.setList(null)
                familyRecruitAdapter?.setEmptyView(R.layout.item_list_null_match)
            } else {
                familyRecruitAdapter?.setList(familyRecruit.familyRecruitments)
                // 10 is the page size loadData requests, so a shorter first page means no further
                // pages.
                if (familyRecruit.familyRecruitments?.size!! < 10) {
                    familyRecruitAdapter?.loadMoreModule?.loadMoreEnd(true)
                    addFooterView()
                }
            }
        }else {
            if (familyRecruit?.familyRecruitments == null || familyRecruit.familyRecruitments.isNullOrEmpty()) {
                familyRecruitAdapter?.loadMoreModule?.loadMoreEnd(true)
                addFooterView()
            } else {
                familyRecruitAdapter?.loadMoreModule?.loadMoreComplete()
                familyRecruitAdapter?.addData(familyRecruit.familyRecruitments!!)
            }
        }
    }

    /**
     * Appends a blank 140dp FrameLayout as a bottom spacer, at most once because of the
     * hasFooterLayout check, and does nothing when the fragment has no context.
     */
    private fun addFooterView() {
        context?.let {
            val layout = FrameLayout(it)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 140f))
            layout.layoutParams = params;
            val hasFooter = familyRecruitAdapter?.hasFooterLayout()!!
            if (!hasFooter){
                familyRecruitAdapter?.addFooterView(layout)
            }
        }
    }

    fun loadData(page: Int){
        viewModel.queryFamilyRecruitData(page, 10, object :ResponseCallback<FamilyRecruit>(viewLifecycleOwner){
            override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                // Ignores replies for a page other than the current one, so a late response cannot
                // overwrite newer data.
                if (page != currentPage) return
                if (response.resultCode != 0) {
                    ToastUtil.toastShortMessage(response.resultInfo)
                    // Ends only the indicator that matches this request, so neither the refresh
                    // spinner nor the load-more state stays pending after an error.
                    if (page == 1) {
                        binding.smartRefreshLayout.finishRefresh()
                    } else {
                        familyRecruitAdapter?.loadMoreModule?.loadMoreFail()
                    }
                } else {
                    refreshUI(response.data)
                }
                // Reported after any page-1 reply, whatever its resultCode.
                if (page == 1 && isResume) {
                    PointReporter.reportSimpleEventWithParams("groupchat_recruit_page")
                }
            }

        })
    }

    private fun showAcceptDialog(familyRecruitItem: FamilyRecruitItem) {
        if (familyRecruitAcceptDialog != null && familyRecruitAcceptDialog!!.isShow) {
            return
        }

        // endTime is compared with epoch milliseconds; an expired post shows a toast and triggers
        // a refresh instead of opening the dialog.
        if (familyRecruitItem.endTime < System.currentTimeMillis()) {
            ToastUtil.toastShortMessage("招募过期")
            binding.smartRefreshLayout.autoRefresh()
            return
        }

        familyRecruitAcceptDialog = context?.let { FamilyRecruitAcceptDialog(it) }
        familyRecruitAcceptDialog?.setFamilyRecruitItem(familyRecruitItem)
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(familyRecruitAcceptDialog)
            .show()
    }

    private fun showDetailDialog() {
        if (familyRecruitRecordDialog != null && familyRecruitRecordDialog!!.isShow) {
            return
        }
        familyRecruitRecordDialog = context?.let { FamilyRecruitRecordDialog(it) }
        XPopup.Builder(context)
            .navigationBarColor(Color.BLACK)
            .asCustom(familyRecruitRecordDialog)
            .show()
    }

    /**
     * A fresh dialog is built on each open, carrying the current diamond value and a listener that
     * posts the form fields to publishFamilyRecruit.
     */
    private fun showDialog(){
        if (familyRecruitDialog!= null && familyRecruitDialog!!.isShow ){
            return
        }
        familyRecruitDialog = context?.let { FamilyRecruitDialog(it) }
        familyRecruitDialog?.diamond = diamond
        familyRecruitDialog?.setListener { countryId, age, translation ->
            viewModel.publishFamilyRecruit(countryId, age, translation,object :ResponseCallback<FamilyRecruit>(viewLifecycleOwner){
                override fun onSuccessful(response: GamResponse<FamilyRecruit>) {
                    // Code 2016 gets its own "not enough diamonds" toast; any other non-zero code
                    // shows the server's resultInfo.
                    if (response.resultCode == 2016) {
                        ToastUtil.toastShortMessage("钻石不足")
                    } else if (response.resultCode != 0) {
                        ToastUtil.toastShortMessage(response.resultInfo)
                    } else {
                        familyRecruitDialog?.dismiss()
                        ToastUtil.toastShortMessage("发布招募成功")
                        // The dialog is dismissed and success is toasted even when no item comes
                        // back; a returned item is inserted at the top and scrolled into view.
                        val familyRecruitment = response.data?.familyRecruitment ?: return
                        familyRecruitAdapter?.addData(0,familyRecruitment)
                        binding.recruitRcv.scrollToPosition(0)
                    }
                }

            })
        }
        // Keyboard auto-open, auto-focus and move-up are all turned off for this dialog.
        XPopup.Builder(context)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .moveUpToKeyboard(false)
            .navigationBarColor(Color.BLACK)
            .asCustom(familyRecruitDialog)
            .show()
    }

    /**
     * The first resume reports the page event here, while later visibility is reported from
     * loadData through isResume.
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        if (isFirstResume) {
            isFirstResume = false
            PointReporter.reportSimpleEventWithParams("groupchat_recruit_page")
        }
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }
}
