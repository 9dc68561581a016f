/*
 * Gives typed access to the views of the dialog_my_affinity_and_playmate layout: a
 * ConstraintLayout root with six image views, two text views and a ViewPager2, all required. Both
 * inflate overloads build the hierarchy and pass its root to bind. bind resolves the nine children
 * by ID in a fixed order and builds the binding only when each one is found. Fields are final and
 * set once by the private constructor.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMyAffinityAndPlaymateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBroadApply;

  @NonNull
  public final ImageView ivBroadRule;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ImageView ivTabSelect;

  @NonNull
  public final TextView tvAffinity;

  @NonNull
  public final TextView tvPlaymate;

  /**
   * bind only finds the pager; no adapter or page state is set on it in this class.
   */
  @NonNull
  public final ViewPager2 vp2Affinity;

  private DialogMyAffinityAndPlaymateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBroadApply, @NonNull ImageView ivBroadRule, @NonNull ImageView ivClose,
      @NonNull ImageView ivDot, @NonNull ImageView ivTabBg, @NonNull ImageView ivTabSelect,
      @NonNull TextView tvAffinity, @NonNull TextView tvPlaymate,
      @NonNull ViewPager2 vp2Affinity) {
    this.rootView = rootView;
    this.ivBroadApply = ivBroadApply;
    this.ivBroadRule = ivBroadRule;
    this.ivClose = ivClose;
    this.ivDot = ivDot;
    this.ivTabBg = ivTabBg;
    this.ivTabSelect = ivTabSelect;
    this.tvAffinity = tvAffinity;
    this.tvPlaymate = tvPlaymate;
    this.vp2Affinity = vp2Affinity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAffinityAndPlaymateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAffinityAndPlaymateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout root itself. attachToParent true
    // with a null parent throws NullPointerException on the addView below.
    View root = inflater.inflate(R.layout.dialog_my_affinity_and_playmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAffinityAndPlaymateBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_broad_apply;
      // findChildViewById searches only below rootView. The typed assignment casts its result, so
      // a view of another class under this ID throws ClassCastException instead of taking the null
      // branch.
      ImageView ivBroadApply = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadApply == null) {
        break missingId;
      }

      id = R.id.iv_broad_rule;
      ImageView ivBroadRule = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadRule == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dot;
      ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.iv_tab_bg;
      ImageView ivTabBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTabBg == null) {
        break missingId;
      }

      id = R.id.iv_tab_select;
      ImageView ivTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTabSelect == null) {
        break missingId;
      }

      id = R.id.tv_affinity;
      TextView tvAffinity = ViewBindings.findChildViewById(rootView, id);
      if (tvAffinity == null) {
        break missingId;
      }

      id = R.id.tv_playmate;
      TextView tvPlaymate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaymate == null) {
        break missingId;
      }

      id = R.id.vp2_affinity;
      ViewPager2 vp2Affinity = ViewBindings.findChildViewById(rootView, id);
      if (vp2Affinity == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogMyAffinityAndPlaymateBinding((ConstraintLayout) rootView, ivBroadApply,
          ivBroadRule, ivClose, ivDot, ivTabBg, ivTabSelect, tvAffinity, tvPlaymate, vp2Affinity);
    }
    // id is the first ID whose lookup returned null, so only that view is named. For example,
    // R.id.vp2_affinity is reported when the eight views before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
