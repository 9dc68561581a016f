package app.live.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.dialogs.LinkActionDialog;
import com.zy.gamapp.ui.live.bean.LinkUserResponse;

/**
 * The link-action panel's switches for the user linked to a live (roomId: the live, micId: the link): camera and
 * mic changes go to the server as this user's media state (1 on, 2 off; camera 0 = unchanged), the settings
 * button loads the room's link list and shows it.
 */
public class LinkingClickCallBack implements com.zy.gamapp.dialogs.LinkingClickCallBack {
    private final LiveRoomPresenter presenter;
    private final LifecycleOwner owner;
    private final String roomId;
    private final String micId;
    private final LinkActionDialog dialog;
    private final Context context;

    public LinkingClickCallBack(LiveRoomPresenter presenter, LifecycleOwner owner, String roomId, String micId, LinkActionDialog dialog, Context context) {
        this.presenter = presenter;
        this.owner = owner;
        this.roomId = roomId;
        this.micId = micId;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void linkCamera(boolean openCamera) {
        presenter.updateLinkUserMedia(owner, roomId, micId, UserInfo.getInstance().getUserId(), dialog.getOpenMic() ? 1 : 2, openCamera ? 1 : 2);
    }

    @Override
    public void linkMic(boolean openMic) {
        presenter.updateLinkUserMedia(owner, roomId, micId, UserInfo.getInstance().getUserId(), openMic ? 1 : 2, 0);
    }

    @Override
    public void linkSetting() {
        presenter.loadLinkInfo(owner, roomId, new LiveRoomPresenter.LinkUserResultCallback() {
            @Override
            public void onSuccess(LinkUserResponse response) {
                if (response != null) presenter.showLinkUserDialog(context, owner, response, true, roomId);
            }

            @Override
            public void onFailure() {
            }
        }, false);
    }
}
