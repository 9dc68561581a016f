/*
 * Binds the bottom sheet list layout: a LinearLayout root holding a cancel TextView and a
 * RecyclerView, both required. inflate inflates without attaching, adds the root to the parent
 * when asked, and hands it to bind. bind looks up the two children in order and throws if either
 * one is absent.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.common_bottom_sheet_list.
 */
public final class CommonBottomSheetListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private CommonBottomSheetListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView cancel, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_bottom_sheet_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cancel view is looked up first. If both children are missing, the error names only
      // cancel, because the lookup stops at the first miss.
      id = R.id.cancel;
      android.widget.TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new CommonBottomSheetListBinding((android.widget.LinearLayout) rootView, cancel, recyclerView);
    }
    // Turns the numeric id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
