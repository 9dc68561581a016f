/*
 * Turns the report and suggestion forms into server requests through NetUtils.requestRecharge and
 * sends each reply back to the ReportView held in mvpView. loadReportConfig fetches the report
 * types to choose from. submitReport and submitSuggestion gather the form fields into a parameter
 * map and pass it to the shared submit. On success, submit hides loading, toasts the success text
 * it was given and tells the view; on failure it hides loading and shows the server's message.
 * mvpView is read both when a request is built and when its reply arrives.
 */
package feedback;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.ReportResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.List;

/**
 * Reports (on a user, a message, a family...) and suggestions: the report types (/#236), sending a report
 * (/#237) and a suggestion (/#238), each with the uploaded pictures' urls. The tree lost this class with its
 * request ids; these are this build's, answered by the backend stand-in (localserver.MineApi).
 */
public class FeedbackPresenter extends BasePresenter<ReportView> {

    /** The report types; family reports (of a family's profile) have their own. */
    public void loadReportConfig(LifecycleOwner owner, boolean family) {
        // The flag becomes the request value: true sends 2 (a family's profile) and false sends 1.
        // On failure only the server's message is shown.
        NetUtils.requestRecharge(owner, 236, "reportConfig", family ? 2 : 1, ReportResponse.class,
                new ResponseCallback<ReportResponse>() {
                    @Override
                    public void onSuccess(ReportResponse response) {
                        mvpView.onReportConfigLoaded(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    public void submitReport(LifecycleOwner owner, String targetUserId, int reportType, int requestCode,
                             List<String> images, String sceneId, String source) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", targetUserId);
        params.put("reportType", reportType);
        params.put("requestCode", requestCode);
        // The description is read from the view when submit is pressed, so it holds whatever text
        // the form has at that moment.
        params.put("description", mvpView.getDescription());
        params.put("imageUrls", images);
        params.put("sceneId", sceneId);
        params.put("source", source);
        // Reports go out under request id 237 with key "userReport", and suggestions under 238
        // with "userSuggestion"; both then take the same reply path.
        submit(owner, 237, "userReport", params, "举报成功");
    }

    public void submitSuggestion(LifecycleOwner owner, String userId, List<String> images) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", userId);
        params.put("description", mvpView.getDescription());
        params.put("imageUrls", images);
        submit(owner, 238, "userSuggestion", params, "提交成功");
    }

    /**
     * done is the text toasted on success, so each caller chooses its own confirmation.
     */
    private void submit(LifecycleOwner owner, int requestId, String key, ArrayMap<String, Object> params, String done) {
        NetUtils.requestRecharge(owner, requestId, key, params, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Loading is hidden on both the success and the failure path, so the form does not
                // stay busy once any answer has come.
                mvpView.hideLoading();
                ToastUtil.toastShortMessage(done);
                mvpView.onSubmitSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                mvpView.showMessage(msg);
            }
        });
    }
}
