/*
 * Single callback TokenCheckPresenter fires after storing the token-check results in preferences.
 */
package app.setting;

import com.zy.gamlib.base.MvpView;

public interface UserCheckView extends MvpView {
    void onTokenChecked();
}
