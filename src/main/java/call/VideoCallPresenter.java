/*
 * Runs the server requests and content checks behind a video call screen and hands results to the
 * attached CallView through mvpView callbacks such as onAnswerParams, onUserDetailsInfo,
 * onViolationWarn and onCallEnded. Requests go through NetUtils with numeric request ids, and each
 * ResponseCallback decides from the error code whether to toast, show a dialog or notify the view.
 * Two self-rearming timer loops share TimerDispatchHelper: "call_heart" runs checkOpenFace, which
 * re-adds the timer on success. "call_video_yellow" takes a snapshot of the remote video, signs it
 * and posts it for image checking, reports flagged results to the server, then re-adds itself.
 * Rule lookups choose the current check rule from the call duration, and release() removes the
 * timers and the tip dialog.
 */
package call;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.model.ITRTCAVCall;
import com.tencent.liteav.model.TRTCAVCallImpl;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftModel;
import com.tencent.qcloud.tim.uikit.modules.message.TipCustomMessage;
import com.tencent.qcloud.tim.uikit.utils.MD5Utils;
import com.tencent.qcloud.tim.uikit.utils.TimerDispatchHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.AnswerResponse;
import com.zy.gamapp.model.responseBean.CallDetailsResponse;
import com.zy.gamapp.model.responseBean.FateOpenFaceResponse;
import com.zy.gamapp.model.responseBean.GiftResourceResponse;
import com.zy.gamapp.model.responseBean.RoomResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.utils.Base64Utils;
import com.zy.gamlib.base.BasePresenter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoCallPresenter extends BasePresenter<CallView> {

    /**
     * The violation popup currently built by showViolationTip; a new tip is skipped while this one
     * is showing, and release dismisses it and sets it back to null.
     */
    public BaseXpopup tipDialog;
    /**
     * Counts server failures of requestServerRoomId for the retry limit; onSuccess resets it to
     * zero.
     */
    public int roomRetryCount;
    /**
     * Counts server failures of submitImageCheckResult for the retry limit; reset to zero on
     * success and on any business-level failure.
     */
    public int checkRetryCount;
    /**
     * Cleared the first time getYellowPollingTime returns the view's first interval; nothing in
     * this class sets it back to true, so the first interval is used once per presenter.
     */
    public boolean firstPollPending = true;// 是否是第一次执行轮询

    /**
     * Copies the map without null values and without the "signature" key, so an old signature or
     * an empty entry never enters the string that signParams hashes. Example: {a=1, b=null,
     * signature=x} becomes {a=1}.
     */
    public static Map<String, String> filterSignParams(Map<String, String> params) {
        Map<String, String> result = new HashMap<>(params.size());
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null && !"signature".equals(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Builds the string to sign by joining each name directly to its value in ascending name
     * order, with no separators, then appending the secret key, and returns the MD5 of its UTF-8
     * bytes. Example: {b=2, a=1} with key K hashes "a1b2K". A null value would append the text
     * "null", which is why callers filter first.
     */
    public static String signParams(String secretKey, Map<String, String> params) {
        //参数名排序
        String[] keys = params.keySet().toArray(new String[0]);
        // Sorting makes the result independent of the HashMap's iteration order.
        Arrays.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(key).append(params.get(key));
        }
        sb.append(secretKey);
        //生成签名
        String signature = MD5Utils.getMD5String(sb.toString().getBytes(StandardCharsets.UTF_8));

        return signature;
    }

    // 获取接听参数
    public void requestAnswer(LifecycleOwner lifecycleOwner, String toUserId, int roomId, int type) {
        // Cancelling any pending request under the same tag means only the latest answer request
        // can reach onAnswerParams.
        NetUtils.cancelRequest("getAnswerParams");
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("formUserId", toUserId);
        paramsIm.put("toUserId", UserInfo.getInstance().getUserId());
        paramsIm.put("type", type);
        paramsIm.put("roomId", roomId);
        paramsIm.put("sdkAppId", 0);// TRTC SDKAppID
        NetUtils.requestImData(
                "getAnswerParams",
                11,
                "sendIM",
                paramsIm,
                AnswerResponse.class,
                new ResponseCallback<AnswerResponse>() {
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        if (errorCode == 9) {
                            mvpView.moneyNotEnough();
                        } else if (errorCode == 13) {
                            ToastUtil.toastLongMessage(msg);
                            mvpView.onCallFailed();
                        } else if (errorCode >= 120210 && errorCode <= 120217) {
                            DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), msg);
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerResponse data) {
                        mvpView.onAnswerParams(data.getResponseBean());
                    }
                });
    }

    // 获取通话双方的详细信息
    public void requestUserDetailsInfo(LifecycleOwner lifecycleOwner, String userId, boolean iAm, int type, long roomId) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("formUserId", iAm ? UserInfo.getInstance().getUserId() : userId);
        paramsIm.put("toUserId", !iAm ? UserInfo.getInstance().getUserId() : userId);
        paramsIm.put("type", type);
        paramsIm.put("roomId", roomId);
        NetUtils.requestImData(lifecycleOwner, 94, "sendIM", paramsIm, CallDetailsResponse.class, new ResponseCallback<CallDetailsResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode >= 120210 && errorCode <= 120217) {
                    DialogHelper.getInstance().showTipMessageDialog(ActivityUtils.getTopActivity(), msg);
                }
            }

            @Override
            public void onServerFailure(int errorCode, String msgStr) {
                super.onServerFailure(errorCode, msgStr);
                mvpView.onError(msgStr);
            }

            @Override
            public void onSuccess(CallDetailsResponse data) {
                if (data.getResponseBean() == null) {
                    return;
                }
                mvpView.onUserDetailsInfo(data.getResponseBean());
            }
        });
    }

    // 获取通话双方的详细信息，失败时不提示
    public void requestUserDetailsInfoWithoutToast(LifecycleOwner lifecycleOwner, String userId, boolean iAm, int type, long roomId) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("formUserId", iAm ? UserInfo.getInstance().getUserId() : userId);
        paramsIm.put("toUserId", !iAm ? UserInfo.getInstance().getUserId() : userId);
        paramsIm.put("type", type);
        paramsIm.put("roomId", roomId);
        NetUtils.requestImData(lifecycleOwner, 94, "sendIM", paramsIm, CallDetailsResponse.class, new ResponseCallback<CallDetailsResponse>() {
            @Override
            public void onSuccess(CallDetailsResponse data) {
                mvpView.onUserDetailsInfoWithoutToast(data.getResponseBean());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
            }
        });
    }

    // 根据通话时长获取当前检测规则的id
    public String getCheckRuleId() {
        List<CallDetailsResponse.CallCheckRule> rules = mvpView.getCheckRules();
        String id = "";
        if (rules != null) {
            int duration = mvpView.getCallDuration();
            for (int i = 0; i < rules.size(); i++) {
                if (duration < (rules.get(i).getEndDuration()) || i == rules.size() - 1) {
                    //表示走这个
                    id = "" + rules.get(i).getSolution().getId();
                    break;
                }
            }
        }
        LogUtils.e("视频检测=getCheckRuleId==" + id);
        return id;
    }

    // 心跳计时回调
    public void checkHeartPolling(LifecycleOwner lifecycleOwner, String roomId, String type) {
        if (type.equals("call_heart")) {
            checkOpenFace(lifecycleOwner, roomId);
        }
    }

    // 向服务器获取通话房间号，服务器出错时重试
    public void requestServerRoomId(LifecycleOwner lifecycleOwner, String toUserId, int roomId, TRTCAVCallImpl.OnGetServerRoomIdCallBackState onGetServerRoomIdCallBackState) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("formUserId", UserInfo.getInstance().getUserId());
        paramsIm.put("toUserId", toUserId);
        paramsIm.put("roomId", roomId);
        paramsIm.put("sdkAppId", 0);// TRTC SDKAppID
        ResponseCallback<RoomResponse> callBack = new ResponseCallback<RoomResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                onGetServerRoomIdCallBackState.onFail(msg);
            }

            @Override
            public void onServerFailure(int errorCode, String msgStr) {
                // Each server failure reports onFail before retrying, so the callback may see
                // onFail and later onSuccess. Counter trace from 0: failure makes it 1 and
                // retries, 2 and retries, 3 and stops, so at most three requests are sent.
                super.onServerFailure(errorCode, msgStr);
                onGetServerRoomIdCallBackState.onFail(msgStr);
                roomRetryCount++;
                if (roomRetryCount < 3) {
                    requestServerRoomId(lifecycleOwner, toUserId, roomId, onGetServerRoomIdCallBackState);
                }
            }

            @Override
            public void onSuccess(RoomResponse data) {
                // Resetting on success gives the next call the full retry budget.
                roomRetryCount = 0;
                if (data.getResponseBean() == null || StringUtils.isEmpty(data.getResponseBean().roomId)) {
                    onGetServerRoomIdCallBackState.onFail("无房间号");
                } else {
                    onGetServerRoomIdCallBackState.onSuccess(Integer.parseInt(data.getResponseBean().roomId), data.getResponseBean().sdkAppId, data.getResponseBean().sinVal, data.getResponseBean().privateMapKey);
                }
            }
        };
        NetUtils.requestImData(lifecycleOwner, 72, "sendIM", paramsIm, RoomResponse.class, callBack);
    }

    //内部使用 截图检测计时回调
    public void handleYellowTimer(String callUserId, LifecycleOwner lifecycleOwner, String type) {
        if (type.equals("call_video_yellow")) {
            ThreadUtils.execute(new ThreadUtils.SimpleTask<Object>() {
                @Override
                public Object doInBackground() throws Throwable {
                    ITRTCAVCall avCall = mvpView.getAVCall();
                    if (avCall == null) {
                        return null;
                    }
                    ITRTCAVCall avCallSnapshot = avCall;
                    // The snapshot arrives through this callback later, and the compress and
                    // upload happen there.
                    avCallSnapshot.snapshotVideo(callUserId, 0, bitmap -> {
                        handleSnapshot(avCall, lifecycleOwner, callUserId, bitmap);
                    });
                    return null;
                }

                // A null bitmap or call skips the upload. Otherwise the image is scaled to 360 by
                // 480, encoded as Base64 and sent with the call's current room id.
                private void handleSnapshot(ITRTCAVCall call, LifecycleOwner lifecycleOwner, String callUserId, Bitmap bitmap) {
                    if (bitmap != null && call != null) {
                        LogUtils.e("进来了==截图");
                        Bitmap scaledBitmap = ImageUtils.compressByScale(bitmap, 360, 480);
                        LogUtils.e("原始bitmap大小==" + bitmap.getByteCount());
                        LogUtils.e("转换后bitmap大小==" + scaledBitmap.getByteCount());
                        checkImageBase64(lifecycleOwner, Base64Utils.bitmapToBase64(scaledBitmap), callUserId, call.getCurRoomID());
                    }
                }

                @Override
                public void onSuccess(Object o) {
                    startYellowPolling(lifecycleOwner, callUserId);
                }
            });
        }
    }

    // 签名后把截图提交到网易易盾做图片检测
    public void checkImageBase64(LifecycleOwner lifecycleOwner, String base64, String callUserId, int roomId) {
        if (mvpView.getCheckConfig() == null) {
            return;
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("secretId", mvpView.getCheckConfig().getSecretId());
        mapParams.put("businessId", mvpView.getCheckConfig().getBusinessId());
        mapParams.put("version", "v5");
        mapParams.put("timestamp", String.valueOf(System.currentTimeMillis()));
        mapParams.put("nonce", String.valueOf(new Random().nextInt()));
        // Whatever map fillCheckParams returns replaces the local one for all later steps.
        mapParams = mvpView.fillCheckParams(mapParams);
        // Put after the view's fill, so the view cannot change the signing method.
        mapParams.put("signatureMethod", "MD5");

        JsonArray listAll = new JsonArray();
        JsonObject listItem = new JsonObject();
        listItem.addProperty("name", callUserId + "_" + roomId + "_" + System.currentTimeMillis());
        listItem.addProperty("type", 2);
        listItem.addProperty("data", base64);
        listAll.add(listItem);
        mapParams.put("images", listAll.toString());
        // Filtering after every field is in place drops nulls the view may have added before they
        // reach the signature.
        mapParams = filterSignParams(mapParams);
        String signature = signParams(mvpView.getCheckConfig().getSecretKey(), mapParams);
        // Added only after signing, so the signature is not part of its own input.
        mapParams.put("signature", signature);
        NetUtils.postFormUrlEncoded(lifecycleOwner, "https://as.dun.163.com/v5/image/base64Check", mapParams, new ResponseCallback<String>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                LogUtils.e("TCVideoCallActivity", "fail error=" + msg);
            }

            @Override
            public void onSuccess(String data) {
                if (containsSpam(data)) {
                    submitImageCheckResult(lifecycleOwner, data);
                }
            }

            @Override
            public void onServerFailure(int errorCode, String msgStr) {
                super.onServerFailure(errorCode, msgStr);
            }
        });
    }

    // 检测结果中是否有图片被判定为嫌疑或不通过
    public final boolean containsSpam(String json) {
        // 解析数据
        JSONArray results = JsonUtils.getJSONArray(json, "result", null);
        if (results == null) {
            return false;
        }

        for (int i = 0; i < results.length(); i++) {
            JSONObject item = results.optJSONObject(i);
            // 解析item获取antispam字段
            JSONObject antiSpam = JsonUtils.getJSONObject(item, "antispam", null);
            if (antiSpam != null) {
                // 解析antispam获取status
                int status = JsonUtils.getInt(antiSpam, "status", -1);
                if (status == 2) {
                    int suggestion = JsonUtils.getInt(antiSpam, "suggestion", -1);
                    if (suggestion == 2 || suggestion == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // 把图片检测结果上报给服务器
    public void submitImageCheckResult(LifecycleOwner lifecycleOwner, String data) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        try {
            // 解析数据
            JSONArray results = JsonUtils.getJSONArray(data, "result", null);
            if (results == null) {
                return;
            }
            paramsIm.put("requestList", results.toString());
            JSONObject rule = new JSONObject();
            rule.put("id", getCheckRuleId());
            paramsIm.put("requestParam", rule.toString());
        } catch (Exception e) {
        }
        NetUtils.requestImMap(lifecycleOwner, 108, paramsIm, BaseResponse.class, new ResponseCallback<BaseResponse>() {
            @Override
            public void onFailure(int errorCode, String msg, String data) {
                super.onFailure(errorCode, msg, data);
                String message = JsonUtils.getString(data, "tips", "");
                String toMessage = JsonUtils.getString(data, "toTips", "");
                // Reset here so the next flagged image starts with the full retry budget.
                checkRetryCount = 0;
                if (errorCode == 6) {
                    ToastUtil.toastShortMessage(msg);
                    mvpView.onViolationWarn(message, toMessage);
                } else if (errorCode == 13) {
                    ToastUtil.toastShortMessage(message);
                    mvpView.onViolationPunish(message, toMessage);
                } else if (errorCode != 0) {
                    mvpView.onViolationFailed();
                    ToastUtil.toastShortMessage(msg);
                }

            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public void onServerFailure(int errorCode, String msgStr) {
                super.onServerFailure(errorCode, msgStr);
                // Trace from 0: failure makes it 1 and resends, 2 and resends, 3 and stops.
                checkRetryCount++;
                if (checkRetryCount <= 2) {//最多调用三次
                    submitImageCheckResult(lifecycleOwner, data);
                }
            }

            @Override
            public void onSuccess(BaseResponse data) {
                checkRetryCount = 0;
            }
        });
    }

    // 上报是否开启人脸
    public void sendOpenFaceStatus(LifecycleOwner lifecycleOwner, boolean openFace) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("openFace", openFace);
        NetUtils.requestImData(lifecycleOwner, 61, "sendIM", paramsIm, FateOpenFaceResponse.class, new ResponseCallback<FateOpenFaceResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {

            }

            @Override
            public void onSuccess(FateOpenFaceResponse data) {
            }
        });
    }

    // 检查人脸状态，成功后继续心跳轮询
    public void checkOpenFace(LifecycleOwner lifecycleOwner, String roomId) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("roomId", roomId);
        NetUtils.requestImData(lifecycleOwner, 23, "sendIM", paramsIm, FateOpenFaceResponse.class, new ResponseCallback<FateOpenFaceResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                if (errorCode == 13) {
                    ToastUtil.toastLongMessage(msg);
                    mvpView.onCallFailed();
                }
            }

            @Override
            public void onSuccess(FateOpenFaceResponse data) {
                startHeartPolling(lifecycleOwner, roomId);
            }
        });
    }

    // 填充对方用户的额外信息
    public Map<String, String> fillCallExtraParams(Map<String, String> oldMap, String targetUserId, CallDetailsResponse info) {
        if (!TextUtils.isEmpty(info.getTargetUserBase().getNickName())) {
            oldMap.put("nickName", info.getTargetUserBase().getNickName());
        }
        if (!TextUtils.isEmpty(info.getTargetUserBase().getUserId())) {
            oldMap.put("account", info.getTargetUserBase().getUserId() + "_" + targetUserId);
        }
        oldMap.put("gender", info.getTargetUserBase().getGender() + "");
        if (!TextUtils.isEmpty(info.getTargetUserBase().getPhone())) {
            oldMap.put("phone", info.getTargetUserBase().getPhone());
        }
        if (!TextUtils.isEmpty(App.ipLocation)) {
            oldMap.put("ip", App.ipLocation);
        }
        if (!TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            oldMap.put("receiveUid", UserInfo.getInstance().getUserId());
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("closeNum", info.getCloseNum());
        bodyMap.put("appChannel", info.getTargetUserBase().getLastChannelId());
        bodyMap.put("paidUser", info.getTargetUserBase().isPaid());
        String extension = GsonUtils.toJson(bodyMap);
        if (!TextUtils.isEmpty(extension)) {
            oldMap.put("extension", extension);
        }
        return oldMap;
    }

    // 显示违规提示弹窗
    public void showViolationTip(Context viewContext, TipCustomMessage msg) {
        if (tipDialog != null && tipDialog.isShow()) {
            return;
        }
        tipDialog = new BaseXpopup(viewContext);
        tipDialog.setContent(msg.getContent());
        tipDialog.setTitle("您疑似违规");
        tipDialog.setConfirmText("已了解");
        tipDialog.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void cancel() {

            }
        });
        new XPopup.Builder(viewContext)
                .navigationBarColor(R.color.black)
                .popupAnimation(PopupAnimation.TranslateFromBottom).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(tipDialog).show();
    }

    // 开始截图检测的轮询
    public void startYellowPolling(LifecycleOwner lifecycleOwner, String callUserId) {
        LogUtils.e("视频检测=yellowPolling");
        TimerDispatchHelper.getInstance().addTimer("call_video_yellow", getYellowPollingTime(), new YellowPollTimer(this, callUserId, lifecycleOwner));
    }

    // 发送礼物消息
    public void sendGiftMessage(LifecycleOwner lifecycleOwner, String toUser, String giftMsg) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("formUserId", UserInfo.getInstance().getUserId());
        paramsIm.put("toUserId", toUser);
        paramsIm.put("content", giftMsg);
        NetUtils.requestImData(lifecycleOwner, 111, "sendIM", paramsIm, GiftResourceResponse.class, new ResponseCallback<GiftResourceResponse>() {
            @Override
            public void onSuccess(GiftResourceResponse data) {

            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    // 通知服务器通话结束
    public void sendCallEnd(LifecycleOwner lifecycleOwner, String trtcroomId, String targetUser, int privateMapKey, int callType) {
        ArrayMap<String, Object> paramsIm = new ArrayMap<>();
        paramsIm.put("formUserId", UserInfo.getInstance().getUserId());
        paramsIm.put("toUserId", targetUser);
        paramsIm.put("type", privateMapKey);
        paramsIm.put("roomId", trtcroomId);
        paramsIm.put("endType", callType);
        NetUtils.requestImResponse(lifecycleOwner, 70, "sendIM", paramsIm, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onCallEnded();
            }

            @Override
            public void onFailure(int errorCode, String msg) {

            }
        });
    }

    // 移除计时器、取消心跳请求并关闭弹窗
    public void release() {
        TimerDispatchHelper.getInstance().removeTimer("giftRemoveCall");
        TimerDispatchHelper.getInstance().removeTimer("call_video_yellow");
        TimerDispatchHelper.getInstance().removeTimer("clear_view");
        TimerDispatchHelper.getInstance().removeTimer("openFace");
        TimerDispatchHelper.getInstance().removeTimer("net_bad");
        TimerDispatchHelper.getInstance().removeTimer("call_not_money");
        TimerDispatchHelper.getInstance().removeTimer("call_heart");
        NetUtils.cancelRequest("womenHeartbeatRequest");
        NetUtils.cancelRequest("manHeartbeatRequest");

        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }


    //处理家族中礼物的解析
    public FamilyGiftModel parseFamilyGift(JSONObject json, String userId, boolean isH5) {
        try {
            String animationUrl, giftName, imageUrl, giftId, md5Key;
            int giftNum;
            if (isH5) {
                String content = json.getString("content");
                JSONObject jsonObject = new JSONObject(content);
                animationUrl = jsonObject.getString("animationUrl");
                md5Key = jsonObject.getString("md5Key");
                giftId = jsonObject.getString("giftId");
                giftName = "";
                imageUrl = " ";
            } else {
                animationUrl = json.getString("giftGifPath");
                giftName = json.getString("name");
                imageUrl = json.getString("giftIconPath");
                md5Key = json.getString("md5Key");
                giftId = json.getString("giftId");
            }
            if (json.has("giftNumber")) {
                giftNum = json.getInt("giftNumber");
            } else {
                giftNum = 0;
            }

            AppLogger.log(json.toString());
            FamilyGiftModel giftModel = new FamilyGiftModel();
            giftModel.setAnimationUrl(animationUrl);
            giftModel.setGiftName(giftName);
            giftModel.setImageUrl(imageUrl);
            giftModel.setMd5Key(md5Key);
            giftModel.setGiftId(giftId);
            giftModel.setGiftNum(giftNum);

            FamilyGiftModel.DataExtInfo dataExtInfo = new FamilyGiftModel.DataExtInfo();
            dataExtInfo.setUserId(userId);
            if (json.has("headImgUrl")) {
                dataExtInfo.setHeadImgUrl(json.getString("headImgUrl"));
            }
            if (json.has("nickName")) {
                dataExtInfo.setNickName(json.getString("nickName"));
            }
            if (json.has("toUserId")) {
                dataExtInfo.setToUserId(json.getString("toUserId"));
            }
            if (json.has("toUserNickName")) {
                dataExtInfo.setToUserNickName(json.getString("toUserNickName"));
            }
            giftModel.setExtInfo(dataExtInfo);
            return giftModel;
        } catch (JSONException e) {
            return null;
        }
    }

    // 截图检测的轮询间隔，首次优先使用界面给出的间隔
    public int getYellowPollingTime() {
        List<CallDetailsResponse.CallCheckRule> rules = mvpView.getCheckRules();
        int polledTime = 20;
        if (mvpView.getFirstPollingInterval() != 0) {
            if (firstPollPending) {
                firstPollPending = false;
                return mvpView.getFirstPollingInterval();
            }
        }
        if (rules != null) {
            int duration = mvpView.getCallDuration();
            for (int i = 0; i < rules.size(); i++) {
                if (duration < (rules.get(i).getEndDuration()) || i == rules.size() - 1) {
                    //表示走这个
                    polledTime = rules.get(i).getSolution().getInterval();
                    break;
                }
            }
        }
        LogUtils.e("视频检测=getYellowPollingTime==" + polledTime);
        return polledTime;
    }

    // 违规画面的遮挡时长
    public int getYellowCoverTime() {
        List<CallDetailsResponse.CallCheckRule> rules = mvpView.getCheckRules();
        int polledTime = 10;
        if (rules != null) {
            int duration = mvpView.getCallDuration();
            for (int i = 0; i < rules.size(); i++) {
                if (duration < (rules.get(i).getEndDuration()) || i == rules.size() - 1) {
                    //表示走这个
                    polledTime = rules.get(i).getSolution().getCoverDuration();
                    break;
                }
            }
        }
        LogUtils.e("视频检测=getYellowCoverTime==" + polledTime);
        return polledTime;
    }

    // 开始心跳轮询
    public void startHeartPolling(LifecycleOwner lifecycleOwner, String roomId) {
        TimerDispatchHelper.getInstance().addTimer("call_heart", 50, new HeartPollTimer(this, lifecycleOwner, roomId));
    }
}
