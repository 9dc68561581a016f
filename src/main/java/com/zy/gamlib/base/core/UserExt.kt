package com.zy.gamlib.base.core

import com.blankj.utilcode.util.SPUtils
import com.zy.gamlib.base.BaseApplication

/**
 * What the app knows of the signed-in user beyond the session: profile, levels, privileges and
 * counters, filled from the user-info reply.
 */
class UserExt {
    val userId: String get() = BaseApplication.instance.getUid()
    var nickname: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var age: Int = 0
    var city: String? = null
    var familyProvince: String? = null
    var familyId: Int = 0
    var familyName: String? = null
    var crystalLevel: Int = 0
    var decorateCardLevel: Int = 0
    var fullCardLevel: Int = 0
    var charmLevel: String? = null
    var richLevel: String? = null
    var hideLevel: Boolean = false
    var hideMyself: Boolean = false
    var isVip: Boolean = false
    var newUser: Boolean = false
    var leftFreeBulletMsgCount: Int = 0
    var decorateResourcesJson: String? = null
    var decorateResourcesCopyField: Any? = null

    /** The higher of the two noble card levels. */
    val maxCardLevel: Int get() = maxOf(decorateCardLevel, fullCardLevel)

    /** How many times the app has been started on this device. */
    val openAppTimes: Int get() = SPUtils.getInstance().getInt(OPEN_APP_TIMES, 0)

    companion object {
        const val OPEN_APP_TIMES = "sp_open_app_times"
    }
}

/** The user's own settings of the app. */
class UserAppSettings {
    /** Gift and entrance effects are not played. */
    var effectDisabled: Boolean
        get() = SPUtils.getInstance().getBoolean("sp_effect_disabled", false)
        set(value) = SPUtils.getInstance().put("sp_effect_disabled", value)
}
