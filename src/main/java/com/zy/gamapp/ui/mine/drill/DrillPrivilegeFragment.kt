/*
 * Shows one drill level's privilege list and, when a user privilege item is given, a gift panel
 * whose claim button asks the view model to grant the gift. The level arrives as a fragment
 * argument and the list and user item arrive through setters. onCreateView keeps its own binding,
 * which initView then fills. When the view model reports a granted gift, initObserve marks the
 * button as taken and posts an EventBus message.
 */
package com.zy.gamapp.ui.mine.drill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.FragmentDrillPrivilegeBinding
import com.zy.gamapp.model.responseBean.PrivilegeCardItem
import com.zy.gamapp.model.responseBean.UserPrivilegeItem
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import org.greenrobot.eventbus.EventBus
import ui.EventMessage

class DrillPrivilegeFragment :
    BaseMvvmFragment<FragmentDrillPrivilegeBinding, DrillViewModel>() {
    private var user: UserPrivilegeItem? = null
    private var level: Int = 0
    private var privilegeBinding: FragmentDrillPrivilegeBinding? = null

    /**
     * initView replaces the stored model with getFragmentViewModel's, so a value given here lasts
     * only until then.
     */
    fun setVm(viewModel: DrillViewModel) {
        vm = viewModel
    }

    /**
     * Read once in initView, so the list must be set before initView runs in order to appear.
     */
    fun setList(privilegeCardItems: List<PrivilegeCardItem>) {
        adapterList = privilegeCardItems
    }

    /**
     * A null item hides the gift group entirely.
     */
    fun setUserPrivilegeItem(item: UserPrivilegeItem?) {
        user = item
    }

    private lateinit var vm: DrillViewModel
    override val viewModel: DrillViewModel get() {
        return vm
    }

    private var adapterList = listOf<PrivilegeCardItem>()

    override fun initView() {
        vm = getFragmentViewModel<DrillViewModel>()
        // Does nothing when the binding is absent, such as before onCreateView or after onDestroy.
        privilegeBinding?.let {
            it.rvPrivilege.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                requireContext()
            )
            val adapter = DrillPrivilegeAdapter()
            it.rvPrivilege.adapter = adapter
            adapter.submitList(adapterList)
            if (user == null) {
                it.groupGift.gone()
            } else {
                it.groupGift.visible()
                // The type "gp_upgrade" picks the first title suffix and description text; any
                // other type, null included, picks the second pair.
                if (user?.getItemPropType() == "gp_upgrade") {
                    // Only levels 1 to 7 index giftPrefix, at level minus one, so level 3 reads
                    // giftPrefix[2]; level 0 or 8 leaves the title text as the layout sets it.
                    if (level in 1..7) {
                        it.tvGift.text = DrillResUtils.giftPrefix[level - 1] + "\u5347\u7ea7\u793c\u5305"
                    }
                    it.tvGiftDesc.text = "\u606d\u559c\u60a8\u5347\u7ea7\u6210\u529f\uff0c\u70b9\u51fb\u9886\u53d6\u60a8\u7684\u4e13\u5c5e\u793c\u7269\u5427~"
                } else {
                    if (level in 1..7) {
                        it.tvGift.text = DrillResUtils.giftPrefix[level - 1] + "\u4fdd\u7ea7\u793c\u5305"
                    }
                    it.tvGiftDesc.text = "\u606d\u559c\u60a8\u4fdd\u7ea7\u6210\u529f\uff0c\u70b9\u51fb\u9886\u53d6\u60a8\u7684\u4e13\u5c5e\u793c\u7269\u5427~"
                }
                it.ivGiftGet.setThrottledClickListener {
                    // Without a user id, no request is sent.
                    this.user?.getId()?.let { viewModel.receiveGift(it) }
                }
            }
        }


    }

    companion object {
        /**
         * Stores the level under the "level" key that onCreateView reads back, with 0 used when
         * the key is absent.
         */
        fun newInstance(level: Int): DrillPrivilegeFragment {
            val fragment = DrillPrivilegeFragment()
            val bundle = Bundle()
            bundle.putInt("level", level)
            fragment.arguments = bundle
            return fragment
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        level = arguments?.getInt("level") ?: 0
        privilegeBinding = FragmentDrillPrivilegeBinding.inflate(inflater, container, false)
        return privilegeBinding?.root
    }

    /**
     * Drops the binding reference; later privilegeBinding?. calls then do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        privilegeBinding = null
    }
    fun isReuseInstance(): Boolean {
        return true
    }

    override fun initObserve() {
        viewModel.getGiftResultLiveData().observe(this) { data ->
            if (data) {
                privilegeBinding?.ivGiftGet?.setImageResource(R.drawable.zentetec_drill_gift_have_get)
                privilegeBinding?.ivGiftGet?.isEnabled = false
                EventBus.getDefault().post(EventMessage<Any>(12))
            }
        }
    }


}
