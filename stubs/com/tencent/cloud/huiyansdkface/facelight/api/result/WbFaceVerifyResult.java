// Stand-in for com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult of Tencent's face
// verification SDK (needs native libraries and a camera): the result the SDK hands back, which the app
// forwards to its server.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private boolean isSuccess;
    private String sign;
    private String liveRate;
    private String similarity;

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }
}
