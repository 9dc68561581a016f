// Stand-in for com.tencent.cos.xml.CosXmlService of the COS SDK. Tencent's storage is not reachable here;
// an object is stored by an HTTP PUT of the file to <base URL>/cos/<key> (base URL from the
// CosXmlServiceConfig: the host the app passes, else the app's backend on this machine), whose answer
// decides success. The credentials from the app's provider go along as the x-cos-security-token header.
// Uploads run on worker threads, as in the SDK.
package com.tencent.cos.xml;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CosXmlService {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cos-upload");
        t.setDaemon(true);
        return t;
    });

    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /** Runs an upload on a worker thread. */
    public void execute(Runnable upload) {
        WORKERS.execute(upload);
    }

    /** Progress of a running PUT, in bytes. */
    public interface Progress {
        void onProgress(long complete, long target);
    }

    /** PUTs the file and returns the server's answer; throws on a client or server failure. */
    public CosXmlResult putObject(String bucket, String cosPath, String srcPath, Progress progress)
            throws CosXmlClientException, CosXmlServiceException {
        File file = new File(srcPath);
        if (!file.isFile()) throw new CosXmlClientException("source file not found: " + srcPath, null);
        String token = null;
        try {
            QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
            if (credentials instanceof SessionQCloudCredentials) {
                token = ((SessionQCloudCredentials) credentials).getToken();
            }
        } catch (Exception e) {
            throw new CosXmlClientException("fetching credentials failed", e);
        }
        String base = config.baseUrl(bucket);
        String key = cosPath.startsWith("/") ? cosPath.substring(1) : cosPath;
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/cos/" + key;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            // the body is buffered, not streamed: the JDK then sends it again when a kept-alive connection
            // turns out closed by the server (a streamed PUT would fail with "Unexpected end of file")
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            if (!TextUtils.isEmpty(token)) connection.setRequestProperty("x-cos-security-token", token);
            long total = file.length();
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (progress != null) progress.onProgress(sent, total);
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new CosXmlServiceException(code, readBody(connection.getErrorStream()));
            }
            readBody(connection.getInputStream());
            COSXMLUploadTask.COSXMLUploadTaskResult result = new COSXMLUploadTask.COSXMLUploadTaskResult();
            result.httpCode = code;
            result.httpMessage = connection.getResponseMessage();
            result.accessUrl = url;
            result.eTag = connection.getHeaderField("ETag");
            return result;
        } catch (java.io.IOException e) {
            throw new CosXmlClientException("upload to " + url + " failed", e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String readBody(InputStream in) throws java.io.IOException {
        if (in == null) return "";
        try (InputStream input = in) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = input.read(buffer)) != -1) body.write(buffer, 0, n);
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
