/*
 * Gives typed access to the views of the dialog_popularity_pannel layout under a ConstraintLayout
 * root: a FrameLayout container, back and FAQ ImageViews, a CommonTabLayout, two TextViews and two
 * RadiusTextViews. The inflate overloads build the tree and delegate to bind. bind resolves all
 * eight views once into final fields, or throws an exception naming the first one that is missing.
 * Views are looked up only at bind time, so the binding reflects the tree as it was then.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.flyco.tablayout.CommonTabLayout;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPopularityPannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id container; this class adds no children to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFaq;

  /**
   * Typed as the flyco CommonTabLayout, not a Material TabLayout, so callers must use that
   * library's API.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvDayEnd;

  /**
   * tvLastTitle and tvNowTitle are both RadiusTextView. A different class under either id would
   * fail the cast on assignment in bind.
   */
  @NonNull
  public final RadiusTextView tvLastTitle;

  @NonNull
  public final RadiusTextView tvNowTitle;

  private DialogPopularityPannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivBack, @NonNull ImageView ivFaq,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvClock, @NonNull TextView tvDayEnd,
      @NonNull RadiusTextView tvLastTitle, @NonNull RadiusTextView tvNowTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivFaq = ivFaq;
    this.tabLayout = tabLayout;
    this.tvClock = tvClock;
    this.tvDayEnd = tvDayEnd;
    this.tvLastTitle = tvLastTitle;
    this.tvNowTitle = tvNowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopularityPannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopularityPannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added by hand, so a true attachToParent with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_popularity_pannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopularityPannelBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Lookups follow field order, container first and tvNowTitle last. If tvClock is missing, id
    // is left as R.id.tvClock and the three later views are not searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvClock;
      TextView tvClock = ViewBindings.findChildViewById(rootView, id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tvDayEnd;
      TextView tvDayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tvLastTitle;
      RadiusTextView tvLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTitle == null) {
        break missingId;
      }

      id = R.id.tvNowTitle;
      RadiusTextView tvNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException otherwise.
      return new DialogPopularityPannelBinding((ConstraintLayout) rootView, container, ivBack,
          ivFaq, tabLayout, tvClock, tvDayEnd, tvLastTitle, tvNowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
