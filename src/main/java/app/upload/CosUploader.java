/*
 * Uploads a list of local files to a cloud object storage bucket and hands the resulting public
 * URLs to a callback. The constructor builds the storage client from a stored host format and the
 * current user's cached credential. uploadFiles first asks the credential provider for
 * credentials, then starts one transfer task per item under "/folder/name". It collects each
 * converted access URL in a list shared by all tasks until that list's size equals the item count.
 * Builder gathers the files, folder and callback, and build2 copies them into the uploader it
 * created up front.
 */
package app.upload;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.cos.CosCredential;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CosUploader {
    /**
     * Read by uploadFiles both to start the tasks and to detect completion by comparing its size
     * with the collected URLs, so it must not change while uploads are running.
     */
    public List<UploadItem> files;
    public CosXmlService cosService;
    public CosCredentialProvider credentialProvider;
    public CosCredential credential;
    public File file;
    public String fileName;
    /**
     * uploadFiles wraps this in slashes to form the key prefix, e.g. "/demoApp/userHeadImg/"
     * followed by the item name.
     */
    public String folder = "demoApp/userHeadImg";
    public UploadCallback callback;

    public CosUploader() {
        init();
    }

    /**
     * The client config always uses the same region and HTTPS. When a host format is stored in
     * preferences, it is applied and the Host header is excluded from signing. The credential
     * comes from preferences scoped to the current user's uid, and the provider and service are
     * built around that same object.
     */
    public void init() {
        String origin = SPUtils.getInstance().getString("sp_url_cos_source_head");
        final CosXmlServiceConfig serviceConfig = StringUtils.isEmpty(origin)
                ? new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .builder()
                : new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .isHttps(true)
                .setHostFormat(origin)
                .addNoSignHeaders("Host")
                .builder();
        // 本地初次打开没凭证
        String cacheResult = SPUtils.getInstance(BaseApplication.instance.getUid())
                .getString("sp_cos_credential");
        // The cached value is JSON, so it is parsed straight into a CosCredential.
        if (!TextUtils.isEmpty(cacheResult)) {
            credential = GsonUtils.fromJson(cacheResult, CosCredential.class);
        } else {
            // With no cache on first launch, a placeholder credential is used so the provider and
            // service can still be constructed.
            credential = new CosCredential("", "", "", "", -1L, -1L);
        }
        // 初始化 Provider + CosService
        credentialProvider = new CosCredentialProvider(credential);
        cosService = new CosXmlService(BaseApplication.instance, serviceConfig, credentialProvider);
    }

    public String toAccessUrl(String path) {
        String accessUrl;
        if (path.indexOf(".com") > 0) {
            String[] split = path.split("com/");
            accessUrl = "http://files.cos.example/" + split[1];
        } else {
            String[] split = path.split("cn/");
            accessUrl = "http://files.cos.example/" + split[1];
        }
        return accessUrl;
    }

    /**
     * Nothing is uploaded until requestCredentials answers. A credential failure goes straight to
     * cosUploadFail through onUploadFail.
     */
    public void uploadFiles() {
        credentialProvider.requestCredentials(
                new CosCredentialProvider.CredentialCallback() {
                    @Override
                    public void onCredentialReady(CosCredential newCredential, boolean fromCache) {
                        // The provider is updated before any task is created, so every upload
                        // below is signed with the credential just received.
                        credentialProvider.updateCredentials(newCredential, fromCache);
                        String bucketName = newCredential.getBucket();
                        String cosPath = "/" + folder + "/";
                        // Shared by every task's listener, so access to it is guarded by its own
                        // monitor.
                        List<String> urls = new ArrayList<>();
                        // A null or empty file list reports failure rather than success with no
                        // URLs.
                        if (files == null || files.isEmpty()) {
                            if (callback == null) {
                                return;
                            }
                            callback.cosUploadFail();
                        } else {
                            // Each item gets its own TransferManager and upload task, and the
                            // object key is the folder prefix plus the item's name.
                            for (UploadItem uploadItem : files) {
                                File file1 = uploadItem.getFile();
                                TransferConfig transferConfig = new TransferConfig.Builder()
                                        .build();
                                TransferManager transferManager = new TransferManager(cosService, transferConfig);
                                COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucketName, cosPath + uploadItem.name, file1.getAbsolutePath(), null);
                                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                                    @Override
                                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                                        // The cast exposes accessUrl, which toAccessUrl rewrites
                                        // before storing.
                                        COSXMLUploadTask.COSXMLUploadTaskResult r = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                                        boolean allDone;
                                        // The add and the size check happen under one lock, so
                                        // only the listener whose add makes the count reach
                                        // files.size() sees allDone. URLs are stored in completion
                                        // order, not item order.
                                        synchronized (urls) {
                                            urls.add(toAccessUrl(r.accessUrl));
                                            allDone = files.size() == urls.size();
                                        }
                                        if (allDone) {
                                            if (callback != null)
                                                callback.cosUploadSuccess(urls);
                                        }
                                    }

                                    @Override
                                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                                        if (exception != null) {
                                            exception.printStackTrace();  // 客户端错误
                                        } else {
                                            serviceException.printStackTrace();  // 服务端错误
                                        }
                                        if (serviceException != null) {
                                            ToastUtils.showShort("上传失败error:" + serviceException.getErrorMessage());
                                        }
                                        if (callback != null) callback.cosUploadFail();
                                    }
                                });


                            }
                        }
                    }

                    @Override
                    public void onUploadFail() {
                        if (callback != null) callback.cosUploadFail();
                    }
                });
    }

    public interface UploadCallback {
        void cosUploadSuccess(List<String> urls);

        void cosUploadFail();
    }

    /**
     * The name becomes the last segment of the object key.
     */
    public static class UploadItem {
        public File file;
        public String name;

        public UploadItem(File file, String name) {
            this.file = file;
            this.name = name;
        }

        public File getFile() {
            return file;
        }
    }

    /**
     * Creating a Builder already constructs the uploader, so init reads preferences at that point,
     * not in build2.
     */
    public static class Builder {
        public String folder;
        public File file;
        public String fileName;
        public UploadCallback callback;
        public List<UploadItem> files;
        public CosUploader uploader;

        public Builder() {
            uploader = new CosUploader();
        }

        /**
         * An empty name becomes a random UUID joined to the user's uid with "_". A null or missing
         * file is skipped, but the list is still created, so an uploader built only from missing
         * files reports failure on upload.
         */
        public Builder addFile(File file, String name) {
            if (files == null) {
                files = new ArrayList<>();
            }
            if (TextUtils.isEmpty(name)) {
                name = UUID.randomUUID() + "_" + BaseApplication.instance.getUid();
            }
            if (null != file && file.exists()) {
                UploadItem item = new UploadItem(file, name);
                files.add(item);
            }
            return this;
        }

        /**
         * The folder is copied only when it is set, so a Builder without setFolder keeps the
         * default folder.
         */
        public CosUploader build2() {
            // The uploader is given the builder's own list, not a copy, so addFile calls after
            // build2 still change what uploadFiles sends.
            uploader.file = file;
            uploader.files = files;
            if (folder != null) {
                uploader.folder = folder;
            }
            uploader.callback = callback;
            uploader.fileName = fileName;
            return uploader;
        }

        public Builder setFolder(String folder) {
            this.folder = folder;
            return this;
        }

        public Builder setCallback(UploadCallback callback) {
            this.callback = callback;
            return this;
        }
    }
}
