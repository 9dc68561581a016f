package config

import android.text.TextUtils
import com.tencent.liteav.login.UserInfo

/**
 * Process-wide session state: [isLogin] is true while a session token is stored.
 */
object AppState {

    val isLogin: Boolean
        get() = !TextUtils.isEmpty(UserInfo.getInstance().token)
}
