/*
 * Gives typed access to the views of the dialog_privilege_guide layout under a LinearLayout root:
 * title and description TextViews, plus a Banner and a CircleIndicator from the com.zy.banner
 * package. Inflating hands the tree to bind, which resolves all four views once into final fields.
 * This class does not connect the indicator to the banner.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivilegeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Declared as com.zy.banner.Banner, so the view under guide_banner must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final Banner guideBanner;

  @NonNull
  public final CircleIndicator guideIndicator;

  @NonNull
  public final TextView titleTv;

  private DialogPrivilegeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull Banner guideBanner,
      @NonNull CircleIndicator guideIndicator, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.guideBanner = guideBanner;
    this.guideIndicator = guideIndicator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivilegeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivilegeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_privilege_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivilegeGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Ids are searched in the order description_tv, guide_banner, guide_indicator, title_tv. The
    // exception names only the first one that is absent; for example, it names guide_banner even
    // if title_tv is also missing.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.guide_banner;
      Banner guideBanner = ViewBindings.findChildViewById(rootView, id);
      if (guideBanner == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      CircleIndicator guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new DialogPrivilegeGuideBinding((LinearLayout) rootView, descriptionTv, guideBanner,
          guideIndicator, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
