/*
 * Gives typed access to four views of the activity_cover_selector layout under a ConstraintLayout
 * root: a back control, a banner, a send text view and a state layout. Callers inflate through
 * either inflate method or hand an existing tree to bind. Every path goes through bind, which
 * fails with a NullPointerException naming the first view it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;
import com.zy.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 选择封面
 */
public final class ActivityCoverSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatTextView rlBtnSend;

  @NonNull
  public final StateLayout stateLayout;

  private ActivityCoverSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout back, @NonNull Banner banner, @NonNull AppCompatTextView rlBtnSend,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.rlBtnSend = rlBtnSend;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root to parent below, so
    // bind always receives this layout's root; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_cover_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the missing view, which the
    // message after this block reports.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rlBtnSend;
      AppCompatTextView rlBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnSend == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // The cast succeeds only when the root of the given tree is a ConstraintLayout.
      return new ActivityCoverSelectorBinding((ConstraintLayout) rootView, back, banner,
          rlBtnSend, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
