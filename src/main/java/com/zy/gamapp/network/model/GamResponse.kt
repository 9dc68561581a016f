/*
 * The base envelope for server replies, holding resultCode, resultInfo and a generic data payload.
 * Gson builds it through parseJson, which first turns a data field holding JSON text into a real
 * nested value.
 */
package com.zy.gamapp.network.model

import com.blankj.utilcode.util.GsonUtils
import com.zy.gamlib.base.ktx.JsonKtx
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.lang.reflect.Type

/**
 * 服务器返回的基类 model
 */
open class GamResponse<T> : Serializable {
    var resultCode: Int = 0            //0为请求数据成功
    var resultInfo: String? = null     //请求失败错误提示语
    var data: T? = null                //返回的数据， 可能是 json 数据，列表数据，甚至可能为 null

    // 用 gson 可解析成本类，方便子类用下面的 parse 方法，不需要每次指定泛型。
    fun parse(json: String): GamResponse<T> {
        // Passes the receiver's runtime class as the target type for the companion parse.
        return parse(json, this.javaClass)
    }

    /**
     * Because resultCode defaults to 0, a reply with no resultCode field counts as successful.
     */
    val isSuccessful: Boolean
        get() = resultCode == 0

    companion object {
        private fun <T> parseJson(json: String, clazz: Type): T {
            val jsonObject = JSONObject(json)
            // A missing data field gives "", so the JSON is handed to Gson unchanged.
            var data = jsonObject.optString("data")
            if (data == null) data = ""
            if (data.isNullOrBlank()) {
                return GsonUtils.fromJson(json, clazz)
            } else  {
                // For example, "data":"[1,2]" is replaced by the array [1,2], and text starting
                // with "{" becomes an object. Other text stays a string.
                if (data.startsWith("[")) {
                    //数组
                    val arrayObj  = JSONArray(data)
                    jsonObject.remove("data")
                    jsonObject.put("data", arrayObj)
                } else if (data.startsWith("{")) {
                    val obj  = JSONObject(data)

                    jsonObject.remove("data")
                    jsonObject.put("data", obj)
                }
                return GsonUtils.fromJson(jsonObject.toString(), clazz)
            }
        }

        // 使用泛型的解析方法，省去了对 data 字段的二次解析，传什么类型的 class，转成相应的。
        // 解析失败时先修复 json 再解析一次。
        fun <T> parse(json: String, clazz: Type): T {
            try{
                // Any failure is printed, and the input is retried once after JsonKtx.fixJson. A
                // second failure is rethrown to the caller.
                return parseJson(json, clazz);
            } catch (t: Throwable) {
                t.printStackTrace()
                try {
                    val fixJson = JsonKtx.fixJson(json);
                    return parseJson(fixJson, clazz);
                } catch (e: Throwable) {
                    throw e
                }
            }
        }
    }
}
