// Stand-in for the app backend's login-part endpoints beyond the start chain (StartApi): binding WeChat
// to a logged-in account.
package localserver;

import localserver.BackendServer.ApiError;

/** Endpoints of the login part. WeChat's OAuth service can't be reached here, so no WeChat code verifies. */
final class LoginApi {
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
}
