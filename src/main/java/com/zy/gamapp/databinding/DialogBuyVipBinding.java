/*
 * Binds the VIP purchase dialog: a LinearLayout root holding a buy button, a close icon, name,
 * description and protocol text, a Banner with its CircleIndicator, and a RecyclerView of prices.
 * Both inflate overloads end in bind, which checks the eight ids in order and throws on the first
 * missing one. As a result, every public field is non-null once the object exists. Nothing here
 * connects the indicator to the banner or fills the price list.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyVipBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView priceRcv;

  @NonNull
  public final TextView protocolTv;

  private DialogBuyVipBinding(@NonNull LinearLayout rootView, @NonNull TextView buyVipBtn,
      @NonNull ImageView closeIv, @NonNull TextView descriptionTv, @NonNull Banner guideBanner,
      @NonNull CircleIndicator guideIndicator, @NonNull TextView nameTv,
      @NonNull RecyclerView priceRcv, @NonNull TextView protocolTv) {
    this.rootView = rootView;
    this.buyVipBtn = buyVipBtn;
    this.closeIv = closeIv;
    this.descriptionTv = descriptionTv;
    this.guideBanner = guideBanner;
    this.guideIndicator = guideIndicator;
    this.nameTv = nameTv;
    this.priceRcv = priceRcv;
    this.protocolTv = protocolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Attaching happens
    // on the next lines, so the return value stays the layout root.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buy_vip_btn;
      TextView buyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyVipBtn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Lookup order follows field order. For example, with both guide_banner and price_rcv
      // missing, id is R.id.guide_banner at the break, so only that name is reported.
      id = R.id.guide_banner;
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.price_rcv;
      RecyclerView priceRcv = ViewBindings.findChildViewById(rootView, id);
      if (priceRcv == null) {
        break missingId;
      }

      id = R.id.protocol_tv;
      TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
      if (protocolTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is a ViewGroup other than
      // LinearLayout.
      return new DialogBuyVipBinding((LinearLayout) rootView, buyVipBtn, closeIv, descriptionTv,
          guideBanner, guideIndicator, nameTv, priceRcv, protocolTv);
    }
    // Reached only through a break; the resource name of id fills the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
