/*
 * Receives moment pages from MomentListPresenter, flagged as refresh for page 1, plus the server's
 * text after a like.
 */
package app.moment2;

import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamlib.base.MvpView;

public interface MomentListView extends MvpView {

    void onDynamicCheckLoaded(boolean isRefresh, CheckDynamicResponse response);

    void showLikeResult(String result);

}
