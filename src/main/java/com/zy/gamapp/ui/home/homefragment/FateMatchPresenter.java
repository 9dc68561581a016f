/*
 * Presents the fate-match flow: it loads a match result, sends a first IM message and shows a
 * blocking prompt that either starts matching or leaves the screen. The two network calls go
 * through NetUtils with a LifecycleOwner and report back through the attached FateMatchView
 * (mvpView), while the dialog works directly on the passed Activity. Matching itself is handed to
 * the FateMatchHelper singleton, so this presenter keeps no state of its own.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.app.Activity;
import android.util.ArrayMap;

import com.bcm.hiface.R;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.helper.FateMatchHelper;
import com.zy.gamapp.model.responseBean.FateMatchResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

public class FateMatchPresenter extends BasePresenter<FateMatchView> {

    /**
     * Posts a request with type "1"; on success the view only gets onMessageSent, with no response
     * data, and on failure it gets the server's message text through showMessage.
     */
    public void sendFirstMessage(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type", "1");
        NetUtils.requestImData(lifecycleOwner, 58, "sendIM", params, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onSuccess(FateMatchResponse response) {
                mvpView.onMessageSent();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 显示匹配弹窗
     */
    public void showMatchDialog(Activity context, String message) {
        // A null Activity shows nothing, because the popup needs a live Activity both to build and
        // to finish.
        if (context != null) {
            BaseXpopup baseXpopup = new BaseXpopup(context);
            baseXpopup.setContent(message);
            baseXpopup.setCancelText("退出");
            baseXpopup.setConfirmText("开启匹配");
            // Confirm hands off to FateMatchHelper to begin matching; cancel closes the hosting
            // Activity, so leaving the prompt means leaving the screen.
            baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                @Override
                public void onConfirm() {
                    FateMatchHelper.getInstance().startMatch();
                }

                @Override
                public void cancel() {
                    context.finish();
                }
            });
            // Outside touches and the back key are both disabled, so the only way out is one of
            // the two buttons.
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .dismissOnBackPressed(Boolean.FALSE)
                    .navigationBarColor(R.color.black).asCustom(baseXpopup).show();
        }
    }

    public void fetchFateMatch(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // A failure is ignored, so the view keeps whatever it showed before and gets no error.
        NetUtils.requestImDefault(lifecycleOwner, 57, FateMatchResponse.class, new ResponseCallback<FateMatchResponse>() {
            @Override
            public void onSuccess(FateMatchResponse response) {
                mvpView.showFateMatch(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
