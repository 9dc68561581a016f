// Stand-in for com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider of the Tencent Cloud (COS)
// SDK: caches the credentials the subclass fetches and fetches new ones when they expire or are
// invalidated.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        if (credentials == null || !credentials.isValid()) {
            refresh();
        }
        return credentials;
    }

    @Override
    public synchronized void refresh() throws QCloudClientException {
        QCloudLifecycleCredentials fresh = fetchNewCredentials();
        if (fresh == null) throw new QCloudClientException("fetchNewCredentials returned null");
        credentials = fresh;
    }

    public synchronized void forceInvalidationCredential() {
        credentials = null;
    }

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;
}
