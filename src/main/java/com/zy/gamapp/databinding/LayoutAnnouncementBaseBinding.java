/*
 * Wraps layout_announcement_base, whose only referenced view is its FrameLayout root. inflate
 * builds the layout and passes the root to bind, which just checks and casts that root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutAnnouncementBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutAnnouncementBaseBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_announcement_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementBaseBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null but still checked, so a null root fails here with the
    // message "rootView" rather than in a later call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAnnouncementBaseBinding((FrameLayout) rootView);
  }
}
