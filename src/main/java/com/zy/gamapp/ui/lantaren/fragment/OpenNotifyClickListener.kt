/*
 * A single shared click handler that opens the notification settings from the banner's open
 * button.
 */
package com.zy.gamapp.ui.lantaren.fragment

import android.view.View
import com.zy.gamlib.base.utils.PermissionUtils2

internal object OpenNotifyClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        PermissionUtils2.openNotificationSettings()
    }

}
