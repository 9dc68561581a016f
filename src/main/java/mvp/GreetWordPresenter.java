/*
 * Three requests back the greeting-word list. The fetch returns the saved words to showRecords,
 * adding one reports showSendSuccess, and deleting one reports showDefaultChanged. Every failure
 * path first calls hideLoading and then shows the server's message. The success paths do not call
 * hideLoading themselves.
 */
package mvp;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

import java.util.Map;

import chat.greet.GreetListView;

/**
 * The greeting words of the greeting setup: the user's saved messages (request 59), adding a word (56) and
 * deleting one (57), all under the userSendVoice payload like the voice and photo greetings.
 */
public class GreetWordPresenter extends BasePresenter<GreetListView> {

    /**
     * The response is parsed as RecordResponse, and its inner bean is what the view receives.
     */
    public void fetchGreetWords(LifecycleOwner lifecycleOwner) {
        NetUtils.requestDefaultClass(lifecycleOwner, 59, RecordResponse.class, new ResponseCallback<RecordResponse>() {
            @Override
            public void onSuccess(RecordResponse response) {
                mvpView.showRecords(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * The caller builds the whole parameter map, and this method sends it unchanged under the
     * userSendVoice payload.
     */
    public void addGreetWord(LifecycleOwner lifecycleOwner, Map<String, Object> params) {
        NetUtils.requestDefaultPayload(lifecycleOwner, 56, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showSendSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }
        });
    }

    /**
     * Only the word id is sent, as "id". Both wordId and position are captured by the callback and
     * handed back unchanged on success. This lets the view update the row that was tapped without
     * searching for it.
     */
    public void deleteGreetWord(LifecycleOwner lifecycleOwner, int wordId, int position) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", wordId);
        NetUtils.requestDefaultPayload(lifecycleOwner, 57, "userSendVoice", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                mvpView.showDefaultChanged(wordId, position);
            }

            @Override
            public void onFailure(int code, String message) {
                mvpView.hideLoading();
                mvpView.showMessage(message);
            }
        });
    }
}
