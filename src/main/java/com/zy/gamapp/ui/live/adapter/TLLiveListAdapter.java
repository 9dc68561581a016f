/*
 * Feeds a two-column live-room grid from one list of LiveRooms entries, drawing each entry as a
 * room card, a full-width banner strip or an empty placeholder. getItemType chooses the row kind
 * from the entry's banner list and cover URL. The provider registered in the constructor for that
 * view type (0, 1 or 2) inflates its layout and binds the entry. Room cards load a cover and an
 * optional label image, and the label load checks a view tag so a recycled card ignores a result
 * meant for an earlier entry. Paging support comes from the LoadMoreModule interface.
 */
package com.zy.gamapp.ui.live.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.App;
import com.zy.gamapp.R;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.utils.ImageLoader;
import com.zy.gamapp.widgets.BannerView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TLLiveListAdapter extends BaseProviderMultiAdapter<LiveRoomResponse.LiveRooms> implements LoadMoreModule {

    public TLLiveListAdapter() {
        addItemProvider(new LiveRoomProvider());
        addItemProvider(new BannerProvider());
        addItemProvider(new EmojiProvider());
        // Registering cityTv as a child click view makes taps on the city text arrive as child
        // clicks, separate from the whole-row item click.
        addChildClickViewIds(R.id.cityTv);
    }

    /**
     * The values returned here must equal the providers' getItemViewType values, and the
     * fragment's span lookup also treats 1 as the full-width banner row.
     */
    @Override
    public int getItemType(@NonNull List<? extends LiveRoomResponse.LiveRooms> list, int position) {
        // an entry with neither banners nor a cover is a placeholder
        if (list.get(position).getAppBannerList() == null && TextUtils.isEmpty(list.get(position).getLiveCoverUrl())) {
            return 2;
        }
        // A non-null banner list wins over the cover check: an entry with banners and no cover
        // still gives 1, while null banners with a cover gives 0.
        return list.get(position).getAppBannerList() == null ? 0 : 1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    /**
     * Binds a room card: name, city, rounded cover, hot count, follow badge, optional label image
     * and PK badge.
     */
    public class LiveRoomProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_live_room_tl;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {
            helper.setText(R.id.nameTv, item.getLiveName())
                    .setText(R.id.cityTv, item.getLocation());

            ImageLoader.loadRoundImage(getContext(), item.getLiveCoverUrl(), (ImageView) helper.getView(R.id.coverIv), 8);
            // An empty hot value shows "0", any other value is shown as given.
            if (TextUtils.isEmpty(item.getHot()) || item.getHot().equals("0")) helper.setText(R.id.numberTv, "0");
            else helper.setText(R.id.numberTv, item.getHot());

            ImageView labelIv = helper.getView(R.id.ivLabel);
            // The tag is set on every bind, even when the URL is empty, so a pending load from an
            // earlier binding of this view fails the check in onResourceReady.
            labelIv.setTag(R.id.ivLabel, item.getLabelImgUrl());
                // The follow badge shows only for like state 1 when there is no label image, so
                // the badge and the label never appear together.
                helper.setVisible(R.id.tvFollow,item.getLikeState()==1&& TextUtils.isEmpty(item.getLabelImgUrl()));

    if (!TextUtils.isEmpty(item.getLabelImgUrl())) {
        Glide.with(getContext()).load(item.getLabelImgUrl()).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A recycled view now bound to another room's label drops this result.
                if (!item.getLabelImgUrl().equals(labelIv.getTag(R.id.ivLabel))) {
                    return;
                }
                // The label is sized to one third of the image's intrinsic pixel size, read as dp,
                // so a 150x60 image becomes 50dp x 20dp before conversion to px; integer division
                // drops the remainder.
                int ivWidth = resource.getIntrinsicWidth();
                int ivHeight = resource.getIntrinsicHeight();
                // The cast needs the label's parent to be a ConstraintLayout.
                ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) labelIv.getLayoutParams();
                lp.height = AutoSizeUtils.dp2px(App.getInstance(), ivHeight / 3);
                lp.width = AutoSizeUtils.dp2px(App.getInstance(), ivWidth / 3);
                labelIv.setLayoutParams(lp);
                labelIv.setBackground(resource);
            }
        });
                        // Visibility is set at once when a URL exists, while the image and its
                        // size arrive later in the callback.
                        helper.setGone(R.id.ivLabel,false);
                    }else helper.setGone(R.id.ivLabel,true);

                    // The PK badge is visible only while the room reports a PK in progress.
                    if (item.isPKing())helper.setGone(R.id.ivPk,false);
                    else helper.setGone(R.id.ivPk,true);


        }
    }

    /**
     * Hands the entry's banner list to the BannerView; the fragment's span lookup gives this row
     * both columns.
     */
    public class BannerProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_banner_view;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {
            BannerView bannerView = helper.getView(R.id.bannerView);
            bannerView.setData(item.getAppBannerList());

        }
    }

    /**
     * Placeholder row with an empty binding, added to pad an odd row so a following banner starts
     * on a new row.
     */
    public class EmojiProvider extends BaseItemProvider<LiveRoomResponse.LiveRooms> {

        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_emoji;
        }


        @Override
        public void convert(@NonNull BaseViewHolder helper, LiveRoomResponse.LiveRooms item) {

        }
    }



}
