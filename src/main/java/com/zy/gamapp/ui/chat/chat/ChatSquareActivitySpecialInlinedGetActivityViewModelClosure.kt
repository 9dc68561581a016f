package com.zy.gamapp.ui.chat.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.t0_2

/**
 * Factory that builds t0_2 from the activity each time it is invoked.
 */
class ChatSquareActivitySpecialInlinedGetActivityViewModelClosure(private val activity: ComponentActivity) : () -> t0_2 {
    override fun invoke(): t0_2 {
        return t0_2(activity)
    }


}
