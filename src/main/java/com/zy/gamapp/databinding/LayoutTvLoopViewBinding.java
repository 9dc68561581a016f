/*
 * Wraps an inflated or existing view whose root must be a TVLoopView, exposing it both as the
 * binding root and as the tvLoopView field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.TVLoopView;

import androidx.viewbinding.ViewBinding;

public final class LayoutTvLoopViewBinding implements ViewBinding {
  private final TVLoopView rootView;

  public final TVLoopView tvLoopView;

  private LayoutTvLoopViewBinding(TVLoopView rootView,
      TVLoopView tvLoopView) {
    this.rootView = rootView;
    this.tvLoopView = tvLoopView;
  }

  @Override
  public TVLoopView getRoot() {
    return rootView;
  }

  public static LayoutTvLoopViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTvLoopViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent still supply layout params; attachment happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tv_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTvLoopViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is itself the loop view.
    TVLoopView tvLoopView = (TVLoopView) rootView;

    // The same view fills both fields; the casts throw ClassCastException if rootView is not a
    // TVLoopView.
    return new LayoutTvLoopViewBinding((TVLoopView) rootView, tvLoopView);
  }
}
