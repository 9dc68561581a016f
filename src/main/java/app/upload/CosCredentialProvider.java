/*
 * Supplies the COS SDK with temporary session credentials built from a CosCredential kept in a
 * public field, and fetches new CosCredential values from the app backend. requestCredentials asks
 * the server and hands a parsed credential to a CredentialCallback. The caller then passes that
 * credential to updateCredentials, which swaps the field and drops the SDK's cached credentials so
 * that the next fetchNewCredentials call reads the new values.
 */
package app.upload;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.cos.CosCredential;

public class CosCredentialProvider extends BasicLifecycleCredentialProvider {
    /**
     * Read afresh by fetchNewCredentials on every fetch, so whatever this holds at that moment is
     * what the SDK signs with.
     */
    public CosCredential credentials;

    public CosCredentialProvider(CosCredential credentials) {
        this.credentials = credentials;
    }

    public void updateCredentials(CosCredential cosCredential, boolean withProgress) {
        // A null credential leaves both the field and the SDK's cached credentials as they were.
        if (cosCredential == null) return;
        this.credentials = cosCredential;

        // Comes after the assignment so the cache is cleared only once the new values are in
        // place; without it the SDK could keep using credentials built from the old field.
        forceInvalidationCredential();
        // True makes the fetch happen now, on the calling thread; false leaves it until the SDK
        // next needs credentials.
        if (withProgress) {
            LogUtils.e("CredentialProvider", "refresh");
            refresh();
        }
    }


    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // No network call here: the values are copied straight from the field, and the start time
        // is passed before the expire time.
        String tmpSecretId = credentials.getTmpSecretId();
        String tmpSecretKey = credentials.getTmpSecretKey();
        String sessionToken = credentials.getSessionToken();
        long expiredTime = credentials.getExpireTime();
        long startTime = credentials.getStartTime();
        LogUtils.e("CredentialProvider====expiredTime==" + expiredTime + "startTime==" + startTime);
        return new SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime);

    }

    @Override
    public void refresh() {
        // Rewraps the checked exception so that callers such as updateCredentials need no throws
        // clause; a failed fetch surfaces as an unchecked RuntimeException.
        try {
            super.refresh();
        } catch (QCloudClientException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each of the four response handlers below ends in one callback: onCredentialReady when the
     * body is usable, onUploadFail otherwise.
     */
    public void requestCredentials(CredentialCallback callback) {
        NetUtils.requestRecharge(
                ActivityUtils.getTopActivity(), 168, "", "", BaseResponse.class,
                new ResponseCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse responseData) {
                        // The raw body text must itself be CosCredential JSON; an empty body and
                        // JSON that parses to null are both treated as failure.
                        String json = responseData.getOriginalData();
                        if (TextUtils.isEmpty(json)) {
                            ToastUtils.showShort("上传失败，请重试");
                            callback.onUploadFail();
                            return;
                        }
                        CosCredential cosCredential = GsonUtils.fromJson(json, CosCredential.class);
                        if (cosCredential == null) {
                            ToastUtils.showShort("上传失败，请重试");
                            callback.onUploadFail();
                            return;
                        }
                        // Always true, so updateCredentials refreshes the SDK credentials at once.
                        callback.onCredentialReady(cosCredential, true);

                    }

                    @Override
                    public void onFailure(int code, String message, String skipType) {
                        super.onFailure(code, message, skipType);
                        ToastUtils.showShort("上传失败，请重试");
                        callback.onUploadFail();
                    }

                    @Override
                    public void onServerFailure(int code, String errorMsg) {
                        // Unlike the other failure handlers, this one shows no toast of its own.
                        super.onServerFailure(code, errorMsg);
                        callback.onUploadFail();
                    }


                    @Override
                    public void onFailure(int code, String t) {
                        ToastUtils.showShort("上传失败，请重试");
                        callback.onUploadFail();
                    }
                });
    }

    public interface CredentialCallback {
        void onCredentialReady(CosCredential credential, boolean withProgress);

        void onUploadFail();
    }

}
