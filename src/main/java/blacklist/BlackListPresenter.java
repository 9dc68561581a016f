/*
 * Both requests go through NetUtils.requestRecharge under the "userLike" key. Each sends the
 * signed-in user's id and likeType 4, kept in LIKE_TYPE_BLACKLIST. Loading (request 17) passes one
 * page of blocked users to the view. Removal (request 19) sends targetUserId and, on success, only
 * signals the view and ignores the GetTargetUsersResponse body. loadBlackList and
 * removeFromBlackList differ only in capitalisation and delegate unchanged, so either spelling
 * works.
 */
package blacklist;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * The user's blacklist: pages of blocked users (/#17, likeType 4) and taking one off it (/#19, likeType 4).
 */
public class BlackListPresenter extends BasePresenter<BlackListView> {
    private static final int LIKE_TYPE_BLACKLIST = 4;

    public void loadBlacklist(LifecycleOwner owner, int page) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("likeType", LIKE_TYPE_BLACKLIST);
        params.put("curPage", page);
        NetUtils.requestRecharge(owner, 17, "userLike", params, GetTargetUsersResponse.class,
                new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        mvpView.showUsers(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The message is shown first, then showUsers receives null, so the view
                        // hears that every page request ended.
                        mvpView.showMessage(msg);
                        mvpView.showUsers(null);
                    }
                });
    }

    public void loadBlackList(LifecycleOwner owner, int page) {
        loadBlacklist(owner, page);
    }

    public void removeFromBlacklist(LifecycleOwner owner, String targetUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("likeType", LIKE_TYPE_BLACKLIST);
        params.put("targetUserId", targetUserId);
        NetUtils.requestRecharge(owner, 19, "userLike", params, GetTargetUsersResponse.class,
                new ResponseCallback<GetTargetUsersResponse>() {
                    @Override
                    public void onSuccess(GetTargetUsersResponse response) {
                        // removeBlacklistItem carries no id; the view must remember which row it
                        // asked to remove.
                        mvpView.removeBlacklistItem();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }

    public void removeFromBlackList(LifecycleOwner owner, String targetUserId) {
        removeFromBlacklist(owner, targetUserId);
    }
}
