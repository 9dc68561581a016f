/*
 * Shows a family's notice in a state layout with loading, empty, error and content states, and
 * opens an editor for it. setup stores the family, and once the view exists initData starts the
 * first load. loadSettings and jumpToEditPage both go through loadSettingItem, which queries the
 * view model and passes the NOTICE setting, or null, to a callback. The editor is started for
 * result with request code 17, and a RESULT_OK return reloads the notice. The last fetched notice
 * is kept in noticeItem, so later edit taps skip the query.
 */
package com.zy.gamapp.family

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.FragmentDataHomeBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamapp.base.setOnSingleClickListener

class DataFragment : BaseMvvmFragment<FragmentDataHomeBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()


    /**
     * Makes the first load run only once per fragment instance, even when both setup and initData
     * reach it.
     */
    private var isInitData = false

    lateinit var familyDataActivity: FamilyDataActivity

    private lateinit var familyItem: Family

    var noticeItem: SettingItem? = null

    override fun initView() {
        // setup reads this flag. A setup call made before this point only stores the family, and
        // one made after it loads data at once.
        isViewCreated = true
        binding.stateLayout.onEmpty {
            findViewById<View>(R.id.emptyBtn).setOnSingleClickListener { jumpToEditPage() }
        }
        // Tapping the error view shows loading and queries again.
        binding.stateLayout.onError {
            setOnSingleClickListener {
                binding.stateLayout.showLoading()
                loadSettings()
            }
        }
        binding.editNoticeBtn.setOnSingleClickListener { jumpToEditPage() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSettings()
        }
    }

    override fun initObserve() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 17 is the request code used in luanchFamilyNoticeModifyActivity, so only a successful
        // return from the notice editor reloads.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            loadSettings()
        }
    }

    fun setup(family: Family) {
        this.familyItem = family
        if (isViewCreated.not()) return
        initData()
    }

    override fun initData() {
        // Does nothing until setup has supplied the family. setup calls this again once the view
        // exists.
        if (::familyItem.isInitialized.not()) return
        if (isInitData === true) return
        isInitData = true
        binding.stateLayout.showLoading()
        loadSettings()
        // Pull-to-refresh stays enabled only when the family is marked isClanElder or isDeputy.
        if (!familyItem.isClanElder && !familyItem.isDeputy) {
            binding.swipeRefreshLayout.isEnabled = false
        }
    }

    /**
     * Returns true when a cached notice opened the editor at once. Otherwise it returns false and
     * fetches first. The editor then opens later, or not at all if the fetch yields null or
     * newContent is non-blank, meaning an edit is under review.
     */
    fun jumpToEditPage(): Boolean {
        if (null != noticeItem) {
            this.luanchFamilyNoticeModifyActivity(this.noticeItem!!)
            return true
        }

        this.loadSettingItem(true) { item ->
            item ?: return@loadSettingItem
            if (item.newContent.isNullOrBlank().not()) {
                ToastUtils.showShort("正在审核，请耐心等待")
                return@loadSettingItem
            }
            this.luanchFamilyNoticeModifyActivity(item)
        }
        return false
    }

    /**
     * showUI controls the loading dialog and the toasts. loadSettings passes false because the
     * state layout shows its own progress. hideLoading runs in every outcome.
     */
    private fun loadSettingItem(showUI: Boolean, block: (SettingItem?) -> Unit) {
        if (showUI)
            showLoading()
        viewModel.querySettingData(object : ResponseCallback<SettingDataWrap>(viewLifecycleOwner) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                // The callback gets null on failure, and also on a success with no data.
                block(null)
                if (showUI) {
                    if (msg.isBlank().not()) {
                        ToastUtils.showShort(msg)
                    }
                }
            }

            override fun onSuccessful(response: GamResponse<SettingDataWrap>) {
                hideLoading()
                if (null == response.data) {
                    if (showUI) {
                        if (response.resultInfo.isNullOrBlank().not())
                            ToastUtils.showShort(response.resultInfo)
                    }
                    block(null)
                    return
                }

                // Takes the first setting whose type is NOTICE and caches it in noticeItem before
                // calling block.
                var settingItem = response.data!!.settings.filter { it.type == "NOTICE" }[0]
                noticeItem = settingItem
                block(settingItem)
            }
        })
    }

    private fun luanchFamilyNoticeModifyActivity(item: SettingItem) {
        val intent = Intent(requireActivity(), FamilyNoticeModifyActivity::class.java)
        // Passes the family as JSON and the notice's num. The request code 17 matches the check in
        // onActivityResult.
        startActivityForResult(intent.putExtra("extraCommon", familyItem.toJsonString()).putExtra(
            "extraCommon1",
            item.num
        ), 17)
    }


    /**
     * Stops any refresh spinner, then maps the result to a layout state. Null shows the error
     * view, and blank newContent and content show the empty view. Otherwise the content is shown
     * with the edit button set as below.
     */
    fun loadSettings(){
        loadSettingItem(false) { settingItem ->

            if (binding.swipeRefreshLayout.isRefreshing()) binding.swipeRefreshLayout.setRefreshing(
                false
            )

            if (null == settingItem) {
                binding.stateLayout.showError()
                return@loadSettingItem
            }
            if (settingItem.newContent.isNullOrBlank() && settingItem.content.isNullOrBlank()) {
                binding.stateLayout.showEmpty()
                return@loadSettingItem
            }

            // newContent takes priority over content. For example, content "A" with newContent "B"
            // shows "B", and the button is disabled and labelled as under review.
            if (!settingItem.newContent.isNullOrBlank()) {
                binding.stateLayout.showContent()
                binding.content.text = settingItem.newContent
                binding.content.visibility = View.VISIBLE

                binding.editNoticeBtn.isEnabled = false
                binding.editNoticeBtn.visibility = View.VISIBLE
                binding.editNoticeBtn.text = "审核中"
            } else if (!settingItem.content.isNullOrBlank()) {
                binding.stateLayout.showContent()
                binding.content.visibility = View.VISIBLE
                binding.content.text = settingItem.content

                binding.editNoticeBtn.isEnabled = true
                binding.editNoticeBtn.visibility = View.VISIBLE
                binding.editNoticeBtn.text = "前往编辑"
            }

        }
    }


    companion object {
        fun create(): DataFragment {
            return DataFragment()
        }
    }


}
