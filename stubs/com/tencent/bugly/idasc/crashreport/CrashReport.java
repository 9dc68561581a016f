// Stand-in for com.tencent.bugly.idasc.crashreport.CrashReport of Tencent Bugly, a crash-reporting
// service (and native library) not reachable here. It keeps the app's configuration and reports
// nothing; crashes are left to the app's own handler.
package com.tencent.bugly.idasc.crashreport;

import android.content.Context;

public class CrashReport {
    private static boolean developmentDevice;
    private static String appId;
    private static UserStrategy userStrategy;

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    /**
     * In this stub, initCrashReport only records the app id and strategy and ignores context and
     * isDebug, unlike Bugly, which starts its crash reporting here and uses isDebug for its debug
     * logging.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        userStrategy = strategy;
    }

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private String appPackageName;
        private String deviceID;
        private String deviceModel;

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setDeviceID(String deviceID) {
            this.deviceID = deviceID;
            return this;
        }

        public UserStrategy setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }
    }
}
