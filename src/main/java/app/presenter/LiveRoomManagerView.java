/*
 * Callbacks of LiveRoomManagerPresenter; onManagerListLoaded receives null when the list request
 * fails.
 */
package app.presenter;

import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.MvpView;

/** The anchor's room managers list. */
public interface LiveRoomManagerView extends MvpView {
    void onManagerListLoaded(LiveRankResponse response);

    void onUnbindSuccess();
}
