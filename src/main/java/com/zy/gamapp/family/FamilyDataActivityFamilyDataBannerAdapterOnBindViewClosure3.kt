/*
 * Click handler that opens a fixed family equity web page in WebActivity with a fixed title. It
 * ignores the clicked view.
 */
package com.zy.gamapp.family

import android.view.View
import com.zy.gamlib.web.WebActivity

class FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure3(private val activity: FamilyDataActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        WebActivity.start(
            activity,
            "https://social.family-app.example/social-front/index.html#/family/equity",
            "如何升级"
        )
    }
}
