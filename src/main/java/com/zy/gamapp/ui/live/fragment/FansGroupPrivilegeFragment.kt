/*
 * Shows the fans-group equities for the anchor whose id is passed in through newInstance. initData
 * asks the view model for the equity data, and showPrivileges turns the response's obtained and
 * not-obtained level groups into flat lists through buildEquityList. The not-obtained equities
 * fill the RecyclerView adapter that initView creates. The obtained ones go to the callback set
 * through setListener. When everything is already obtained, the list gets a custom empty view with
 * a fixed title instead.
 */
package com.zy.gamapp.ui.live.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import viewmodel.FansGroupPrivilegeViewModel
import app.live.FloatWindowManager
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.FragmentFansGroupPrivilegeBinding
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.BaseMvvmFragment

class FansGroupPrivilegeFragment : BaseMvvmFragment<FragmentFansGroupPrivilegeBinding, FansGroupPrivilegeViewModel>() {
    private val privilegeViewModel: FansGroupPrivilegeViewModel by viewModels()
    /**
     * Created in initView, and until then every adapter?. call in showPrivileges does nothing.
     */
    private var adapter: FloatWindowManager? = null
    /**
     * Must be set through setListener before a response reaches showPrivileges, because reading a
     * lateinit property that was never assigned throws.
     */
    private lateinit var listener: (List<FansGroupTaskResponse.FansEquity>) -> Unit

    override val viewModel: FansGroupPrivilegeViewModel get() {
        return privilegeViewModel
    }

    override fun initData() {
        // Null when the fragment was not built through newInstance, and it is passed on to the
        // request unchanged.
        val anchorId = arguments?.getString("anchorId")
        viewModel.requestFansEquity(
            this,
            anchorId,
            object : ResponseCallback<FansGroupTaskResponse>() {
                override fun onSuccess(data: FansGroupTaskResponse?) {
                    // A null data or a null responseBean both arrive here as null, and
                    // showPrivileges then builds two empty lists.
                    showPrivileges(data?.responseBean)
                }

                override fun onFailure(
                    code: Int,
                    message: String?
                ) {
                    ToastUtil.toastShortMessage(message)
                }
            },
        )
    }

    private fun showPrivileges(response: FansGroupTaskResponse?) {
        // A null response or a null hasList yields an empty list.
        val hasPrivilegeList: List<FansGroupTaskResponse.FansEquity> =
            response?.hasList?.let { buildEquityList(it, true) } ?: emptyList()
        // Same rule for notList: null gives an empty list.
        val notObtainPrivilegeList: List<FansGroupTaskResponse.FansEquity> =
            response?.notList?.let { buildEquityList(it, false) } ?: emptyList()

        // Only the not-obtained equities are shown on screen; the obtained ones go to the listener
        // instead.
        adapter?.setList(notObtainPrivilegeList)

        // The custom empty view is only set when everything is obtained; if both lists are empty,
        // no empty view is set here.
        if (hasPrivilegeList.isNotEmpty() && notObtainPrivilegeList.isEmpty()) {
            val emptyView = LayoutInflater.from(context)
                .inflate(R.layout.layout_fans_group_null, null)
            emptyView.findViewById<TextView>(R.id.tvTitle).text = "当前粉丝团权益已全部解锁"
            adapter?.setEmptyView(emptyView)
        }

        listener.invoke(hasPrivilegeList)
    }

    private fun buildEquityList(
        levelGroups: List<FansGroupTaskResponse.FansLevelEquity>,
        obtain: Boolean
    ): List<FansGroupTaskResponse.FansEquity> {
        val equityList: MutableList<FansGroupTaskResponse.FansEquity> = ArrayList<FansGroupTaskResponse.FansEquity>()
        // Example: a notList with level 3 holding a and b, then level 4 holding c, gives a with
        // level 3 and status 1, b with status 1 and its level untouched, and c with level 4 and
        // status 0. The same input passed as hasList marks all three with status 2.
        for (index in levelGroups.indices) {
            val levelGroup: FansGroupTaskResponse.FansLevelEquity = levelGroups.get(index)
            val level: Int = levelGroup.level
            val raw: List<FansGroupTaskResponse.FansEquity> = levelGroup.equityList
            for (j in raw.indices) {
                val equity: FansGroupTaskResponse.FansEquity = raw.get(j)
                // Only the first equity of a level carries the level number
                if (j == 0) equity.level = level
                // Status: 2 for obtained, 1 for the first level not yet obtained, 0 for the rest
                if (!obtain && index == 0) {
                    equity.status = 1
                } else if (obtain) {
                    equity.status = 2
                } else {
                    equity.status = 0
                }
                // The equity objects from the response are changed in place and added to the new
                // list; they are not copied.
                equityList.add(equity)
            }
        }
        return equityList
    }

    override fun initView() {
        adapter = FloatWindowManager()
        binding.notObtainPrivilegeRcv.layoutManager = LinearLayoutManager(context)
        binding.notObtainPrivilegeRcv.adapter = adapter
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun setListener(listener: (List<FansGroupTaskResponse.FansEquity>) -> Unit) {
        this.listener = listener
    }

    companion object {
        /**
         * Stores anchorId under the key that initData reads back.
         */
        fun newInstance(anchorId: String?): FansGroupPrivilegeFragment {
            val fragment = FansGroupPrivilegeFragment()
            val bundle = Bundle()
            bundle.putString("anchorId", anchorId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
