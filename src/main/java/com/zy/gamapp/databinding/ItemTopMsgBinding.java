/*
 * Binds the item_top_msg layout: a ConstraintLayout root holding an avatar image, a name row, and
 * name, online and type texts. inflate builds the layout from R.layout.item_top_msg and passes the
 * result to bind. bind looks up the five children in a fixed order and stops at the first one it
 * cannot find. The private constructor runs only when every lookup succeeds, so each public field
 * is non-null on any instance.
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

public final class ItemTopMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsgAvatar;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvType;

  private ItemTopMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMsgAvatar,
      @NonNull LinearLayout llName, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivMsgAvatar = ivMsgAvatar;
    this.llName = llName;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. Attachment, when requested, happens in the next step
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopMsgBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block with id set to the lookup that failed, skipping
    // construction and falling through to the exception.
    missingId: {
      id = R.id.ivMsgAvatar;
      ImageView ivMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when all ids matched.
      return new ItemTopMsgBinding((ConstraintLayout) rootView, ivMsgAvatar, llName, tvName,
          tvOnline, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, so the
    // NullPointerException text identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
