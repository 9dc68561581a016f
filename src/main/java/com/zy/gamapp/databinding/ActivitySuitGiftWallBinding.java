/*
 * Inflates the activity_suit_gift_wall layout into a ConstraintLayout root and keeps typed
 * references to its nine required children. These include an AvatarPanel, an SVGAImageView, a
 * RecyclerView and a plain View under status_bar_view. inflate produces the tree and calls bind.
 * bind checks each id in turn and builds the object only when every one resolves; otherwise it
 * throws NullPointerException with the name of the first missing id. The fields are final and are
 * set once by the private constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuitGiftWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel avatarOfGiftWall;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView giftWallNickName;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rySuitGift;

  /**
   * Declared only as View, so any view class under status_bar_view satisfies bind; callers needing
   * a particular type must cast it themselves.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final SVGAImageView svgaGiftWall;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumPrefix;

  private ActivitySuitGiftWallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel avatarOfGiftWall, @NonNull ImageView backIv,
      @NonNull TextView giftWallNickName, @NonNull ImageView ivTitle,
      @NonNull RecyclerView rySuitGift, @NonNull View statusBarView,
      @NonNull SVGAImageView svgaGiftWall, @NonNull TextView tvNum, @NonNull TextView tvNumPrefix) {
    this.rootView = rootView;
    this.avatarOfGiftWall = avatarOfGiftWall;
    this.backIv = backIv;
    this.giftWallNickName = giftWallNickName;
    this.ivTitle = ivTitle;
    this.rySuitGift = rySuitGift;
    this.statusBarView = statusBarView;
    this.svgaGiftWall = svgaGiftWall;
    this.tvNum = tvNum;
    this.tvNumPrefix = tvNumPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuitGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML root's layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuitGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the inflated root is returned; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_suit_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuitGiftWallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.avatarOfGiftWall;
      // The order of checks decides which id the error names: with both back_iv and tvNum missing,
      // back_iv is reported because it is looked up earlier.
      AvatarPanel avatarOfGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (avatarOfGiftWall == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.giftWallNickName;
      TextView giftWallNickName = ViewBindings.findChildViewById(rootView, id);
      if (giftWallNickName == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ry_suit_gift;
      // A view with this id that is not a RecyclerView fails here with ClassCastException rather
      // than with the missing-view message.
      RecyclerView rySuitGift = ViewBindings.findChildViewById(rootView, id);
      if (rySuitGift == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_gift_wall;
      // Likewise, a view under svga_gift_wall must be an SVGAImageView or this assignment throws
      // ClassCastException.
      SVGAImageView svgaGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftWall == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumPrefix;
      TextView tvNumPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPrefix == null) {
        break missingId;
      }

      // Two ImageViews and three TextViews are passed by position, so a swapped pair of the same
      // type compiles silently; keep this order identical to the constructor's.
      return new ActivitySuitGiftWallBinding((ConstraintLayout) rootView, avatarOfGiftWall, backIv,
          giftWallNickName, ivTitle, rySuitGift, statusBarView, svgaGiftWall, tvNum, tvNumPrefix);
    }
    // id holds the last id tried, which is the missing one, and getResourceName converts it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
