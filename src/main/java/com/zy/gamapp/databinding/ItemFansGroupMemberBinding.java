/*
 * Binds the item_fans_group_member layout, exposing its icon and seven text views as typed fields.
 * Three of the text views are RadiusTextView. Inflation and binding share one path: both inflate
 * overloads end in bind, which finds every child by id before the private constructor runs. A
 * failed lookup turns into an exception that names the missing id. The finished binding only holds
 * references and is meant to stay paired with the one root it was built from.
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

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFansGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RadiusTextView tvAge;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RadiusTextView tvFansMedal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRomantic;

  @NonNull
  public final RadiusTextView tvStatus;

  private ItemFansGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RadiusTextView tvAge, @NonNull TextView tvDes, @NonNull RadiusTextView tvFansMedal,
      @NonNull TextView tvName, @NonNull TextView tvRankNum, @NonNull TextView tvRomantic,
      @NonNull RadiusTextView tvStatus) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAge = tvAge;
    this.tvDes = tvDes;
    this.tvFansMedal = tvFansMedal;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
    this.tvRomantic = tvRomantic;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take that parent's layout params without being added
    // twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans_group_member, parent, false);
    if (attachToParent) {
      // Only reached when the flag is true, and then parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGroupMemberBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // The label lets any failed lookup skip straight to the error path without nesting eight ifs.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAge;
      // The lookup's result type is inferred from this variable. If the view with this id exists
      // but is not a RadiusTextView, the assignment throws ClassCastException instead of taking
      // the missing-view path.
      RadiusTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFansMedal;
      RadiusTextView tvFansMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvFansMedal == null) {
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

      id = R.id.tvStatus;
      RadiusTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemFansGroupMemberBinding((ConstraintLayout) rootView, ivIcon, tvAge, tvDes,
          tvFansMedal, tvName, tvRankNum, tvRomantic, tvStatus);
    }
    // id holds the last id tried, which is the one that came back null. With tvDes missing, the
    // message names tvDes even though ivIcon and tvAge were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
