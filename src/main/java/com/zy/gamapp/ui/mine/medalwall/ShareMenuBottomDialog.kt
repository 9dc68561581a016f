package com.zy.gamapp.ui.mine.medalwall

import android.view.View

/** The share menu of a medal poster; its listener hears which entry was chosen. */
class ShareMenuBottomDialog {

    interface OnMenuClickListener {
        /** The poster was saved to [path]. */
        fun onMenuClick(path: String) {}

        fun shareToCopy() {}

        fun shareFriend(view: View) {}

        fun shareCollect(view: View) {}

        fun shareComplain(view: View) {}
    }
}
