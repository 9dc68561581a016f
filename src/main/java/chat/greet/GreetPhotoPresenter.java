/*
 * Sends the photo greeting requests: creating one greeting from a list of photos, deleting one by
 * id, and loading the records, each reported to GreetPhotoView. Send and delete call hideLoading
 * on failure. Their success paths and the fetch do not call hideLoading.
 */
package chat.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.List;

public class GreetPhotoPresenter extends BasePresenter<GreetPhotoView> {

    /**
     * Builds a message with type 3, an empty name, content 图片 (picture) and zero duration; photos
     * and photosParams are passed as given under request code 56, path userSendVoice.
     */
    public void sendPhotoGreet(LifecycleOwner lifecycleOwner, List<String> photos, List<String> photoParameters) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageType", 3);
        params.put("photos", photos);
        params.put("photosParams", photoParameters);
        params.put("messageName", "");
        params.put("messageContent", "图片");
        params.put("voiceDuration", 0);

        NetUtils.requestDefaultPayload(lifecycleOwner, 56, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showSendSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Sends code 57 with an int id; on success the same id is passed back to showRemoved.
     */
    public void deleteGreet(LifecycleOwner lifecycleOwner, int greetId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", greetId);

        NetUtils.requestDefaultPayload(lifecycleOwner, 57, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showRemoved(greetId);
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Code 59 here passes the whole response bean to showRecords, whereas GreetAudioPresenter
     * picks out only the voice list.
     */
    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefaultClass(lifecycleOwner, 59, RecordResponse.class, new ResponseCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                mvpView.showRecords((response.getResponseBean()));
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

}
