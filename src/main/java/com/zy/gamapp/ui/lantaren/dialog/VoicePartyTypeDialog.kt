/*
 * Bottom popup for choosing one of two party types, where 0 means the "any" option and 1 means the
 * family-only option. The caller sets type before showing the popup, because onCreate uses it to
 * draw the selected icon. The caller must also assign listener before any dismissal. Tapping
 * either option stores its value, swaps the icons and dismisses, and dismissing passes type to
 * listener.
 */
package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.view.View
import com.bcm.hiface.R
import com.lxj.xpopup.core.BottomPopupView
import com.zy.gamapp.databinding.DialogLantaRenTypeBinding

class VoicePartyTypeDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: DialogLantaRenTypeBinding
    lateinit var listener: (type: Int) -> Unit
    var type: Int = 0

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_voice_room_type
    }

    override fun onCreate() {
        super.onCreate()

        binding = DialogLantaRenTypeBinding.bind(popupImplView)
        // Type 0 marks the "any" option as selected, and every other value marks the family-only
        // option.
        if (type == 0) {
            binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
            binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
        } else {
            binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
            binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
        }

        binding.anyLayout.setOnClickListener { onAnyClick(it) }
        binding.onlyFamilyLayout.setOnClickListener { onOnlyFamilyClick(it) }
    }

    override fun dismiss() {
        // Every call to dismiss reports the current type, even if no option was tapped, and it
        // throws if listener was never assigned.
        listener.invoke(type)
        super.dismiss()
    }

    private fun onAnyClick(v: View) {
        type = 0
        binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
        binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
        dismiss()
    }

    private fun onOnlyFamilyClick(v: View) {
        type = 1
        binding.ivAnySel.setImageResource(R.mipmap.zentetec_ic_party_type_nor)
        binding.ivOnlyFamily.setImageResource(R.mipmap.zentetec_ic_party_type_sel)
        dismiss()
    }

}
