package family;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.family.Family;
import com.zy.gamapp.family.FamilyWrap;

/**
 * The signed-in user's family: the family record and its full wrap (membership, settings), the
 * do-not-disturb switch of the family group, and whether the family feature is open in this app.
 */
public class FamilyManager2 {

    private static Family myFamily;
    private static FamilyWrap familyWrap;
    private static Object familyListener;
    private static boolean openFamily;

    public static boolean hasFamily() {
        return familyWrap != null;
    }

    public static FamilyWrap getFamilyWrap() {
        return familyWrap;
    }

    /** The user's family with its settings; null (as signing out sets it) forgets the family too. */
    public static void setFamilyWrap(FamilyWrap wrap) {
        familyWrap = wrap;
        if (wrap == null) {
            myFamily = null;
        }
    }

    public static Family getMyFamily() {
        return myFamily;
    }

    /** The user's family record; null when the user has left it, which also drops the wrap. */
    public static void setMyFamily(Family family) {
        myFamily = family;
        if (family == null) {
            familyWrap = null;
        }
    }

    public static void setFamilyListener(Object listener) {
        familyListener = listener;
    }

    /** Messages of the family group do not ring. */
    public static boolean isDisturbEnabled() {
        return SPUtils.getInstance(UserInfo.getInstance().getUserId()).getBoolean("sp_family_disturb", false);
    }

    public static void setDisturbEnabled(boolean enabled) {
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_family_disturb", enabled);
    }

    /** Keeps the app features the server sent; familyOpenFlag 1 opens the family feature. */
    public static void saveAppFeatures(Object features) {
        JsonElement flag = GsonUtils.getGson().toJsonTree(features).getAsJsonObject().get("familyOpenFlag");
        openFamily = flag != null && !flag.isJsonNull() && flag.getAsInt() == 1;
    }

    public static boolean isOpenFamily() {
        return openFamily;
    }
}
