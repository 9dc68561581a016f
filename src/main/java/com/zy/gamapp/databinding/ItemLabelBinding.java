/*
 * Binds the item_label layout, whose root is a single TextView with no children. bind therefore
 * does no id lookups and only wraps the root.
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

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  /**
   * rootView and tvLabel receive the same TextView instance.
   */
  private ItemLabelBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    // The null check guards callers that ignore @NonNull. Without it, the cast below would pass
    // null through and build a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root itself, so a root that is not a TextView throws ClassCastException
    // here.
    TextView tvLabel = (TextView) rootView;

    return new ItemLabelBinding((TextView) rootView, tvLabel);
  }
}
