// Stand-in for the result callback of the Google-services (FCM) push registration (see PushRegister).
package pushregister;

public interface PushRegisterCallback<T> {
    void onSuccess(T token);

    void onFailure(int errorCode, String errorMsg);
}
