/*
 * View binding, with no data binding expressions, for the pop_my_ablum_image_detail layout, whose
 * root must be a FrameLayout holding three views with the ids apply_state, iv_back and iv_delete.
 * inflate creates the view tree and hands it to bind. bind looks up each child in turn inside a
 * labelled block. The first lookup that returns null breaks out of the block. id then still holds
 * that view's id, and it is turned into a resource name for the NullPointerException. Only when
 * all three are found is the binding constructed.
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

public final class PopMyAblumImageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  private PopMyAblumImageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView applyState, @NonNull ImageView ivBack, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMyAblumImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMyAblumImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated root is returned rather than the
    // parent. parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.pop_my_ablum_image_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMyAblumImageDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.apply_state;
      TextView applyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new PopMyAblumImageDetailBinding((FrameLayout) rootView, applyState, ivBack, ivDelete);
    }
    // Only reached through a break. The resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
