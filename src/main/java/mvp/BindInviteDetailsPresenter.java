/*
 * Loads one page of the user's invite-binding applications and hands the parsed result or the
 * error text to the view.
 */
package mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.gamapp.model.responseBean.InviteBindRecordResponse;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BasePresenter;

/**
 * Pages of one's invite-binding applications (/#242, this build's id, answered by localserver.MineApi).
 */
public class BindInviteDetailsPresenter extends BasePresenter<BindInviteDetailsView> {

    /**
     * The user id goes out as parentUserId together with the page number. The presenter shows no
     * loading state here and does not touch the page number.
     */
    public void loadRecords(LifecycleOwner owner, String userId, int pageNum) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("parentUserId", userId);
        params.put("pageNum", pageNum);
        // The response is parsed into InviteBindRecordResponse before onSuccess runs. Its inner
        // bean goes to showRecords, and any failure message goes to showMessage.
        NetUtils.requestRecharge(owner, 242, "inviteBind", params, InviteBindRecordResponse.class,
                new ResponseCallback<InviteBindRecordResponse>() {
                    @Override
                    public void onSuccess(InviteBindRecordResponse response) {
                        mvpView.showRecords(response.getResponseBean());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        mvpView.showMessage(msg);
                    }
                });
    }
}
