/*
 * Sends the recorder screen's two requests through NetUtils and turns each reply into a call on
 * the attached RecordingView: the loaded greeting texts, or a submit's success or failure message.
 */
package qh;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice-greeting recorder's requests: the user's greeting words (request 59) offered as lines to read, and
 * the uploaded recording saved as a voice greeting (56, messageType 1, under userSendVoice).
 */
public class RecordingPresenter extends BasePresenter<RecordingView> {

    public void initialize(FragmentActivity activity) {
        NetUtils.requestDefaultClass(activity, 59, RecordResponse.class, new ResponseCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                // Builds the list from each word's message content; a null word list gives an
                // empty list, so showGreetings is still called. A failed load is ignored and the
                // view is not told.
                List<String> lines = new ArrayList<>();
                List<FastMessageBean> words = response.getResponseBean().getUserSendWords();
                if (words != null) {
                    for (FastMessageBean word : words) {
                        lines.add(word.getMessageContent());
                    }
                }
                mvpView.showGreetings(lines);
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public void submitRecording(LifecycleOwner lifecycleOwner, String name, String audioUrl, int seconds) {
        // These params go out as the payload named userSendVoice; audioUrl is the address of the
        // already uploaded file, and seconds is the recording's length, so a 7-second clip sends
        // voiceDuration 7.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("messageType", 1);
        params.put("messageName", name);
        params.put("messageContent", audioUrl);
        params.put("voiceDuration", seconds);
        NetUtils.requestDefaultPayload(lifecycleOwner, 56, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.onSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                // On failure the server's message is shown and onSuccess is not called, so the
                // view gets only the message.
                mvpView.showMessage(message);
            }
        });
    }
}
