/*
 * Shows a bottom sheet that renders the family-owner protocol as HTML and records, in the current
 * user's preferences, that the protocol was accepted for the given familyId. A caller builds it
 * with the activity constructor, sets familyId, and then calls show(). show() adds the sheet
 * through that activity's fragment manager under a fixed tag. The positive button only dismisses
 * the sheet.
 */
package com.zy.gamapp.dialogs

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.bcm.hiface.R
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.BottomSheetFamilyOwnerConfirmResponsibilityBinding

class FamilyOwnerComfirmBottomSheetDialogFragment() :
    BottomSheetDialogFragment() {
    private var activity: AppCompatActivity? = null

    /**
     * Only this constructor sets activity. An instance made through the no-arg constructor, as the
     * framework does when it recreates a fragment, has a null activity, so show() returns without
     * adding anything.
     */
    constructor(activity: AppCompatActivity) : this() {
        this.activity = activity
    }
    lateinit var binding: BottomSheetFamilyOwnerConfirmResponsibilityBinding
    /**
     * Must be set before the view is created, because onViewCreated builds the preference key from
     * it.
     */
    var familyId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CommonAppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetFamilyOwnerConfirmResponsibilityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 24 (N) and above, the overload that takes a mode flag is used. Older releases
        // only have the single-argument Html.fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.content.text = Html.fromHtml(getString(R.string.user_family_owner_protocol), Html.FROM_HTML_MODE_LEGACY);
        } else {
            binding.content.text = Html.fromHtml(getString(R.string.user_family_owner_protocol))
        }
        binding.positiveBtn.setOnSingleClickListener {
            dismiss()
        }
        // The accepted flag is written to the user-scoped store as soon as the view exists,
        // whether or not the positive button is pressed.
        SPUtils.getInstance(UserInfo.getInstance().userId)
            .put("sp_owner_acceopt_family_protocol_familyid_$familyId", true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }


    fun show() {
        val manager = activity?.supportFragmentManager ?: return
        // Committing after state is saved would throw, so the sheet is skipped when the manager is
        // saved or destroyed.
        if (manager.isStateSaved || manager.isDestroyed) {
            return
        }
        // The fixed tag keeps at most one of these sheets added to the manager at a time.
        if (manager.findFragmentByTag("FamilyOwnerComfirmBottomSheetDialogFragment") != null) return
        manager.beginTransaction().add(this, "FamilyOwnerComfirmBottomSheetDialogFragment").commit()
    }

    override fun onStart() {
        super.onStart()
    }
}
