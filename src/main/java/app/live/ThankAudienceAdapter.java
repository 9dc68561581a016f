/*
 * Lists audience members with a selectable check icon and a contribution value. The full bind
 * draws the name styling, avatar, wealth level, gender badge, age and value. The payload bind
 * updates only the check icon, so a selection change can refresh a row without rebinding the rest.
 * Taps on the check icon and the avatar are reported as child clicks.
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
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.gamapp.App;
import com.zy.gamapp.ui.live.bean.LiveThankResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ThankAudienceAdapter extends BaseQuickAdapter<LiveThankResponse.ThankAudience, BaseViewHolder> {
    public ThankAudienceAdapter() {
        super(R.layout.item_live_over_thank);
        addChildClickViewIds(R.id.ivCheck, R.id.ivHead);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveThankResponse.ThankAudience audience) {
        holder.setText(R.id.tvName, audience.getUserNickName());
        // The avatar url comes from a helper that also takes the hidden flag, so hidden members
        // can get a different image.
        String url = KtxBridgeKt.anonymousOrNomarlAvatar(audience.getUserHeadImg(), audience.isHideMyself());
        ImageLoader2.loadCircleAvatar(holder.itemView, (ImageView) holder.getView(R.id.ivHead), url);
        RadiusTextView tvAge = (RadiusTextView) holder.getView(R.id.tv_age);
        TextView name = holder.getView(R.id.tvName);


        // Hidden members get only the anonymous styling; other members get the noble icon and
        // noble text colour.
        if (audience.isHideMyself()) {
            KtxBridgeKt.bindMysteriousMan(name, audience.isHideMyself(), audience.getNobleCardLevel());
        } else {
            KtxBridgeKt.bindNobleIcon(name, audience.getNobleCardLevel());
            KtxBridgeKt.bindNobleTextColor(name, audience.getNobleCardLevel(), Color.BLACK);
        }

        TextViewUtils.getRichLevel((RadiusTextView) holder.getView(R.id.tv_level), audience.getRichLevel(),
                AutoSizeUtils.dp2px(App.getAppInstance(), 8));

        if (audience.getUserGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
            tvAge.setVisibility(View.VISIBLE);

        } else if (audience.getUserGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }
        // The age is written as the raw number, 0 included. The text is set even when the badge
        // has just been hidden.
        tvAge.setText("" + audience.getUserAge());

        holder.setText(R.id.tvValue, "" + audience.getContValue());

        // Sent overrides checked: isSend true shows the disabled icon whatever isCheck holds.
        // Otherwise isCheck picks the selected or unselected icon.
        if (audience.isSend()) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_dis);
        } else {
            if (!audience.isCheck()) {
                holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_unselected);
            } else {
                holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_selected);
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveThankResponse.ThankAudience audience, @NonNull List<?> payloads) {
        // This runs for notifications that carry a payload. It repeats the same three-way icon
        // choice as the full bind, so the two blocks must stay in step.
        super.convert(holder, audience, payloads);
        if (audience.isSend()) {
            holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_dis);
        } else {
            if (!audience.isCheck()) {
                holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_unselected);
            } else {
                holder.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_selected);
            }
        }
    }
}
