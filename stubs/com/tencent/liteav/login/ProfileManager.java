// Stand-in for the TRTC demo source (com.tencent.liteav, app-modified) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.liteav.login;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/** Profiles of the logged-in user and of other users, read from IM. */
public class ProfileManager {
    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    private static final ProfileManager INSTANCE = new ProfileManager();

    public static ProfileManager getInstance() {
        return INSTANCE;
    }

    public UserModel getUserModel() {
        UserInfo u = UserInfo.getInstance();
        UserModel m = new UserModel();
        m.userId = u.getUserId();
        m.userName = u.getName();
        m.userAvatar = u.getAvatar();
        m.userSig = u.getUserSig();
        m.phone = u.getPhone();
        return m;
    }

    public void getUserInfoByUserId(String userId, GetUserInfoCallback callback) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                if (infos.isEmpty()) {
                    callback.onFailed(-1, "user not found");
                    return;
                }
                UserModel m = new UserModel();
                m.userId = infos.get(0).getUserID();
                m.userName = infos.get(0).getNickName();
                m.userAvatar = infos.get(0).getFaceUrl();
                callback.onSuccess(m);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onFailed(code, desc);
            }
        });
    }
}
