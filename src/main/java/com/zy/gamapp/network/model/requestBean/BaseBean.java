/*
 * Forms the common part of every request body: a device block and the signed-in user's id. Both
 * classes offer only setters, and DevicePropertiesBean's setters return this so they can chain. No
 * method here reads the fields back, so they leave the object only through reflection, as a JSON
 * serializer does when it writes the body.
 */
package com.zy.gamapp.network.model.requestBean;

/**
 * The common part of every request body: the device block and the signed-in user's id.
 */
public class BaseBean {
    /**
     * Null until setDeviceProperties is called, and it stays null in the body when never set.
     */
    private DevicePropertiesBean deviceProperties;
    /**
     * A String here, while some response beans such as UserListBean hold the user id as a long.
     */
    private String userId;

    /**
     * Stores the given object itself, so later chained setter calls on that object also show up in
     * this bean's body.
     */
    public void setDeviceProperties(DevicePropertiesBean deviceProperties) {
        this.deviceProperties = deviceProperties;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** App, device and network facts the server logs with each request; setters chain. */
    public static class DevicePropertiesBean {
        /**
         * Each field below stays null until its setter runs, so only the facts set by the caller
         * are present in the request.
         */
        private String deviceParams;
        private String versionCode;
        private String appId;
        private String version;
        private String appVersion;
        private String channelId;
        private String model;
        private String osVersion;
        /**
         * Set by the caller as a String; nothing in this class checks its format.
         */
        private String ipAddr;
        private String imei;
        private String userAgent;
        private String androidId;
        private String ouId;
        private String abi;

        /**
         * Returns this, so calls chain: new DevicePropertiesBean().setAppId(a).setModel(m) fills
         * those two fields and leaves the other twelve null.
         */
        public DevicePropertiesBean setDeviceParams(String deviceParams) {
            this.deviceParams = deviceParams;
            return this;
        }

        public DevicePropertiesBean setVersionCode(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public DevicePropertiesBean setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public DevicePropertiesBean setVersion(String version) {
            this.version = version;
            return this;
        }

        public DevicePropertiesBean setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public DevicePropertiesBean setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public DevicePropertiesBean setModel(String model) {
            this.model = model;
            return this;
        }

        public DevicePropertiesBean setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public DevicePropertiesBean setIpAddr(String ipAddr) {
            this.ipAddr = ipAddr;
            return this;
        }

        /**
         * Like every setter here, it overwrites any earlier value, so calling it twice keeps only
         * the second value.
         */
        public DevicePropertiesBean setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public DevicePropertiesBean setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public DevicePropertiesBean setAndroidId(String androidId) {
            this.androidId = androidId;
            return this;
        }

        public DevicePropertiesBean setOuId(String ouId) {
            this.ouId = ouId;
            return this;
        }

        /**
         * The last setter in the chain; it also returns this, so the order of the setters does not
         * matter.
         */
        public DevicePropertiesBean setAbi(String abi) {
            this.abi = abi;
            return this;
        }
    }
}
