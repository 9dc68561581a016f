package blacklist;

import com.zy.gamapp.model.responseBean.GetTargetUsersResponse;
import com.zy.gamlib.base.MvpView;

/** A blacklist screen: a page of blocked users, and the removal of the chosen one. */
public interface BlackListView extends MvpView {
    default void showUsers(GetTargetUsersResponse data) {
        showBlackList(data);
    }

    default void showBlackList(GetTargetUsersResponse data) {
    }

    default void removeBlacklistItem() {
        removeBlockedItem();
    }

    default void removeBlockedItem() {
    }
}
