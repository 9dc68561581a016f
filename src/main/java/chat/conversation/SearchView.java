/*
 * Callbacks that SearchPresenter sends: user results, family results, and onAccountMissing for
 * error code 1006.
 */
package chat.conversation;

import com.zy.gamapp.family.Family;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamlib.base.MvpView;

import java.util.List;

public interface SearchView extends MvpView {

    void showSearchResults(List<UserBasesBean> results);

    void showFamilies(List<Family> families);

    void onAccountMissing();
}
