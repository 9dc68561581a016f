// Stand-in for AndroidAutoSize AutoSizeConfig: the global design width, read from the manifest meta-data
// "design_width_in_dp" as the library does, and the external adapt list.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import me.jessyan.autosize.external.ExternalAdaptManager;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig instance;
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private int designWidthInDp = -1;

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) instance = new AutoSizeConfig();
            }
        }
        return instance;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    /** Design width from the manifest, or 0 when none is declared. */
    int getDesignWidthInDp() {
        if (designWidthInDp < 0) {
            int width = 0;
            try {
                Application app = Utils.getApp();
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) width = info.metaData.getInt("design_width_in_dp", 0);
            } catch (Exception ignored) {
            }
            designWidthInDp = width;
        }
        return designWidthInDp;
    }
}
