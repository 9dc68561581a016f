/*
 * Binds the item_list_null_match layout, a FrameLayout wrapping a LinearLayout that holds an image
 * and a text. inflate creates the tree and passes the root to bind. Unlike item_list_null, bind
 * finds null_ll as a child by id and does not reuse the root. It checks null_iv, null_ll and
 * null_tv in that order and throws NullPointerException naming the first missing one.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListNullMatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final LinearLayout nullLl;

  @NonNull
  public final TextView nullTv;

  /**
   * rootView is the outer FrameLayout and nullLl is a separate child LinearLayout, so the two
   * fields refer to different views.
   */
  private ItemListNullMatchBinding(@NonNull FrameLayout rootView, @NonNull ImageView nullIv,
      @NonNull LinearLayout nullLl, @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.nullIv = nullIv;
    this.nullLl = nullLl;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNullMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNullMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's FrameLayout root. addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_null_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNullMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      id = R.id.null_ll;
      // nullLl is a separate child here, so its id must exist in the layout, or bind reports
      // null_ll as missing.
      LinearLayout nullLl = ViewBindings.findChildViewById(rootView, id);
      if (nullLl == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemListNullMatchBinding((FrameLayout) rootView, nullIv, nullLl, nullTv);
    }
    // id names the first failed lookup. For example, a layout lacking both null_ll and null_tv
    // reports null_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
