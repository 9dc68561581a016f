package chat.conversation;

import com.zy.gamapp.model.responseBean.CloseFriendsResponse;
import com.zy.gamlib.base.MvpView;

import java.util.List;

/**
 * 密友视图接口
 * <p>
 * 用于显示密友列表和密友数量
 */
public interface CloseFriendsView extends MvpView {

    /**
     * isLoadMore is true when rows should be added to the list rather than replace it.
     */
    void showCloseFriends(List<CloseFriendsResponse.UserNetizen> userNetizenList, boolean isLoadMore);

    void showFriendCount(int count);

    /**
     * Called when there are no close friends to show.
     */
    void showEmptyState();
}
