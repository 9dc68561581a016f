// Stand-in for the TRTC demo source (showlive module, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.showlive.ui.bean;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** The PK record attributes: livePkRecord (a PkGroupAttributeBean as JSON) and livePkPlayRecord (its play data). */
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

    /**
     * The PK record (livePkRecord) with the members of the play record (livePkPlayRecord) it lacks, as one
     * PkGroupAttributeBean JSON; "{}" when there is no record.
     */
    public static String mergePkRecord(String pkRecord, String pkPlayRecord, boolean pkRecordFlag) {
        JsonObject o = parse(pkRecord);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : parse(pkPlayRecord).entrySet()) {
            if (o.size() > 0 && !o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        }
        return o.toString();
    }

    private static JsonObject parse(String record) {
        try {
            return isEmptyPkRecord(record) ? new JsonObject() : JsonParser.parseString(record).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }
}
