/*
 * Shows a recharge gift-bag popup that lists the bag's members in a horizontal RecyclerView, with
 * an optional "…赠送" heading and a close icon. The caller sets the name, the member list and the
 * image-move flag through the setters before showing the popup. onCreate reads them once, moves
 * the gift image if asked, and fills the adapter.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.zy.gamapp.App;
import com.zy.gamapp.databinding.RechargeGiftBagDataBinding;
import com.zy.gamlib.bean.RechargeResponse;

import app.pay.GiftBagAdapter;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RechargeGiftBagDialog extends BasePositionPopWindow<RechargeGiftBagDataBinding, RechargeResponse.GiftBagMember> {

    public String bagName;
    public List<RechargeResponse.GiftBagMember> giftBags;

    /**
     * When true, onCreate re-anchors the image view over the gift bag image through
     * layoutGiftImage.
     */
    public boolean moveImg;

    public RechargeGiftBagDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recharge_gift_bag;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the list is bound, so the image move does not depend on the adapter
        // contents.
        if (moveImg) {
            layoutGiftImage();
        }

        GiftBagAdapter giftBagAdapter = new GiftBagAdapter(R.layout.item_recharge_reward_gift_bag);
        dataBinding.giftBagRcv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        giftBagAdapter.setShowBracketValidity(false);
        giftBagAdapter.setFirstRecharge(true);
        dataBinding.giftBagRcv.setAdapter(giftBagAdapter);
        // The list is handed to the adapter as set, so if setData was never called giftBags is
        // still null when passed.
        giftBagAdapter.setList(giftBags);
        if (!TextUtils.isEmpty(bagName)) {
            dataBinding.bagName.setText(bagName + "赠送");
        }
        findViewById(R.id.closeIv).setOnClickListener(view -> dismiss());
    }

    /**
     * Replaces the image view's layout params as a whole, so only these two constraints and
     * margins apply afterwards. Any constraints given for it in the layout file are dropped.
     */
    public final void layoutGiftImage() {

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.rightToRight = R.id.giftBagIv;
        layoutParams.bottomToBottom = R.id.giftBagIv;
        // The bottom margin is -3 raw pixels, pushing the image 3 px past the gift image's bottom
        // edge. The right margin is 23 dp converted to pixels, for example 69 px at a density of
        // 3.
        layoutParams.bottomMargin = -3;
        layoutParams.rightMargin = AutoSizeUtils.dp2px(App.getContext(), 23);
        dataBinding.imageView.setLayoutParams(layoutParams);
    }

    public void setName(String bagName) {
        this.bagName = bagName;
    }

    public void setData(List<RechargeResponse.GiftBagMember> data) {
        giftBags = data;
    }

    public void setMoveImg(boolean moveImg) {
        this.moveImg = moveImg;
    }
}
