/*
 * Receives the guard list that GuardListPresenter loads successfully.
 */
package lover;

import com.zy.gamapp.model.responseBean.GuardResponse;
import com.zy.gamlib.base.MvpView;

public interface GuardListView extends MvpView {

    void showGuardInfo(GuardResponse data);
}
