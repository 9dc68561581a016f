package storage;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's key-value cache of server replies and flags (the splash ad, plaza tabs, family
 * data...), kept across starts.
 */
public class CacheStore {

    private static final CacheStore INSTANCE = new CacheStore();

    private final SPUtils store = SPUtils.getInstance("cache_store");

    public static CacheStore getInstance() {
        return INSTANCE;
    }

    public void putString(String key, String value) {
        store.put(key, value);
    }

    public String getString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        store.put(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public void remove(String key) {
        store.remove(key);
    }
}
