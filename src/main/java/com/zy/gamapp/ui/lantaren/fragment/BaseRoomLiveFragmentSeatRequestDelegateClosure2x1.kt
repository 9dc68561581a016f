/*
 * Resolves the fragment's host activity at each call and casts it, so a host that is not an
 * AppCompatActivity throws.
 */
package com.zy.gamapp.ui.lantaren.fragment

import androidx.appcompat.app.AppCompatActivity

internal class BaseRoomLiveFragmentSeatRequestDelegateClosure2x1(
    private val fragment: BaseRoomLiveFragment,
) : () -> AppCompatActivity {
    override fun invoke(): AppCompatActivity = fragment.requireActivity() as AppCompatActivity
}
