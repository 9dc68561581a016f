// Stand-in for com.tencent.qcloud.core.auth.QCloudLifecycleCredentials of the Tencent Cloud (COS) SDK:
// credentials that expire.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    boolean isValid();
}
