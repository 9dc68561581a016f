// Stand-in for the app backend's login-part endpoints beyond the start chain (StartApi): binding WeChat
// to a logged-in account; and the online notices a login sends to the user's followers.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.tencent.imsdk.v2.V2TIMRestApi;

import localserver.BackendServer.ApiError;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Endpoints of the login part. WeChat's OAuth service can't be reached here, so no WeChat code verifies. */
final class LoginApi {
    /** The IM account of the online notices (the messages tab's 上线通知). */
    static final String ONLINE_NOTICES = "-5";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private LoginApi() {
    }

    static void register(BackendServer s) {
        // {userInfo: {code}}: binds the WeChat account the code names to the caller
        s.register("", 82, call -> {
            call.requireUser();
            if (StartApi.str(call.param("userInfo"), "code").isEmpty()) throw new ApiError(400, "缺少微信授权码");
            throw new ApiError(400, "微信授权校验失败，请稍后重试");
        });
    }

    /**
     * The user logged in: each follower gets an online notice from the "-5" account, a batch
     * (OnlineNotification.OnlineUserBean: batchId, sendTime, detailSet) naming the user, not yet read, with the
     * words the messages tab shows of it.
     */
    static void noticeFollowers(Store store, Store.User u) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(u.id));
        user.addProperty("nickName", u.str("nickName"));
        user.addProperty("read", 0);
        JsonArray detailSet = new JsonArray();
        detailSet.add(user);
        JsonObject batch = new JsonObject();
        batch.addProperty("batchId", u.id + "_" + System.currentTimeMillis());
        batch.addProperty("sendTime", LocalDateTime.now().format(DATE_TIME));
        batch.add("detailSet", detailSet);
        batch.addProperty("content", u.str("nickName") + " 上线了"); // what the messages tab shows of it
        V2TIMRestApi.setNickName(ONLINE_NOTICES, "上线通知");
        for (long follower : store.followers(u.id)) V2TIMRestApi.sendC2CCustomMessage(ONLINE_NOTICES, String.valueOf(follower), batch.toString());
    }
}
