/*
 * Builds the chat UI kit's general settings (read receipts, cache directory, test-environment
 * switch), installs them and a custom face setting into TUIKit's shared configs, and returns those
 * configs.
 */
package com.zy.gamapp.helper;

import android.os.Environment;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.zy.gamapp.App;

import java.io.File;

public class ChatKitConfigHelper {
    /**
     * Read from resources when the class is first initialized, so App's context must already exist
     * by then.
     */
    public static String[] emojiFilters = App.getContext().getResources().getStringArray(R.array.emoji_filter);
    public static TUIKitConfigs initTUIKit() {
        GeneralConfig generalConfig = new GeneralConfig();
        // 是否显示已读未读状态
        generalConfig.setShowRead(true);
        generalConfig.setAppCacheDir(App.getContext().getFilesDir().getPath());
        File file = new File(Environment.getExternalStorageDirectory() + "/gam");
        // Simply having a gam directory at the external storage root switches the kit into its
        // test environment.
        if (file.exists()) {
            generalConfig.setTestEnv(true);
        }
        TUIKit.getConfigs().setGeneralConfig(generalConfig);
        //设置自定义表情
        TUIKit.getConfigs().setCustomFaceConfig(getCustomFaceConfig());

        return TUIKit.getConfigs();
    }
    public static CustomFaceConfig getCustomFaceConfig() {
        return null;
    }

}
