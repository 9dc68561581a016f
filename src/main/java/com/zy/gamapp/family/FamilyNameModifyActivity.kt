/*
 * Screen for editing a family's name: it prefills the text field from the intent, tracks whether
 * the user changed it, and on the toolbar's submit button sends the text to
 * FamilyViewModel.updateFamilyData with the type tag. Subclasses retarget it by overriding type,
 * maxLimit, inputFilters and saveSuccess, and the base version simply goes back on success.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.databinding.ActivityFamilyModifyBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamapp.base.setOnSingleClickListener

open class FamilyNameModifyActivity : BaseMvvmActivity<ActivityFamilyModifyBinding, FamilyViewModel>() {

    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Tag sent with the update request to say which field is being changed; subclasses override
     * it.
     */
    open val type = "NAME"

    /**
     * Maximum character count, used both for the LengthFilter and for the counter text.
     */
    open val maxLimit = 10

    val family by lazy {
        GsonUtils.fromJson(intent.getStringExtra("extraCommon"), Family::class.java)
    }

    val content by lazy {
        intent.getStringExtra("extraCommon2") ?: ""
    }

    /**
     * Count shown against the daily limit of 5; it is 0 when the extra is missing.
     */
    val num: Int by lazy {
        intent.getIntExtra("extraCommon1", 0)
    }

    /**
     * Set by any text change; cleared again after the prefill in initData, so setting existing
     * content does not count as an edit.
     */
    open var isUpdateContent = false

    /**
     * Overridable hook that update() checks before sending anything.
     */
    open fun isUpdate() = isUpdateContent

    // Blocks entering a lone space or line break
    val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
        if (" " == source || "\n" == source) "" else null
    }

    /**
     * Leaves the screen without a request if nothing was edited; otherwise shows loading and
     * submits the current text, hiding loading on both failure and success.
     */
    private fun update() {
        if (!isUpdate()) {
            onBackPressed()
            return
        }

        showLoading()
        viewModel.updateFamilyData(
            type, binding.content.text.toString(),
            object : ResponseCallback<Empty>(this) {

                override fun onFailure(code: Int, msg: String) {
                    super.onFailure(code, msg)
                    hideLoading()
                    if (msg.isNotBlank())
                        ToastUtils.showShort(msg)
                }

                override fun onSuccessful(response: GamResponse<Empty>) {
                    hideLoading()
                    // A delivered response can still carry a nonzero resultCode, in which case
                    // resultInfo is shown and the screen stays open.
                    if (response.resultCode == 0) {
                        ToastUtils.showShort("修改成功")
                        saveSuccess(this@FamilyNameModifyActivity)
                    } else {
                        if (!response.resultInfo.isNullOrBlank())
                            ToastUtils.showShort(response.resultInfo)
                    }
                }
            }
        )
    }

    override fun initData() {
        super.initData()
        if (content.isNotEmpty()) {
            binding.content.setText(content)
            binding.content.setSelection(binding.content.text!!.length)
            // setText fires afterTextChanged synchronously, which sets the flag; resetting it here
            // keeps the prefill from counting as an edit, so submitting untouched text just goes
            // back.
            isUpdateContent = false
        }
        binding.updateTimes.text = "每日可提交更改 $num/5"
    }

    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnSingleClickListener { onBackPressed() }
        binding.toolBar.toolBarRightTitle.run {
            visibility = View.VISIBLE
            binding.toolBar.toolbarTitle.text = "更改家族昵称"
            text = "提交"
            textSize = 12f
            setTextColor(Color.WHITE)
            setBackgroundResource(com.bcm.hiface.R.drawable.zentetec_bg_round_8_pink)

            setOnClickListener { onBackPressed() }
        }

        binding.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, 4 characters with maxLimit 10 shows 4/10; any change, even one
                // restoring the original text, marks the content as updated.
                binding.number.text = "${s!!.length}/${maxLimit}"
                isUpdateContent = true
            }

        })

        // Filters come from inputFilters so a subclass can drop the space and line-break filter
        // while keeping the length cap.
        val lengthFilter = InputFilter.LengthFilter(maxLimit)
        binding.content.filters = inputFilters(lengthFilter)

        binding.toolBar.toolBarRightTitle.run {
            this.setOnSingleClickListener {
                update()
            }
        }

        // Requests focus and shows the soft keyboard 200 ms after view setup, using the handler
        // from the base class.
        handler.postDelayed({
            binding.content.requestFocus()
            KeyboardUtils.showSoftInput(binding.content)
        }, 200)
        // Initial counter; a later prefill overwrites it through the text watcher.
        binding.number.text = "0/${maxLimit}"
    }

    open fun inputFilters(lengthFilter: InputFilter): Array<InputFilter> {
        return arrayOf(lengthFilter, filter)
    }

    /**
     * Called only after a zero resultCode; the base version navigates back without setting a
     * result.
     */
    open fun saveSuccess(activity: FamilyNameModifyActivity) {
        activity.onBackPressed()
    }

    override fun enableClickBlankArea2HideSoftInput() = true
}
