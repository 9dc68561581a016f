/*
 * Adds every map entry to a URL's query through Android's Uri builder; a null URL, a null map or
 * an empty map returns the URL untouched.
 */
package com.zy.gamlib.base.utils;

import android.net.Uri;

import java.util.Map;

public class URLUtils {

    /** [url] with [params] added to its query. */
    public static String putQueryParams(String url, Map<String, ?> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            // Values go through String.valueOf, so a null value becomes the text null.
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
