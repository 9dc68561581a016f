package com.zy.gamlib.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamlib.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ui.EventMessage;

/**
 * Small helpers shared by the screens: number parsing and formatting, the in-app routes the server
 * sends (an Activity class name, or a number that names an event), device facts for the request
 * header, text filters, and a few per-user flags.
 */
public class NumberUtils {

    private static final Random RANDOM = new Random();
    private static final Pattern IMAGE_SIZE = Pattern.compile("(\\d+)[x*_](\\d+)");
    private static final Pattern SPECIAL_CHARS = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    // ---- parsing ----

    public static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long toLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static double toDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0D;
        }
    }

    public static float parseFloatOrDefault(String value, float def) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return def;
        }
    }

    public static boolean isNumeric(String value) {
        return !TextUtils.isEmpty(value) && value.matches("-?\\d+");
    }

    /** A JSON object of strings as a map; an unreadable text gives an empty map. */
    public static Map<String, String> jsonToMap(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    // ---- formatting ----

    /** Seconds as mm:ss. */
    public static String formatTime(long seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A count for display: 12345 as 1.2w, smaller numbers as they are. */
    public static String formatNumber(double value) {
        if (value >= 10000) {
            return new DecimalFormat("0.#").format(value / 10000) + "w";
        }
        return new DecimalFormat("0.##").format(value);
    }

    public static double divide(Double value, double divisor, int scale, RoundingMode mode) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), scale, mode).doubleValue();
    }

    /** The text cut to [max] characters, with [suffix] when cut. */
    public static String truncate(String text, int max, String suffix) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + suffix;
    }

    /** A 0..1 alpha as the two hex digits of a colour. */
    public static String alphaToHex(float alpha) {
        return String.format("%02X", Math.round(Math.max(0f, Math.min(1f, alpha)) * 255));
    }

    public static int randomIndex(int size) {
        return RANDOM.nextInt(size);
    }

    public static int getPageCount(List<?> list, int pageSize) {
        return (list.size() + pageSize - 1) / pageSize;
    }

    /** Page [page] (from 1) of [list]. */
    public static <T> List<T> getPage(List<T> list, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + pageSize, list.size())));
    }

    public static <T> ArrayList<List<T>> splitList(List<T> list, int size) {
        ArrayList<List<T>> pages = new ArrayList<>();
        for (int i = 0; i < list.size(); i += size) {
            pages.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
        }
        return pages;
    }

    public static String[] split(String text, String separator) {
        return TextUtils.isEmpty(text) ? new String[0] : text.split(Pattern.quote(separator));
    }

    public static boolean endsWith(String text, String suffix) {
        return text != null && text.toLowerCase().endsWith(suffix);
    }

    public static boolean isNotEmptyUrl(String url) {
        return !TextUtils.isEmpty(url) && !"null".equals(url);
    }

    /** The path part of [url], without query or fragment. */
    public static String getUrlPath(String url) {
        return Uri.parse(url).getPath();
    }

    /** Width and height that an image URL carries (e.g. "_720x1280"), or 0, 0. */
    public static int[] getImageSize(String url) {
        Matcher m = IMAGE_SIZE.matcher(url == null ? "" : url);
        int[] size = new int[2];
        while (m.find()) {
            size[0] = toInt(m.group(1));
            size[1] = toInt(m.group(2));
        }
        return size;
    }

    /** [fraction] of the screen width, in pixels. */
    public static int scaled(float fraction) {
        return (int) (ScreenUtils.getScreenWidth() * fraction);
    }

    /** The first decoration resource's URL (svga/mp4 frame), or "". */
    public static String getDecorateUrl(List<?> resources) {
        if (resources == null || resources.isEmpty()) {
            return "";
        }
        JsonElement first = GsonUtils.getGson().toJsonTree(resources.get(0));
        if (first.isJsonObject() && first.getAsJsonObject().has("url")) {
            return first.getAsJsonObject().get("url").getAsString();
        }
        return "";
    }

    /** The user's IP location from the server's ip answer ({"ipLocation": "..."}), or the answer itself. */
    public static String parseIpLocation(String answer) {
        if (TextUtils.isEmpty(answer)) {
            return SPUtils.getInstance().getString("sp_ip_location", "");
        }
        try {
            JsonObject object = JsonParser.parseString(answer).getAsJsonObject();
            return object.has("ipLocation") ? object.get("ipLocation").getAsString() : answer;
        } catch (Exception e) {
            return answer;
        }
    }

    /** The IP location is looked up again after two hours. */
    public static boolean shouldFetchIpLocation() {
        long last = SPUtils.getInstance().getLong("sp_two_hours", 0L);
        return System.currentTimeMillis() - last > 2 * 60 * 60 * 1000L;
    }

    // ---- text filters ----

    public static boolean isSpecialChar(char c) {
        return SPECIAL_CHARS.matcher(String.valueOf(c)).matches();
    }

    public static boolean isEmojiChar(int codePoint) {
        return !(codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD
                || (codePoint >= 0x20 && codePoint <= 0xD7FF)
                || (codePoint >= 0xE000 && codePoint <= 0xFFFD)
                || (codePoint >= 0x10000 && codePoint <= 0x10FFFF));
    }

    /** The text without special characters. */
    public static String filterText(String text) {
        return SPECIAL_CHARS.matcher(text).replaceAll("").trim();
    }

    public static String replaceAll(String text, Pattern pattern, String replacement) {
        return pattern.matcher(text).replaceAll(replacement);
    }

    // ---- in-app routes ----

    /** A route inside the app: an Activity class name, or a number naming an event. */
    public static boolean isInnerUrl(String url) {
        return !TextUtils.isEmpty(url) && !url.startsWith("http")
                && (isNumeric(url) || url.contains("Activity"));
    }

    public static void openInnerUrl(Context context, String url) {
        openInnerUrlWithExtra(context, url, (Map<String, ?>) null);
    }

    /** Posts the event a numeric route names, or opens the Activity of a class-name route with [extra]. */
    public static void openInnerUrlWithExtra(Context context, String url, Map<String, ?> extra) {
        if (isNumeric(url)) {
            EventBus.getDefault().post(new EventMessage(toInt(url)));
        } else {
            startActivity(context, url, extra);
        }
    }

    /** As above, with the task's extra text handed on under the key "extra". */
    public static void openInnerUrlWithExtra(Context context, String url, String extra) {
        openInnerUrlWithExtra(context, url, java.util.Collections.singletonMap("extra", extra));
    }

    public static void startActivity(Context context, String className) {
        startActivity(context, className, null);
    }

    /** Opens the Activity named [className] (its simple or full name), with the values as extras. */
    public static void startActivity(Context context, String className, Map<String, ?> extras) {
        try {
            String name = className.contains(".") ? className : context.getPackageName() + "." + className;
            Intent intent = new Intent(context, Class.forName(name));
            if (extras != null) {
                for (Map.Entry<String, ?> entry : extras.entrySet()) {
                    intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Records in the user's preferences that announcement [response] was shown at page [position]. */
    public static void markAnnouncementShown(Object response, String position) {
        String key = "sp_shown_announcements_" + position;
        Set<String> shown = new HashSet<>(SPUtils.getInstance(BaseApplication.instance.getUid()).getStringSet(key, new HashSet<>()));
        shown.add(String.valueOf(GsonUtils.toJson(response).hashCode()));
        SPUtils.getInstance(BaseApplication.instance.getUid()).put(key, shown);
    }

    // ---- device facts of the request header ----

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    public static String getAndroidId() {
        return DeviceUtils.getAndroidID();
    }

    /** Apps may not read the IMEI on current Android; the header carries it empty. */
    public static String getImei() {
        return "";
    }

    /** The OAID the device-id service reported, kept in preferences. */
    public static String getOuId() {
        return SPUtils.getInstance().getString("sp_oaid", "");
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** Brand, model and screen of the device, as JSON. */
    public static String getDeviceParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        params.put("sdk", Build.VERSION.SDK_INT);
        params.put("screen", ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight());
        return GsonUtils.toJson(params);
    }

    public static int getUiMode() {
        return AppCompatDelegate.getDefaultNightMode();
    }

    public static void setUiMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    // ---- per-user flags ----

    private static SPUtils userSp() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId());
    }

    public static boolean hasBirthday() {
        return !TextUtils.isEmpty(userSp().getString("sp_birthday"));
    }

    public static boolean hasProvinceOrNational() {
        return !TextUtils.isEmpty(userSp().getString("sp_province"));
    }

    /** Men need no verification. */
    public static boolean isVerificationExempt() {
        return UserInfo.getInstance().isMan();
    }

    /** The restricted (simple) mode the token check sets. */
    public static boolean isSimpleMode() {
        return userSp().getBoolean("sp_is_invalid_mode");
    }

    public static boolean isFirstGuideStyle() {
        return UserInfo.getInstance().isMan();
    }

    /** No guides in teen mode. */
    public static boolean shouldSkipGuide() {
        return SPUtils.getInstance().getBoolean("sp_teen_mode_open");
    }

    /** The anchor may link without choosing a style once a style was chosen. */
    public boolean isFreeLinkAllowed() {
        return userSp().getBoolean("sp_link_style_chosen");
    }

    public void markLinkStyleChosen() {
        userSp().put("sp_link_style_chosen", true);
    }
}
