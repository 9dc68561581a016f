// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.config;

/** Suffixes appended to image URLs to ask the image host for a resized copy; the stand-in asks for the original. */
public class ImageUrlConfig {
    public static String endHeadUrl = "";
    public static String endDynamicUrl = "";
    public static String endFindDynamicUrl = "";
}
