/*
 * A bottom popup collects a family recruitment's head count, per-person diamond reward and slogan,
 * then passes them to a listener the caller supplies. Tapping a field opens an input dialog.
 * Number results come back through callback objects that hold this dialog, while the slogan dialog
 * writes its text straight into the view. applyNumber and applyReward enforce the minimums and
 * call refresh to update the total-cost label. Publishing checks four things in order (count
 * range, minimum reward, non-empty slogan, diamond balance) and stops at the first one that fails.
 */
package com.zy.gamapp.family

import android.content.Context
import android.view.View
import com.bcm.hiface.R
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogFamilyRecruitBinding
import com.zy.gamapp.dialogs.InputDialog
import com.zy.gamapp.dialogs.NumberInputDialog
import com.zy.gamapp.helper.DialogHelper
import family.FamilyManager2

/**
 * diamond is read into tvDiamond only once, in onCreate, so callers must set it before the popup
 * is created.
 */
class FamilyRecruitDialog(context: Context) : BottomPopupView(context) {

    var number = 0
    var reward = 0
    var diamond = 0
    /**
     * The publish handler calls this without a guard, so setListener must run before a valid
     * publish; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ((Int, Int, String?) -> Unit)
    private var content: String? = null

    lateinit var binding: DialogFamilyRecruitBinding

    fun setListener(listener: (Int, Int, String?) -> Unit) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        // binding is assigned here from the inflated layout, so applyNumber, applyReward and
        // refresh depend on onCreate having run first.
        binding = DialogFamilyRecruitBinding.bind(popupImplView)
        binding.tvNumber.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                NumberInputDialog(context).apply {
                    // A value of 0 means nothing has been chosen yet, so the hint shows the
                    // current value only when it is positive.
                    hint = if (number > 0) number.toString() else "请输入"
                    maxCount = 100
                    setCallback(FamilyRecruitCallback(this@FamilyRecruitDialog))
                }.show()
            }
        })
        binding.tvReward.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                NumberInputDialog(context).apply {
                    hint = if (reward > 0) reward.toString() else "请输入"
                    maxCount = 100000
                    setCallback(FamilyRecruitSecondCallback(this@FamilyRecruitDialog))
                }.show()
            }
        })
        binding.tvSlogan.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View?) {
                // The slogan dialog opens prefilled with the current text, and its submit writes
                // back to tvSlogan; content is read from that view again only at publish.
                val s = binding.tvSlogan.text.toString()
                InputDialog(context).apply {
                    setAllowEmoji(true)
                    setHint("请输入您的招募宣言")
                    setInitialText(s)
                    setMaxLength(40)
                    setTitleText("招募宣言")
                    setSubmitCallback {
                        this@FamilyRecruitDialog.binding.tvSlogan.text = it
                    }
                    show()
                }
            }
        })
        // The slogan starts as the saved declaration when the user has a family; otherwise it is
        // null, which leaves the view empty.
        this.content =
            if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap()?.family?.declaration else null
        binding.tvSlogan.text = content
        binding.tvDiamond.text = (diamond).toString()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivRecharge.setOnClickListener {
            DialogHelper.getInstance().showRechargeDialog(context)
        }
        binding.btnPublish.setOnClickListener {
            if (DoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // An out-of-range count is reset to 5 rather than just rejected. For example, 0
            // becomes 5 and the cost label is recomputed, so the next tap can pass this check.
            if (number < 5 || number > 100) {
                ToastUtil.toastShortMessage("人数需不能少于5人，不能大于100人")
                binding.tvNumber.text = "5"
                number = 5
                refresh()
                return@setOnClickListener
            }
            if (reward < 3) {
                binding.tvReward.text = "3"
                reward = 3
                refresh()
                ToastUtil.toastShortMessage("招募奖励至少3钻石")
                return@setOnClickListener
            }
            // The slogan is read from the view so that edits made through the input dialog count.
            this.content = binding.tvSlogan.text.toString()
            if (content.isNullOrEmpty()) {
                ToastUtil.toastShortMessage("宣言为空")
                return@setOnClickListener
            }
            // The total cost is count times reward. For example, 10 × 5 = 50; if diamond is 40,
            // publish stops and the recharge dialog opens instead.
            val sub = number * reward
            if (diamond < sub) {
                ToastUtil.toastShortMessage("钻石不足")
                DialogHelper.getInstance().showRechargeDialog(context)
                return@setOnClickListener
            }
            // This is reached only after all four checks pass.
            listener.invoke(number, reward, content)

        }
    }

    // Shows the total diamond cost of the recruitment.
    /** Applies the head count the number input returned. */
    fun applyNumber(input: Any?) {
        val n = input.toString()
        // Empty input, or input below 5, falls back to 5 with a toast; input "12" is kept as 12.
        if (n.isNotEmpty() && n.toInt() >= 5) {
            binding.tvNumber.text = n
            number = n.toInt()
        } else {
            ToastUtil.toastShortMessage("至少5人")
            binding.tvNumber.text = "5"
            number = 5
        }
        refresh()
    }

    /** Applies the per-person reward the number input returned. */
    fun applyReward(input: Any?) {
        val n = input.toString()
        // This uses the same clamping pattern, with a minimum reward of 3.
        if (n.isNotEmpty() && n.toInt() >= 3) {
            binding.tvReward.text = n
            reward = n.toInt()
        } else {
            ToastUtil.toastShortMessage("至少3钻石")
            binding.tvReward.text = "3"
            reward = 3
        }
        refresh()
    }

    private fun refresh() {
        val sub = number * reward
        // The label stays empty while either factor is 0, for example before a reward has been
        // set.
        binding.tvDeplete.text = if (sub > 0) "(共消耗${sub}钻石)" else ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_family_recruit
    }
}
