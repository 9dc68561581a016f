/*
 * Gives typed access to the views of the dialog_medalwall_first_loading layout, a FrameLayout root
 * with seven required descendants. Both inflate overloads build the hierarchy and pass its root to
 * bind. bind resolves the seven children by ID in a fixed order and builds the binding only when
 * every lookup succeeds; otherwise it throws with the first missing ID.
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

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMedalwallFirstLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoadingBg;

  @NonNull
  public final ImageView ivLoadingCenter;

  @NonNull
  public final ImageView ivProgressStar;

  @NonNull
  public final FrameLayout layoutProgressContainer;

  @NonNull
  public final TextView tvLoadingText;

  /**
   * This field and viewProgressFill are declared as plain View, so any view class under
   * R.id.view_progress_bg or R.id.view_progress_fill passes bind without a ClassCastException.
   */
  @NonNull
  public final View viewProgressBg;

  @NonNull
  public final View viewProgressFill;

  private DialogMedalwallFirstLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLoadingBg, @NonNull ImageView ivLoadingCenter,
      @NonNull ImageView ivProgressStar, @NonNull FrameLayout layoutProgressContainer,
      @NonNull TextView tvLoadingText, @NonNull View viewProgressBg,
      @NonNull View viewProgressFill) {
    this.rootView = rootView;
    this.ivLoadingBg = ivLoadingBg;
    this.ivLoadingCenter = ivLoadingCenter;
    this.ivProgressStar = ivProgressStar;
    this.layoutProgressContainer = layoutProgressContainer;
    this.tvLoadingText = tvLoadingText;
    this.viewProgressBg = viewProgressBg;
    this.viewProgressFill = viewProgressFill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalwallFirstLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent; the root is neither attached nor
    // given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalwallFirstLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what bind receives. Attaching, if
    // asked, happens below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_medalwall_first_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalwallFirstLoadingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_loading_bg;
      // findChildViewById skips rootView itself and searches its descendants. The typed assignment
      // casts the result, so a view of another class under this ID throws ClassCastException.
      ImageView ivLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingBg == null) {
        break missingId;
      }

      id = R.id.iv_loading_center;
      ImageView ivLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingCenter == null) {
        break missingId;
      }

      id = R.id.iv_progress_star;
      ImageView ivProgressStar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressStar == null) {
        break missingId;
      }

      id = R.id.layout_progress_container;
      FrameLayout layoutProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressContainer == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      id = R.id.view_progress_bg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      id = R.id.view_progress_fill;
      View viewProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressFill == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast then requires a
      // FrameLayout root.
      return new DialogMedalwallFirstLoadingBinding((FrameLayout) rootView, ivLoadingBg,
          ivLoadingCenter, ivProgressStar, layoutProgressContainer, tvLoadingText, viewProgressBg,
          viewProgressFill);
    }
    // The message names the first missing view. For example, with the three image views found but
    // R.id.layout_progress_container absent, id still holds that fourth ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
