package chat.conversation;

import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

/**
 * 密友视图接口: what {@link CloseFriendsPresenter} tells the close-friends list.
 */
public interface CloseFriendsView extends MvpView {

    /** A page of close friends; refresh is true when it replaces the list rather than adds to it. */
    void showCloseFriends(List<CloseFriendsResponse.UserNetizen> userNetizenList, boolean refresh);

    /** The page request failed. */
    void onCloseFriendsFailed();

    /** The friend at index was removed on the server. */
    void onTargetUserRequested(int index);
}
