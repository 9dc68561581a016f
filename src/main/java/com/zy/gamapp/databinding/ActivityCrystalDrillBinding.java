/*
 * Exposes typed references to the eleven views of the activity_crystal_drill layout, including two
 * ViewPager2 pagers, a constraint Group and a set of pay-related image, text and background views.
 * Both inflate methods inflate the layout detached and pass its root to bind, which can also be
 * used on a tree inflated elsewhere. bind resolves every view by id in a fixed order and builds
 * the binding only when all were found. The first miss raises a NullPointerException carrying that
 * view's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCrystalDrillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView detailBtn;

  /**
   * The Group is a helper view in the tree, so it is looked up by id like any other view and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPayUserHead;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final View viewPayBg;

  @NonNull
  public final ViewPager2 vp2Drill;

  @NonNull
  public final ViewPager2 vp2DrillDetail;

  /**
   * bind is the only caller and has checked every view for null before passing it.
   */
  private ActivityCrystalDrillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView detailBtn, @NonNull Group groupPay,
      @NonNull ImageView ivLight, @NonNull ImageView ivPay, @NonNull ImageView ivPayUserHead,
      @NonNull View statusBarView, @NonNull TextView tvPay, @NonNull View viewPayBg,
      @NonNull ViewPager2 vp2Drill, @NonNull ViewPager2 vp2DrillDetail) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.detailBtn = detailBtn;
    this.groupPay = groupPay;
    this.ivLight = ivLight;
    this.ivPay = ivPay;
    this.ivPayUserHead = ivPayUserHead;
    this.statusBarView = statusBarView;
    this.tvPay = tvPay;
    this.viewPayBg = viewPayBg;
    this.vp2Drill = vp2Drill;
    this.vp2DrillDetail = vp2DrillDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrystalDrillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrystalDrillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever attachToParent says, so the returned view is the layout root that
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_crystal_drill, parent, false);
    // Attaches by hand; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrystalDrillBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and left unchanged by a break, so after this block it
    // names the first view not found. For example, if only vp2_drill_detail is absent, the ten
    // lookups before it succeed and the message names vp2_drill_detail.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.detail_btn;
      ImageView detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.group_pay;
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_pay_user_head;
      ImageView ivPayUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPayUserHead == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      // Looked up as a plain View, so any view class with this id is accepted and only its absence
      // fails.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view_pay_bg;
      View viewPayBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPayBg == null) {
        break missingId;
      }

      id = R.id.vp2_drill;
      ViewPager2 vp2Drill = ViewBindings.findChildViewById(rootView, id);
      if (vp2Drill == null) {
        break missingId;
      }

      id = R.id.vp2_drill_detail;
      ViewPager2 vp2DrillDetail = ViewBindings.findChildViewById(rootView, id);
      if (vp2DrillDetail == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind is
      // another type.
      return new ActivityCrystalDrillBinding((ConstraintLayout) rootView, backIv, detailBtn,
          groupPay, ivLight, ivPay, ivPayUserHead, statusBarView, tvPay, viewPayBg, vp2Drill,
          vp2DrillDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
