/*
 * Click handler that opens the configured jump link as a web page.
 */
package com.zy.gamapp.ui.chat.chat

import android.view.View
import com.tencent.qcloud.tim.uikit.modules.family.Conf
import com.zy.gamlib.base.utils.WebUrls

internal class ChatSquareActivityShowTopRankClosure(private val conf: Conf, private val activity: ChatSquareActivity) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // The page opens only when jumpType is 1 and jumpUrl starts with "http", with empty string
        // arguments and an empty map; any other case leaves the click without effect.
        if (conf.jumpType == 1) {
            if (conf.jumpUrl.startsWith("http")) {
                var map = HashMap<String, String>()
                WebUrls.openWebPage(
                    activity,
                    conf.jumpUrl, "", "", map
                )
            }
        }

    }
}
