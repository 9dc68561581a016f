/*
 * Every row is drawn by the one VideoMomentProvider, and taps on the listed child views go to the
 * adapter's item-child click listener instead of being handled here.
 */
package adapter;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;

import java.util.List;

import app.moment4.VideoMomentProvider;

/** The pages of the video moments' pager: each a full-screen VideoMomentProvider item. */
public class DynamicVideoAdapter extends BaseProviderMultiAdapter<MomentData> implements LoadMoreModule {

    public DynamicVideoAdapter() {
        addItemProvider(new VideoMomentProvider());
        addChildClickViewIds(R.id.ivLike, R.id.tvCall, R.id.tvComment, R.id.tvFollow, R.id.tvGift, R.id.tvNickName, R.id.ivUserHead);
    }

    @Override
    protected int getItemType(List<? extends MomentData> data, int position) {
        // Each position reports type 1, so the registered provider must be the one answering to
        // item type 1 for rows to bind.
        return 1;
    }
}
