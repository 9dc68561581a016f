// Stand-in for com.tencent.cos.xml.model.CosXmlResult of the COS SDK: the server's answer and the URL
// the stored object is read from.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    @Override
    public String toString() {
        return "CosXmlResult{httpCode=" + httpCode + ", httpMessage=" + httpMessage + ", accessUrl=" + accessUrl + "}";
    }
}
