@file:JvmName("AppRuntimeKt")

package com.zy.gamlib.base.constant

import com.zy.gamlib.base.core.UserAppSettings
import com.zy.gamlib.base.core.UserExt

/** The signed-in user's extra state. */
val currentUserExt = UserExt()

/** The user's app settings. */
val userAppSettings = UserAppSettings()
