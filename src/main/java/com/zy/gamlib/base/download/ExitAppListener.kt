package com.zy.gamlib.base.download

import android.app.Activity
import com.zy.gamapp.dialogs.BaseXpopup

/** Ends the app once the user has read that a required component is missing. */
class ExitAppListener(private val activity: Activity?) : BaseXpopup.ButtonClickListener {
    override fun onConfirm() {
        NativeLibraryLoader.finishAffinityAndExit(activity)
    }

    override fun cancel() {
        NativeLibraryLoader.finishAffinityAndExit(activity)
    }
}
