/*
 * Wraps a ConstraintLayout-rooted layout with no named children, so getRoot is its only view
 * reference. Both inflate overloads end in bind, which rejects a null root and casts it.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} which contains the
 * root view and bindings to all views which should be accessed at runtime.
 */
public final class LayoutFansGroupTrimsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutFansGroupTrimsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansGroupTrimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansGroupTrimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView before bind is reached.
    View root = inflater.inflate(R.layout.layout_fans_group_trims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansGroupTrimsBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout throws ClassCastException.
    return new LayoutFansGroupTrimsBinding((ConstraintLayout) rootView);
  }
}
