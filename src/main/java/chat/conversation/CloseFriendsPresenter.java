/*
 * Loads the close-friends list page by page for a CloseFriendsView and sends a single target-user
 * request. loadCloseFriends keeps its page cursor in pageNum. A refresh call resets the cursor to
 * 1 and each successful response moves it forward, so repeated non-refresh calls walk through the
 * pages in order. Results and failures are handed to the view, and requestTargetUser returns the
 * caller's index on success.
 */
package chat.conversation;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class CloseFriendsPresenter extends BasePresenter<CloseFriendsView> {

    /**
     * Holds the next page to request. A failed request leaves it unchanged, so the following call
     * asks for the same page again.
     */
    public int pageNum = 1;


    public void loadCloseFriends(LifecycleOwner owner, boolean refresh, int sType, int onLine) {

        if (refresh) {
            pageNum = 1;
        }

        ArrayMap<String, Object> map = new ArrayMap<>();

        map.put("pageNum", pageNum);
        map.put("sortType", sType);
        map.put("onLine", onLine);

        NetUtils.requestRecharge(owner, 50, "netizen", map, CloseFriendsResponse.class, new ResponseCallback<CloseFriendsResponse>() {
            @Override
            public void onSuccess(CloseFriendsResponse response) {
                // The cursor moves before the view is told. For example, a refresh loads page 1
                // and leaves pageNum at 2 for the next call.
                pageNum += 1;

                // refresh is passed along so the view can tell a first page from a later one.
                mvpView.showCloseFriends(response.getResponseBean().getUserNetizen(), refresh);
            }

            @Override
            public void onServerFailure(int code, String msg) {
                super.onServerFailure(code, msg);
                mvpView.onCloseFriendsFailed();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.onCloseFriendsFailed();
            }
        });
    }


    public void requestTargetUser(LifecycleOwner owner, String targetUserId, int index) {
        NetUtils.requestDefaultPayload(owner, 83, "targetUserId", targetUserId, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // index is only echoed back, which lets the view match the reply to the item that
                // started the request.
                mvpView.onTargetUserRequested(index);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

}
