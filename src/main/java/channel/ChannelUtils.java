package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zy.gamlib.base.BaseApplication;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The distribution channel of this build (manifest meta-data UMENG_CHANNEL), the behaviours that
 * depend on it, and the event reports tagged with it.
 */
public class ChannelUtils {

    /** Channels that show the recharge retention dialog instead of a plain "not enough" toast. */
    private static final Set<String> SPECIAL_CHANNELS = new HashSet<>();
    /** Channels of builds published outside the mainland. */
    private static final Set<String> OVERSEAS_CHANNELS = new HashSet<>();
    /** Channels that register men only. */
    private static final Set<String> MALE_ONLY_CHANNELS = new HashSet<>();
    /** Channels of invitation promotions, which may skip the avatar on registration. */
    private static final Set<String> INVITE_CHANNELS = new HashSet<>(Arrays.asList("invite"));

    private static ChannelUtils instance;
    private static String channel;

    public static synchronized ChannelUtils getInstance() {
        if (instance == null) {
            instance = new ChannelUtils();
        }
        return instance;
    }

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = "";
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null && metaData.get("UMENG_CHANNEL") != null) {
                    value = String.valueOf(metaData.get("UMENG_CHANNEL"));
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            channel = value;
        }
        return channel;
    }

    private static String current() {
        return getChannel(BaseApplication.appContext);
    }

    public static boolean isSpecialChannel() {
        return SPECIAL_CHANNELS.contains(current());
    }

    public static boolean isOverseas() {
        return OVERSEAS_CHANNELS.contains(current());
    }

    public static boolean isMainlandChannel() {
        return !isOverseas();
    }

    public static boolean isMaleOnlyChannel() {
        return MALE_ONLY_CHANNELS.contains(current());
    }

    public static boolean isInviteChannel() {
        return INVITE_CHANNELS.contains(current());
    }

    /** An invitation build: its package name is marked as such. */
    public static boolean isInvitePackage() {
        return BaseApplication.appContext.getPackageName().contains("invite");
    }

    public static boolean isAvatarOptional() {
        return isInviteChannel() || isInvitePackage();
    }

    /** Mainland builds ask for the location on the nearby list. */
    public static boolean shouldShowLocationPrompt() {
        return isMainlandChannel();
    }

    /** Reads the channel once, so reports made later carry it. */
    public void init() {
        current();
    }

    /** Reports [eventId] with the given values, tagged with the channel. */
    public void reportEvent(Context context, String eventId, String... values) {
        Map<String, Object> params = new HashMap<>();
        params.put("channel", getChannel(context));
        for (int i = 0; i < values.length; i++) {
            params.put("value" + i, values[i]);
        }
        BaseApplication.instance.reportEvent(eventId, params);
    }

    public void reportEventWithValue(Context context, String eventId, String value) {
        reportEvent(context, eventId, value);
    }
}
