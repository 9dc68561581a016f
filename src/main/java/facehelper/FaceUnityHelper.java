package facehelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The anchor's face-beauty settings (FaceUnity parameter name -> level) as the beauty panel leaves them: they
 * are kept so the next live starts with them.
 */
public final class FaceUnityHelper {
    /** Preference key of the saved parameters (JSON object). */
    public static final String KEY_PARAMS = "live_face_beauty_params";

    private FaceUnityHelper() {
    }

    /** Keeps the parameters the panel set (a copy; null is ignored). */
    public static void applyParams(Map<String, Double> params) {
        if (params == null) return;
        SPUtils.getInstance().put(KEY_PARAMS, GsonUtils.toJson(new LinkedHashMap<>(params)));
    }

    /** The parameters kept last, empty when none were. */
    public static Map<String, Double> savedParams() {
        String json = SPUtils.getInstance().getString(KEY_PARAMS, "");
        Map<String, Double> params = new LinkedHashMap<>();
        if (json.isEmpty()) return params;
        Map<String, Double> saved = GsonUtils.fromJson(json, GsonUtils.getMapType(String.class, Double.class));
        if (saved != null) params.putAll(saved);
        return params;
    }
}
