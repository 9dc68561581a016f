/*
 * Sends the voice greeting requests (delete, rename and fetch) through NetUtils, tied to a
 * lifecycle owner, and reports each result to the attached GreetAudioView. Each failure only shows
 * the server's message.
 */
package chat.greet;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class GreetAudioPresenter extends BasePresenter<GreetAudioView> {
    /**
     * Sends code 57 to path userSendVoice with only the id, the same code and path
     * GreetPhotoPresenter.deleteGreet uses; on success onGreetSaved receives the row position and
     * the id.
     */
    public void deleteAudio(LifecycleOwner lifecycleOwner, final String audioId, final int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", audioId);

        NetUtils.requestDefaultPayload(lifecycleOwner, 57, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onGreetSaved(position,audioId);
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Sends code 58 with the id and messageName; success calls showGreetDeleted with only the
     * position, and the new name is not passed back.
     */
    public void renameAudio(LifecycleOwner lifecycleOwner, final String audioId, String name, final int position) {

        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", audioId);
        params.put("messageName", name);

        NetUtils.requestDefaultPayload(lifecycleOwner, 58, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showGreetDeleted(position);
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Code 59 loads the record response, and only its voice list is handed to the view.
     */
    public void fetchRecords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefaultClass(lifecycleOwner, 59, RecordResponse.class, new ResponseCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                mvpView.showGreets((response.getResponseBean()).getUserSendVoices());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.showMessage(message);
            }
        });
    }
}
