/*
 * Shows the playmate page: a two-tab pager, a free-apply button whose state follows the view
 * model, and a rotating line of playmate announcements. initData asks the view model for playmate
 * data, and the observer on playmatesResponseLiveData either arms the button for a new application
 * or runs a countdown for the pending one, then feeds the relation records to the text switcher. A
 * tap on the armed button calls playmateOperations, and when applyResultLiveData reports 0 a
 * second countdown starts and an EventBus message is posted. Both timers are held in fields so
 * that onDestroyView can cancel them.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import org.greenrobot.eventbus.EventBus
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.TouchAreaExpander
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.databinding.FragmentPlaymatePageBinding
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel
import ui.EventMessage

class PlaymateFragment : BaseMvvmFragment<FragmentPlaymatePageBinding, AffinityViewModel>() {
    companion object {
        fun newInstance(): PlaymateFragment {
            return PlaymateFragment()
        }
    }
    // 倒计时管理
    private var countDownTimer1: CountDownTimer? = null
    private var countDownTimer2: CountDownTimer? = null
    override val viewModel: AffinityViewModel by lazy { getFragmentViewModel<AffinityViewModel>() }
    override fun initObserve() {
        viewModel.playmatesResponseLiveData.observe(viewLifecycleOwner) { response ->
            if (response.applyRecord == null) {
                binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                binding.tvFreeApply.setText("")
                binding.tvFreeApply.setThrottledClickListener {
                    viewModel.playmateOperations(
                        1,
                        UserInfo.getInstance().userId
                        , 0
                    )
                }
            } else {
                binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_applying)
                // A null expireDuration becomes 0L and is passed straight to startCountdown.
                countDownTimer1 = AffinityUtils.startCountdown(
                    response.applyRecord.expireDuration ?: 0L,
                    { timeStr ->
                        binding.tvFreeApply.setText(timeStr)
                    },
                    {
                        // The finish callback puts the button back into the same idle state as the
                        // null branch, including the click listener.
                        binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                        binding.tvFreeApply.setText("")
                        binding.tvFreeApply.setThrottledClickListener {
                            viewModel.playmateOperations(
                                1,
                                UserInfo.getInstance().userId
                                , 0
                            )
                        }
                        binding.tvFreeApply.setEnabled(true)
                    }
                )
                // The button stays disabled while the countdown runs; the finish callback
                // re-enables it.
                binding.tvFreeApply.setEnabled(false)
            }
            //走马灯信息
            setLoopText(response.relationRecordList ?: emptyList())

        }
        // Only a result of 0 is handled; any other value leaves the button as it was.
        viewModel.applyResultLiveData.observe(viewLifecycleOwner) { result ->
            if (result == 0) {
                binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_applying)
                // The finish callback does not attach a click listener, so after the countdown the
                // button reuses whatever listener it already had.
                countDownTimer2 = AffinityUtils.startCountdown(
                    86400L,
                    { timeStr ->
                        binding.tvFreeApply.setText(timeStr)
                    },
                    {
                        binding.tvFreeApply.setBackgroundResource(R.drawable.zentetec_ic_free_apply)
                        binding.tvFreeApply.setText("")
                        binding.tvFreeApply.setEnabled(true)
                    }
                )
                binding.tvFreeApply.setEnabled(false)
                ToastUtil.toastShortMessage("申请已发出，耐心等待你的玩伴吧~")
                // Posts event 155 on the EventBus bus so that other listeners learn an application was
                // sent.
                EventBus.getDefault().post(EventMessage<Any>(155))
            }
        }
    }

    override fun initView() {
        // In the click handlers below, pager page 0 is the affinity tab and page 1 is the playmate
        // tab.
        binding.vpPlaymate.setAdapter(AffinityInvitePageAdapter(requireActivity(), 1))

        //切换tab
        binding.tvAffinity.setThrottledClickListener {
            binding.vpPlaymate.setCurrentItem(0, true)
            // Anchoring the indicator's start to ivTabBg and clearing its end pins it to the left
            // edge of the tab background. The playmate handler mirrors this to pin it to the right
            // edge.
            binding.ivTabSelect.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = binding.ivTabBg.id // 对齐到 tabBg
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                layoutParams = params
            }
            binding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
            binding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        binding.tvPlaymate.setThrottledClickListener {
            binding.vpPlaymate.setCurrentItem(1, true)
            binding.ivTabSelect.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.UNSET
                params.endToEnd = binding.ivTabBg.id // 对齐到 tabBg
                layoutParams = params
            }
            binding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
            binding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        // 扩展触摸区域，让边缘的文字也能响应点击
        TouchAreaExpander(binding.tvAffinity, 10.dpToPxInt).apply {
            (binding.tvAffinity.parent as View).post(this)
        }
        TouchAreaExpander(binding.tvPlaymate, 10.dpToPxInt).apply {
            (binding.tvPlaymate.parent as View).post(this)
        }
        // 禁止用户滑动 ViewPager2
        binding.vpPlaymate.setUserInputEnabled(false)
    }

    /**
     * The timers are cancelled before super so that their tick and finish callbacks stop writing
     * to binding once the view is torn down.
     */
    override fun onDestroyView() {
        // 释放倒计时
        countDownTimer1?.cancel()
        countDownTimer1 = null
        countDownTimer2?.cancel()
        countDownTimer2 = null
        super.onDestroyView()
    }

    override fun initData() {
        viewModel.getMyPlaymate()

    }


    /**
     * 设置走马灯静态文本，每2秒切换一次
     */
    private fun setLoopText(list: List<FamilyRelationRecord>) {
        // An empty list returns early and leaves the switcher untouched. This also guarantees that
        // textList.size is never zero in the modulo below.
        if (list.isEmpty()) return
        val textList: List<String> = list.map { "${it.fromUserBase?.nickName}和${it.toUserBase?.nickName}成为玩伴" }
        // 设置 ViewSwitcher 文字显示样式
        var switchIndex = 0
        // The factory supplies the TextViews that the switcher alternates between, so each
        // announcement is styled here.
        binding.textSwitcher.setFactory {
            val textView = TextView(requireContext())
            textView.textSize = 12f
            textView.setTextColor(Color.parseColor("#FEECCB"))
            textView.gravity = android.view.Gravity.CENTER
            textView
        }
        // 设置初始文字
        binding.textSwitcher.setCurrentText(textList[switchIndex])
        // 定时器循环切换文字
        val runnable = object : Runnable {
            override fun run() {
                // The index wraps around the list. With three records it goes 0, 1, 2, 0 and so
                // on.
                switchIndex = (switchIndex + 1) % textList.size
                binding.textSwitcher.setText(textList[switchIndex])
                // The runnable posts itself again each time it runs, so the rotation repeats every
                // 2000 ms for as long as the callback stays queued on mainHandler.
                mainHandler.postDelayed(this, 2000) // 每2秒切换
            }
        }
        mainHandler.postDelayed(runnable, 2000)
    }

}
