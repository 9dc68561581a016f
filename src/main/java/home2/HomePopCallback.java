/*
 * Forwards a popup's confirm action to HomeActivity. The confirmed data is cast to a List and
 * passed with the activity to loadUserList, while cancel and dismiss keep the interface defaults.
 */
package home2;

import com.zy.gamapp.ui.home.HomeActivity;
import com.zy.gamlib.base.popmanager.PopCallback;

import java.util.List;

public final class HomePopCallback implements PopCallback {
    public final HomeActivity activity;

    public HomePopCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void define(Object data) {
        HomeActivity.loadUserList(activity, (List) data);
    }

    @Override
    public void cancel() {
        PopCallback.super.cancel();
    }

    @Override
    public void dialogDismiss() {
        PopCallback.super.dialogDismiss();
    }
}
