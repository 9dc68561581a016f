/*
 * Backs the muted-users screen. loadBanTalkList requests one page (curPage) of users muted by the
 * given anchor, and cancelBanTalk lifts one mute. Each callback checks mvpView for null before
 * using it, so a response that arrives while no view is attached is dropped.
 */
package bantalk;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;

/**
 * The users an anchor muted in their live room: pages of them (/live#17) and lifting a mute (/live#16 type 2, the
 * request the room's user card uses to mute and unmute).
 */
public class BanTalkPresenter extends BasePresenter<BanTalkView> {

    public void loadBanTalkList(LifecycleOwner owner, String anchorId, int page) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", anchorId);
        params.put("curPage", page);
        NetUtils.requestLiveData(owner, 17, "liveReq", params, LiveRoomResponse.class, new ResponseCallback<LiveRoomResponse>() {
            @Override
            public void onSuccess(LiveRoomResponse response) {
                if (mvpView != null) mvpView.showBanTalkList(response.getResponseBean());
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mvpView == null) return;
                // The message is shown first, then showBanTalkList gets null, which BanTalkView
                // documents as a failed load.
                mvpView.showMessage(msg);
                mvpView.showBanTalkList(null);
            }
        });
    }

    /**
     * Type 2 is the unmute value of setBanTalk, sent with a tag string rather than a lifecycle
     * owner. The success toast shows even when no view is attached. removeBannedItem takes no id,
     * so the view must remember which row was tapped.
     */
    public void cancelBanTalk(String toUserId, String anchorId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("toUserId", toUserId);
        params.put("anchorUserId", anchorId);
        params.put("type", 2);
        NetUtils.requestLiveResponse("setBanTalk", 16, "requestParam", params, new ResponseCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                ToastUtil.toastShortMessage("成功解除");
                if (mvpView != null) mvpView.removeBannedItem();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mvpView != null) mvpView.showMessage(msg);
            }
        });
    }
}
