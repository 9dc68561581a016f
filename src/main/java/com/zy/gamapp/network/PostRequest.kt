/*
 * Posts a JSON body built by HttpManager, awaits the string reply and hands the outcome to
 * runOnMainAction. A BaseResponse subtype in tClass gets the whole reply as its bean; any other
 * class is filled from the data field when resultCode is zero, else resultInfo goes to the failure
 * action.
 */
package com.zy.gamapp.network

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.drake.net.Post
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamlib.base.ktx.runOnMainAction
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal suspend fun CoroutineScope.postRequest(
    path: String?,
    code: Int,
    type: String?,
    key: String,
    value: Any?,
    tClass: Class<Any>,
    lifecycleOwner: LifecycleOwner,
    tag: String?,
    netWorkCallBackListener: ResponseCallback<Any>?
) {
    // A null or blank path is built from code and type; otherwise a leading slash is ensured, so
    // "user" becomes "/user".
    val realPath = if (path.isNullOrBlank()) {
        HttpManager.buildPath(code, type)
    } else if (path.startsWith("/")) {
        path
    } else {
        "/$path"
    }

    val jsonObject = HttpManager.buildJsonObject(key, value, code)

    val json = Post<String>(realPath) {
        body = HttpManager.jsonBody(jsonObject)
        if (!tag.isNullOrBlank()) {
            tag(tag)
        }
    }.await()

    if (BaseResponse::class.java.isAssignableFrom(tClass)) {
        val fromJson = GsonUtils.fromJson(json, tClass)
        val response = fromJson as BaseResponse<*>
        if (response.resultCode == 0) {
            // The returned bean is not used here
            ReflectUtils.reflect(response).method("getResponseBean").get<Any?>()
        }
        // The bean reaches responseAction whatever its resultCode.
        runOnMainAction(
            lifecycleOwner,
            responseAction(response, netWorkCallBackListener, fromJson)
        )
    } else {
        val jsonParser = JSONObject(json)
        // optInt returns 0 when resultCode is missing, so that case takes the data branch.
        val resultCode = jsonParser.optInt("resultCode")
        if (resultCode == 0) {
            val data = jsonParser.getString("data")
            val fromJson = GsonUtils.fromJson(data, tClass)
            runOnMainAction(lifecycleOwner, responseDataAction(netWorkCallBackListener, fromJson))
        } else {
            val resultInfo = jsonParser.optString("resultInfo") ?: ""
            runOnMainAction(
                lifecycleOwner,
                failureAction(netWorkCallBackListener, resultCode, resultInfo)
            )
        }
    }
}
