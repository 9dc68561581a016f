/*
 * Renders recharge gift-bag members as gradient cards. A diamond bonus gets a local icon, a
 * "<value>钻石" name, no tag and warm colours, and any other member gets its image, its title, a
 * visible tag and purple colours.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.RechargeResponse;
import com.zy.gamlib.widgets.RadiusTextView;

public class RechargeGiftAdapter extends BaseQuickAdapter<RechargeResponse.GiftBagMember, BaseViewHolder> {
	public RechargeGiftAdapter() {
		super(R.layout.item_chat_limit_recharge);
	}

	@Override
	public void convert(@NonNull BaseViewHolder helper, RechargeResponse.GiftBagMember item) {
		RadiusTextView bgLayout = helper.getView(R.id.bgLayout);
		TextView nameTv = helper.getView(R.id.tv_name);
		// Only the exact type string "giveDiamond" takes the diamond branch; every other type is
		// treated as a gift item.
		if (item.getType().equals("giveDiamond")) {
			ImageLoader2.loadImage(helper.itemView, helper.getView(R.id.icon_iv), R.mipmap.zentetec_ic_charge_diamond);
			helper.setText(R.id.tv_name, item.getValue() + "钻石");
			helper.setGone(R.id.ivTag,true);

			bgLayout.setStartColor(Color.parseColor("#FFFBF0"));
			bgLayout.setEndColor(Color.parseColor("#FFF2F0"));
			nameTv.setTextColor(Color.parseColor("#FF5D2C"));
		} else {
			ImageLoader2.loadImage(helper.itemView, helper.getView(R.id.icon_iv), item.getImgUrl());
			helper.setText(R.id.tv_name, item.getTitle());
			helper.setGone(R.id.ivTag,false);

			bgLayout.setStartColor(Color.parseColor("#FFFAE8"));
			bgLayout.setEndColor(Color.parseColor("#FFB5EB"));
			nameTv.setTextColor(Color.parseColor("#C337FF"));
		}
	}
}
