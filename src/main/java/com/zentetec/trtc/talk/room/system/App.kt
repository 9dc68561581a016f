package com.zentetec.trtc.talk.room.system

import android.app.Application
import android.content.Context

/**
 * The talk-room module's hold on the application: the room screen hands it the Application when it
 * opens, and the room managers take their context from here.
 */
object App {

    lateinit var context: Context

    fun init(application: Application) {
        context = application.applicationContext
    }
}
