package com.zentetec.map.choose;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

/**
 * The map module's start settings, which the app hands over once the user has agreed to the
 * privacy policy: whether the privacy text was shown and agreed to (the agreement also goes to the
 * map SDK) and the map key. They are kept in the module's preferences ("map_chooser").
 */
public final class MapChooser {

    private static final String PREFS = "map_chooser";

    private MapChooser() {
    }

    public static void setPrivacyShown(Context context, boolean shown) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("privacy_shown", shown).apply();
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("privacy_agreed", agreed).apply();
        TencentMapInitializer.setAgreePrivacy(agreed);
    }

    public static void setApiKey(Context context, String apiKey) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("api_key", apiKey).apply();
    }
}
