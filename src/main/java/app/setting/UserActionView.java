/*
 * Callbacks UserActionPresenter uses to report a request's failure, success or returned info text.
 */
package app.setting;

import com.zy.gamlib.base.MvpView;

public interface UserActionView extends MvpView {
    void showError(int code, String message);

    void showInfo(String info);

    void onSuccess();
}
