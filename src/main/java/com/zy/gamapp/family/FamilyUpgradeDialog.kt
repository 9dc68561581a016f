/*
 * Shows a dialog announcing a family level-up, then fades itself out. Callers must call setUp
 * before the dialog is shown, because onCreate reads the notNull and lateinit fields that setUp
 * fills. onCreate picks one of two layouts by the viewer's position level, loads the icon with
 * Glide and schedules dismissal after 3.5 seconds. Every dismiss, whether automatic or external,
 * first runs a 300 ms alpha fade and only then performs the real dismissal.
 */
package com.zy.gamapp.family

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.app.AppCompatActivity
import com.bcm.hiface.R
import com.zy.gamapp.databinding.DialogFamilyUpgradeBinding
import com.zy.gamapp.databinding.DialogFamilyUpgradeMemberBinding
import com.zy.gamapp.utils.GlideKtxUtils
import kotlin.properties.Delegates

class FamilyUpgradeDialog(val activity: AppCompatActivity) :
    Dialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    private var myPositionLevel: Int by Delegates.notNull()

    var level: Int by Delegates.notNull()

    lateinit var icon: String

    var number: Int by Delegates.notNull()

    /**
     * Only one of binding and bindingMember is inflated per dialog, chosen in onCreate; reading
     * the other one throws.
     */
    lateinit var binding: DialogFamilyUpgradeBinding

    lateinit var bindingMember: DialogFamilyUpgradeMemberBinding

    private var animator: Animator? = null

    private fun startFadeOutAnimation(onEnd: (() -> Unit)? = null) {
        // Cancelling a running fade still fires its onAnimationEnd, so an earlier pending
        // dismissal completes before the new fade starts.
        animator?.cancel()
        val animator = ObjectAnimator.ofFloat(
            window?.decorView,
            View.ALPHA,
            1f,
            0f
        ).setDuration(300)
        animator.interpolator = DecelerateInterpolator()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }
        })
        this.animator = animator
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Members get the layout without manager data; other positions also see the member gain,
        // e.g. number 3 shown as "+3".
        if (Family.isMember(myPositionLevel)) {
            bindingMember = DialogFamilyUpgradeMemberBinding.inflate(layoutInflater)
            setContentView(bindingMember.root)
            GlideKtxUtils.loadImage(activity, icon, bindingMember.levelIv)
            bindingMember.title.text = "恭喜您的家族已升级至Lv.${level}"
            bindingMember.managerDataContainer.visibility = View.GONE
        } else {
            binding = DialogFamilyUpgradeBinding.inflate(layoutInflater)
            setContentView(binding.root)
            GlideKtxUtils.loadImage(activity, icon, binding.levelIv)
            binding.title.text = "恭喜您的家族已升级至Lv.${level}"
            binding.peopleNumValue.text = "+${number}"
            binding.managerDataContainer.visibility = View.VISIBLE
        }
        // Auto-closes 3500 ms after creation through the overridden dismiss, so the fade still
        // plays.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 3500)
    }

    fun setUp(myPositionLevel: Int, level: Int, icon: String, number: Int) {
        this.myPositionLevel = myPositionLevel
        this.level = level
        this.icon = icon
        this.number = number
    }

    override fun dismiss() {
        startFadeOutAnimation {
            super@FamilyUpgradeDialog.dismiss()
        }
    }
}
