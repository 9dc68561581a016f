// Stand-in for com.tencent.cos.xml.exception.CosXmlClientException of the COS SDK: an upload that failed
// on the client side (credentials, file, network).
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
