package beauty;

import com.blankj.utilcode.util.SPUtils;
import com.faceunity.nama.data.m2_2;

/** The effect bundle (prop or sticker) the anchor chose in the beauty panel, kept for the next live. */
public final class BeautyUtils {
    /** Preference keys of the saved bundle's name and file path. */
    public static final String KEY_BUNDLE_NAME = "live_beauty_bundle_name";
    public static final String KEY_BUNDLE_PATH = "live_beauty_bundle_path";

    private BeautyUtils() {
    }

    public static void saveBundle(m2_2 bundle) {
        if (bundle == null) return;
        SPUtils.getInstance().put(KEY_BUNDLE_NAME, bundle.name == null ? "" : bundle.name);
        SPUtils.getInstance().put(KEY_BUNDLE_PATH, bundle.path == null ? "" : bundle.path);
    }

    /** The saved bundle, or null when none was chosen. */
    public static m2_2 savedBundle() {
        String path = SPUtils.getInstance().getString(KEY_BUNDLE_PATH, "");
        return path.isEmpty() ? null : new m2_2(SPUtils.getInstance().getString(KEY_BUNDLE_NAME, ""), path);
    }
}
