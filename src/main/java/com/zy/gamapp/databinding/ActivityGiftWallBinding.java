/*
 * Binds the gift wall layout. Its views include an avatar panel, an SVGA animation view, a tab
 * ViewPager2 and a fragment container. inflate builds the tree from activity_gift_wall. bind
 * resolves each child by id in field order and casts each one to its declared class before handing
 * them all to the private constructor. statusBarView is typed only as View, so any view class is
 * accepted under that id. Any absent id stops bind with an exception naming it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, which builds one only after every lookup returned a view.
 */
public final class ActivityGiftWallBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvatarPanel avatarOfGiftWall;

  public final ImageView backIv;

  /**
   * Bound as a FrameLayout; this class only stores it and adds no fragments to it.
   */
  public final FrameLayout fragmentContainer;

  public final TextView giftWallNickName;

  public final ImageView ivSuitGift;

  public final ImageView ivTitle;

  /**
   * Typed as View, so bind accepts any class under this id and no cast can fail for it.
   */
  public final View statusBarView;

  /**
   * bind only stores this animation view and starts no playback.
   */
  public final SVGAImageView svgaGiftWall;

  public final TextView tvNum;

  public final TextView tvNumPrefix;

  public final ViewPager2 vp2Tab;

  private ActivityGiftWallBinding(ConstraintLayout rootView,
      AvatarPanel avatarOfGiftWall, ImageView backIv,
      FrameLayout fragmentContainer, TextView giftWallNickName,
      ImageView ivSuitGift, ImageView ivTitle, View statusBarView,
      SVGAImageView svgaGiftWall, TextView tvNum, TextView tvNumPrefix,
      ViewPager2 vp2Tab) {
    this.rootView = rootView;
    this.avatarOfGiftWall = avatarOfGiftWall;
    this.backIv = backIv;
    this.fragmentContainer = fragmentContainer;
    this.giftWallNickName = giftWallNickName;
    this.ivSuitGift = ivSuitGift;
    this.ivTitle = ivTitle;
    this.statusBarView = statusBarView;
    this.svgaGiftWall = svgaGiftWall;
    this.tvNum = tvNum;
    this.tvNumPrefix = tvNumPrefix;
    this.vp2Tab = vp2Tab;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGiftWallBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is detached and has no parent layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ActivityGiftWallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. When attachToParent is true the
    // root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGiftWallBinding bind(View rootView) {
    // The first required view that is missing ends the lookup and is reported by its id.
    int id;
    // Each id is assigned before its lookup so the error path knows which view is absent. The
    // lookup follows field order, so if both tvNum and vp2Tab are missing, tvNum is reported
    // because it is checked first.
    missingId: {
      id = R.id.avatarOfGiftWall;
      // A view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      AvatarPanel avatarOfGiftWall = (AvatarPanel) ViewBindings.findChildViewById(rootView, id);
      if (avatarOfGiftWall == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.giftWallNickName;
      TextView giftWallNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftWallNickName == null) {
        break missingId;
      }

      id = R.id.iv_suit_gift;
      ImageView ivSuitGift = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuitGift == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // No cast on this lookup, which matches the View field type.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.svga_gift_wall;
      SVGAImageView svgaGiftWall = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaGiftWall == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvNumPrefix;
      TextView tvNumPrefix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumPrefix == null) {
        break missingId;
      }

      id = R.id.vp2_tab;
      ViewPager2 vp2Tab = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vp2Tab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be of that class.
      return new ActivityGiftWallBinding((ConstraintLayout) rootView, avatarOfGiftWall, backIv,
          fragmentContainer, giftWallNickName, ivSuitGift, ivTitle, statusBarView, svgaGiftWall,
          tvNum, tvNumPrefix, vp2Tab);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
