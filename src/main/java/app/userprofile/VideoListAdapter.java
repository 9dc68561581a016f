/*
 * Adapter for a user video list drawn by one UserVideoProvider, with scroll-driven autoplay. After
 * bindRecyclerView, a scroll that comes to rest asks the autoplay manager to pick a video. Every
 * scroll step releases players that have scrolled out of view. Pause and resume go to the current
 * player when one is set, and otherwise to the manager.
 */
package app.userprofile;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;

import java.util.List;

import app.video.autoplay.AutoPlayManager;

import app.moment4.UserVideoProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class VideoListAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements LoadMoreModule {
    /**
     * Created only in bindRecyclerView. pausePlayback, resumePlayback and initPlayback need it
     * when no current view is set, so bindRecyclerView must run first.
     */
    public AutoPlayManager playbackHelper;
    /**
     * Cleared each time scrolling stops, so pause and resume then go through the manager.
     */
    public EmptyControlTxVideo currentVideoView;
    public boolean autoPlay;

    public VideoListAdapter(UserVideoProvider.OnItemClickListener  listener) {
        // At this point autoPlay still holds its default false, so the provider is built with
        // false. Later setAutoPlay calls change only this field.
        final UserVideoProvider userVideoProvider = new UserVideoProvider(autoPlay, listener);
        addItemProvider(userVideoProvider);
        addChildClickViewIds(R.id.ivVideo);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        playbackHelper = new AutoPlayManager(60, AutoPlayManager.defaultMode);
        //当滑动RV的时候，如果到了空闲状态（用户手指放开了），就要找当前优先级最高的Itemview了
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers a check, so dragging and flinging do not start
                // playback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.e("滑动停止开始播放===============");
                    currentVideoView = null;
                    playbackHelper.scheduleCheck(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step, so hidden players are released before scrolling
                // stops.
                playbackHelper.releaseIfHidden();
            }
        });
    }

    public void pausePlayback() {
        if (currentVideoView != null)
            currentVideoView.onVideoPause();
        else {
            playbackHelper.onPause();
        }
    }

    public void resumePlayback() {
        if (currentVideoView != null)
            currentVideoView.onVideoResume(false);
        else {
            playbackHelper.onResume();
        }
    }

    /**
     * Every item maps to type 1, the single provider registered in the constructor.
     */
    @Override
    public int getItemType(List<? extends UserBaseInfoBean> list, int i) {
        return 1;
    }

    public void initPlayback(RecyclerView list) {
        // Passes null as the second argument when starting the first video.
        playbackHelper.playFirstVideo(list,null);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

}
