/*
 * Supplies the host activity cast to AppCompatActivity; the cast throws ClassCastException for any
 * other activity type.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.appcompat.app.AppCompatActivity

internal class BaseRoomLiveFragmentUserInteractionDelegateClosure2x2(
    private val fragment: BaseRoomLiveFragment
) : () -> AppCompatActivity {
    override operator fun invoke(): AppCompatActivity = fragment.requireActivity() as AppCompatActivity
}
