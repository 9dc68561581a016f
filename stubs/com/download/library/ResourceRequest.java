// Stand-in for Justson Downloader ResourceRequest: builds one download (URL, expected MD5).
package com.download.library;

public class ResourceRequest extends Extra {
    ResourceRequest(String url) {
        mUrl = url;
    }

    public ResourceRequest setTargetCompareMD5(String md5) {
        targetCompareMD5 = md5 == null ? "" : md5;
        return this;
    }
}
