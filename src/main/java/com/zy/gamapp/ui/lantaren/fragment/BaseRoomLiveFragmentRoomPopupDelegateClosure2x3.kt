/*
 * Resolves the fragment's host activity at each call and casts it, so a host that is not an
 * AppCompatActivity throws ClassCastException.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.appcompat.app.AppCompatActivity

internal class BaseRoomLiveFragmentRoomPopupDelegateClosure2x3(
    private val fragment: BaseRoomLiveFragment,
) : () -> AppCompatActivity {
    override fun invoke(): AppCompatActivity = fragment.requireActivity() as AppCompatActivity
}
