/*
 * Runs DialogTurnStep objects one at a time. A Builder collects the steps and an optional
 * activity, and build() hands that list to the helper. Each dispatchNext() call then passes the
 * helper to the next step, and steps move the sequence on by calling dispatchNext() again. One
 * call after the last step drops the list.
 */
package com.zy.gamlib.dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class DialogTurnHelper private constructor(
        val activity: FragmentActivity?,       //activity
        val fragment: Fragment?,               //fragment
        var chain: MutableList<DialogTurnStep>?,//代理回调
) {

    /**
     * Points at the step to run next and is never reset, so a helper walks its list only once.
     */
    private var index = 0 //当前的下标


    fun clearChain(){
        chain?.clear()
        chain = null
    }


    // 执行调用
    fun dispatchNext(){
        if(null == chain) return
        if(index in chain!!.indices){
            val action = chain!![index]
            // Incremented before handle() so that a step calling dispatchNext() at once gets the
            // following step, not itself. With two steps, the third call sees index 2 equal to
            // size and clears the chain.
            index++
            action.handle(this)
        }
        else if(index == chain!!.size){
            clearChain()
        }
    }


    companion object{
        @JvmStatic
        fun obtainBuilder(initialCapacity: Int): Builder{
            return Builder(
                initialCapacity
            )
        }
    }

    open class Builder(private val initialCapacity: Int){
        // 过滤执行容器
        val interceptors: ArrayList<DialogTurnStep> by lazy(LazyThreadSafetyMode.NONE) {
            ArrayList(initialCapacity)
        }
        private var activity: FragmentActivity? = null

        private var fragment: Fragment? = null

        fun setActivity(activity: FragmentActivity): Builder{
            this.activity = activity
            return this
        }

        /**
         * The helper receives the Builder's own interceptors list rather than a copy, and
         * clearChain() empties that same list.
         */
        fun build(): DialogTurnHelper{

            return DialogTurnHelper(
                activity,fragment, interceptors
            )
        }


    }


}
