package mvp;

import com.zy.gamapp.model.responseBean.InviteBindRecordResponse;
import com.zy.gamlib.base.MvpView;

/** The list of one's invite-binding applications and their states. */
public interface BindInviteDetailsView extends MvpView {
    void showRecords(InviteBindRecordResponse response);
}
