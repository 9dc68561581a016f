/*
 * Callbacks for the face-verification presenter: image upload results, head-image check and
 * face-check outcomes as raw strings, and reality-auth save results.
 */
package certification;

import com.zy.gamlib.base.MvpView;

public interface FaceVerifyView extends MvpView {

    void onCertImageUploaded(String url);

    void onHeadImgUploaded(String url);

    void onCertImageUploadFailed(String msg);

    void onHeadImgUploadFailed(String msg);

    void showHeadImgResult(String msg);

    void onFacialVerified(String msg);

    void onRealityAuthSaved();

    void onRealityAuthFailed(int status, String message);
}
