/*
 * Binds the sort dialog layout, whose only bound view is its top-level LinearLayout. bind does no
 * child lookups, and it passes that single view to both constructor parameters.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class DialogBaseSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * bind passes the same view to both fields, so this field and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout rootView;

  private DialogBaseSortBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBaseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseSortBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException with the message "rootView"
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a root of any other type throws ClassCastException, so the layout's top element must
    // be a LinearLayout.
    LinearLayout rootView2 = (LinearLayout) rootView;

    return new DialogBaseSortBinding((LinearLayout) rootView, rootView2);
  }
}
