// Stand-in for the TUI barrage module (app fork) bean of this name, which the tree lacks: one barrage (chat
// line) of a live room or party: the text, the sender's attributes in extInfo (userId, userName, userAvatar,
// richValue, fansLevel, atUserId, atUserValue, type...), optional html text, the sender's dress resources
// and whether it is a paid danmu. Written from the app's callers: they read extInfo values as Strings and
// also put numbers / beans into it, so extInfo is a String map that stores other values as text (numbers
// and booleans as String.valueOf, other objects as their JSON).
package com.tencent.qcloud.tuikit.tuibarrage.model;

import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIBarrageModel {
    /** extInfo: String values; put(key, Object) stores non-String values as text. */
    public static class ExtInfoMap extends HashMap<String, String> {
        public ExtInfoMap() {
        }

        public ExtInfoMap(Map<String, ?> source) {
            if (source != null) for (Map.Entry<String, ?> e : source.entrySet()) put(e.getKey(), (Object) e.getValue());
        }

        public String put(String key, Object value) {
            return super.put(key, asText(value));
        }

        static String asText(Object value) {
            if (value == null || value instanceof String) return (String) value;
            if (value instanceof Number || value instanceof Boolean || value instanceof Character) return String.valueOf(value);
            return new Gson().toJson(value);
        }
    }

    public String message;
    public ExtInfoMap extInfo = new ExtInfoMap();
    public String htmlContent;
    public List<DecorateResourceSimple> dress;
    public boolean isDanmu;

    @Override
    public String toString() {
        return "TUIBarrageModel{message='" + message + "', extInfo=" + extInfo + ", isDanmu=" + isDanmu + "}";
    }
}
