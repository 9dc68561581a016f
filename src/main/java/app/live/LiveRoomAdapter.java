/*
 * Binds live room cards for a paged list: the title, location, rounded cover, an optional level
 * view, the popularity number, an optional label image, a follow marker and a PK or link badge.
 * Label images load asynchronously against the context. The image view's tag records which url the
 * row currently expects, so a late result for a reused row is dropped.
 */
package app.live;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.view.AnchorLiveMsgView;
import com.zy.gamapp.App;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import me.jessyan.autosize.utils.AutoSizeUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class LiveRoomAdapter extends BaseQuickAdapter<LiveRoomResponse.LiveRooms, BaseViewHolder> implements LoadMoreModule {

    public LiveRoomAdapter() {
        super(R.layout.item_live_room);
        // Taps on the location text are reported as child clicks.
        addChildClickViewIds(R.id.cityTv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRoomResponse.LiveRooms rooms) {
        holder.setText(R.id.nameTv, rooms.getLiveName())
                .setText(R.id.cityTv, TextUtils.isEmpty(rooms.getLocation()) ? "" : rooms.getLocation());

        // The corner radius comes from an integer resource.
        ImageLoader2.loadRoundedCenterCrop(getContext(), ImageUrlKt.toImageUrl(rooms.getLiveCoverUrl()),  (ImageView) holder.getView(R.id.coverIv),  getContext().getResources().getInteger(R.integer.live_item_corner));

        // getViewOrNull lets layouts without this view skip the level.
        AnchorLiveMsgView levelTv = holder.getViewOrNull(R.id.levelTv);
        if (levelTv != null) {
            levelTv.setLevel(rooms.getExpLevel());
        }

        // An empty value and "0" both show 0; any other text is shown as it is.
        if (TextUtils.isEmpty(rooms.getHot()) || (rooms.getHot().equals("0"))) {

            holder.setText(R.id.numberTv, "0");
        } else {
            holder.setText(R.id.numberTv, rooms.getHot() + "");
        }


        ImageView iv = (ImageView) holder.getView(R.id.ivLabel);
        // The tag must be set before the load starts so the callback can compare against the row's
        // latest url.
        iv.setTag(R.id.ivLabel, rooms.getLabelImgUrl());
        // The follow marker appears only when likeState is 1 and there is no label url, so the
        // label and the marker are never shown together.
        holder.setVisible(R.id.tvFollow, rooms.getLikeState() == 1 && TextUtils.isEmpty(rooms.getLabelImgUrl()));
        if (!TextUtils.isEmpty(rooms.getLabelImgUrl())) {
            // The load is tied to the context and not to the view, so a result is applied only
            // if the view is still bound to the same label url.
            Glide.with(getContext()).load(rooms.getLabelImgUrl()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (!rooms.getLabelImgUrl().equals(iv.getTag(R.id.ivLabel))) {
                        return;
                    }

                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    ConstraintLayout.LayoutParams iconLp = (ConstraintLayout.LayoutParams) iv.getLayoutParams();
                    // Each size is a third of the intrinsic size, treated as dp and then converted
                    // to pixels. A 90 by 45 image becomes 30 dp wide and 15 dp high. Integer
                    // division drops remainders, so 100 becomes 33.
                    iconLp.height = AutoSizeUtils.dp2px(App.getAppInstance(), height / 3);
                    iconLp.width = AutoSizeUtils.dp2px(App.getAppInstance(), width / 3);
                    iv.setLayoutParams(iconLp);
                    iv.setBackground(resource);
                }
            });
            holder.setGone(R.id.ivLabel,false);
        }else{
            holder.setGone(R.id.ivLabel,true);
        }

        // PK takes priority over link, so a room that is both shows the PK icon.
        if (rooms.isPKing()) {
            holder.setGone(R.id.ivPk,false);
            holder.setImageResource(R.id.ivPk,R.mipmap.zentetec_ic_live_pk_icon);
        } else if (rooms.isLink()) {
            holder.setGone(R.id.ivPk,false);
            holder.setImageResource(R.id.ivPk,R.mipmap.zentetec_ic_live_link);
        } else {
            holder.setGone(R.id.ivPk,true);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }


}
