package mvp;

import com.zy.gamlib.base.MvpView;

/** The invite-binding application form. */
public interface BindInviteView extends MvpView {
    /** extraInfo: {cnt: binds left today, url: the how-to page}. */
    void onRemainingCountLoaded(String extraInfo);

    void onApplySuccess(String result);

    /** extraInfo: the same {cnt} after the refusal. */
    void onBindFailed(int code, String errMsg, String extraInfo);
}
