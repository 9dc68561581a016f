/*
 * Passes a network result from any thread to the owner's main thread through a LiveData. postValue
 * stores either a response or a (code, message) pair, and the observer sends it to onSuccessful or
 * onFailure while the owner is active. On ON_DESTROY, clear removes both observers and drops the
 * owner.
 */
package com.zy.gamapp.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zy.gamapp.network.model.GamResponse

abstract class ResponseCallback<D>(owner :LifecycleOwner){


    var owner: LifecycleOwner? = owner
        private set
    /**
     * Typed Any so one stream can carry both outcomes. LiveData coalesces posts, so two posts made
     * before the main thread runs deliver only the last one.
     */
    private val mutableLiveData = MutableLiveData<Any>()
    // Delivers either a response or a (code, message) failure pair.
    private val observer = Observer<Any> {
        if (owner is Fragment){
            // Results that arrive for a fragment that is detached or not added are dropped without
            // calling either handler.
            if (owner.isDetached || !owner.isAdded){
                return@Observer
            }
        }
        if (it is GamResponse<*>){
            onSuccessful(it as GamResponse<D>)
        }else{
            onFailure((it as Pair<Int, String>).first, it.second)
        }
    }



    fun clear(){
        owner?.lifecycle?.removeObserver(lifecycleObserver)
        mutableLiveData.removeObserver(observer)
        // Setting owner to null releases this callback's reference to the owner.
        owner = null
    }
    abstract fun onSuccessful(response: GamResponse<D>)
    open fun onFailure(code : Int,msg :String){

    }


    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            clear()
        }
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must follow lifecycleObserver,
     * or clear and addObserver would see it as null. An owner that is already destroyed is never
     * observed, so later posts deliver nothing.
     */
    init {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED){
            clear()
        }else{
            owner.lifecycle.addObserver(lifecycleObserver)
           mutableLiveData.observe(owner, observer)
        }


    }

    /**
     * Always returns true. The value reaches the observer only once the owner is at least STARTED.
     */
    fun postValue(response: GamResponse<D>) :Boolean{
        mutableLiveData.postValue(response)
        return true
    }

    fun postValue(code : Int, msg :String) :Boolean{
            mutableLiveData.postValue(Pair(code, msg))
            return true
    }
}
