/*
 * Shows a centered reward popup with a title, a content line, one swipeable ViewPager2 page per
 * reward with a row of dots for the current page, and a button layout picked by the reward type.
 * Callers give it data through setPayload, and onCreate binds that data once binding exists. The
 * confirm buttons close the popup, and the hatch paths also run onHatchClick.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zy.gamapp.databinding.DialogRewardPopupBinding
import com.zy.gamapp.ui.lantaren.bean.RewardPopupPayload

/**
 * 奖励弹窗
 *
 * 根据传入的数据展示各种奖励提示
 * 支持奖励列表翻页（圆点指示器）
 */
class RewardPopupDialog(context: Context) : CenterPopupView(context) {

    /**
     * Set only in onCreate, so bindPayload and setupDots fail if they are reached before it.
     */
    private lateinit var binding: DialogRewardPopupBinding

    /** 四种奖励类型 */
    object RewardType {
        /**
         * Compared against payload.rewardType in bindPayload and in the confirm click; any other
         * value gets the default single-button layout.
         */
        const val DIRECT_SAVE = 1
        const val COLLECT = 2
        const val HATCH = 3
        const val DOUBLE_OPTION = 4
    }

    private var payload: RewardPopupPayload? = null

    /**
     * Run by btnHatch, and by btnConfirm when the type is HATCH; if it is null, those buttons only
     * close the popup.
     */
    var onHatchClick: (() -> Unit)? = null

    /** 圆点引用列表 */
    private val dots = mutableListOf<View>()

    override fun onCreate() {
        super.onCreate()
        binding = DialogRewardPopupBinding.bind(popupImplView)
        // 如果 payload 已在 onCreate 之前设置，则在这里绑定数据
        payload?.let { bindPayload(it) }

        binding.btnConfirm.setOnClickListener {
            val data = payload
            // For HATCH the single button reads 去孵化, so it runs the callback before closing.
            if (data != null && data.rewardType == RewardType.HATCH) {
                onHatchClick?.invoke()
            }
            dismiss()
        }
        binding.btnConfirmDouble.setOnClickListener {
            dismiss()
        }
        binding.btnHatch.setOnClickListener {
            dismiss()
            // Here the popup closes first and the callback runs after, the reverse of btnConfirm's
            // order.
            onHatchClick?.invoke()
        }
    }

    /**
     * 设置数据（在 onCreate 之前调用）
     */
    fun setPayload(payload: RewardPopupPayload): RewardPopupDialog {
        // Only stored; a payload set after onCreate is not shown until bindPayload is called
        // directly.
        this.payload = payload
        return this
    }

    /**
     * 绑定数据到视图
     */
    fun bindPayload(payload: RewardPopupPayload) {
        binding.tvTitle.text = "提示"
        binding.tvContent.text = payload.content

        // 设置奖励列表（ViewPager2 翻页）
        val adapter = RewardAdapter(payload.rewardList)
        binding.vpRewardList.adapter = adapter
        // 预加载相邻页
        binding.vpRewardList.offscreenPageLimit = 1

        // 设置圆点指示器
        setupDots(payload.rewardList.size)

        // 监听页面切换，更新圆点选中状态
        binding.vpRewardList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setSelectedDot(position)
            }
        })

        // 根据奖励类型设置按钮样式
        when (payload.rewardType) {
            RewardType.DIRECT_SAVE -> {
                // 单按钮：存入背包
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
                binding.btnConfirm.text = "存入背包"
            }
            RewardType.COLLECT -> {
                // 单按钮：确定
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
                binding.btnConfirm.text = "确定"
            }
            RewardType.HATCH -> {
                // 单按钮：去孵化
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
                binding.btnConfirm.text = "去孵化"
            }
            RewardType.DOUBLE_OPTION -> {
                // 双按钮
                binding.btnConfirm.visibility = View.GONE
                binding.llDoubleButtons.visibility = View.VISIBLE
            }
            else -> {
                // 默认单按钮
                binding.btnConfirm.visibility = View.VISIBLE
                binding.llDoubleButtons.visibility = View.GONE
            }
        }
    }

    /**
     * 设置圆点指示器
     */
    private fun setupDots(count: Int) {
        binding.llDots.removeAllViews()
        dots.clear()

        // 只有多于1个奖励时才显示圆点
        binding.llDots.visibility = if (count > 1) View.VISIBLE else View.GONE
        // With 0 or 1 rewards the row is hidden and no dots are made, and dots stays empty, so
        // setSelectedDot does nothing.
        if (count <= 1) return

        // At a density of 3, for example, this gives 18px dots with 9px on each side, so each dot
        // takes 36px of width.
        val dotSize = ConvertUtils.dp2px(6f)
        val dotMargin = ConvertUtils.dp2px(3f)
        for (i in 0 until count) {
            val dot = View(context)
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#FF69B4"))  // 粉色
            }
            dot.background = drawable
            val params = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                marginStart = dotMargin
                marginEnd = dotMargin
            }
            binding.llDots.addView(dot, params)
            dots.add(dot)
        }

        // 默认选中第一个
        setSelectedDot(0)
    }

    /**
     * 设置选中状态
     */
    fun setSelectedDot(index: Int) {
        // Dims every dot except the one at index; with three dots, index 1 gives alphas 0.3, 1.0
        // and 0.3, and an out-of-range index dims them all.
        dots.forEachIndexed { i, dot ->
            dot.alpha = if (i == index) 1.0f else 0.3f
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_reward_popup
}
