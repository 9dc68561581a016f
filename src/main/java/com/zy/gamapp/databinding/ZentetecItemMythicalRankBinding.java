/*
 * Gives typed access to one rank-list row: avatar and rank icon images, plus text for rank, name,
 * damage and damage label. Both inflate overloads call bind, which checks the six children in
 * order and either returns a binding whose public final fields hold them or throws on the first
 * absent id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one row of the zentetec_item_mythical_rank layout; the root must be a LinearLayout and all
 * six children must exist.
 */
public final class ZentetecItemMythicalRankBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without callers needing a cast.
   */
  private final LinearLayout rootView;

  public final ImageView ivAvatar;

  public final ImageView ivRankIcon;

  public final TextView tvDamage;

  public final TextView tvDamageLabel;

  public final TextView tvName;

  public final TextView tvRank;

  private ZentetecItemMythicalRankBinding(LinearLayout rootView, ImageView ivAvatar,
      ImageView ivRankIcon, TextView tvDamage, TextView tvDamageLabel,
      TextView tvName, TextView tvRank) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRankIcon = ivRankIcon;
    this.tvDamage = tvDamage;
    this.tvDamageLabel = tvDamageLabel;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ZentetecItemMythicalRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZentetecItemMythicalRankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, attachToParent false lets that parent supply layout params; the add,
    // if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.zentetec_item_mythical_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZentetecItemMythicalRankBinding bind(View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // For example, a row layout lacking both ivRankIcon and tvName fails with a message naming
      // ivRankIcon, the earlier lookup.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView ivRankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRankIcon == null) {
        break missingId;
      }

      id = R.id.tvDamage;
      TextView tvDamage = ViewBindings.findChildViewById(rootView, id);
      if (tvDamage == null) {
        break missingId;
      }

      id = R.id.tvDamageLabel;
      TextView tvDamageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDamageLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      return new ZentetecItemMythicalRankBinding((LinearLayout) rootView, ivAvatar, ivRankIcon,
          tvDamage, tvDamageLabel, tvName, tvRank);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
