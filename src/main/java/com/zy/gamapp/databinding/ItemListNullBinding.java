/*
 * Binds the item_list_null layout, a LinearLayout with an image and a text view. inflate creates
 * the tree and calls bind. bind looks up null_iv and null_tv by id and takes the root itself as
 * nullLl. It throws NullPointerException with the missing id's resource name if either child is
 * absent.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nullIv;

  @NonNull
  public final LinearLayout nullLl;

  @NonNull
  public final TextView nullTv;

  /**
   * nullLl and rootView receive the same LinearLayout, so both fields refer to one object.
   */
  private ItemListNullBinding(@NonNull LinearLayout rootView, @NonNull ImageView nullIv,
      @NonNull LinearLayout nullLl, @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.nullIv = nullIv;
    this.nullLl = nullLl;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails in addView. Otherwise the root is returned
    // detached for the caller to place.
    View root = inflater.inflate(R.layout.item_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNullBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the failure message names the one that failed.
    int id;
    missingId: {
      id = R.id.null_iv;
      ImageView nullIv = ViewBindings.findChildViewById(rootView, id);
      if (nullIv == null) {
        break missingId;
      }

      // The root itself serves as nullLl, unlike item_list_null_match, where null_ll is a
      // looked-up child. No lookup or null check is needed, but a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout nullLl = (LinearLayout) rootView;

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      return new ItemListNullBinding((LinearLayout) rootView, nullIv, nullLl, nullTv);
    }
    // If both children are missing, null_iv is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
