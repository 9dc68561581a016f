package com.zy.gamlib.cos;

/**
 * Temporary COS upload keys handed out by the server (request 168): the key pair, the session
 * token, the bucket, and the validity window in epoch seconds. The uploaders keep the last one in
 * SharedPreferences as JSON.
 */
public class CosCredential {
    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;
    private String bucket;
    private long startTime;
    private long expireTime;

    public CosCredential() {
    }

    public CosCredential(String tmpSecretId, String tmpSecretKey, String sessionToken, String bucket,
                         long startTime, long expireTime) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
        this.bucket = bucket;
        this.startTime = startTime;
        this.expireTime = expireTime;
    }

    public String getTmpSecretId() {
        return tmpSecretId;
    }

    public String getTmpSecretKey() {
        return tmpSecretKey;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getBucket() {
        return bucket;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
