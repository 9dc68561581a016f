/*
 * Starts whichever push SDKs match the device's brand, using BaseApplication.appContext for each.
 * The brand checks are mostly independent, but one else-if chain starts at most one of its three
 * clients. Failures are logged or printed, and the remaining checks still run.
 */
package com.zy.gamapp.utils;

import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.vivo.push.PushClient;
import com.vivo.push.PushConfig;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.base.utils.DeviceBrandUtils;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;

public class PushInitializer {

    public static void initPushChannels() {
        if (DeviceBrandUtils.isVivo()) {
            try {
                // The client is built with the privacy statement marked as agreed.
                PushConfig config = new PushConfig.Builder().agreePrivacyStatement(true).build();

                PushClient.getInstance(BaseApplication.appContext).initialize(config);

            } catch (VivoPushException e) {
                e.printStackTrace();
            }
        }

        if (DeviceBrandUtils.isOppo()) {
            HeytapPushManager.init(BaseApplication.appContext, true);
        }

        // At most one of this else-if chain's three clients is started. The brand checks outside
        // the chain are independent ifs.
        if (DeviceBrandUtils.isXiaomi()) {
            FileLogger.logInfo("PushUtils", "小米推送小米离线推送");
            MiPushClient.registerPush(BaseApplication.appContext, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        } else if (DeviceBrandUtils.isHuawei()) {
            // turnOnPush completes asynchronously. Its outcome is only written to FileLogger.
            HmsMessaging.getInstance(BaseApplication.appContext).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        FileLogger.logInfo("PushUtils","huawei turnOnPush Complete");
                    } else {
                        FileLogger.logInfo("PushUtils","Huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (DeviceBrandUtils.isHonor()) {
            HonorPushClient.getInstance().init(BaseApplication.appContext, true);
        }

        // This brand check uses MzSystemUtils on the context rather than DeviceBrandUtils.
        if (MzSystemUtils.isBrandMeizu(BaseApplication.appContext)) {
            PushManager.register(BaseApplication.appContext, "", "");
        }

        if (DeviceBrandUtils.isOppo()) {
            HeytapPushManager.init(BaseApplication.appContext, true);
        }
    }


}
