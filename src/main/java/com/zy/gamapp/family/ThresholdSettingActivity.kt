/*
 * Loads the family's join settings and shows three of them (INVITE, AUDIT and CONDITION) as
 * switches and two level fields. On save, the switch states are written back into copies of the
 * loaded settings, and the whole list is submitted. The screen never builds a setting on its own,
 * so what is saved depends on what was loaded. The invite switch is the inverse of its setting,
 * both when loading and when saving.
 */
package com.zy.gamapp.family

import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.ActivityThresholdSettingsBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamlib.base.BaseMvvmActivity

/**
 * How people join the family: members may invite (INVITE enabled closes it), applications need review (AUDIT), and
 * applicants must reach a charm level (women) or wealth level (men) (CONDITION). Saved with the
 * toolbar's button.
 */
class ThresholdSettingActivity : BaseMvvmActivity<ActivityThresholdSettingsBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Holds the settings as loaded. save maps over this list, so a code the server did not send is
     * never added. Before a successful load the list is empty.
     */
    private var settings: List<FamilySetting> = emptyList()

    override fun initView() {
        binding.toolBar.toolbarTitle.text = "入族设置"
        binding.toolBar.toolbarBackAll.setOnSingleClickListener { onBackPressed() }
        binding.toolBar.toolBarRightTitle.visibility = View.VISIBLE
        binding.toolBar.toolBarRightTitle.text = "保存"
        binding.toolBar.toolBarRightTitle.setOnSingleClickListener { save() }
        // Toggling the condition switch only shows or hides the level fields. Their values stay in
        // the inputs and are still saved when the condition is off.
        binding.applyFamilyConditionSwitch.setOnCheckedChangeListener { _, isChecked -> showCondition(isChecked) }
    }

    override fun initData() {
        viewModel.queryFamilySettings(object : ResponseCallback<FamilySettingWrap>(this) {
            override fun onSuccessful(response: GamResponse<FamilySettingWrap>) {
                // When the reply has no data or no settings, the handler returns here. The
                // switches and fields then keep their layout defaults, and settings stays empty.
                settings = response.data?.settings ?: return
                // An enabled INVITE setting closes invitations to members (FamilyWrap.isOpenInvite).
                binding.allowFamilyInviteSwitch.isChecked = setting("INVITE")?.enabled != true
                binding.applyAxamineSwitch.isChecked = setting("AUDIT")?.enabled == true
                val condition = setting("CONDITION")
                binding.applyFamilyConditionSwitch.isChecked = condition?.enabled == true
                // If there is no CONDITION setting, both level fields show 0.
                binding.famaleValueInput.setText((condition?.famaleCharmLevel ?: 0).toString())
                binding.maleValueInput.setText((condition?.maleRichLevel ?: 0).toString())
                // This call is needed because setting isChecked fires the listener only when the
                // state changes. Without it, the fields could stay visible or hidden against the
                // loaded state.
                showCondition(condition?.enabled == true)
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // A blank message shows no toast.
                if (msg.isNotBlank()) ToastUtils.showShort(msg)
            }
        })
    }

    /**
     * Returns the first setting with this code, or null when there is none. save, however,
     * rewrites every entry that has the code.
     */
    private fun setting(code: String): FamilySetting? = settings.firstOrNull { it.settingCode == code }

    private fun showCondition(enabled: Boolean) {
        val visibility = if (enabled) View.VISIBLE else View.GONE
        binding.famaleContainer.visibility = visibility
        binding.maleContainer.visibility = visibility
    }

    private fun save() {
        // An empty or non-numeric input such as "" or "abc" is saved as 0. A number too large for
        // Int also gives 0.
        val famale = binding.famaleValueInput.text.toString().toIntOrNull() ?: 0
        val male = binding.maleValueInput.text.toString().toIntOrNull() ?: 0
        // Entries with other codes go back unchanged. INVITE is inverted as in initData, so a
        // checked invite switch saves enabled = false.
        val changed = settings.map {
            when (it.settingCode) {
                "INVITE" -> it.copy(enabled = !binding.allowFamilyInviteSwitch.isChecked)
                "AUDIT" -> it.copy(enabled = binding.applyAxamineSwitch.isChecked)
                "CONDITION" -> it.copy(enabled = binding.applyFamilyConditionSwitch.isChecked, famaleCharmLevel = famale, maleRichLevel = male)
                else -> it
            }
        }
        // The loading view is hidden in both callbacks below.
        showLoading()
        viewModel.submitFamilySettings(FamilySettingWrap(changed), object : ResponseCallback<Empty>(this) {
            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // Only resultCode 0 counts as saved and closes the screen. Any other code keeps
                // the screen open and shows resultInfo when it is not blank.
                if (response.resultCode == 0) {
                    ToastUtils.showShort("保存成功")
                    finish()
                } else if (!response.resultInfo.isNullOrBlank()) {
                    ToastUtils.showShort(response.resultInfo)
                }
            }

            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                // This callback also hides the loading view, so it never stays up after a failed
                // request.
                hideLoading()
                if (msg.isNotBlank()) ToastUtils.showShort(msg)
            }
        })
    }
}
