/*
 * Binds layout_home_top_v2 the same way the layout_home_top binding does: a LinearLayout root with
 * a required Banner and CircleIndicator. Only the layout resource given to the inflater differs;
 * bind itself searches the same two ids in the same order.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeTopV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.banner and R.id.indicatorView are single app-wide values, so bind accepts any
   * LinearLayout root that contains them, whichever layout it came from.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicatorView;

  private LayoutHomeTopV2Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicatorView) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static LayoutHomeTopV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_top_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopV2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      CircleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      return new LayoutHomeTopV2Binding((LinearLayout) rootView, banner, indicatorView);
    }
    // id holds the id of the first view not found, e.g. R.id.indicatorView when only the indicator
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
