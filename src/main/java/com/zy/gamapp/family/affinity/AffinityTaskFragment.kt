/*
 * Shows the task and reward page of a relation space. After initView copies the arguments into
 * fields, initData asks the view model for the space data with operation code 1. Each response
 * fills the two reward cards, the claim button and the task list, and pushes the relation record
 * to the relation-space dialog if that dialog is present. Claiming a reward sends operation code
 * 2; a result of 0 switches the button to its claimed state. The task entries and the go-to-task
 * button close both affinity dialogs before they act.
 */
package com.zy.gamapp.family.affinity

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bcm.hiface.R
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.FragmentAffinityTaskBinding
import com.zy.gamapp.model.responseBean.AffinitySpaceResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

/**
 * 亲密关系空间任务
 */
class AffinityTaskFragment:BaseMvvmFragment<FragmentAffinityTaskBinding,AffinityViewModel>(){

    /**
     * Stays null until setClick is called; it is not stored in the arguments bundle.
     */
    private var click: (() -> Unit)? = null

    private var headLeftUrl:String=""
    private var headRightUrl:String=""
    private var fromUserId:Long=0L//我的id
    private var toUserId:Long=0L//对方的id
    private var relationId:Long=0L

    companion object {
        /**
         * 创建实例并设置参数
         */
        fun newInstance(relationId:Long,headLeftUrl:String,headRightUrl:String,fromUserId:Long,toUserId:Long): AffinityTaskFragment {
            // Only the plain values go into the arguments; initView reads them back under the same
            // keys.
            return AffinityTaskFragment().apply {
                arguments = Bundle().apply {
                    putLong("relationId", relationId)
                    putString("headLeftUrl", headLeftUrl)
                    putString("headRightUrl", headRightUrl)
                    putLong("fromUserId", fromUserId)
                    putLong("toUserId", toUserId)
                }
            }
        }
    }

    fun setClick(click: () -> Unit) {
        this.click = click
    }

    override val viewModel: AffinityViewModel get() {
        return viewModelDelegate
    }

    private val viewModelDelegate by lazy{
        getFragmentViewModel<AffinityViewModel>()
    }

    /**
     * Sends whatever relationId holds when it runs, so it needs initView to have copied the
     * arguments first; before that the field is still 0.
     */
    override fun initData() {
        super.initData()
        viewModel.affinitySpaceOperations(relationId,1)
    }

    override fun initObserve() {
        // If the relation-space dialog is not found under its tag, the safe cast gives null and
        // only this page is updated.
        viewModel.affinitySpaceResponseLiveData.observe(viewLifecycleOwner){

            setRewardView(it)
            setTaskView(it)

             val affinityRelationSpaceDialogFragment = requireActivity().supportFragmentManager.findFragmentByTag("AffinityRelationSpaceDialogFragment") as? AffinityRelationSpaceDialogFragment
            affinityRelationSpaceDialogFragment?.setProgressBar(it.relationRecord)


        }


        // Only the value 0 is handled: the button shows the claimed state and loses its listener.
        // Any other value leaves the button unchanged.
        viewModel.affinityTaskGetRewardLiveData.observe(viewLifecycleOwner){
            if (it!=null){
                when(it){
                    0->{
                        binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                        binding.ivGetReward.setText("明日再来")
                        binding.ivGetReward.setOnClickListener(null)
                    }

                }

            }
        }
    }

    override fun initView() {
        // A missing bundle gives 0 or an empty string for every field.
        relationId = arguments?.getLong("relationId") ?: 0
        headLeftUrl = arguments?.getString("headLeftUrl") ?: ""
        headRightUrl = arguments?.getString("headRightUrl") ?: ""
        fromUserId = arguments?.getLong("fromUserId") ?: 0L
        toUserId = arguments?.getLong("toUserId") ?: 0L

        binding.rvTask.layoutManager = LinearLayoutManager(requireContext())
        // This first access creates the lazy adapter, after the fields above are set, so the
        // adapter captures the real URLs and ids.
        binding.rvTask.adapter = adapter
    }

    fun setRewardView(affinitySpaceResponse: AffinitySpaceResponse?){

        val taskRewardList = affinitySpaceResponse?.taskRewardList
        // With fewer than two rewards, or none, the cards and the claim button keep their previous
        // state.
        if (taskRewardList != null && taskRewardList.size >= 2) {

           val taskReward0=taskRewardList[0]
            val taskReward1=taskRewardList[1]

            //礼物1
            ImageLoader2.loadImage(this@AffinityTaskFragment, binding.ivGift1, taskReward0.imgUrl ?: "")
            binding.tvGift1.text=taskReward0.title ?:""
            val diamond1 = taskReward0.diamond
            // A nonzero diamond count is shown with the drill icon. Otherwise the duration is
            // shown in days, so diamond 0 with duration 7 shows "7天".
            if (diamond1 != null&&diamond1!=0) {
                binding.tvCorner1.text=diamond1.toString()
                binding.tvCorner1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zentetec_ic_drill, 0)
            } else {
                binding.tvCorner1.text = "${taskReward0.duration}天"
            }

            //礼物2
            ImageLoader2.loadImage(this@AffinityTaskFragment, binding.ivGift2, taskReward1.imgUrl ?: "")
            binding.tvGift2.text=taskReward1.title ?:""
            val diamond2 = taskReward1.diamond
            if (diamond2 != null&&diamond2!=0) {
                binding.tvCorner2.text=diamond2.toString()
                binding.tvCorner2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.zentetec_ic_drill, 0)
            } else {
                binding.tvCorner2.text = "${taskReward1.duration}天"
            }


            // 奖励状态：1可领取；2已领取；3不可领取
            binding.ivGetReward.setOnClickListener(null)
            // A null response or a null status falls through to else.
            when(affinitySpaceResponse?.rewardStatus){

                // Only this state sets a click listener; any one set earlier is cleared above.
                1->{//可领取
                    binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg2)
                    binding.ivGetReward.setText("领取奖励")
                    binding.ivGetReward.setThrottledClickListener {
                        // The claim result comes back through affinityTaskGetRewardLiveData.
                        viewModel.affinitySpaceOperations(relationId,2)
                    }
                }

                2->{//已领取
                    binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                    binding.ivGetReward.setText("明日再来")
                }

                3->{//不可领取
                    binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                    binding.ivGetReward.setText("完成任务领奖励")
                }
                else->{//不可领取
                    binding.ivGetReward.setBackgroundResource(R.drawable.zentetec_affinity_button_bg3)
                    binding.ivGetReward.setText("完成任务领奖励")
                }
            }
        }

    }

    fun setTaskView(affinitySpaceResponse: AffinitySpaceResponse?){

        // The listener is set again on every response. It closes both dialogs by tag, skipping any
        // that are absent, and then opens a chat with the other user.
        binding.tvGotoTask.setThrottledClickListener {

            listOf(
                "AffinityRelationSpaceDialogFragment",
                "MyAffinityAndPlaymateDialogFragment"
            ).forEach { tag ->
                (requireActivity().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)
                    ?.dismissAllowingStateLoss()
            }

            ChatActivity.startChat(
                activity,
                1,
                toUserId.toString(),
                "",
            )

        }

        // A null task list keeps the rows already shown.
        affinitySpaceResponse?.taskList?.let { taskList ->
            adapter.setList(taskList)
        }
    }

    private val adapter by lazy{
        // Each task item's callback closes both affinity dialogs and then runs the callback given
        // by the pager.
        AffinityTaskListAdapter(headLeftUrl, headRightUrl, fromUserId, toUserId) {

            listOf(
                "AffinityRelationSpaceDialogFragment",
                "MyAffinityAndPlaymateDialogFragment"
            ).forEach { tag ->
                (requireActivity().supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)
                    ?.dismissAllowingStateLoss()
            }
            // Does nothing if setClick was never called.
            click?.invoke()
        }
    }


}
