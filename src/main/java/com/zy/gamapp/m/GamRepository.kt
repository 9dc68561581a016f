/*
 * Builds JSON request bodies by putting a caller's payload under a key or merging its fields into
 * a new object, then adding the current user id and a device-properties object. The device
 * properties are gathered once, lazily, into a companion value shared by every instance, so all
 * requests reuse that one snapshot.
 */
package com.zy.gamapp.m

import base.BaseRepository
import channel.ChannelUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.App
import com.zy.gamapp.network.model.requestBean.BaseBean
import com.zy.gamlib.base.utils.NumberUtils
import org.json.JSONArray
import org.json.JSONObject

open class GamRepository : BaseRepository() {
    companion object {

        /**
         * Evaluated on first access only, so the channel, IP and version values are fixed at that
         * moment. Gson serializes the bean and the string is parsed back into an org.json
         * JSONObject so it can be nested with put. Only the first reported ABI is kept.
         */
        val deviceProperties: JSONObject by lazy {
            JSONObject(
                GsonUtils.toJson(
                BaseBean.DevicePropertiesBean()
                        .setVersionCode("" + AppUtils.getAppVersionCode())
                        .setAppId("YOUR_WECHAT_APP_ID")
                        .setVersion(NumberUtils.getVersion())
                        .setAppVersion(AppUtils.getAppVersionName())
                        .setChannelId(ChannelUtils.getChannel(App.getContext()))
                        .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                        .setOsVersion(DeviceUtils.getSDKVersionName())
                        .setIpAddr(App.ipLocation)
                        .setAbi(DeviceUtils.getABIs()[0])
                ))
        }
    }

    /**
     * With a blank key the array is not added at all, because an array has no keys to merge. The
     * result then holds only userId and deviceProperties.
     */
    fun wrapRequestParam(key: String = "", json: JSONArray): JSONObject {
        val params = JSONObject()
        if (key.isNotBlank()) {
            params.put(key, json)
        }
        params.put("userId", UserInfo.getInstance().userId)
        params.put("deviceProperties", deviceProperties)
        return params
    }

    /**
     * A blank key flattens the payload: {"page":1} becomes
     * {"page":1,"userId":…,"deviceProperties":…}. Payload fields named userId or deviceProperties
     * are overwritten by the later puts.
     */
    fun wrapRequestParam(key: String = "", json: JSONObject): JSONObject {
        val params = JSONObject()
        if (key.isNotBlank()) {
            params.put(key, json)
        } else {
            val iterator = json.keys()
            while (iterator.hasNext()) {
                val k = iterator.next()
                params.put(k, json[k])
            }
        }
        params.put("userId", UserInfo.getInstance().userId)
        params.put("deviceProperties", deviceProperties)
        return params
    }

    /**
     * Merges the payload exactly as the JSONObject wrapRequestParam does. Only the userId value
     * differs.
     */
    fun wrapRequestParamTest(key: String = "", json: JSONObject): JSONObject {
        val params = JSONObject()
        if (key.isNotBlank()) {
            params.put(key, json)
        } else {
            val iterator = json.keys()
            while (iterator.hasNext()){
                val k=iterator.next()
                params.put(k,json[k])
            }
        }
        // The current user id is read but a fixed test id is sent instead
        UserInfo.getInstance().userId
        params.put("userId","10000000")
        params.put("deviceProperties", deviceProperties)
        return params
    }
}
