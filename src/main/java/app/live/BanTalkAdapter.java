/*
 * Binds one banned-talk entry per row of a paged list: the name, an optional date and a circular
 * avatar. Taps on the row's button are reported through the adapter's child-click listener.
 */
package app.live;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.GlideKtxUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class BanTalkAdapter extends BaseQuickAdapter<LiveRoomResponse.BanTalk, BaseViewHolder> implements LoadMoreModule {

    public BanTalkAdapter() {
        super(R.layout.showlive_item_ban_talk);
        // Registers the button so the adapter's child-click listener fires for it.
        addChildClickViewIds(R.id.tv_item_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRoomResponse.BanTalk item) {

        holder.setText(R.id.tv_item_name, item.getNickName());

        // Rows are reused, so both branches set the date's visibility. An empty time hides the
        // date; any other value must be a whole number, because Long.parseLong throws on anything
        // else.
        if (TextUtils.isEmpty(item.getUpdateTime())) {
            holder.setGone(R.id.tv_item_time,true);
        } else {
            holder.setGone(R.id.tv_item_time,false);
            holder.setText(R.id.tv_item_time, DateUtils.format(Long.parseLong(item.getUpdateTime()), "yyyy.MM.dd"));
        }


        GlideKtxUtils.loadCircleUrlInView(getRecyclerView(), item.getHeadImgUrl(), holder.getView(R.id.iv_item_avatar));
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        // Delegates to the interface default, so the library builds its standard load-more module.
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }
}
