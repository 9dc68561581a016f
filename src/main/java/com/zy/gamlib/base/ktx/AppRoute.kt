package com.zy.gamlib.base.ktx

import android.app.Activity
import android.content.Intent
import java.util.UUID

private const val LOGIN_ACTIVITY = "com.zy.gamapp.ui.login.NewLoginActivity"

/** Opens the login screen as the only screen of a new task. */
fun Activity.startLogin() {
    val intent = Intent().setClassName(this, LOGIN_ACTIVITY)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}

/** A fresh id for a request to the room engine. */
fun getRequestId(): String = UUID.randomUUID().toString()
