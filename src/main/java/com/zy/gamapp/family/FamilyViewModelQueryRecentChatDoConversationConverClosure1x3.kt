/*
 * Handles an error thrown while converting conversations inside a Net AndroidScope. It posts the
 * error to the close-friends callback with the code -1000.
 */
package com.zy.gamapp.family

import com.drake.net.scope.AndroidScope
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.network.HttpManager

internal class FamilyViewModelQueryRecentChatDoConversationConverClosure1x3(
    private val liveRequestCallback: ResponseCallback<CloseFriendsResponse>
) : (AndroidScope, Throwable) -> Unit {
    /**
     * The scope argument is unused, and the error text comes from HttpManager.ErrorConverter.
     */
    override fun invoke(scope: AndroidScope, error: Throwable) {
        liveRequestCallback.postValue(-1000, HttpManager.ErrorConverter.getErrorMessage(error))
    }
}
