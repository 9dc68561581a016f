// Stand-in for com.tencent.cos.xml.listener.CosXmlProgressListener of the COS SDK: bytes sent so far.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
