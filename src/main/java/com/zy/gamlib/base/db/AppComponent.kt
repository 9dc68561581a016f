package com.zy.gamlib.base.db

import android.content.Context

/** Process-wide services built once at start ([com.zy.gamlib.base.BaseApplication.appComponent]). */
class AppComponent(context: Context) {
    val database: AppDatabase by lazy { AppDatabase(context.applicationContext) }
}
