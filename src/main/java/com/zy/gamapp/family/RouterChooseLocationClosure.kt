/*
 * Handles the result of a permission request made for the given fragment. On success it posts
 * event 64 and opens LocationChooseActivity with request code 135 in non-select mode. On a refusal
 * it increments a per-user counter. When the user must go to settings, it opens the app's system
 * details page.
 */
package com.zy.gamapp.family

import android.content.Intent
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.zentetec.map.choose.LocationChooseActivity
import com.zy.gamlib.base.utils.PermissionUtils2
import ui.EventMessage

class RouterChooseLocationClosure(private val fragment: Fragment) :
    PermissionUtils2.ForwardToSettingsCallback {
    override fun onForwardToSettings(deniedList: List<String>) {
        AppUtils.launchAppDetailsSettings()
    }

    override fun onExplainResult(deniedList: List<String>) {
    }

    override fun onRequestSuccess() {
        EventBus.getDefault().post(EventMessage<Any>(64))
        // Without a top activity no Intent can be built, so nothing opens, although the event
        // above was already posted.
        val topActivity = ActivityUtils.getTopActivity() ?: return
        fragment.startActivityForResult(
            Intent(
                topActivity,
                LocationChooseActivity::class.java
            ).putExtra("is_select_mode", false),
            135
        )
    }

    override fun onRequestFail() {
        // The refusal count lives in a preferences file named by the current user id and starts at
        // 0, so each user keeps a separate tally across launches.
        var value = SPUtils.getInstance(UserInfo.getInstance().userId)
            .getInt("sp_refuse_click_num", 0)
        //定位拒绝了几次
        value += 1
        SPUtils.getInstance(UserInfo.getInstance().userId)
            .put("sp_refuse_click_num", value)
    }
}
