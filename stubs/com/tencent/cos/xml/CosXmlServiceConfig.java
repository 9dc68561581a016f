// Stand-in for com.tencent.cos.xml.CosXmlServiceConfig of the COS SDK: where uploads go. A host format
// (the app passes the storage host its server names) replaces the default host; ${bucket} and
// ${region} in it are filled in, and a host without a scheme gets https or http as isHttps says.
package com.tencent.cos.xml;

import android.text.TextUtils;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final String hostFormat;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        hostFormat = builder.hostFormat;
    }

    public String getRegion() {
        return region;
    }

    /**
     * The base URL for a bucket: the host format when one was set, otherwise the app's backend on this
     * machine (the setting hiface.baseUrl, as the app reads it), which stands in for the COS domain.
     */
    String baseUrl(String bucket) {
        if (TextUtils.isEmpty(hostFormat)) {
            return System.getProperty("hiface.baseUrl", "http://127.0.0.1:8089");
        }
        String host = hostFormat.replace("${bucket}", bucket == null ? "" : bucket)
                .replace("${region}", region == null ? "" : region);
        return host.contains("://") ? host : (https ? "https://" : "http://") + host;
    }

    public static class Builder {
        private String region;
        private boolean https;
        private String hostFormat;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setHostFormat(String hostFormat) {
            this.hostFormat = hostFormat;
            return this;
        }

        /** Requests are not signed here, so the headers left out of signing change nothing. */
        public Builder addNoSignHeaders(String header) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
