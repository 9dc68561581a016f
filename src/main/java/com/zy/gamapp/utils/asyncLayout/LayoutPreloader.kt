/*
 * Builds AsyncInflateItem requests for a home activity, several fragments and a user detail
 * activity. Each request is keyed by the decimal string of its layout resource id.
 */
package com.zy.gamapp.utils.asyncLayout

import android.content.Context
import com.bcm.hiface.R

object LayoutPreloader {
    /**
     * Every item is created with a null parent and a null callback. Its key is its layout id
     * turned into a string, so keys map one to one onto layouts.
     */
    fun preload(context: Context) {
        //activity

        AsyncInflateItem(R.layout.activity_home.toString(), R.layout.activity_home, null, null)
        //fragment
        AsyncInflateItem(R.layout.fragment_men_home.toString(),R.layout.fragment_men_home, null, null)
        AsyncInflateItem(R.layout.fragment_dynamic_recommend.toString(),R.layout.fragment_dynamic_recommend, null, null)
        AsyncInflateItem(R.layout.fragment_conversation.toString(),R.layout.fragment_conversation, null, null)
        AsyncInflateItem(R.layout.fragment_mine.toString(),R.layout.fragment_mine, null, null)
        AsyncInflateItem(R.layout.fragment_home_child.toString(),R.layout.fragment_home_child, null, null)

        AsyncInflateItem(R.layout.activity_user_detail.toString(),R.layout.activity_user_detail, null, null)

    }
}
