// Stand-in for com.tencent.qcloud.core.auth.QCloudCredentialProvider of the Tencent Cloud (COS) SDK.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;

    void refresh() throws QCloudClientException;
}
