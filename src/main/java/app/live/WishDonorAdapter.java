/*
 * Binds one wish-gift donor per paged row: an avatar and name styled by the hidden flag, a rank
 * that can become a crown with a guard icon, and an age and gender badge. The public showCrown
 * flag, set through setShowCrown, decides whether the first row gets the crown.
 */
package app.live;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.widgets.RadiusTextView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public class WishDonorAdapter extends BaseQuickAdapter<LiveWishGiftResponse.WishDonor, BaseViewHolder> implements LoadMoreModule {

    public WishDonorAdapter() {
        super(R.layout.item_live_donor);
        addChildClickViewIds(R.id.ivHead);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveWishGiftResponse.WishDonor donor) {

        // hideMyself and nobleCardLevel are read as fields here, while the other values come from
        // getters.
        ImageLoader2.loadCircleAvatar(holder.itemView, (ImageView) holder.getView(R.id.ivHead), KtxBridgeKt.anonymousOrNomarlAvatar(donor.getHeadImgUrl(), donor.hideMyself));
        TextView name = holder.getView(R.id.tvName);
        holder.setText(R.id.tvName, donor.getNickName());
        if (donor.hideMyself) {
            KtxBridgeKt.bindMysteriousMan(name, Color.WHITE);
        } else {
            KtxBridgeKt.bindNobleIcon(name, donor.nobleCardLevel);
            KtxBridgeKt.bindNobleTextColor(name, donor.nobleCardLevel, Color.WHITE);
        }

        // Ranks count from one, so binding position 0 shows 1 and position 4 shows 5.
        int pos = holder.getBindingAdapterPosition() + 1;
        // Only rank 1 with showCrown true gets the crown and the guard icon. With showCrown false,
        // rank 1 shows its plain number like any other row. The else branch clears the background
        // so a reused crown row does not keep it.
        if (pos == 1 && showCrown) {
            holder.setText(R.id.tvRank, "");
            holder.setBackgroundResource(R.id.tvRank, R.drawable.zentetec_showlive_ic_rank_crown1);
            holder.setGone(R.id.ivGuard, false);
        } else {
            holder.setText(R.id.tvRank, pos + "");
            holder.getView(R.id.tvRank).setBackground(null);
            holder.setGone(R.id.ivGuard, true);

        }

        RadiusTextView tvAge = (RadiusTextView) holder.getView(R.id.tvAge);
        // An age of 0 shows fixed placeholder text, and a gender other than 1 or 2 hides the
        // badge.
        tvAge.setText(donor.getAge() == 0 ? "未知" : "" + donor.getAge());
        if (donor.getGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));

        } else if (donor.getGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
        } else {
            tvAge.setVisibility(View.GONE);
        }


    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return LoadMoreModule.super.addLoadMoreModule(adapter);
    }

    /**
     * Read during each bind, so a change applies only to rows bound afterwards.
     */
    public boolean showCrown;

    public void setShowCrown(boolean showCrown) {
        this.showCrown = showCrown;
    }
}
