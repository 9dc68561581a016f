/*
 * Wraps the gift bullet layout: it inflates or adopts a ConstraintLayout root and keeps typed
 * references to its eight named children, so callers can fill in the gift image, count, sender
 * name, avatar and tag without looking views up themselves. Control runs from inflate to bind, and
 * bind resolves each child by id in a fixed order before the private constructor stores them. The
 * fields are final and set once, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.zy.gamlib.widgets.RadiusTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutFamilyGiftBulletBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout giftBgLayout;

  public final RadiusTextView giftBgTv;

  public final ImageView giftIv;

  public final TextView mtvGiftNum;

  public final TextView sendGiftNameTv;

  public final CircleImageView sendGiftUserIconIv;

  public final TextView sendGiftUserNameTv;

  public final RadiusTextView tvTag;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private LayoutFamilyGiftBulletBinding(ConstraintLayout rootView,
      LinearLayout giftBgLayout, RadiusTextView giftBgTv,
      ImageView giftIv, TextView mtvGiftNum, TextView sendGiftNameTv,
      CircleImageView sendGiftUserIconIv, TextView sendGiftUserNameTv,
      RadiusTextView tvTag) {
    this.rootView = rootView;
    this.giftBgLayout = giftBgLayout;
    this.giftBgTv = giftBgTv;
    this.giftIv = giftIv;
    this.mtvGiftNum = mtvGiftNum;
    this.sendGiftNameTv = sendGiftNameTv;
    this.sendGiftUserIconIv = sendGiftUserIconIv;
    this.sendGiftUserNameTv = sendGiftUserNameTv;
    this.tvTag = tvTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFamilyGiftBulletBinding inflate(LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static LayoutFamilyGiftBulletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards, so parent still supplies
    // layout params while attaching depends on attachToParent alone; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_family_gift_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFamilyGiftBulletBinding bind(View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.giftBgLayout;
      LinearLayout giftBgLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftBgLayout == null) {
        break missingId;
      }

      id = R.id.giftBgTv;
      RadiusTextView giftBgTv = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (giftBgTv == null) {
        break missingId;
      }

      id = R.id.giftIv;
      ImageView giftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.mtv_giftNum;
      TextView mtvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mtvGiftNum == null) {
        break missingId;
      }

      id = R.id.sendGiftNameTv;
      TextView sendGiftNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftNameTv == null) {
        break missingId;
      }

      id = R.id.sendGiftUserIconIv;
      CircleImageView sendGiftUserIconIv =
          (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUserIconIv == null) {
        break missingId;
      }

      id = R.id.sendGiftUserNameTv;
      TextView sendGiftUserNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftUserNameTv == null) {
        break missingId;
      }

      id = R.id.tvTag;
      RadiusTextView tvTag = (RadiusTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, which is a different error from a missing view.
      return new LayoutFamilyGiftBulletBinding((ConstraintLayout) rootView, giftBgLayout, giftBgTv,
          giftIv, mtvGiftNum, sendGiftNameTv, sendGiftUserIconIv, sendGiftUserNameTv, tvTag);
    }
    // Reached only by a break, so id names the first child not found: if giftBgLayout and giftBgTv
    // resolve but giftIv does not, id is R.id.giftIv and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
