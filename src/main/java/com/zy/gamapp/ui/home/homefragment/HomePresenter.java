/*
 * Drives the home screen for a NearByView: it loads paged nearby-user lists, sends greetings,
 * removes users from the blacklist and asks for location permission. Network results come back
 * through NetUtils callbacks and go to mvpView, and analytics go to PointReporter. Location
 * permission runs in this order: checkLocationPermission, then PermissionTipDialog, then
 * PermissionTipCallback, then onPermissionTipConfirmed and requestLocationPermission. A greeting
 * failure with code 100 opens the blacklist dialog, and confirming it calls deleteBlacklist.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.PermissionTipDialog;
import com.zy.gamapp.dialogs.VideoMatchDialog;
import com.zy.gamapp.helper.VideoMatchPushManager;
import com.zy.gamapp.model.requestBean.HomeFilterBean;
import com.zy.gamapp.model.responseBean.DeductionResponse;
import com.zy.gamapp.model.responseBean.NearByResponse;
import com.zy.gamapp.model.responseBean.PushCallResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.ui.chat.chat.ChatActivity;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;

import location.AppLocationManager;

import java.util.List;

import ui.EventMessage;

public class HomePresenter extends BasePresenter<NearByView> {


    public static final String TAG = "g0";

    /**
     * Page size sent by both loadHomeList and loadPreRecommend; because it is static and mutable,
     * a change applies to every instance.
     */
    public static int pageSize = 20;

    /**
     * Dismisses the tip dialog first, then asks for every permission in LOCATION_PERMISSIONS; the
     * callback below handles each outcome.
     */
    private void requestLocationPermission(PermissionTipDialog oPermTipDlg, AppCompatActivity activity, String power) {
        oPermTipDlg.dismiss();
        PermissionUtils2.requestPermissions(activity, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                // On grant it posts EventMessage 64 to EventBus, calls stopLocation and notifies
                // the view. The already-granted path in checkLocationPermission does the same
                // except for the broadcast.
                EventBus.getDefault().post(new EventMessage(64));
                AppLocationManager.getInstance(activity).stopLocation();
                mvpView.locationPermissionSuccess();
            }

            @Override
            public void onRequestFail() {
                // Refusals are counted per account because the SPUtils store is named by the
                // current user id. The count starts at 0 when absent, so the first refusal stores
                // 1 and the next one 2.
                int refuseClickNum = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_refuse_click_num", 0);
                refuseClickNum++;
                SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_refuse_click_num", refuseClickNum);
            }

            @Override
            public void onExplainResult(List<String> refusedPermissions) {

            }

            @Override
            public void onForwardToSettings(List<String> performList) {
                // When permissions can only be granted from system settings, opens this app's
                // details page there.
                AppUtils.launchAppDetailsSettings();
            }
        }, PermissionUtils2.LOCATION_PERMISSIONS);
    }

    // Entry point for the permission tip dialog's confirm callback
    public static void onPermissionTipConfirmed(HomePresenter presenter, PermissionTipDialog dialog, AppCompatActivity activity, String power) {
        // Static bridge so that PermissionTipCallback, a separate class, can reach the private
        // requestLocationPermission.
        presenter.requestLocationPermission(dialog, activity, power);
    }

    /**
     * Posts a userLike request with likeType 4 for toUserId. The user is removed from the IM SDK's
     * local blacklist (id passed as a string) only after the server reports success; on failure
     * the view shows the server message.
     */
    public void deleteBlacklist(LifecycleOwner lifecycleOwner, long toUserId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("targetUserId", toUserId);
        params.put("likeType", 4);

        NetUtils.requestDefaultPayload(lifecycleOwner, 19, "userLike", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(toUserId));
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }


    /**
     * Kept so showRemoveBlackListDialog can tell whether a dialog is already on screen.
     */
    public DeleteDialog removeBlackListDialog;

    /**
     * context must be a LifecycleOwner, such as an activity, because the confirm callback casts it
     * for deleteBlacklist. While a dialog is showing, further calls return at once, so repeated
     * failures don't stack dialogs.
     */
    public void showRemoveBlackListDialog(Context context, long toUserId) {
        if (removeBlackListDialog != null && removeBlackListDialog.isShow()) return;
        removeBlackListDialog = new DeleteDialog(context);
        removeBlackListDialog.setTitle("温馨提示");
        removeBlackListDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        removeBlackListDialog.setCancelTxt("否");
        removeBlackListDialog.setSureTxt("是");
        removeBlackListDialog.setCallBack(() -> deleteBlacklist((LifecycleOwner) context, toUserId));
        new XPopup.Builder(context).navigationBarColor(0xff000000)
                .asCustom(removeBlackListDialog)
                .show();
    }

    public void checkLocationPermission(AppCompatActivity activity) {
        // When every location permission is already held, no dialog is shown. Otherwise the tip
        // dialog's confirm goes through PermissionTipCallback to requestLocationPermission.
        if (PermissionUtils2.hasAllPermissions(activity, PermissionUtils2.LOCATION_PERMISSIONS)) {
            AppLocationManager.getInstance(activity).stopLocation();
            mvpView.locationPermissionSuccess();
        } else {
            // The callback holds this exact dialog and activity so the confirm action can dismiss
            // the dialog before requesting.
            PermissionTipDialog oPermTipDlg = new PermissionTipDialog(activity);
            oPermTipDlg.setClickCallBack(new PermissionTipCallback(this, oPermTipDlg, activity));
            new XPopup.Builder(activity).navigationBarColor(0xff000000)
                    .asCustom(oPermTipDlg)
                    .show();
        }
    }

    // 打招呼
    public void sendHello(Context context, String toUserId, String msg, String refer) {
        // context must be a LifecycleOwner for the request cast; the loading state started here is
        // cleared on both success and failure.
        mvpView.showLoading("搭讪中");
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("formUserId", UserInfo.getInstance().getUserId());
        map.put("toUserId", toUserId);
        map.put("isSayHello", 1);
        NetUtils.requestData((LifecycleOwner) context, 3, "sendIM", map, DeductionResponse.class, new ResponseCallback<DeductionResponse>() {
            @Override
            public void onSuccess(DeductionResponse response) {
                AppLogger.log(TAG + "扣费成功，发送消息");
                // Only a male sender with a non-empty target id is taken to the chat screen; other
                // senders get no navigation.
                if (UserInfo.getInstance().isMan() && !StringUtils.isEmpty(toUserId)) {
                    ChatActivity.startChat(context, 1, toUserId, "");
                }
                mvpView.hideLoading();
                mvpView.hookUpSuccess(-1);

                // TextUtils.isEmpty treats null like an empty string, so both skip this block. A
                // non-empty free-message tip is shown in a dialog, and the view is told that free
                // sends are over.
                if (!TextUtils.isEmpty(response.getResponseBean().getFreeMsgTips())) {
                    mvpView.showNoFreeDialog(response.getResponseBean().getFreeMsgTips());
                    mvpView.freeTimesOver();
                }
                ArrayMap<String, Object> properties = new ArrayMap<>();
                // toUserId is parsed as a long, after the UI has already been updated.
                properties.put("toUserId", NumberUtils.toLong(toUserId));
                properties.put("source", refer);
                properties.put("result", "success");
                PointReporter.INSTANCE.reportEvent("home_heart_click", properties);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideLoading();
                // Each code gets one reaction. 9 calls moneyNotEnough; 11 toasts that the sender
                // has been blocked; 1001 and any unlisted code toast the server message; 102001
                // shows the message in the no-free dialog; 100 offers to remove the target from
                // the blacklist.
                if (code == 9) {
                    mvpView.moneyNotEnough();
                } else if (code == 11) {
                    ToastUtil.toastShortMessage("您已被拉黑");
                } else if (code == 1001) {
                    ToastUtils.showShort(msg);
                } else if (code == 102001) {
                    mvpView.showNoFreeDialog(msg);
                } else if (code == 100) {
                    // The string id is converted with NumberUtils.toLong because the dialog later
                    // passes it on to deleteBlacklist.
                    showRemoveBlackListDialog(context, NumberUtils.toLong(toUserId));
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
                // On failure the analytics event also carries result_detail with the server
                // message, so both outcomes log one home_heart_click event.
                ArrayMap<String, Object> properties = new ArrayMap<>();
                // Same parse as on success.
                properties.put("toUserId", NumberUtils.toLong(toUserId));
                properties.put("source", refer);
                properties.put("result", "fail");
                properties.put("result_detail", msg);
                PointReporter.INSTANCE.reportEvent("home_heart_click", properties);
            }
        });
        ContextWrapper wrapper = (ContextWrapper) context;
    }

    public VideoMatchDialog videoMatchDialog;

    public void showVideoMatchPush(LifecycleOwner lifecycleOwner,
                                   FragmentActivity activity,
                                   PushCallResponse pushCallResponse) {
        VideoMatchPushManager.getInstance().showMatchDialog(lifecycleOwner, activity, pushCallResponse,
                VideoMatchPushManager.Trigger.HOME_RECOMMEND_PAGE_2, true);
    }

    /**
     * Also calls dismissAll on the shared manager, so dialogs opened through showVideoMatchPush
     * are closed too.
     */
    public void dismissVideoMatch() {
        if(videoMatchDialog != null){
            videoMatchDialog.dismiss();
        }
        VideoMatchPushManager.getInstance().dismissAll();
    }

    public void resume() {}

    public void pause() {}

    /**
     * 拉取im推送数据
     */
    public void loadVideoPushData(LifecycleOwner lifecycleOwner) {
        // Fetches push data with request 135 and passes only the response bean to the view.
        NetUtils.requestImDefault(lifecycleOwner, 135, PushCallResponse.class, new ResponseCallback<PushCallResponse>() {
            @Override
            public void onSuccess(PushCallResponse response) {
                mvpView.refreshVideoPushData(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 附近列表
     */
    public void loadHomeList(LifecycleOwner lifecycleOwner,
                             int page,
                             String homeTabCode,
                             double latitude,
                             double longitude,
                             HomeFilterBean param,
                             boolean isRefresh) {
        // Builds a two-level body: paging, location and filter fields go inside userInfo, while
        // ageRange sits at the top level beside it.
        ArrayMap<String, Object> map = new ArrayMap<>();
        ArrayMap<String, Object> pageParams = new ArrayMap<>();
        pageParams.put("userId", UserInfo.getInstance().getUserId());
        pageParams.put("page", page);
        pageParams.put("pageSize", pageSize);
        pageParams.put("homeTabCode", homeTabCode);
        pageParams.put("isShowGuide", true);
        pageParams.put("latitude", latitude);
        pageParams.put("longitude", longitude);

        // A null filter counts as recommend mode. Filter fields are sent only when not
        // recommending, and each only if non-empty. Example: isRecommend false with job set and
        // homeAddress empty sends job and isRecommend false, but no homeAddress.
        boolean isRecommend = param == null ? true : param.isRecommend();
        if (!isRecommend) {
            if (param != null && !TextUtils.isEmpty(param.getHomeAddress())) {
                pageParams.put("homeAddress", param.getHomeAddress());
            }
            if (param != null && !TextUtils.isEmpty(param.getJob())) {
                pageParams.put("job", param.getJob());
            }
            if (param != null && !TextUtils.isEmpty(param.getStartHighly())) {
                pageParams.put("startHighly", param.getStartHighly());
            }
            if (param != null && !TextUtils.isEmpty(param.getEndHighly())) {
                pageParams.put("endHighly", param.getEndHighly());
            }
            if (param != null && param.getAgeRange() != null) {
                map.put("ageRange", param.getAgeRange());
            }
        }
        pageParams.put("isRecommend", isRecommend);
        map.put("userInfo", pageParams);
        NetUtils.requestHomeList(lifecycleOwner, 137, "", map, NearByResponse.class, new ResponseCallback<NearByResponse>() {
            @Override
            public void onCacheSuccess(NearByResponse response) {
                // Cached pages are always rendered with the recommend flag true, whatever the
                // filter says, together with the caller's isRefresh.
                mvpView.refreshUI(response.getResponseBean(), true, isRefresh);
            }

            @Override
            public void onSuccess(NearByResponse response) {
                // Fresh data derives the flag the same way as the request did, so a null filter
                // again means true.
                mvpView.refreshUI(response.getResponseBean(), param == null ? true : param.isRecommend(), isRefresh);
                ArrayMap<String, Object> properties = new ArrayMap<>();
                properties.put("source", homeTabCode);
                // A refresh logs home_list_fetch and a further page logs home_list_more_fetch;
                // both events are tagged with the tab code.
                if (isRefresh) {
                    PointReporter.INSTANCE.reportEvent("home_list_fetch", properties);
                } else {
                    PointReporter.INSTANCE.reportEvent("home_list_more_fetch", properties);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // 刷新出错
                mvpView.getDataFail();
            }

            @Override
            public void onServerFailure(int serverCode, String msg) {
                // The base handling runs first, then the view receives the server code and
                // message; ordinary failures only get getDataFail.
                super.onServerFailure(serverCode, msg);
                mvpView.networkError(serverCode, msg);
            }
        });
    }

    /**
     * Builds the same body as loadHomeList but sends it through requestImMap. There is no cache
     * callback and no isRefresh; results go to preRecommendData and either kind of failure goes to
     * getDataFail.
     */
    public void loadPreRecommend(LifecycleOwner lifecycleOwner,
                                 int page,
                                 String homeTabCode,
                                 double latitude,
                                 double longitude,
                                 HomeFilterBean param) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        ArrayMap<String, Object> pageParams = new ArrayMap<>();
        pageParams.put("userId", UserInfo.getInstance().getUserId());
        pageParams.put("page", page);
        pageParams.put("pageSize", pageSize);
        pageParams.put("homeTabCode", homeTabCode);

        pageParams.put("latitude", latitude);
        pageParams.put("longitude", longitude);
        boolean isRecommend = param == null ? true : param.isRecommend();
        if (!isRecommend) {
            if (param != null && !TextUtils.isEmpty(param.getHomeAddress())) {
                pageParams.put("homeAddress", param.getHomeAddress());
            }
            if (param != null && !TextUtils.isEmpty(param.getJob())) {
                pageParams.put("job", param.getJob());
            }
            if (param != null && !TextUtils.isEmpty(param.getStartHighly())) {
                pageParams.put("startHighly", param.getStartHighly());
            }
            if (param != null && !TextUtils.isEmpty(param.getEndHighly())) {
                pageParams.put("endHighly", param.getEndHighly());
            }
            if (param != null && param.getAgeRange() != null) {
                map.put("ageRange", param.getAgeRange());
            }
        }
        pageParams.put("isRecommend", isRecommend);
        pageParams.put("isShowGuide", true);

        map.put("userInfo", pageParams);
        NetUtils.requestImMap(lifecycleOwner, 137, map, NearByResponse.class, new ResponseCallback<NearByResponse>() {
            @Override
            public void onSuccess(NearByResponse response) {
                mvpView.preRecommendData(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDataFail();
            }

            @Override
            public void onServerFailure(int serverCode, String msg) {
                super.onServerFailure(serverCode, msg);
                mvpView.getDataFail();
            }
        });
    }
}
