// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Recently sent stickers and other small lists (recent search words), kept for the session and saved. */
public class RecentEmojiManager {
    private static final String KEY = "recent_gif_emoji";
    private static final int MAX = 20;
    private static RecentEmojiManager instance;
    private final Map<String, Object> collections = new HashMap<>();
    private final List<Emoji> recentGif = new ArrayList<>();

    public static synchronized RecentEmojiManager getInstance() {
        if (instance == null) {
            instance = new RecentEmojiManager();
            String json = SPUtils.getInstance().getString(KEY, "");
            if (!json.isEmpty()) instance.recentGif.addAll(new Gson().<List<Emoji>>fromJson(json, new TypeToken<List<Emoji>>() {
            }.getType()));
        }
        return instance;
    }

    /** Drops what was kept for the session. */
    public void resetObject() {
        collections.clear();
    }

    public Object getCollection(String key) {
        return collections.get(key);
    }

    public void putCollection(String key, Object value) {
        collections.put(key, value);
    }

    public List<Emoji> getRecentGifEmojiList() {
        return new ArrayList<>(recentGif);
    }

    /** Puts the sticker first in the recent list. */
    public void insertRecentGifEmoji(Emoji emoji) {
        for (int i = recentGif.size() - 1; i >= 0; i--) {
            Emoji e = recentGif.get(i);
            if (e.getId() != null && e.getId().equals(emoji.getId())) recentGif.remove(i);
        }
        recentGif.add(0, emoji);
        while (recentGif.size() > MAX) recentGif.remove(recentGif.size() - 1);
        SPUtils.getInstance().put(KEY, new Gson().toJson(recentGif));
    }
}
