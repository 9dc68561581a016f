/*
 * Fills each live-room cell of a list from one room record: name, location, rounded cover, level
 * badge, heat count, an optional remote label image, a follow marker and a PK or link icon. The
 * label image arrives asynchronously through Glide. The requested URL is therefore stored as the
 * view's tag, and the callback applies the image only while the recycled view still carries that
 * URL. The constructor fixes the item layout.
 */
package app.live;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class LiveRoomAdapter2 extends BaseQuickAdapter<LiveRoomResponse.LiveRooms, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder holder, LiveRoomResponse.LiveRooms item) {

        // A missing or empty location is shown as an empty string rather than left unset.
        holder.setText(R.id.nameTv, item.getLiveName())
                .setText(R.id.cityTv, TextUtils.isEmpty(item.getLocation()) ? "" : item.getLocation());

        // The corner radius comes from an integer resource and is passed to the rounded
        // center-crop loader together with the cover URL.
        ImageLoader2.loadRoundedCenterCrop(getContext(), ImageUrlKt.toImageUrl(item.getLiveCoverUrl()), (ImageView) holder.getView(R.id.coverIv),
                getContext().getResources().getInteger(R.integer.live_item_corner));

        // getViewOrNull tolerates a layout without the level view; in that case the level is
        // simply not set.
        AnchorLiveMsgView anchorLiveMsgView = holder.getViewOrNull(R.id.levelTv);
        if (anchorLiveMsgView != null) {
            anchorLiveMsgView.setVisibility(View.VISIBLE);
            anchorLiveMsgView.setLevel(item.getExpLevel());
        }

        //设置热度
        holder.setText(R.id.numberTv, TextUtils.isEmpty(item.getHot()) || "0".equals(item.getHot()) ? "0" : item.getHot());

        //标签
        ImageView ivLabel = holder.getView(R.id.ivLabel);
        String labelImgUrl = item.getLabelImgUrl();
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) ivLabel.getLayoutParams();
        // The size set for a previous item's label is reset to WRAP_CONTENT before any new
        // load.
        layoutParams1.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ivLabel.setLayoutParams(layoutParams1);

        // Clearing the background removes a label drawn for a previous record, so a recycled view
        // shows no stale label while the new one loads or when there is none.
        ivLabel.setBackground(null);
        // The tag must be set before the load starts, because the callback compares it with
        // labelImgUrl to discard results meant for an earlier record.
        ivLabel.setTag(labelImgUrl);
        // The follow marker appears only for likeState 1 and only when there is no label, so a
        // label takes precedence over it.
        holder.setVisible(R.id.tvFollow,item.getLikeState()==1 && TextUtils.isEmpty(labelImgUrl));
        if (!TextUtils.isEmpty(labelImgUrl)) {

            Glide.with(getContext()).load(labelImgUrl).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {

                    // 宽高按图片原始尺寸的1/3适配，且只在视图仍对应此地址时生效
                    Object tag = ivLabel.getTag();
                    if (tag instanceof String && TextUtils.equals((String) tag, labelImgUrl)) {


                        int drawableWidth = drawable.getIntrinsicWidth();
                        int drawableHeight = drawable.getIntrinsicHeight();

                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivLabel.getLayoutParams();
                        // Each side is a third of the intrinsic pixel size, treated as dp and
                        // converted back to pixels. For example, 90x30 becomes 30dp x 10dp; the
                        // integer division truncates, so 100 gives 33.
                        layoutParams.height = AutoSizeUtils.dp2px(App.getAppInstance(), drawableHeight/3);
                        layoutParams.width = AutoSizeUtils.dp2px(App.getAppInstance(), drawableWidth/3);

                        ivLabel.setLayoutParams(layoutParams);
                        ivLabel.setBackground(drawable);
                    }
                }
            });

            // The label view becomes visible immediately at WRAP_CONTENT with no background; the
            // sized image appears only when the callback passes the tag check.
            holder.setGone(R.id.ivLabel, false);
        } else {
            holder.setGone(R.id.ivLabel, true);
        }
        //PK或者连麦
        if (item.isPKing()) {
            holder.setGone(R.id.ivPk, false);
            holder.setImageResource(R.id.ivPk, R.mipmap.zentetec_ic_live_pk_icon);
        } else if (item.isLink()) {
            holder.setGone(R.id.ivPk, false);
            holder.setImageResource(R.id.ivPk, R.mipmap.zentetec_ic_live_link);
        } else {
            holder.setGone(R.id.ivPk, true);
        }

    }

    public LiveRoomAdapter2( ) {
        super(R.layout.item_live_room);
    }

}
