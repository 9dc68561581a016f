/*
 * Wraps a LinearLayout-rooted footer layout that exposes no child views, so the binding holds only
 * the root. inflate produces the view tree, and bind checks that the root is non-null and casts
 * it.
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

/**
 * A view binding for {@link android.widget.LinearLayout} which contains the
 * root view and bindings to all views which should be accessed at runtime.
 */
public final class LayoutFansGroupMemberFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutFansGroupMemberFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansGroupMemberFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansGroupMemberFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView before bind runs.
    View root = inflater.inflate(R.layout.layout_fans_group_member_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansGroupMemberFooterBinding bind(@NonNull View rootView) {
    // Rejects a null root even though the parameter is marked non-null, throwing with the message
    // rootView instead of failing later when the binding is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new LayoutFansGroupMemberFooterBinding((LinearLayout) rootView);
  }
}
