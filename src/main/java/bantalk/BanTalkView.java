package bantalk;

import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamlib.base.MvpView;

/** The muted-users list of a live room: a page of muted users, and the row lifted from it. */
public interface BanTalkView extends MvpView {
    /** A page of muted users (null when the load failed). */
    void showBanTalkList(LiveRoomResponse response);

    /** The user of the tapped row may speak again. */
    void removeBannedItem();
}
