// Stand-in for com.tencent.cos.xml.model.CosXmlRequest of the COS SDK: the object a request is about.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    private final String bucket;
    private final String cosPath;

    public CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCosPath() {
        return cosPath;
    }

    @Override
    public String toString() {
        return "CosXmlRequest{bucket=" + bucket + ", cosPath=" + cosPath + "}";
    }
}
