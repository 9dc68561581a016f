/*
 * Loads the visitor list for the current user through NetUtils and hands the unwrapped response to
 * the attached VisitorsView2, or shows the failure message instead. It also installs the chat info
 * that the activity uses as the current chat.
 */
package com.zy.gamapp.ui.mine.wholookme;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zy.gamapp.model.responseBean.NewGetTargetUsersResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

import java.util.Map;

/**
 * 谁看过我  -- VisitorsPresenter
 */
public class VisitorsPresenter extends BasePresenter<VisitorsView2> {
public void loadVisitors(LifecycleOwner owner, int pageIndex) {
    Map vistorsParams = new ArrayMap();
    vistorsParams.put("userId", UserInfo.getInstance().getUserId());
    vistorsParams.put("listType", 1);
    // The page number is sent unchanged as startRow, together with the current user id and
    // listType 1.
    vistorsParams.put("startRow", pageIndex);
    NetUtils.requestRecharge(owner, 212, "userLike", vistorsParams, NewGetTargetUsersResponse.class, new ResponseCallback<NewGetTargetUsersResponse>() {
        @Override
        public void onSuccess(NewGetTargetUsersResponse response) {
            mvpView.onVisitorsLoaded(response.getResponseBean());
        }

        @Override
        public void onFailure(int code, String msg) {
            mvpView.showMessage(msg);
        }
    });
}

public void setCurrentChat(ChatInfo chatInfo) {
    // A null chat info is ignored, leaving the chat kit's current chat unchanged.
    if (chatInfo == null) {
        return;
    }
    C2CChatManagerKit.getInstance().setCurrentChatInfo(chatInfo);
}
}
