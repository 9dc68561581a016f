package com.zy.gamapp.network;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zy.gamapp.App;
import com.zy.gamapp.network.model.requestBean.BaseBean;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.constant.ConfigProvider;
import com.zy.gamlib.base.db.dao.PointEvent;
import com.zy.gamlib.base.ktx.JsonKtx;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.TipUtils;
import com.zy.gamlib.bean.RechargeResponse;
import channel.ChannelUtils;
import app.pay.RechargeConfig;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import httpcallback.HttpCallback;
import httpclient.HttpDispatcher;
import httpclient.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static and the class declares no fields; the state it touches lives in
 * ConfigProvider's flags, RechargeConfig, BaseApplication's uid and the CacheDoubleStaticUtils
 * store.
 */
public class NetUtils {

    /**
     * 请求单个Java实体Entry
     */
    public static <T> void requestDefaultClass(LifecycleOwner o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        // The key and the value are both empty strings, so buildRequestParams takes its auto
        // branch, sees a String and adds nothing. The body then holds only the device and user
        // fields, and requestData posts it to the /chat module path.
        requestData(o, requestId, "", "", clazz, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestDefaultResponse(LifecycleOwner o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        // A non-empty jsonKey stores the value under that key. For example, key "roomId" with
        // value 42 adds "roomId":42 next to the device fields. The reply is decoded only as
        // BaseResponse.
        requestData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 请求单个Java实体Entry
     */
    public static <T> void requestDefaultMap(LifecycleOwner o, int requestId, Map<String, Object> map, Class<T> clazz, ResponseCallback<T> callback) {
        // An empty key with a Map sends the entries through buildMapRequestParams, so
        // {"page":1,"size":20} becomes the top-level fields "page":1 and "size":20. A null map is
        // not an instance of Map, so it falls to buildRequestParams and adds nothing.
        requestData(o, requestId, "", map, clazz, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestLiveDefault(Object o, int requestId, ResponseCallback<BaseResponse> callback) {
        // Posts the bare device body to the /live module path. The tag is a plain Object and is
        // passed on unchanged to HttpDispatcher.with.
        requestLiveData(o, requestId, "", "", BaseResponse.class, callback);
    }

    /**
     * 请求单个Java实体Entry
     */
    public static <T> void requestLiveClass(Object o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        requestLiveData(o, requestId, "", "", clazz, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestLiveResponse(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        // In requestLiveData a resultCode of 9 also updates RechargeConfig before the failure
        // callbacks run.
        requestLiveData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestImResponse(LifecycleOwner o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        // Goes to the /im module path. Failures there call both onFailure overloads, the second
        // one with BaseResponse.getData().
        requestImData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 请求单个Java实体Entry
     */
    public static <T> void requestImNoLifecycle(Object o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        // Builds the same request as requestImDefault. The only difference is that the tag
        // parameter is typed Object instead of LifecycleOwner.
        requestImData(o, requestId, "", "", clazz, callback);
    }

    /**
     * 请求单个Java实体Entry
     */
    public static <T> void requestImDefault(LifecycleOwner o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        requestImData(o, requestId, "", "", clazz, callback);
    }

    /**
     * 以Map参数请求单个Java实体Entry
     */
    public static <T> void requestImMap(LifecycleOwner o, int requestId, Map<String, Object> map, Class<T> clazz, ResponseCallback<T> callback) {
        // The map keeps its entries' nesting: a Map or POJO value is serialized under its own key
        // instead of being flattened.
        requestImData(o, requestId, "", map, clazz, callback);
    }


    /**
     * 请求默认的基类BaseResponse请求回调
     */

    public static void requestDefaultBase(LifecycleOwner o, int requestId, ResponseCallback<BaseResponse> callback) {
        // Despite the Default prefix, this method and the next four route to requestRecharge. That
        // worker posts to the base /interface path and switches the reward strategy of a
        // RechargeResponse; it does not use requestData's /chat path.
        requestRecharge(o, requestId, "", "", BaseResponse.class, callback);
    }

    /**
     * 请求单个Java实体Entry
     */
    public static <T> void requestDefaultClass2(LifecycleOwner o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        requestRecharge(o, requestId, "", "", clazz, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestDefaultMapResponse(LifecycleOwner o, int requestId, Map<String, Object> map, ResponseCallback<BaseResponse> callback) {
        // The map entries become top-level body fields, and the reply is decoded only as
        // BaseResponse. A RechargeResponse switch therefore never happens on this route.
        requestRecharge(o, requestId, "", map, BaseResponse.class, callback);
    }

    /**
     * 以Map参数请求单个Java实体Entry
     */
    public static <T> void requestDefaultMapClass(LifecycleOwner o, int requestId, Map<String, Object> map, Class<T> clazz, ResponseCallback<T> callback) {
        requestRecharge(o, requestId, "", map, clazz, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestDefaultPayload(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        // Typed Object rather than LifecycleOwner, so a plain string or any other object can serve
        // as the dispatcher tag.
        requestRecharge(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 请求默认的基类BaseResponse请求回调
     */
    public static void requestAcResponse(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        // Goes to the /ac module path. A transport failure there shows TipUtils.show without a
        // code and then calls onServerFailure.
        requestAcData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 请求通用接口
     */
    public static <T> void request(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // The generic entry point. It routes to requestRecharge, so a typed reply that is a
        // RechargeResponse gets switchRewardStrategy called before onSuccess.
        requestRecharge(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    /**
     * This overload fixes the reply type to BaseResponse and otherwise matches the class-typed
     * request.
     */
    public static void request(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        requestRecharge(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * This method and those down to requestRechargeByKey all forward unchanged to requestRecharge.
     * Any of them yields the same body, path and callback sequence for the same arguments.
     */
    public static <T> void requestObject(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        requestRecharge(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    public static void requestSimple(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        requestRecharge(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    public static void requestDefaultPayloadWithTag(Object tag, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        requestRecharge(tag, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    public static <T> void requestRechargeByKey(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        requestRecharge(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    /**
     * 请求通用接口，先回调本地缓存
     */
    public static <T> void requestWithCache(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // Replays the cache only while ConfigProvider.DYNAMIC_FIRST_LAUNCHER is set, under
        // "sp_dynamic_info_cache" + requestId + current uid. Later calls go straight to the
        // network.
        requestDynamicInfo(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    /**
     * 请求聊天接口，先回调按 profileUserId 区分的本地缓存
     */
    public static <T> void requestWithCache(Object o, String profileUserId, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // Replays the cache on every call. The cache is keyed by profileUserId, not by the
        // logged-in uid, so each viewed profile has its own entry.
        requestChatInfo(o, profileUserId, requestId, jsonKey, jsonValue, clazz, callback);
    }

    /**
     * 请求聊天接口
     */
    public static <T> void requestDefault(Object o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        // Despite the doc text, this goes to requestData. The body has no caller fields and is
        // posted to the /chat module path.
        requestData(o, requestId, "", "", clazz, callback);
    }

    public static <T> void requestNoParams(Object o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        requestData(o, requestId, "", "", clazz, callback);
    }

    public static <T> void requestBeanById(Object o, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        requestData(o, requestId, "", "", clazz, callback);
    }

    public static <T> void requestBody(Object o, int requestId, Map<String, Object> map, Class<T> clazz, ResponseCallback<T> callback) {
        // The same as requestDefaultMap, except that the tag is a plain Object.
        requestData(o, requestId, "", map, clazz, callback);
    }

    public static <T> void requestWithTag(Object tag, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // The key/value pair follows buildRequestParams' rules. With an empty key, a String,
        // Number, Boolean, Character or Collection value is dropped from the body.
        requestData(tag, requestId, jsonKey, jsonValue, clazz, callback);
    }

    public static <T> void requestWithClass(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        requestData(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    public static void requestQuietly(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        // Failure handling in requestData is not quieter than elsewhere; it shows a toast unless
        // the tag's string form is "getDialParams".
        requestData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    public static void requestNested(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        requestData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 请求IM接口
     */
    public static <T> void requestContent(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // Routes to requestImData at the /im path. resultCode 9 there updates RechargeConfig's
        // required diamond.
        requestImData(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    /**
     * 请求直播接口
     */
    public static <T> void requestResult(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        requestLiveData(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    public static void requestById(Object o, int requestId, ResponseCallback<BaseResponse> callback) {
        // Posts the bare device body to /live and decodes the reply as BaseResponse.
        requestLiveData(o, requestId, "", "", BaseResponse.class, callback);
    }

    /**
     * 请求活动接口
     */
    public static <T> void requestForFragment(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // Routes to requestAcData at the /ac path. Unlike requestAcWithMap, it uses the ordinary
        // enqueue call.
        requestAcData(o, requestId, jsonKey, jsonValue, clazz, callback);
    }

    public static void requestForFragmentSimple(Object o, int requestId, String jsonKey, Object jsonValue, ResponseCallback<BaseResponse> callback) {
        requestAcData(o, requestId, jsonKey, jsonValue, BaseResponse.class, callback);
    }

    /**
     * 按指定路径请求接口
     */
    public static <T> void postToPath(Object o, String path, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // The path is appended to the base URL as given, with no requestId query, and the body is
        // built with requestId -1.
        requestWithPath(o, path, jsonKey, jsonValue, clazz, callback);
    }

    public static void postFormUrlEncoded(Object o, String url, Map<String, String> params, ResponseCallback<String> callback) {
        // The url is used as is, not joined to the base URL. The reply reaches the callback as the
        // raw string.
        postForm(o, url, params, callback);
    }

    public static JsonObject getJsonObject(String jsonKey, Object jsonValue, int requestId) {
        // Gives callers the same body that the request workers send. The requestId only appears in
        // the debug log line.
        return buildRequestParams(jsonKey, jsonValue, requestId);
    }

    public static JsonObject getJsonObject(Map<String, Object> map, int requestId) {
        // The same as the body that the workers build for an empty key with a Map value.
        return buildMapRequestParams(map, requestId);
    }

    public static void cancel(Object tag) {
        // Cancels through both the dispatcher tag and the MD5 tag; see cancelRequest.
        cancelRequest(tag);
    }

    public static void cancelRequests(Object tag) {
        cancelRequest(tag);
    }

    /**
     * 统一设备和设备ID请求Post
     */
    public static <T> void requestDeviceData(LifecycleOwner owner, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        // The body carries only the device and app fields plus userId when logged in. Caller
        // values are not added, and the requestId reaches only the log and the query string.
        JsonObject requestParams = buildDeviceParams(requestId);

        // Posts to the base /interface path, with the owner as the dispatcher tag.
        HttpDispatcher.with(owner)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String result = httpResult.getResponse();
                        if (owner != null) {
                            FileLogger.logDebug("NetUtils", owner.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + result);
                        }
                        try {
                            // decodeJson returns null for an empty or unparseable reply. The
                            // getResultCode call below then throws inside the try, and the catch
                            // reports -10000.
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, result);
                            // The same text is decoded a second time as the caller's class. When
                            // clazz is BaseResponse, the two decodes give separate objects.
                            T responseData = (T) decodeJson(clazz, result);
                            // Only resultCode 0 counts as success. Every other code, including
                            // negatives, goes to onFailure with the server's resultInfo.
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // -10000 with an empty message is the code this class uses for a reply
                            // it could not handle, whether the cause was parsing or a callback.
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", owner.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse());
                        // The toast runs before the callback, so onServerFailure handlers see it
                        // already queued.
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 统一设备和设备ID请求Post
     */
    public static <T> void requestImDeviceData(LifecycleOwner owner, int requestId, Class<T> clazz, ResponseCallback<T> callback) {
        // Uses buildDeviceParamsLite, which produces the same fields as buildDeviceParams, and
        // posts to the /im path instead of /interface.
        JsonObject requestParams = buildDeviceParamsLite(requestId);

        HttpDispatcher.with(owner)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String result = httpResult.getResponse();
                        if (owner != null) {
                            FileLogger.logDebug("NetUtils", owner.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + result);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, result);
                            T responseData = (T) decodeJson(clazz, result);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", owner.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 新的请求网络接口
     */
    public static <T> void requestData(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        LifecycleOwner owner = getLifecycleOwner(o);
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            // Reached when the key is non-empty or the value is not a Map. For example, key ""
            // with value "" gives only base fields, while key "" with a POJO merges the POJO's
            // fields into the top level.
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            // Reached only for an empty key with a Map value. Nested Map or POJO values stay
            // nested under their keys, unlike the flattening done by fillJsonFromMap in the other
            // branch.
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Posts to the /chat module path. The requestId is in both the query string and the body
        // builder's log line.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/chat/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            // Both decodes use the same text. A reply that lacks resultCode
                            // decodes with BaseResponse's default value, which is then tested
                            // against 0.
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // A resultCode of 9 stores parseRequiredDiamond's value in
                                // RechargeConfig. Because this runs before onFailure, failure
                                // handlers already see the new value.
                                if (baseResponse.getResultCode() == 9) {
                                    RechargeConfig.INSTANCE.setRequiredDiamond(baseResponse.parseRequiredDiamond());
                                }
                                // Only the two-argument onFailure is called here. requestImData,
                                // requestLiveData and the others also call the three-argument
                                // overload with getData().
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", (o != null ? o.getClass().getSimpleName() : "null") + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        // Callers that pass the string "getDialParams" as the tag get no toast.
                        // String.valueOf turns a null tag into "null" here, so this check does not
                        // fail on null.
                        if (!"getDialParams".equals(String.valueOf(o))) {
                            TipUtils.show(httpResult.getResponse());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }


    /**
     * 新的请求网络接口
     */

    public static <T> void requestChatInfo(Object o, String profileUserId, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // 直接读本地缓存
        String cache = CacheDoubleStaticUtils.getString("sp_chat_info_cache" + requestId + profileUserId);
        // The key is prefix + requestId + profileUserId; for example, requestId 12 with profile
        // "u7" reads "sp_chat_info_cache12u7". A non-empty entry is delivered before the network
        // call is queued, so onCacheSuccess comes first.
        if (!StringUtils.isEmpty(cache) && callback != null) {
            try {
                // parseResponse returns null for text it cannot parse, and the null check then
                // skips onCacheSuccess. The catch only sees exceptions thrown by the callback
                // itself.
                T result = parseResponse(clazz, cache);
                if (result != null) callback.onCacheSuccess(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uses enqueueDirect with neither method nor timeout set on the builder, unlike the
        // enqueue workers.
        HttpDispatcher.with(o)
                .enqueueDirect(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/chat/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .body(toJsonString(requestParams))
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                               // Only resultCode 0 replies are cached, with the same key layout
                               // the read above uses. The write runs on a background thread, so a
                               // read right after it may still return the previous entry.
                               putCacheWithSuffix(string, "sp_chat_info_cache", requestId, profileUserId);
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse());
                        // Shows the raw response with TipUtils.show, not showWithCode, then
                        // reports onServerFailure.
                        TipUtils.show(httpResult.getResponse());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 新的请求网络接口
     */

    public static <T> void requestDynamicInfo(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        // The flag is cleared before the cache is read. Only the first call that finds it set
        // replays the cache, even if the entry turns out to be empty.
        if (ConfigProvider.DYNAMIC_FIRST_LAUNCHER) {
            ConfigProvider.DYNAMIC_FIRST_LAUNCHER = false;
            // The key uses the uid at call time. putUserCache reads the uid again on its
            // background thread, so a login change in between makes the read and write keys
            // differ.
            String cache = CacheDoubleStaticUtils.getString("sp_dynamic_info_cache" + requestId + BaseApplication.instance.getUid());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                try {
                    // A null result from an empty or malformed entry skips the replay without an
                    // exception.
                    T result = parseResponse(clazz, cache);
                    if (result != null) callback.onCacheSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                // The raw reply text is cached, not the decoded object. The next
                                // replay re-parses it with the caller's class.
                                putUserCacheDelegate("sp_dynamic_info_cache", string, requestId);
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // On a non-zero code, both onFailure overloads run in this order.
                                // The second one carries BaseResponse.getData(), so handlers that
                                // override both receive two calls.
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 新的请求网络接口
     */

    public static <T> void requestHomeBanner(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        // MAIN_BANNER_FIRST_LAUNCHER is independent of the dynamic and home-list flags. Each gated
        // request gets one replay of its own, and clearing one flag does not affect another.
        if (ConfigProvider.MAIN_BANNER_FIRST_LAUNCHER) {
            ConfigProvider.MAIN_BANNER_FIRST_LAUNCHER = false;
            // The prefix "sp_home_banner_info_cache" keeps banner entries apart from the other
            // user-keyed caches that share requestId and uid.
            String cache = CacheDoubleStaticUtils.getString("sp_home_banner_info_cache" + requestId + BaseApplication.instance.getUid());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                try {
                    T result = parseResponse(clazz, cache);
                    if (result != null) callback.onCacheSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                // The cache write happens before onSuccess, and it is queued even
                                // when no callback was given.
                                putUserCacheDelegate("sp_home_banner_info_cache", string, requestId);
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }


    /**
     * 新的请求网络接口
     */

    public static <T> void requestImData(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Posts to the /im module path with the ordinary enqueue call.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // The same resultCode 9 handling as requestData: RechargeConfig is
                                // updated before both failure callbacks.
                                if (baseResponse.getResultCode() == 9) {
                                    RechargeConfig.INSTANCE.setRequiredDiamond(baseResponse.parseRequiredDiamond());
                                }
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        // Here the tag's toString() is compared directly rather than through
                        // String.valueOf as in requestData.
                        if (!"getDialParams".equals(o.toString())) {
                            TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 新的请求网络接口
     */

    public static <T> void requestHomeList(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        // MAIN_FIRST_LAUNCHER is cleared on the first call, whether or not a cache entry exists.
        if (ConfigProvider.MAIN_FIRST_LAUNCHER) {
            ConfigProvider.MAIN_FIRST_LAUNCHER = false;
            String cache = CacheDoubleStaticUtils.getString("sp_home_list_info_cache" + requestId + BaseApplication.instance.getUid());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                // This parse has no try block around it, unlike the other replays. parseResponse
                // catches its own errors and returns null, so a bad entry simply skips
                // onCacheSuccess.
                T result = parseResponse(clazz, cache);
                if (result != null) callback.onCacheSuccess(result);
            }
        }
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // The home list goes to the /im module path, not to /interface.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        BaseResponse baseResponse = null;
                        try {
                            // This decode is separate from the payload decode. decodeJson returns
                            // null rather than throwing, so the second try's getResultCode call is
                            // what reaches the -10000 catch.
                            baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                // Uses the same prefix that the replay above reads, with the uid
                                // read when the write runs.
                                putUserCacheDelegate("sp_home_list_info_cache", string, requestId);
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        if (!"getDialParams".equals(o.toString())) {
                            TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }


    /**
     * 新的请求网络接口
     */
    public static <T> void requestLiveData(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Posts to the /live module path. There is no cache read or write, unlike
        // requestLiveCached.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/live/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom").method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // resultCode 9 sets RechargeConfig's required diamond before the
                                // two failure callbacks.
                                if (baseResponse.getResultCode() == 9) {
                                    RechargeConfig.INSTANCE.setRequiredDiamond(baseResponse.parseRequiredDiamond());
                                }
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        if (!"getDialParams".equals(o.toString())) {
                            TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 新的请求-数据会缓存
     */
    public static <T> void requestLiveCached(Object o, int requestId, String jsonKey, Object jsonValue, String cachedPrefix, Class<T> clazz, ResponseCallback<T> callback) {
        // The caller chooses the cache prefix, so two callers with the same requestId only share
        // an entry when they pass the same prefix.
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Replays on every call, with no first-launch flag. The key is cachedPrefix + requestId +
        // current uid; for example, prefix "live_" with requestId 7 and uid "100" reads
        // "live_7100".
        String cache = CacheDoubleStaticUtils.getString(cachedPrefix + requestId + BaseApplication.instance.getUid());
        if (!StringUtils.isEmpty(cache) && callback != null) {
            try {
                T result = parseResponse(clazz, cache);
                if (result != null) callback.onCacheSuccess(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/live/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                // The write uses the same cachedPrefix, so the next call's replay
                                // finds this reply.
                                putUserCacheDelegate(cachedPrefix, string, requestId);
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        if (!"getDialParams".equals(o.toString())) {
                            TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }


    /**
     * 新的请求网络接口
     */
    public static <T> void requestAcWithMap(Object o, int requestId, Map<String, Object> jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;

        // The map always goes through buildMapRequestParams. A null or empty map yields only the
        // device and user fields.
        requestParams = buildMapRequestParams(jsonValue, requestId);
        // Report requests go through enqueueReport. There is no try/catch around the decoding
        // here; a body that does not decode is reported to onFailure as -10000.
        HttpDispatcher.with(o)
                .enqueueReport(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                        if (baseResponse == null) {
                            if (callback != null) {
                                callback.onFailure(-10000, "");
                            }
                            return;
                        }
                        T responseData = (T) decodeJson(clazz, string);
                        if (baseResponse.getResultCode() == 0) {
                            if (callback != null) {
                                callback.onSuccess(responseData);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            // A transport failure here calls onFailure instead of onServerFailure,
                            // so handlers of these report requests only need to override
                            // onFailure.
                            callback.onFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }


    /**
     * Posts to the /ac path. On a non-zero code both failure overloads run, and resultCode 9 has
     * no special handling.
     */
    public static <T> void requestAcData(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Uses enqueue, unlike requestAcWithMap and requestPointEvents, which go through
        // enqueueReport.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        // Shows the raw response without a code, then reports onServerFailure.
                        TipUtils.show(httpResult.getResponse());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }


    /**
     * Follows the same flow as requestChatInfo, but posts to the base /interface path and uses the
     * prefix "sp_user_info_cache". The replay runs on every call, keyed by profileUserId.
     */
    public static <T> void requestUserInfo(Object o, String profileUserId, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // 直接读本地缓存
        String cache = CacheDoubleStaticUtils.getString("sp_user_info_cache" + requestId + profileUserId);
        // For example, requestId 3 with profile "u9" reads "sp_user_info_cache3u9". The cached
        // reply arrives through onCacheSuccess before the fresh one.
        if (!StringUtils.isEmpty(cache) && callback != null) {
            try {
                T result = parseResponse(clazz, cache);
                if (result != null) callback.onCacheSuccess(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // enqueueDirect with no method or timeout on the builder, the same as requestChatInfo.
        HttpDispatcher.with(o).enqueueDirect(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                .body(toJsonString(requestParams))
                .build(), new HttpCallback() {
            @Override
            public void onSuccess(HttpRequest httpResult) throws IOException {
                String string = httpResult.getResponse();
                if (o != null) {
                    FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                }
                try {
                    BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                    T responseData = (T) decodeJson(clazz, string);
                    if (baseResponse.getResultCode() == 0) {
                        // The stored key uses profileUserId, not the logged-in uid, matching the
                        // read above.
                        putCacheWithSuffix(string, "sp_user_info_cache", requestId, profileUserId);
                        if (callback != null) {
                            callback.onSuccess(responseData);
                        }
                    } else {
                        if (callback != null) {
                            callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }

            @Override
            public void onFailure(HttpRequest httpResult) throws IOException {
                FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                if (callback != null) {
                    callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                }
            }
        });

    }


    /**
     * 请求首页tv
     */
    public static <T> void requestHomeTv(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        // MAIN_TV_FIRST_LAUNCHER gates a single replay under "sp_home_tv_info_cache" + requestId +
        // uid.
        if (ConfigProvider.MAIN_TV_FIRST_LAUNCHER) {
            ConfigProvider.MAIN_TV_FIRST_LAUNCHER = false;
            String cache = CacheDoubleStaticUtils.getString("sp_home_tv_info_cache" + requestId + BaseApplication.instance.getUid());
            if (!StringUtils.isEmpty(cache) && callback != null) {
                try {
                    T result = parseResponse(clazz, cache);
                    if (result != null) callback.onCacheSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // The home TV request goes to the /im module path.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                putUserCacheDelegate("sp_home_tv_info_cache", string, requestId);
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // Only the two-argument onFailure is called here, and resultCode 9
                                // gets no RechargeConfig update.
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        if (!"getDialParams".equals(o.toString())) {
                            TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 请求voice接口
     */
    public static <T> void requestVoiceData(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Posts to the /voice module path. Otherwise it behaves like requestLiveData, including
        // the resultCode 9 update.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/voice/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // RechargeConfig is updated before both failure callbacks, so
                                // handlers see the new required diamond.
                                if (baseResponse.getResultCode() == 9) {
                                    RechargeConfig.INSTANCE.setRequiredDiamond(baseResponse.parseRequiredDiamond());
                                }
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        if (!"getDialParams".equals(o.toString())) {
                            TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        }
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });

    }

    /**
     * 上报打点事件
     */
    public static <T> void requestPointEvents(Object o, int requestId, String jsonKey, List<PointEvent> jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        // The list needs a non-empty jsonKey: it is then serialized as a JSON array under that
        // key, e.g. "events":[{...},{...}]. With an empty key, buildRequestParams skips any
        // Collection, and the events are left out of the body.
        requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        // Report requests go to the /ac path through enqueueReport.
        HttpDispatcher.with(o)
                .enqueueReport(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/ac/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        // decodeJson returns null instead of throwing, and the null check below
                        // turns that into -10000.
                        BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                        if (baseResponse == null) {
                            if (callback != null) {
                                callback.onFailure(-10000, "");
                            }
                            return;
                        }
                        T responseData = (T) decodeJson(clazz, string);
                        if (baseResponse.getResultCode() == 0) {
                            if (callback != null) {
                                callback.onSuccess(responseData);
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            // As with requestAcWithMap, a transport failure is reported through
                            // onFailure.
                            callback.onFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });
    }

    /**
     * 请求通用接口，RechargeResponse 成功时切换奖励策略
     */
    public static <T> void requestRecharge(Object o, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        // Posts to the base /interface path. Most of the public wrappers in this class end here.
        JsonObject requestParams;
        //suppose json String for "hh":{"a":1}
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .method(1)
                        .body(toJsonString(requestParams))
                        .timeout(0L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        try {
                            BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                            T responseData = (T) decodeJson(clazz, string);
                            if (baseResponse.getResultCode() == 0) {
                                if (callback != null) {
                                    // The strategy switch runs only when a callback exists and the
                                    // decoded payload is a RechargeResponse with a non-null
                                    // response bean. Its effect is in place before onSuccess sees
                                    // the object.
                                    if (responseData instanceof RechargeResponse && ((RechargeResponse) responseData).getResponseBean() != null) {
                                        ((RechargeResponse) responseData).getResponseBean().switchRewardStrategy();
                                    }
                                    callback.onSuccess(responseData);
                                }
                            } else {
                                // Here both failure overloads are guarded by the callback check,
                                // unlike in requestData and the /im, /live and /ac workers.
                                if (callback != null) {
                                    callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                    callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo(), baseResponse.getData());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });
    }

    /**
     * 按指定路径请求接口
     */
    public static <T> void requestWithPath(Object o, String path, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            // -1 only appears in the builder's debug log; the URL built below carries no
            // requestId.
            requestParams = buildRequestParams(jsonKey, jsonValue, -1);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, -1);
        }
        // The URL is the base plus path with no query string. For example, path "/user/info" posts
        // to base + "/user/info" through enqueueDirect.
        HttpDispatcher.with(o)
                .enqueueDirect(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + path)
                        .body(GsonUtils.toJson(requestParams))
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        // An empty response body is reported to onFailure as -10000.
                        if (!StringUtils.isEmpty(string)) {
                            try {
                                BaseResponse baseResponse = (BaseResponse) decodeJson(BaseResponse.class, string);
                                T responseData = (T) decodeJson(clazz, string);
                                // The null check keeps a decode that returns null out of
                                // onSuccess. The else branch then reads that null, which ends in
                                // the catch and -10000.
                                if (baseResponse != null && baseResponse.getResultCode() == 0) {
                                    if (callback != null) {
                                        callback.onSuccess(responseData);
                                    }
                                } else {
                                    callback.onFailure(baseResponse.getResultCode(), baseResponse.getResultInfo());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                callback.onFailure(-10000, "");
                            }
                        } else if (callback != null) {
                            callback.onFailure(-10000, "");
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });
    }

    /**
     * 表单方式提交，返回原始字符串
     */
    public static void postForm(Object o, String url, Map<String, String> params, ResponseCallback<String> callback) {
        // Sends params as a form body with an explicit Content-Type header and a 2-second timeout.
        // No device fields are added.
        HttpDispatcher.with(o)
                .enqueue(HttpRequest.builder().url(url)
                        .method(1)
                        .params(params)
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .timeout(2L, TimeUnit.SECONDS)
                        .build(), new HttpCallback() {
                    @Override
                    public void onSuccess(HttpRequest httpResult) throws IOException {
                        String string = httpResult.getResponse();
                        if (o != null) {
                            FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + string);
                        }
                        // Only HTTP 200 counts as success, and then the raw body is passed on. Any
                        // other code goes to onFailure with the dispatcher's retCode and body.
                        if (httpResult.getCode() == 200) {
                            if (callback != null) {
                                callback.onSuccess(string);
                            }
                        } else {
                            callback.onFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }

                    @Override
                    public void onFailure(HttpRequest httpResult) throws IOException {
                        FileLogger.logDebug("NetUtils", o.getClass().getSimpleName() + "---onFailure: " + httpResult.getResponse() + "--RetCode--" + httpResult.getRetCode() + "--code--" + httpResult.getCode());
                        TipUtils.showWithCode(httpResult.getResponse(), httpResult.getRetCode());
                        if (callback != null) {
                            callback.onServerFailure(httpResult.getRetCode(), httpResult.getResponse());
                        }
                    }
                });
    }

    /**
     * 同步请求im接口
     */
    public static <T> void executeSync(LifecycleOwner owner, int requestId, String jsonKey, Object jsonValue, Class<T> clazz, ResponseCallback<T> callback) {
        JsonObject requestParams;
        if (!TextUtils.isEmpty(jsonKey) || !(jsonValue instanceof Map)) {//不为空或不是map
            requestParams = buildRequestParams(jsonKey, jsonValue, requestId);
        } else {//为空，是map
            requestParams = buildMapRequestParams((Map<String, Object>) jsonValue, requestId);
        }
        // Uses execute instead of enqueue, so the method only returns after the reply arrives, and
        // the callbacks run on the calling thread.
        HttpRequest httpResult = HttpDispatcher.with(owner)
                .execute(HttpRequest.builder().url(AppConfig2.INSTANCE.getBaseUrl() + "/im/interface/v2/sdkData?requestId=" + requestId + "&a=1&b=2&action=custom")
                        .body(toJsonString(requestParams))
                        .build());
        String result = httpResult.getResponse();
        FileLogger.logDebug("NetUtils", owner.getClass().getSimpleName() + ":" + httpResult.getUrl() + "---onSuccess: " + result);
        // 返回码为1表示请求成功
        if (httpResult.getRetCode() == 1) {
            if (callback != null) {
                try {
                    // The body is parsed straight into clazz without checking BaseResponse's
                    // resultCode. Text that cannot be parsed arrives as onSuccess(null).
                    callback.onSuccess(parseResponse(clazz, result));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(-10000, "");
                }
            }
        } else {
            // Any retCode other than 1 goes to onFailure with the raw response as the message.
            callback.onFailure(httpResult.getRetCode(), httpResult.getResponse());
        }
    }

    /**
     * Turns reply or cache text into clazz. It returns null for empty input or when both parse
     * attempts fail, and it does not let parse exceptions escape to callers.
     */
    public static <T> T parseResponse(Class<T> clazz, String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        try {
            // Gson's first attempt on the text as received. Most replies end here.
            return GsonUtils.fromJson(s, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // On a first parse failure the text is passed through JsonKtx.fixJson and
                // parsed once more. Both the raw and the fixed text are logged.
                String fixJson = JsonKtx.fixJson(s);
                T data = GsonUtils.fromJson(fixJson, clazz);
                FileLogger.logDebug("net utils", "data fix origin:" + s);
                FileLogger.logDebug("net utils", "data fix:" + fixJson);
                // The tip appears only when AppConfig2 reports a debug build; release builds only
                // write the log lines.
                if (AppConfig2.INSTANCE.getDebug()) {
                    TipUtils.show("出现Json转义字符解析异常已修复");
                }
                return data;
            } catch (Exception e2) {
                e2.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Builds a body from device and app fields only, and it does not read the caller's values.
     * buildDeviceParams builds the same field set.
     */
    public static JsonObject buildDeviceParamsLite(int requestId) {
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig2.INSTANCE.getToken())
                .setVersion(NumberUtils.getVersion())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(BaseApplication.instance))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setAbi(DeviceUtils.getABIs()[0]);
        baseBean.setDeviceProperties(devicePropertiesBean);
        // userId is set only when a uid is present, so logged-out bodies keep BaseBean's default
        // for that field.
        if (!StringUtils.isEmpty(BaseApplication.instance.getUid())) baseBean.setUserId(BaseApplication.instance.getUid());
        // Serializes through GsonUtils' shared Gson, so its naming and null settings decide the
        // JSON field names.
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        FileLogger.logDebug("NetUtils", requestId + ":请求参数 ===" + jsonObject);
        return jsonObject;
    }

    /**
     * Sets the same fields as buildDeviceParamsLite, including the ABI from
     * DeviceUtils.getABIs()[0]. Compared with buildRequestParams, it has no deviceParams, imei,
     * userAgent, androidId or ouId fields.
     */
    public static JsonObject buildDeviceParams(int requestId) {
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig2.INSTANCE.getToken())
                .setVersion(NumberUtils.getVersion())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(BaseApplication.instance))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setAbi(DeviceUtils.getABIs()[0]);

        baseBean.setDeviceProperties(devicePropertiesBean);
        if (!StringUtils.isEmpty(BaseApplication.instance.getUid())) baseBean.setUserId(BaseApplication.instance.getUid());
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        FileLogger.logDebug("NetUtils", requestId + ":请求参数 ===" + jsonObject);
        return jsonObject;

    }

    public static JsonObject buildRequestParams(String jsonKey, Object jsonValue, int requestId) {
        BaseBean baseBean = new BaseBean();
        // Unlike the device-only builders, this adds deviceParams, imei, userAgent, androidId and
        // ouId, and it leaves out the ABI.
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setDeviceParams(NumberUtils.getDeviceParams())
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig2.INSTANCE.getToken())
                .setVersion(NumberUtils.getVersion())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(BaseApplication.instance))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setImei(NumberUtils.getImei())
                .setUserAgent(NumberUtils.getUserAgent())
                .setAndroidId(NumberUtils.getAndroidId())
                .setOuId(NumberUtils.getOuId());
        baseBean.setDeviceProperties(devicePropertiesBean);
        if (!StringUtils.isEmpty(BaseApplication.instance.getUid())) baseBean.setUserId(BaseApplication.instance.getUid());
        // Caller fields are written into this same object afterwards. Since Gson's JsonObject.add
        // replaces an existing key, a caller key such as "userId" overrides the base value.
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        //append to json from jsonKey
        if (!StringUtils.isEmpty(jsonKey)) {
            // With a non-empty key, scalars are stored as JSON primitives under that key. For
            // example, a Character 'x' becomes "x" and a Boolean becomes true or false.
            if (jsonValue instanceof String) {
                jsonObject.addProperty(jsonKey, jsonValue.toString());
            } else if (jsonValue instanceof Number) {
                jsonObject.addProperty(jsonKey, (Number) jsonValue);
            } else if (jsonValue instanceof Boolean) {
                jsonObject.addProperty(jsonKey, (Boolean) jsonValue);
            } else if (jsonValue instanceof Character) {
                jsonObject.addProperty(jsonKey, (Character) jsonValue);
            } else {
                // Maps, Collections, POJOs, org.json values and null all go through toJsonElement
                // and stay nested under the key. For example, key "user" with a POJO gives
                // "user":{...}.
                jsonObject.add(jsonKey, toJsonElement(jsonValue));
            }
        } else {// 自动处理
            if (jsonValue != null) {
                // Without a key there is no name to store a scalar or a list under, so these
                // values are not sent at all.
                if (jsonValue instanceof String || jsonValue instanceof Number || jsonValue instanceof Boolean || jsonValue instanceof Character || jsonValue instanceof Collection) {
                    // 基本类型和集合不处理
                } else {
                    if (jsonValue instanceof Map) { //处理Map
                        // Map entries are written at the top level, and nested Maps are flattened;
                        // see fillJsonFromMap.
                        fillJsonFromMap((Map) jsonValue, jsonObject);
                    } else {
                        // A POJO's fields are copied to the top level. Its value must serialize to
                        // a JSON object, since getAsJsonObject throws for arrays or primitives
                        // such as an enum.
                        mergeJsonObject(GsonUtils.getGson().toJsonTree(jsonValue).getAsJsonObject(), jsonObject);
                    }
                }
            }
        }

        // The log line shows the requestId, the key and the full body, including the device
        // identifiers.
        FileLogger.logDebug("NetUtils", requestId + ":请求参数===" + jsonKey + "===" + jsonObject);
        return jsonObject;
    }

    /**
     * Copies map entries into jsonObject at the top level and recurses into nested Maps. Entries
     * that share a name overwrite each other, and the last one written wins.
     */
    public static void fillJsonFromMap(Map<String, ?> map, JsonObject jsonObject) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            String keyName = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                // A null value is written as an explicit JSON null under its key rather than being
                // skipped.
                jsonObject.add(keyName, JsonNull.INSTANCE);
            } else {
                if (value instanceof String) {
                    jsonObject.addProperty(keyName, (String) value);
                } else if (value instanceof Number) {
                    jsonObject.addProperty(keyName, (Number) value);
                } else if (value instanceof Boolean) {
                    jsonObject.addProperty(keyName, (Boolean) value);
                } else if (value instanceof Character) {
                    jsonObject.addProperty(keyName, (Character) value);
                } else if (value instanceof JSONArray || value instanceof JSONObject) {//json
                    // org.json values are re-parsed from their text, so they keep their key and
                    // nesting.
                    jsonObject.add(keyName, toJsonElement(value));
                } else {
                    if (value instanceof Map) {
                        // A nested Map loses its own key. For example, {"a":{"b":1}} adds "b":1 at
                        // the top level, and no "a" field appears.
                        fillJsonFromMap((Map) value, jsonObject);
                    } else if (value instanceof Collection) {
                        // Collections keep their key and become JSON arrays, e.g. "ids":[1,2,3].
                        jsonObject.add(keyName, GsonUtils.getGson().toJsonTree(value));
                    } else { //按照对象处理-其它对象
                        // Other objects also lose their key, and their fields are merged at the
                        // top level. The value must serialize to a JSON object.
                        mergeJsonObject(GsonUtils.getGson().toJsonTree(value).getAsJsonObject(), jsonObject);
                    }
                }
            }
        }
    }

    /**
     * Does a shallow copy of each top-level entry into target, with replacement. The element
     * instances are shared between the two objects, not copied.
     */
    public static void mergeJsonObject(JsonObject jsonObject, JsonObject target) {
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            target.add(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 拼接map
     *
     * @param jsonValueTag Map
     * @return JsonObject
     */
    public static JsonObject buildMapRequestParams(Map<String, Object> jsonValueTag, int requestId) {
        // Unlike fillJsonFromMap, this keeps the nesting. For example, {"a":{"b":1}} becomes
        // "a":{"b":1} beside the device and user fields.
        BaseBean baseBean = new BaseBean();
        BaseBean.DevicePropertiesBean devicePropertiesBean = new BaseBean.DevicePropertiesBean()
                .setDeviceParams(NumberUtils.getDeviceParams())
                .setVersionCode(AppUtils.getAppVersionCode() + "")
                .setAppId(AppConfig2.INSTANCE.getToken())
                .setVersion(NumberUtils.getVersion())
                .setAppVersion(AppUtils.getAppVersionName())
                .setChannelId(ChannelUtils.getChannel(BaseApplication.instance))
                .setModel(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel())
                .setOsVersion(DeviceUtils.getSDKVersionName())
                .setIpAddr(App.ipLocation)
                .setImei(NumberUtils.getImei())
                .setUserAgent(NumberUtils.getUserAgent())
                .setAndroidId(NumberUtils.getAndroidId())
                .setOuId(NumberUtils.getOuId());
        baseBean.setDeviceProperties(devicePropertiesBean);
        if (!StringUtils.isEmpty(BaseApplication.instance.getUid())) baseBean.setUserId(BaseApplication.instance.getUid());
        JsonObject jsonObject = GsonUtils.getGson().toJsonTree(baseBean).getAsJsonObject();
        // A null or empty map leaves the body with only the base fields. Map keys then overwrite
        // base fields of the same name.
        if (jsonValueTag != null && !jsonValueTag.isEmpty()) {
            //append map entries to json
            Set<Map.Entry<String, Object>> entries = jsonValueTag.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (entry.getValue() instanceof String) {
                    jsonObject.addProperty(entry.getKey(), entry.getValue().toString());
                } else if (entry.getValue() instanceof Number) {
                    jsonObject.addProperty(entry.getKey(), (Number) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    jsonObject.addProperty(entry.getKey(), (Boolean) entry.getValue());
                } else if (entry.getValue() instanceof Character) {
                    jsonObject.addProperty(entry.getKey(), (Character) entry.getValue());
                } else {
                    // Map, Collection, POJO, org.json and null values all go through toJsonElement
                    // under their own key; a null value becomes JSON null.
                    jsonObject.add(entry.getKey(), toJsonElement(entry.getValue()));
                }
            }

        }

        FileLogger.logDebug("NetUtils", requestId + ":请求参数===" + jsonObject);
        return jsonObject;
    }

    /**
     * Converts a value to a Gson tree. JsonElement values are returned as they are, and org.json
     * types are re-parsed from their text, because Gson's reflection would serialize their
     * internals instead of their JSON.
     */
    public static JsonElement toJsonElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement) {
            return (JsonElement) value;
        } else if (value instanceof JSONArray || value instanceof JSONObject) {
            return JsonParser.parseString(value.toString());
        } else {
            return GsonUtils.getGson().toJsonTree(value);
        }
    }

    /**
     * Any object that is not a LifecycleOwner, including null, is replaced by the process-wide
     * ProcessLifecycleOwner.
     */
    public static LifecycleOwner getLifecycleOwner(Object o) {
        LifecycleOwner owner;
        if (o instanceof LifecycleOwner) {
            owner = (LifecycleOwner) o;
        } else {
            owner = ProcessLifecycleOwner.get();
        }
        return owner;
    }

    /**
     * Hashes the tag's toString() with MD5. A null tag is first replaced by ProcessLifecycleOwner,
     * so the same object always yields the same hex string.
     */
    public static String md5Tag(Object o) {
        Object tag = o;
        if (o == null) {
            tag = ProcessLifecycleOwner.get();
        }
        String tagMd5 = EncryptUtils.encryptMD5ToString(tag.toString());
        return tagMd5;
    }

    /**
     * 根据tag取消所有的网络请求
     */
    public static void cancelRequest(Object lifecycleOwner) {
        // Cancellation goes through two paths: the dispatcher keyed by the object itself, and
        // HttpManager keyed by the MD5 of its string form.
        HttpDispatcher.with(lifecycleOwner).cancel(lifecycleOwner);
        HttpManager.INSTANCE.cancelTag(md5Tag(lifecycleOwner));
    }

    /**
     * Writes response under key + requestId + userId on a cached background thread. For example,
     * "sp_chat_info_cache", 12 and "u7" store under "sp_chat_info_cache12u7". The empty onSuccess
     * means callers are never told when the write ends.
     */
    public static void putStringCache(String response, String key, int requestId, String userId) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                CacheDoubleStaticUtils.put(key + requestId + userId, response);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Like putStringCache, but the suffix is the uid, read when the background task runs rather
     * than when this method is called.
     */
    public static void putUserCache(String key, String response, int requestId) {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                CacheDoubleStaticUtils.put(key + requestId + BaseApplication.instance.getUid(), response);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * Takes a raw Class and returns Object, so callers cast the result. Because it defers to
     * parseResponse, it gives null instead of throwing on empty or unparseable text.
     */
    public static Object decodeJson(Class cls, String jsonString) {
        return parseResponse(cls, jsonString);
    }

    /**
     * The argument order is json text first, then cache name, which is the reverse of
     * putUserCacheDelegate. Swapping them would store the reply under a key built from the JSON
     * text.
     */
    public static void putCacheWithSuffix(String jsonString, String cacheName, int requestId, String uniqueSuffix) {
        NetUtils.putStringCache(jsonString, cacheName, requestId, uniqueSuffix);
    }

    /**
     * The argument order is cache name first, then json text, and the suffix comes from the
     * current uid.
     */
    public static void putUserCacheDelegate(String cacheName, String jsonString, int requestId) {
        NetUtils.putUserCache(cacheName, jsonString, requestId);
    }

    /**
     * Serializes with GsonUtils, the same path requestWithPath uses directly, so every worker
     * sends the body in the same format.
     */
    public static String toJsonString(Object jsonValueTag) {
        return GsonUtils.toJson(jsonValueTag);
    }

}
