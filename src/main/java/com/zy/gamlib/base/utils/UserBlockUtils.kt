package com.zy.gamlib.base.utils

/** The users this device has been blocked from talking to, kept while the app runs. */
object UserBlockUtils {

    @JvmField
    val checker = UserBlockChecker()

    class UserBlockChecker {
        private val ids = HashSet<Any>()

        fun blockIds(): MutableSet<Any> = ids

        companion object {
            @JvmStatic
            fun isBlocked(id: String?): Boolean = id != null && checker.blockIds().any { it.toString() == id }
        }
    }
}
