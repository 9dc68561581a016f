/*
 * Uploads local files to COS through one shared CosXmlService and reports the resulting CDN URLs
 * back through listener interfaces. The constructor calls initService, which builds the service
 * with a custom host format when one is saved in preferences. It seeds the credential provider
 * with a per-user cached credential, or with a blank one if none is saved. Every upload method
 * first asks CosCredentialProvider for fresh credentials from the backend, installs them with
 * updateCredentials, and then starts one TransferManager upload task per file. toCdnUrl rewrites
 * each success URL. Single-file methods report one URL, while the list methods collect URLs in a
 * synchronized list and report once every file has succeeded.
 */
package app.upload;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.FileLogger;
import com.zy.gamlib.cos.CosCredential;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CosUploader2 {

    /**
     * Static fields, so BaseApplication.instance and its app bridge must already exist when this
     * class is first loaded.
     */
    public static final String secretId = BaseApplication.instance.getAppBridge().getSecretId();
    public static final String secretKey = BaseApplication.instance.getAppBridge().getSecretKey();



    /**
     * Shared by every upload: each method builds its TransferManager on top of this one service.
     */
    public CosXmlService cosXmlService;
    /**
     * The same provider instance passed to cosXmlService, so updateCredentials on it changes what
     * the service signs with.
     */
    public CosCredentialProvider credentialProvider;
    /**
     * Holds only the credential loaded at startup; the upload callbacks receive a parameter of the
     * same name that shadows this field, and they update the provider rather than this field.
     */
    public CosCredential credential;

    public CosUploader2() {
        initService();
    }

    /**
     * The JVM creates the instance the first time InstanceHolder is used, and class initialisation
     * makes that creation happen once even across threads.
     */
    public static class InstanceHolder {
        public static final CosUploader2 instance = new CosUploader2();

        public static CosUploader2 getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static CosUploader2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public void initService() {
        // An empty or missing value selects the SDK's default host for the region;
        // StringUtils.isEmpty treats null as empty.
        String sourceHeadUrl = SPUtils.getInstance().getString("sp_url_cos_source_head");
        CosXmlServiceConfig serviceConfig = null;
        if (StringUtils.isEmpty(sourceHeadUrl)) {
            serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")
                    .isHttps(true)
                    .builder();
        } else {
            // With a custom host format, the Host header is left out of the request signature.
            serviceConfig = new CosXmlServiceConfig.Builder()
                    .setRegion("ap-guangzhou")
                    .isHttps(true)
                    .setHostFormat(sourceHeadUrl)
                    .addNoSignHeaders("Host")
                    .builder();
        }
        // The cached credential lives in a preference file named after the current uid, so each
        // user reads only their own entry.
        String cosCredentialInfo = SPUtils.getInstance(BaseApplication.instance.getUid()).getString("sp_cos_credential");
        if (!TextUtils.isEmpty(cosCredentialInfo)) {
            credential = GsonUtils.fromJson(cosCredentialInfo, CosCredential.class);
        } else {
            // A placeholder credential; each upload method below installs a fetched credential
            // through updateCredentials before starting its transfer.
            credential = new CosCredential("", "", "",
                    "", -1L, -1L);
        }
        credentialProvider = new CosCredentialProvider(credential);
        cosXmlService = new CosXmlService(BaseApplication.instance, serviceConfig, credentialProvider);
    }

    /**
     * Uploads one file to a key built from a fresh random UUID and the user id, and reports a
     * single CDN URL through cosUploadSuccess(String).
     */
    public void uploadFile(File file, UploadResultListener listener) {
        credentialProvider.requestCredentials(new CosCredentialProvider.CredentialCallback() {
            @Override
            public void onCredentialReady(CosCredential credential, boolean withProgress) {
                // Must run before the task is created so that the shared service signs this upload
                // with the credential just fetched.
                credentialProvider.updateCredentials(credential, withProgress);
                String randomUUId = UUID.randomUUID().toString();
                // The object key has no file extension, for example "/zenteTec/userHeadImg/<uuid>_42"
                // for user id 42.
                String cosPath = "/zenteTec/userHeadImg/" + randomUUId + "_" + BaseApplication.instance.getUid();

                // A new TransferManager for each upload, all wrapping the same cosXmlService and
                // its credential provider.
                TransferConfig transferConfig = new TransferConfig.Builder().build();
                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                // This upload goes to a fixed bucket rather than the one from the credential
                COSXMLUploadTask cosxmlUploadTask = transferManager.upload("YOUR_BUCKET-YOUR_APPID", cosPath, file.getAbsolutePath(), null);
                // The progress and state listeners here do nothing; only the result listener
                // reports back to the caller.
                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        FileLogger.logInfo("CosManager", "cos 上传成功回调：" + result);
                        if (listener != null) {
                            // accessUrl is the COS object URL; toCdnUrl swaps its host for the CDN
                            // one before the caller sees it.
                            listener.cosUploadSuccess(toCdnUrl(cOSXMLUploadTaskResult.accessUrl));
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                        FileLogger.logInfo("CosManager", "CosManager request == " + request);
                        // Client and service errors are logged independently, only a service error
                        // shows a toast with its message, and the listener is told in every case.
                        if (exception != null) {
                            exception.printStackTrace();
                            FileLogger.logInfo("CosManager", "CosManager clientException == " + exception.toString());
                        }
                        if (serviceException != null) {
                            serviceException.printStackTrace();
                            FileLogger.logInfo("CosManager", "CosManager serviceException == " + serviceException.toString());
                            ToastUtils.showShort("上传失败" + "error:" + serviceException.getErrorMessage());
                        }
                        if (listener != null) {
                            listener.cosUploadFail();
                        }
                    }
                });
                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });
            }

            @Override
            public void onUploadFail() {
                if (listener != null) {
                    listener.cosUploadFail();
                }
            }
        });
    }

    // Replaces the host part of a COS access URL with the CDN host
    public String toCdnUrl(String url) {
        LogUtils.e("cdn===" + url);
        String baseUrl = "http://files.cdn.example/";
        if (url.indexOf(".com") > 0) {
            String endUrl = url.split("com/")[1];
            return baseUrl + endUrl;
        } else {
            String endUrl = url.split("cn/")[1];
            return baseUrl + endUrl;
        }
    }

    /**
     * Single-file uploads call the String overload and the list methods call the List overload;
     * cosUploadFail covers both credential failures and transfer failures.
     */
    public interface UploadResultListener {
        void cosUploadSuccess(String resultUr);

        void cosUploadSuccess(List<String> list);

        void cosUploadFail();

    }

    /**
     * Used by uploadAvatar; every callback that carries an id passes the string form of the UUID
     * that the caller supplied.
     */
    public interface UploadProgressListener {
        void onSuccess2(String resultUr, String id);

        void onFailure(String id);

        void onProgress(long complete, long target);
    }

    /**
     * Like uploadFile, except that the key uses the caller's UUID instead of a random one, so the
     * same UUID and user id always give the same object key. Progress is also forwarded, and
     * results carry that UUID.
     */
    public void uploadAvatar(File file, UUID uid, UploadProgressListener listener) {
        credentialProvider.requestCredentials(new CosCredentialProvider.CredentialCallback() {
            @Override
            public void onCredentialReady(CosCredential credential, boolean withProgress) {
                credentialProvider.updateCredentials(credential, withProgress);
                // Here the bucket comes from the fetched credential, unlike the fixed bucket in
                // uploadFile.
                String bucket = credential.getBucket();
                String randomUUId = String.valueOf(uid);
                String cosPath = "/zenteTec/userHeadImg/" + randomUUId + "_" + BaseApplication.instance.getUid();

                TransferConfig transferConfig = new TransferConfig.Builder().build();

                TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

                COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, file.getAbsolutePath(), null);

                cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                    @Override
                    public void onProgress(long complete, long target) {
                        if (listener != null) {
                            // Passes the SDK's counts through unchanged; a caller computing a
                            // percentage from complete 512000 of target 1024000 would get 50.
                            listener.onProgress(complete, target);
                        }
                    }
                });
                cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                        FileLogger.logInfo("CosManager", "cos 上传成功回调：" + result);

                        if (listener != null) {
                            listener.onSuccess2(toCdnUrl(cOSXMLUploadTaskResult.accessUrl), uid.toString());
                        }
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {

                        Log.i("CosManager", "CosManager request == " + request);
                        if (exception != null) {
                            exception.printStackTrace();
                            Log.i("CosManager", "CosManager clientException == " + exception.toString());
                        } else {
                            serviceException.printStackTrace();
                            Log.i("CosManager", "CosManager serviceException == " + serviceException.toString());
                        }
                        // The toast appears only for a service error, while the listener gets
                        // onFailure with the UUID whichever kind of error occurred.
                        if (serviceException != null) {
                            ToastUtils.showShort("上传失败" + "error:" + serviceException.getErrorMessage());
                        }
                        if (listener != null) {
                            listener.onFailure(uid.toString());
                        }
                    }
                });

                cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
                    @Override
                    public void onStateChanged(TransferState state) {
                    }
                });

            }

            @Override
            public void onUploadFail() {
                // A credential failure reports the same UUID through the same method as a transfer
                // failure.
                if (listener != null) {
                    listener.onFailure(uid.toString());
                }
            }
        });
    }

    /**
     * Starts an upload for every file at once, each to a fresh random key, and collects the CDN
     * URLs in the order the uploads finish rather than in list order.
     */
    public void uploadUserHeads(List<File> files, UploadResultListener listener) {
        credentialProvider.requestCredentials(new CosCredentialProvider.CredentialCallback() {
            @Override
            public void onCredentialReady(CosCredential credential, boolean withProgress) {
                credentialProvider.updateCredentials(credential, withProgress);
                String bucket = credential.getBucket();
                // Shared by all the task callbacks and guarded by synchronizing on the list
                // itself.
                List<String> resultList = new ArrayList<>();
                // With an empty file list no task starts and the listener is not called.
                for (File file : files) {
                    String cosPath = "/zenteTec/userHeadImg/" + UUID.randomUUID() + "_" + BaseApplication.instance.getUid();

                    TransferConfig transferConfig = new TransferConfig.Builder().build();
                    TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
                    COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, file.getAbsolutePath(), null);
                    cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                            COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                            // The add and the size check sit under one lock, so only the callback
                            // that brings the count up to files.size() calls the listener. With 3
                            // files, the third success to arrive reports all three URLs.
                            synchronized (resultList) {
                                resultList.add(toCdnUrl(cOSXMLUploadTaskResult.accessUrl));
                                if (files.size() == resultList.size() && listener != null) {
                                    listener.cosUploadSuccess(resultList);
                                }
                            }
                        }

                        @Override
                        public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                            if (exception != null) {
                                exception.printStackTrace();
                            } else {
                                serviceException.printStackTrace();
                            }
                            if (serviceException != null) {
                                ToastUtils.showShort("上传失败" + "error:" + serviceException.getErrorMessage());
                            }
                            // Reported per task: each failing file calls cosUploadFail on its own.
                            if (listener != null) {
                                listener.cosUploadFail();
                            }
                        }
                    });
                }

            }

            @Override
            public void onUploadFail() {
                if (listener != null) {
                    listener.cosUploadFail();
                }
            }
        });
    }

    /**
     * Uses the same fan-out as uploadUserHeads, but keys go under the gif folder with a name from
     * ImageUrlKt.randomFileName() and keep the file's extension.
     */
    public void uploadGifs(List<File> fileList, UploadResultListener listener) {
        credentialProvider.requestCredentials(new CosCredentialProvider.CredentialCallback() {
            @Override
            public void onCredentialReady(CosCredential credential, boolean withProgress) {
                credentialProvider.updateCredentials(credential, withProgress);
                String bucket = credential.getBucket();
                List<String> list = new ArrayList<>();
                for (File file : fileList) {
                    TransferConfig transferConfig = new TransferConfig.Builder().build();

                    TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

                    // ImageUrlKt.randomFileName() names the object under "/zentetec/gif/", with a
                    // lowercase "zentetec" that differs from the avatar path.
                    StringBuilder cosPath = new StringBuilder("/zentetec/gif/" + ImageUrlKt.randomFileName());

                    // The dot check accepts the extension with or without its leading dot. Both
                    // "gif" and ".gif" give a key ending in ".gif", and a file with no extension
                    // gets a key with none.
                    String suffix = FileUtils.getFileExtension(file.getAbsolutePath());

                    if (!TextUtils.isEmpty(suffix)) {
                        if (suffix.startsWith(".")) {
                            cosPath.append(suffix);
                        } else {
                            cosPath.append(".").append(suffix);
                        }
                    }

                    // The bucket comes from the fetched credential, as in uploadAvatar and
                    // uploadUserHeads.
                    COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath.toString(), file.getAbsolutePath(), null);
                    cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                            COSXMLUploadTask.COSXMLUploadTaskResult cOSXMLUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                            // The same locking as in uploadUserHeads: only the success that brings
                            // the list size up to fileList.size() reports the full list.
                            synchronized (list) {
                                list.add(toCdnUrl(cOSXMLUploadTaskResult.accessUrl));
                                if (fileList.size() == list.size() && listener != null) {
                                    listener.cosUploadSuccess(list);
                                }
                            }
                        }

                        @Override
                        public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                            if (exception != null) {
                                exception.printStackTrace();
                            } else {
                                serviceException.printStackTrace();
                            }
                            if (serviceException != null) {
                                ToastUtils.showShort("上传失败" + "error:" + serviceException.getErrorMessage());
                            }
                            // Called once for each failing file, independently of the other tasks.
                            if (listener != null) {
                                listener.cosUploadFail();
                            }
                        }
                    });
                }
            }

            @Override
            public void onUploadFail() {
                // A failure to fetch credentials means no task was started for any file in the
                // list.
                if (listener != null) {
                    listener.cosUploadFail();
                }
            }
        });
    }
}
