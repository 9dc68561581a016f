/*
 * Inflates the item_crystal_type layout, whose root is a single TextView. bind checks the root for
 * null and casts it, so getRoot and tvFilterType return the same object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCrystalTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFilterType;

  private ItemCrystalTypeBinding(@NonNull TextView rootView, @NonNull TextView tvFilterType) {
    this.rootView = rootView;
    this.tvFilterType = tvFilterType;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrystalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrystalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the TextView itself rather than parent;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_crystal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrystalTypeBinding bind(@NonNull View rootView) {
    // This runs despite the annotation; a null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the field, so no lookup can fail, but a root that isn't a TextView throws
    // ClassCastException.
    TextView tvFilterType = (TextView) rootView;

    return new ItemCrystalTypeBinding((TextView) rootView, tvFilterType);
  }
}
