/*
 * Binds the red-packet cover banner item, whose FrameLayout root must contain eighteen
 * descendants, from avatar through redPacketStarEffect. inflate builds the tree and calls bind,
 * which finds each descendant by id in a fixed order and stores it in a final field. The first one
 * missing ends the search with a NullPointerException naming its id, and no partial binding is
 * returned.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the item_red_packet_cover_banner.xml layout file.
 */
public final class ItemRedPacketCoverBannerBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, unlike the eighteen public child
   * fields.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final FrameLayout converFrameLayout;

  @NonNull
  public final AppCompatTextView coverName;

  @NonNull
  public final AppCompatImageView floodlightIv;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for globalBg.
   */
  @NonNull
  public final View globalBg;

  @NonNull
  public final ConstraintLayout mRedPackeContentCl;

  @NonNull
  public final AppCompatImageView mRedPackeOpenIV;

  @NonNull
  public final AppCompatTextView mRedPackeRemarkTV;

  @NonNull
  public final AppCompatTextView nameSnatchRedPacket;

  @NonNull
  public final AppCompatImageView redPacketBgBottomIv;

  @NonNull
  public final AppCompatImageView redPacketBgIv;

  @NonNull
  public final AppCompatImageView redPacketBgIv0;

  @NonNull
  public final AppCompatImageView redPacketBgIv1;

  @NonNull
  public final FrameLayout redPacketBgIvAnim;

  @NonNull
  public final AppCompatImageView redPacketBottomIv;

  @NonNull
  public final FrameLayout redPacketContainer;

  @NonNull
  public final AppCompatTextView redPacketPopLook;

  @NonNull
  public final ImageView redPacketStarEffect;

  /**
   * Arguments must stay in the same order as the call at the end of bind. Seven parameters are
   * AppCompatImageView and four are AppCompatTextView, so a swap among them would compile and wire
   * the wrong view to a field.
   */
  private ItemRedPacketCoverBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull FrameLayout converFrameLayout,
      @NonNull AppCompatTextView coverName, @NonNull AppCompatImageView floodlightIv,
      @NonNull View globalBg, @NonNull ConstraintLayout mRedPackeContentCl,
      @NonNull AppCompatImageView mRedPackeOpenIV, @NonNull AppCompatTextView mRedPackeRemarkTV,
      @NonNull AppCompatTextView nameSnatchRedPacket, @NonNull AppCompatImageView redPacketBgBottomIv,
      @NonNull AppCompatImageView redPacketBgIv, @NonNull AppCompatImageView redPacketBgIv0,
      @NonNull AppCompatImageView redPacketBgIv1, @NonNull FrameLayout redPacketBgIvAnim,
      @NonNull AppCompatImageView redPacketBottomIv, @NonNull FrameLayout redPacketContainer,
      @NonNull AppCompatTextView redPacketPopLook, @NonNull ImageView redPacketStarEffect) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.converFrameLayout = converFrameLayout;
    this.coverName = coverName;
    this.floodlightIv = floodlightIv;
    this.globalBg = globalBg;
    this.mRedPackeContentCl = mRedPackeContentCl;
    this.mRedPackeOpenIV = mRedPackeOpenIV;
    this.mRedPackeRemarkTV = mRedPackeRemarkTV;
    this.nameSnatchRedPacket = nameSnatchRedPacket;
    this.redPacketBgBottomIv = redPacketBgBottomIv;
    this.redPacketBgIv = redPacketBgIv;
    this.redPacketBgIv0 = redPacketBgIv0;
    this.redPacketBgIv1 = redPacketBgIv1;
    this.redPacketBgIvAnim = redPacketBgIvAnim;
    this.redPacketBottomIv = redPacketBottomIv;
    this.redPacketContainer = redPacketContainer;
    this.redPacketPopLook = redPacketPopLook;
    this.redPacketStarEffect = redPacketStarEffect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root with its concrete FrameLayout type, narrowing the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and its XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params and leaves
    // attachment to the explicit addView. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_red_packet_cover_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketCoverBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and if several views are missing only the first is reported. For
    // example, an absent avatar and coverName yields an error naming avatar.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Each search starts from rootView and covers its whole subtree, so nested views need no
      // intermediate container lookup.
      id = R.id.converFrameLayout;
      FrameLayout converFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (converFrameLayout == null) {
        break missingId;
      }

      id = R.id.coverName;
      AppCompatTextView coverName = ViewBindings.findChildViewById(rootView, id);
      if (coverName == null) {
        break missingId;
      }

      id = R.id.floodlightIv;
      AppCompatImageView floodlightIv = ViewBindings.findChildViewById(rootView, id);
      if (floodlightIv == null) {
        break missingId;
      }

      // The id is assigned inside the call here, but it is still set before the null check, so the
      // error path names globalBg correctly.
      View globalBg = ViewBindings.findChildViewById(rootView, id = R.id.globalBg);
      if (globalBg == null) {
        break missingId;
      }

      id = R.id.mRedPackeContentCl;
      ConstraintLayout mRedPackeContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeContentCl == null) {
        break missingId;
      }

      id = R.id.mRedPackeOpenIV;
      AppCompatImageView mRedPackeOpenIV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeOpenIV == null) {
        break missingId;
      }

      id = R.id.mRedPackeRemarkTV;
      AppCompatTextView mRedPackeRemarkTV = ViewBindings.findChildViewById(rootView, id);
      if (mRedPackeRemarkTV == null) {
        break missingId;
      }

      id = R.id.nameSnatchRedPacket;
      AppCompatTextView nameSnatchRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (nameSnatchRedPacket == null) {
        break missingId;
      }

      id = R.id.redPacketBgBottomIv;
      AppCompatImageView redPacketBgBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv;
      AppCompatImageView redPacketBgIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv0;
      // redPacketBgIv0 and redPacketBgIv1 are separate ids from redPacketBgIv, and each must exist
      // on its own.
      AppCompatImageView redPacketBgIv0 = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv0 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIv1;
      AppCompatImageView redPacketBgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIv1 == null) {
        break missingId;
      }

      id = R.id.redPacketBgIvAnim;
      FrameLayout redPacketBgIvAnim = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBgIvAnim == null) {
        break missingId;
      }

      id = R.id.redPacketBottomIv;
      AppCompatImageView redPacketBottomIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketBottomIv == null) {
        break missingId;
      }

      id = R.id.redPacketContainer;
      FrameLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      // This id is snake case, unlike its neighbours, yet it fills the camel-case field
      // redPacketPopLook. Renaming the id in the XML means changing this line.
      id = R.id.red_packet_pop_look;
      AppCompatTextView redPacketPopLook = ViewBindings.findChildViewById(rootView, id);
      if (redPacketPopLook == null) {
        break missingId;
      }

      id = R.id.redPacketStarEffect;
      ImageView redPacketStarEffect = ViewBindings.findChildViewById(rootView, id);
      if (redPacketStarEffect == null) {
        break missingId;
      }

      // The root cast to FrameLayout is unchecked and throws ClassCastException if the layout root
      // is another type.
      return new ItemRedPacketCoverBannerBinding((FrameLayout) rootView, avatar, converFrameLayout,
          coverName, floodlightIv, globalBg, mRedPackeContentCl, mRedPackeOpenIV, mRedPackeRemarkTV,
          nameSnatchRedPacket, redPacketBgBottomIv, redPacketBgIv, redPacketBgIv0, redPacketBgIv1,
          redPacketBgIvAnim, redPacketBottomIv, redPacketContainer, redPacketPopLook,
          redPacketStarEffect);
    }
    // This point is reached only through a break, so id is the absent view. getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
