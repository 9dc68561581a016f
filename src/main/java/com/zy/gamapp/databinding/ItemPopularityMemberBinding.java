/*
 * Binds the item_popularity_member layout to five typed child views under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass it to bind. bind resolves ivIcon, tvAge,
 * tvName, tvRankNum and tvRomantic in that order, and the binding is constructed only after every
 * one of them is found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

public final class ItemPopularityMemberBinding implements ViewBinding {
  /**
   * The private root, reached only through getRoot; the public fields point to its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  private ItemPopularityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RadiusTextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvRankNum, @NonNull TextView tvRomantic) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopularityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent shapes the root's layout params; addView follows only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_popularity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularityMemberBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that was just not found.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAge;
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRankNum;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      id = R.id.tvRomantic;
      TextView tvRomantic = ViewBindings.findChildViewById(rootView, id);
      if (tvRomantic == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the root element has another
      // type.
      return new ItemPopularityMemberBinding((ConstraintLayout) rootView, ivIcon, tvAge, tvName,
          tvRankNum, tvRomantic);
    }
    // For example, when only tvRankNum is missing, the first three lookups succeed, the fourth
    // breaks, and tvRomantic is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
