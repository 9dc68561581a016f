// Stand-in for com.tencent.qcloud.core.common.QCloudClientException of the Tencent Cloud (COS) SDK: a
// failure on the client side (credentials, I/O).
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
