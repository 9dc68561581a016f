package com.zy.gamapp.helper

/**
 * One popup of a DialogTurnHelper chain. When the chain reaches it, it keeps the helper, and calls
 * proceed on it once it is done so that the next one shows.
 */
interface Interceptor {
    fun intercept(chain: DialogTurnHelper) {
        setHelper(chain)
    }

    fun setHelper(chain: DialogTurnHelper)
}
