/*
 * Gives typed access to the view_tv_loop_inner layout: its ConstraintLayout root, exposed both as
 * the root and as clTvLoop, plus a Banner child. inflate builds the tree, adds it to the parent
 * only when asked, and calls bind. bind resolves the Banner by id or throws with the missing id's
 * resource name.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewTvLoopInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds the same ConstraintLayout as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clTvLoop;

  private ViewTvLoopInnerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clTvLoop) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTvLoop = clTvLoop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTvLoopInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still taking layout parameters from
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tv_loop_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTvLoopInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root is reused instead of being searched for, so this step cannot fail except by the
      // cast.
      ConstraintLayout clTvLoop = (ConstraintLayout) rootView;

      return new ViewTvLoopInnerBinding((ConstraintLayout) rootView, banner, clTvLoop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
