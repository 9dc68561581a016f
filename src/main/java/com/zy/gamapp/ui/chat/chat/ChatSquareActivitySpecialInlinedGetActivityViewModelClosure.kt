package com.zy.gamapp.ui.chat.chat

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that builds ViewModelProvider from the activity each time it is invoked.
 */
class ChatSquareActivitySpecialInlinedGetActivityViewModelClosure(private val activity: ComponentActivity) : () -> ViewModelProvider {
    override fun invoke(): ViewModelProvider {
        return ViewModelProvider(activity)
    }


}
