/*
 * A feed adapter that renders moment entries through four item providers. The constructor gives
 * every provider the same view type and womenHiMode, and getItemType maps each entry's type string
 * to an item type. Video autoplay is driven by an AutoPlayManager that is created only in
 * addScrollListener. That call must therefore come before refreshVisibleVideos, resumePlayback or
 * pausePlayback, which all use videoHelper. Load-more support comes from LoadMoreModule.
 */
package moment;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.util.List;

import app.ui.Callback;
import app.video.autoplay.AutoPlayManager;

import app.moment4.DynamicVideoProvider;
import app.moment4.MedalShareProvider;
import app.moment4.MomentItemProvider;
import app.moment4.PhotoMomentProvider;
import app.moment4.ShareMomentProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class MomentAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {
    public AutoPlayManager videoHelper;

    public Callback momentListener;
    /**
     * Only the photo provider receives itemClickListener. fragMentType is passed to every provider
     * as its view type.
     */
    public MomentAdapter(ItemClickListener itemClickListener, int fragMentType, int womenHiMode){
        MomentItemProvider provider1 = new PhotoMomentProvider(itemClickListener);
        MomentItemProvider provider2 = new DynamicVideoProvider();
        MomentItemProvider provider3 = new ShareMomentProvider();
        MomentItemProvider provider4 =  new MedalShareProvider();

        provider2.setViewType(fragMentType);
        provider1.setViewType(fragMentType);
        provider3.setViewType(fragMentType);
        provider4.setViewType(fragMentType);

        provider2.womenHiMode = womenHiMode;
        provider1.womenHiMode = womenHiMode;
        provider3.womenHiMode = womenHiMode;
        provider4.womenHiMode = womenHiMode;

        // 添加itemType
        addItemProvider(provider1);
        addItemProvider(provider2);
        addItemProvider(provider3);
        addItemProvider(provider4);

        // These child views report clicks for every item type, since the ids are registered on the
        // adapter rather than per provider.
        addChildClickViewIds(R.id.tvDynamicDelete, R.id.ivLike, R.id.tvLikeNum, R.id.llWomenHi, R.id.ivHead,
                R.id.tvGift, R.id.tvName, R.id.tvLiving);
    }

    @Override
    public int getItemType(List<? extends MomentData> list, int position) {

        MomentData entity = list.get(position);

        if (TextUtils.isEmpty(entity.getMomentType())) {
            return 0;
        }

        switch (entity.getMomentType()) {
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            default:
                return 1;
        }
    }

    public void addScrollListener(RecyclerView recyclerView) {
        // Each call replaces the manager and adds another scroll listener, so calling it twice
        // leaves two listeners driving the newest manager.
        videoHelper = new AutoPlayManager(70, AutoPlayManager.defaultMode);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Called on every scroll offset change, so videos are released while the list is
                // still moving.
                videoHelper.releaseIfHidden();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only the idle and dragging states are handled, and SCROLL_STATE_SETTLING is
                // ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.e("滑动停止播放===============");
                    // 空闲
                    videoHelper.scheduleCheck(recyclerView);

                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    LogUtils.e("onScrollStateChanged SCROLL_STATE_DRAGGING");
                    videoHelper.onScrolled(recyclerView, newState);

                }
            }

        });
    }

    public Callback getMomentListener() {
        return momentListener;
    }

    public void refreshVisibleVideos(RecyclerView recyclerView, List<MomentData> list) {
        videoHelper.playFirstVideo(recyclerView, list);
    }

    public void setMomentListener(Callback momentListener) {
        this.momentListener = momentListener;
    }

    public void resumePlayback() {
        videoHelper.onResume();
    }

    public void pausePlayback() {
        videoHelper.onPause();
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the interface default, which attaches the load-more module.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    public interface ItemClickListener {
        void onItemClick(ViewGroup view, int position, String toString, List<ImageBean> keys,MomentData entity);
    }
}
