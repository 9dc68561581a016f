/*
 * Presenter for the call-record screen: it loads pages of records, deletes one record, and removes
 * a user from the blacklist after the user confirms a dialog. Every network result goes back
 * through mvpView. The unblock path runs in order: confirmUnblock shows the dialog, its callback
 * reaches onUnblockConfirmed, and that calls removeFromBlacklist. On success, removeFromBlacklist
 * updates the view, the record and the chat kit's block list. The deleteDialog field is the only
 * state, and it stops two confirmation dialogs from stacking.
 */
package chat.conversation;

import android.content.Context;
import android.graphics.Color;
import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.CallRecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

public class CallRecordPresenter extends BasePresenter<CallRecordView> {

    /**
     * Holds the most recently created dialog; confirmUnblock reads it to skip while one is open
     * and replaces it each time a new one is built.
     */
    public DeleteDialog deleteDialog;

    /**
     * 加载通话记录列表
     */
    public void loadCallRecords(LifecycleOwner owner, int pageIndex) {
        // The page number is sent under the "pageNum" key, and the reply is parsed as
        // CallRecordResponse.
        NetUtils.requestImData(owner, 71, "pageNum", pageIndex, CallRecordResponse.class, new ResponseCallback<CallRecordResponse>() {
            @Override
            public void onSuccess(CallRecordResponse callRecordResponse) {
                mvpView.onCallRecordsLoaded(callRecordResponse.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure reaches the view as null, the same callback as success, so the view
                // has to tell the two apart by the null.
                mvpView.onCallRecordsLoaded(null);
            }
        });
    }

    /**
     * 从黑名单移除
     */
    public void removeFromBlacklist(LifecycleOwner owner, long targetUserId, CallRecordResponse.CallRecord callRecord) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("userId", UserInfo.getInstance().getUserId());
        map.put("targetUserId", targetUserId);
        map.put("likeType", 4);

        NetUtils.requestDefaultPayload(owner, 19, "userLike", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // The view is notified first. Then the cached record is marked as not blacklisted
                // (0), so a later check of it does not show the dialog again. Last, the chat kit's
                // block entry is dropped, with the user ID converted to a string.
                mvpView.onBlacklistRemoved();
                callRecord.setIsBlack(0);
                C2CChatManagerKit.getInstance().deleteBlack(String.valueOf(targetUserId));
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 删除通话记录
     */
    public void deleteRoom(LifecycleOwner owner, CallRecordResponse.CallRecord callRecord) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // An empty or null room ID is left out, so the delete request is then sent with an empty
        // map.
        if (!StringUtils.isEmpty(callRecord.getRoomId())) {
            map.put("roomId", callRecord.getRoomId());
        }
        NetUtils.requestImResponse(owner, 99, "room", map, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                mvpView.showMessage("删除成功");
                mvpView.onCallRecordDeleted(callRecord);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.showMessage(msg);
            }
        });
    }

    /**
     * 确认解除拉黑对话框
     */
    public void confirmUnblock(Context context, long targetUserId, CallRecordResponse.CallRecord callRecord) {
        // A second tap while the dialog is showing does nothing, so only one confirmation can be
        // pending.
        if (deleteDialog != null && deleteDialog.isShow()) {
            return;
        }

        deleteDialog = new DeleteDialog(context);
        deleteDialog.setTitle("温馨提示");
        deleteDialog.setContent("您已将对方拉入黑名单，是否将对方移出黑名单");
        deleteDialog.setCancelTxt("否");
        deleteDialog.setSureTxt("是");
        deleteDialog.setCallBack(() -> onUnblockConfirmed(context, targetUserId, callRecord));

        new XPopup.Builder(context)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }

    /**
     * 确认解除拉黑回调
     */
    private void onUnblockConfirmed(Context context, long targetUserId, CallRecordResponse.CallRecord callRecord) {
        // The context must also be a LifecycleOwner, such as an activity; any other context throws
        // ClassCastException here.
        removeFromBlacklist((LifecycleOwner) context, targetUserId, callRecord);
    }
}
