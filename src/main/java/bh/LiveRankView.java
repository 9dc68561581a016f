package bh;

import com.zy.gamapp.model.responseBean.LiveRankResponse;
import com.zy.gamlib.base.MvpView;

/** A live room's audience ranking list as LiveRankPresenter fills it. */
public interface LiveRankView extends MvpView {
    void showRankData(LiveRankResponse response);

    void showLoadComplete();
}
