package com.zy.gamapp.network.model.responseBean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A reply of the Java request layer, {resultCode, resultInfo, data}. A response class names itself
 * as T (CheckDynamicResponse extends BaseResponse&lt;CheckDynamicResponse&gt;), and getResponseBean
 * parses the data part into it; data may come as an object or as a JSON string.
 */
public class BaseResponse<T> implements Serializable {

    private int resultCode;
    private String resultInfo;
    private JsonElement data;
    private transient T responseBean;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    /** The data part as text: a string value as it is, an object or array as its JSON. */
    public String getData() {
        if (data == null || data.isJsonNull()) {
            return "";
        }
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    /** Replaces the data part with the JSON text given; the bean is parsed from it anew. */
    public void setData(String json) {
        data = JsonParser.parseString(json);
        responseBean = null;
    }

    public String getOriginalData() {
        return getData();
    }

    /** The data part parsed into T, once; null when there is no data or no T. */
    public T getResponseBean() {
        if (responseBean == null) {
            Type type = beanType();
            String json = getData();
            if (type != null && !json.isEmpty()) {
                responseBean = GsonUtils.fromJson(json, type);
            }
        }
        return responseBean;
    }

    /** The diamonds still needed, sent in data with resultCode 9 (not enough diamonds). */
    public int parseRequiredDiamond() {
        try {
            return JsonParser.parseString(getData()).getAsJsonObject().get("requiredDiamond").getAsInt();
        } catch (Exception e) {
            return 0;
        }
    }

    private Type beanType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != BaseResponse.class) {
            c = c.getSuperclass();
        }
        if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
            return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        return null;
    }
}
