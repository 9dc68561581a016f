/*
 * Callback that ignores successful results; failures fall to the base class's empty onFailure.
 */
package com.zy.gamapp.base

import androidx.lifecycle.LifecycleOwner
import com.zy.gamapp.network.model.GamResponse

class IgnoreResultCallback<T>(owner: LifecycleOwner) : ResponseCallback<T> (owner){
    override fun onSuccessful(response: GamResponse<T>) {

    }
}
