package com.zy.gamapp.network

/** Sends a request to the /im module with the given request id; the receiver is the request tag. */
fun <T> Any.requestImData(requestId: Int, jsonKey: String, jsonValue: Any, clazz: Class<T>, callback: ResponseCallback<T>) {
    NetUtils.requestImData(this, requestId, jsonKey, jsonValue, clazz, callback)
}

/** Sends a request to the recharge module with the given request id; the receiver is the request tag. */
fun <T> Any.requestRecharge(requestId: Int, jsonKey: String, jsonValue: Any, clazz: Class<T>, callback: ResponseCallback<T>) {
    NetUtils.requestRecharge(this, requestId, jsonKey, jsonValue, clazz, callback)
}
