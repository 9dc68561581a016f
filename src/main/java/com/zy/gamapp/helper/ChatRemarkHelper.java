/*
 * Wraps the friend-list calls of the Tencent IM SDK (check, add, change remark, delete) and
 * reports each asynchronous outcome to the caller's Handler as a Message. Every operation first
 * wraps the Handler in a WeakReference, so the pending callback does not keep it alive. When the
 * Handler is null or already collected, the outcome is only logged. Each operation has one what
 * code for success and one for error, and carries the remark, the SDK error description or null as
 * obj. Results travel through dispatchMessage and then postMessage.
 */
package com.zy.gamapp.helper;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.GsonUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zy.gamapp.utils.AppLogger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ChatRemarkHelper {
    /**
     * Prefix used in every log line written by the friend callbacks.
     */
    public static final String TAG = "m0";

    /**
     * Posts 4104 when the SDK reports result type 1 or 3 for userId and 4105 for any other type,
     * with extra as obj. An SDK error posts 4097 with the error description.
     */
    public static void checkFriend(final String userId, final String extra, Handler handler) {
        final WeakReference weakReference = toWeakReference(handler);
        List<String> arrayList = new ArrayList<>();
        arrayList.add(userId);
        V2TIMManager.getFriendshipManager().checkFriend(arrayList, 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> results) {
                int result = 0;
                AppLogger.log(ChatRemarkHelper.getTag() + " /checkFriend success " + GsonUtils.toJson(results));
                int index = 0;
                while (true) {
                    if (index >= results.size()) {
                        break;
                    }
                    String userID = results.get(index).getUserID();
                    int resultType = results.get(index).getResultType();
                    if (userID.equals(userId)) {
                        if (resultType == 1 || resultType == 3) {
                            result = 4104;
                        } else {
                            result = 4105;
                        }
                        break;
                    } else {
                        index++;
                    }
                }
                // result stays 0 when the returned list is empty or has no entry for userId, so no
                // message is sent at all.
                if (result != 0) {
                    ChatRemarkHelper.dispatchMessage(weakReference, result, extra);
                }
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(ChatRemarkHelper.getTag() + "/checkFriend err code = " + code + ", desc = " + desc);
                ChatRemarkHelper.dispatchMessage(weakReference, 4097, desc);
            }
        });
    }

    /**
     * Sends a friend request that carries the remark. Success posts 4099 with the remark and
     * failure posts 4098 with the SDK description.
     */
    public static void addFriend(String userId, final String remark, Handler handler) {
        final WeakReference weakReference = toWeakReference(handler);
        V2TIMFriendAddApplication v2TIMFriendAddApplication = new V2TIMFriendAddApplication(userId);
        v2TIMFriendAddApplication.setFriendRemark(remark);
        v2TIMFriendAddApplication.setAddType(1);
        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication, new V2TIMValueCallback<V2TIMFriendOperationResult>() {
            @Override
            public void onSuccess(V2TIMFriendOperationResult v2TIMFriendOperationResult) {
                ChatRemarkHelper.dispatchMessage(weakReference, 4099, remark);
                AppLogger.log(ChatRemarkHelper.getTag() + "/addFriend success ");
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(ChatRemarkHelper.getTag() + "/addFriend err code = " + code + ", desc = " + desc);
                ChatRemarkHelper.dispatchMessage(weakReference, 4098, desc);
            }
        });
    }

    /**
     * Changes only the remark of an existing friend through setFriendInfo. Success posts 4101 with
     * the new remark and failure posts 4100 with the description.
     */
    public static void modifyRemark(String userId, final String remark, Handler handler) {
        final WeakReference weakReference = toWeakReference(handler);
        V2TIMFriendInfo v2TIMFriendInfo = new V2TIMFriendInfo();
        v2TIMFriendInfo.setUserID(userId);
        v2TIMFriendInfo.setFriendRemark(remark);
        V2TIMManager.getFriendshipManager().setFriendInfo(v2TIMFriendInfo, new V2TIMCallback() {
            @Override // com.tencent.imsdk.v2.V2TIMCallback
            public void onSuccess() {
                AppLogger.log(ChatRemarkHelper.getTag() + "/modifyRemark success");
                ChatRemarkHelper.dispatchMessage(weakReference, 4101, remark);
            }

            @Override // com.tencent.imsdk.v2.V2TIMCallback
            public void onError(int code, String desc) {
                AppLogger.log(ChatRemarkHelper.getTag() + "/modifyRemark err code = " + code + ", desc = " + desc);
                ChatRemarkHelper.dispatchMessage(weakReference, 4100, desc);
            }
        });
    }

    /**
     * Removes userId from the friend list. Success posts 4103 with a null obj and failure posts
     * 4102 with the description.
     */
    public static void deleteFriend(String userId, Handler handler) {
        final WeakReference weakReference = toWeakReference(handler);
        List<String> arrayList = new ArrayList<>();
        arrayList.add(userId);
        V2TIMManager.getFriendshipManager().deleteFromFriendList(arrayList, 1, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
                AppLogger.log(ChatRemarkHelper.getTag() + "/deleteFriend success ");
                ChatRemarkHelper.dispatchMessage(weakReference, 4103, null);
            }

            @Override
            public void onError(int code, String desc) {
                AppLogger.log(ChatRemarkHelper.getTag() + "/deleteFriend err code = " + code + ", desc = " + desc);
                ChatRemarkHelper.dispatchMessage(weakReference, 4102, desc);
            }
        });
    }

    /**
     * Untyped entry point used by the anonymous callbacks; it forwards the raw WeakReference to
     * postMessage.
     */
    public static void dispatchMessage(WeakReference messageWeakReference, int what, Object obj) {
        postMessage(messageWeakReference, what, obj);
    }

    /**
     * Drops the message when there was no handler at the start or the handler has since been
     * garbage collected. Otherwise a pooled Message is sent to the handler's thread.
     */
    public static void postMessage(WeakReference<Handler> messageWeakReference, int what, Object obj) {
        if (messageWeakReference == null) {
            return;
        }
        Handler handler = messageWeakReference.get();
        if (handler == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        handler.sendMessage(message);
    }

    /**
     * Returns null for a null handler, which postMessage treats as nothing to deliver.
     */
    public static WeakReference<Handler> toWeakReference(Handler messageHandler) {
        if (messageHandler == null) {
            return null;
        }
        return new WeakReference<>(messageHandler);
    }

    public static String getTag() {
        return TAG;
    }
}
