package com.zy.gamlib.base.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Text that may hold emoji, made safe to store on the server (URL-encoded UTF-8). */
public class StringEncodeUtils {

    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
