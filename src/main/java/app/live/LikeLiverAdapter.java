/*
 * Renders a liked streamer as a round avatar, a name and a status badge whose look depends on two
 * fields. A non-empty live tag shows that tag with a shared hot animation, while an empty tag
 * falls back to fixed text with its own animation. In both cases a party id above zero picks the
 * party background, mask and border, and anything else picks the live ones.
 */
package app.live;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.gamapp.model.responseBean.LiveRoomResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.SvgaUtils;
import com.zy.gamlib.widgets.RadiusTextView;

public class LikeLiverAdapter extends BaseQuickAdapter<LiveRoomResponse.LikeLiver, BaseViewHolder> {
    public LikeLiverAdapter() {
        super(R.layout.item_like_liver);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LiveRoomResponse.LikeLiver liver) {
        ImageLoader2.loadCircleAvatar(holder.itemView, (ImageView) holder.getView(R.id.ivHead), ImageUrlKt.toImageUrl(liver.getHeadImgUrl()));
        holder.setText(R.id.tvName, liver.getNickName());


        RadiusTextView stroke = holder.getView(R.id.ivHeadStroke);
        SVGAImageView
                svga = holder.getView(R.id.liveSvga);
        // There are four outcomes. A tag with partyId 3 gives party styling plus the tag text, and
        // a tag with partyId 0 gives live styling plus the tag. No tag with partyId 3 gives party
        // styling, the party animation and the party text, and no tag with partyId 0 gives the
        // live set.
        if (!TextUtils.isEmpty(liver.getLiveTag())) {
            if (liver.getPartyId() > 0) {
                holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_party_liker);
                holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_party);
                stroke.setBorderColor(Color.parseColor("#00B9FF"));
            } else {
                holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_live_liker);
                holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_liver_living);
                stroke.setBorderColor(Color.parseColor("#FF5CB4"));
            }

            // The same animation plays for party and live rows; only the no-tag branch varies it
            // by party id.
            SvgaUtils.loadSvga("hot.svga", svga);
            holder.setText(R.id.tvLiving, liver.getLiveTag());
        } else {
            if (liver.getPartyId() > 0) {
                holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_party_liker);
                stroke.setBorderColor(Color.parseColor("#00B9FF"));
                SvgaUtils.loadSvga("party.svga", svga);
                holder.setText(R.id.tvLiving, "派对中");
                holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_party);
            } else {
                holder.setBackgroundResource(R.id.btnBg, R.drawable.zentetec_bg_live_liker);
                SvgaUtils.loadSvga("live.svga", svga);
                stroke.setBorderColor(Color.parseColor("#FF5CB4"));
                holder.setText(R.id.tvLiving, "直播中");
                holder.setImageResource(R.id.ivMask, R.mipmap.zentetec_ic_like_liver_living);
            }
        }

    }
}
