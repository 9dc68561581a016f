/*
 * Shows dialogs one after another as a chain of interceptors. The builder collects unique
 * interceptors and an optional activity or fragment. proceed() hands the helper to the next
 * interceptor, which can call proceed() to move on. One call past the last interceptor clears the
 * list, and later calls do nothing.
 */
package com.zy.gamapp.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.LazyThreadSafetyMode

/**
 * 弹窗轮训展示工具
 */
class DialogTurnHelper(val activity: FragmentActivity? = null, val fragment: Fragment? = null, private var interceptors: MutableList<Interceptor>?) {

    /**
     * Index of the next interceptor to run; it only ever grows.
     */
    private var index: Int = 0

    fun clear() {
        // The list is the builder's own instance, so this also empties the builder's list.
        interceptors?.clear()
        interceptors = null
    }

    fun proceed() {
        if (interceptors == null) {
            return
        }
        // With two interceptors, calls run [0] and then [1], leaving index at 2; the third call
        // clears.
        if (index in 0 until interceptors!!.size) {
            val interceptor = interceptors!![index++]
            interceptor.intercept(this)
        } else if (index == interceptors!!.size) {
            clear()
        }
    }

    open class Builder(private val initialCapacity: Int = 0) {
        private val interceptorList: ArrayList<Interceptor> by lazy(
            LazyThreadSafetyMode.NONE
        ) { ArrayList(initialCapacity) }
        private var fragment: Fragment? = null
        private var activity: FragmentActivity? = null

        fun addInterceptor(interceptor: Interceptor): Builder {
            // Duplicates are skipped by equals, so an interceptor runs at most once.
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
            return this
        }

        fun setFragment(fragment: Fragment): Builder {
            this.fragment = fragment
            return this
        }

        fun setActivity(activity: FragmentActivity): Builder {
            this.activity = activity
            return this
        }

        fun build(): DialogTurnHelper {
            return DialogTurnHelper(activity, fragment, interceptors)
        }

        val interceptors : ArrayList<Interceptor>
            get() {
                return interceptorList
            }
    }

    companion object {
        @JvmStatic
        fun newBuilder(initialCapacity: Int = 0): Builder {
            return Builder(initialCapacity)
        }
    }
}
