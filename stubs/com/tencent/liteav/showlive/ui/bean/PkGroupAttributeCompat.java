// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The PK record attribute: a JSON object with the opponent's name and avatar. */
public class PkGroupAttributeCompat {
    /** True when the record is absent, empty or an empty JSON object. */
    public static boolean isEmptyPkRecord(String record) {
        if (record == null || record.trim().isEmpty()) return true;
        try {
            return JsonParser.parseString(record).getAsJsonObject().size() == 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static String mergePkRecord(String pkAnchorName, String pkAnchorAvatar, boolean pkRecordFlag) {
        JsonObject o = new JsonObject();
        o.addProperty("pkAnchorName", pkAnchorName);
        o.addProperty("pkAnchorAvatar", pkAnchorAvatar);
        o.addProperty("pkRecordFlag", pkRecordFlag);
        return o.toString();
    }
}
