/*
 * Backs the face-verification screen with five independent operations: submitting a face-check
 * result with its ids and head image URL, checking a base64 head image, uploading a certificate
 * image, uploading a head image, and saving reality-auth records. The uploads go through the
 * shared CosUploader2 instance and the rest through NetUtils requests. Each operation reports
 * through its own FaceVerifyView callbacks. No state is kept between calls, so any order between
 * them is left to the view.
 */
package certification;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.io.File;
import java.util.List;

import app.upload.CosUploader2;

public class FaceVerifyPresenter extends BasePresenter<FaceVerifyView> {

    public void verifyFace(LifecycleOwner owner,WbFaceVerifyResult wbFaceVerifyResult,String faceId,String orderNo,String headImgUrl){
        mvpView.showLoading();
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("faceId", faceId);
        paramMap.put("orderNo", orderNo);
        // The whole SDK result object goes into the map as a value, alongside the face id, order
        // number and head image URL.
        paramMap.put("wbFaceVerifyResult", wbFaceVerifyResult);
        paramMap.put("headImgUrl", headImgUrl);
        NetUtils.requestRecharge(owner, 165, "tencentFacial", paramMap, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                // The response's data string is passed to the view unchanged for it to interpret.
                mvpView.onFacialVerified(responseBean.getData());
                mvpView.hideLoading();
            }

            @Override
            public void onFailure(int code, String message) {
                // Failures are toasted directly rather than going through the view's showMessage.
                ToastUtil.toastShortMessage(message);
                mvpView.hideLoading();
            }
        });
    }

    public void checkHeadImg(LifecycleOwner owner, String headImgBase64) {
        ArrayMap<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("adType", 1);
        paramMap.put("headImgBase64", headImgBase64);
        // Sends the image inline as base64 with adType 1, and the server's data string comes back
        // through showHeadImgResult.
        NetUtils.requestRecharge(owner, 164, "tencentFacial", paramMap, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                mvpView.hideLoading();
            }

            @Override
            public void onSuccess(BaseResponse responseBean) {
                mvpView.showHeadImgResult(responseBean.getData());
                mvpView.hideLoading();
            }
        });
    }

    public void uploadCertImage(File file) {
        // A null or missing file is rejected before any upload starts: onError is reported and the
        // method returns without calling the uploader.
        if (file == null || !file.exists()) {
            mvpView.onError("文件不存在");
            return;
        }
        // Only the single-URL success overload forwards a result; the list overload does nothing.
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String certUrl) {
                mvpView.onCertImageUploaded(certUrl);
            }

            @Override
            public void cosUploadSuccess(List<String> uploadList) {

            }

            @Override
            public void cosUploadFail() {
                mvpView.onCertImageUploadFailed("上传认证图片失败");
            }
        });
    }

    public void uploadHeadImg(File file) {
        // Same guard as uploadCertImage; results go to the head-image callbacks instead.
        if (file == null || !file.exists()) {
            mvpView.onError("文件不存在");
            return;
        }
        CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
            @Override
            public void cosUploadSuccess(String certUrl) {
                mvpView.onHeadImgUploaded(certUrl);
            }

            @Override
            public void cosUploadSuccess(List<String> list) {

            }

            @Override
            public void cosUploadFail() {
                mvpView.onHeadImgUploadFailed("上传头像失败");
            }
        });
    }

    public void saveRealityAuth(LifecycleOwner owner, ArrayMap<String, Object> paramMap) {
        // The caller builds the whole parameter map, and failures pass both code and message on to
        // the view.
        NetUtils.requestRecharge(owner, 68, "userRealityAuthRecords", paramMap, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                mvpView.onRealityAuthSaved();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.onRealityAuthFailed(code, message);
            }
        });
    }
}
