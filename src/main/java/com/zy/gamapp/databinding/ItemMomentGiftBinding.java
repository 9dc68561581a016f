/*
 * Inflates a moment gift entry and binds its ConstraintLayout root to an age container, age, gift
 * and nickname TextViews, and head, official-badge and sex ImageViews. The inflate overloads both
 * end in bind, which checks the seven children in a fixed order. A missing child stops bind and
 * throws with that child's resource name, so callers never receive a partly bound item.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMomentGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ageLl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final TextView nicknameTv;

  @NonNull
  public final ImageView sexIv;

  private ItemMomentGiftBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ageLl,
      @NonNull TextView ageTv, @NonNull TextView giftTv, @NonNull ImageView headIv,
      @NonNull ImageView ivOfficial, @NonNull TextView nicknameTv, @NonNull ImageView sexIv) {
    this.rootView = rootView;
    this.ageLl = ageLl;
    this.ageTv = ageTv;
    this.giftTv = giftTv;
    this.headIv = headIv;
    this.ivOfficial = ivOfficial;
    this.nicknameTv = nicknameTv;
    this.sexIv = sexIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only borrows parent for layout params
    // and the branch below does the adding. A null parent combined with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_moment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, and id keeps that child's ID. For example, if age_ll,
      // age_tv and gift_tv are found but head_iv is absent, the error names head_iv and the last
      // three lookups never run.
      id = R.id.age_ll;
      // The found view is cast to LinearLayout, so age_ll must be that class (or a subclass) in
      // the layout, or this line throws ClassCastException.
      LinearLayout ageLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageLl == null) {
        break missingId;
      }

      id = R.id.age_tv;
      TextView ageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.head_iv;
      ImageView headIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.iv_official;
      ImageView ivOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOfficial == null) {
        break missingId;
      }

      id = R.id.nickname_tv;
      TextView nicknameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      // All seven references are non-null at this point. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemMomentGiftBinding((ConstraintLayout) rootView, ageLl, ageTv, giftTv, headIv,
          ivOfficial, nicknameTv, sexIv);
    }
    // Only a break reaches this line, so id is the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
