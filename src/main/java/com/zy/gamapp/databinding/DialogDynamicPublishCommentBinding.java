/*
 * Holds typed references to the eight views of the dialog_dynamic_publish_comment layout under a
 * ConstraintLayout root: cancel and confirm TextViews, two CustomRelativeLayout views and four
 * ImageViews. The inflate overloads always route through bind. bind looks the ids up in field
 * order and either returns a binding with all eight fields set or throws naming the first id it
 * could not find.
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

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDynamicPublishCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView lockCheckIv;

  /**
   * Typed as the project's CustomRelativeLayout, so its own members are reachable through this
   * field without a cast.
   */
  @NonNull
  public final CustomRelativeLayout lockRl;

  @NonNull
  public final ImageView unlockCheckIv;

  @NonNull
  public final CustomRelativeLayout unlockRl;

  /**
   * Private, so the only way to build an instance is bind, which checks each argument for null
   * before calling this.
   */
  private DialogDynamicPublishCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView lockCheckIv,
      @NonNull CustomRelativeLayout lockRl, @NonNull ImageView unlockCheckIv,
      @NonNull CustomRelativeLayout unlockRl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.lockCheckIv = lockCheckIv;
    this.lockRl = lockRl;
    this.unlockCheckIv = unlockCheckIv;
    this.unlockRl = unlockRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; addView does it only when asked. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_dynamic_publish_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicPublishCommentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if cancel_tv and confirm_tv resolve but
    // imageView1 does not, the break leaves id at R.id.imageView1 and the exception names it.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lock_check_iv;
      ImageView lockCheckIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockCheckIv == null) {
        break missingId;
      }

      id = R.id.lock_rl;
      // The cast expects a CustomRelativeLayout at lock_rl; a plain layout or any other view there
      // throws ClassCastException rather than the missing-id error.
      CustomRelativeLayout lockRl = (CustomRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockRl == null) {
        break missingId;
      }

      id = R.id.unlock_check_iv;
      ImageView unlockCheckIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (unlockCheckIv == null) {
        break missingId;
      }

      id = R.id.unlock_rl;
      CustomRelativeLayout unlockRl =
          (CustomRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (unlockRl == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other type of view passed to bind throws
      // ClassCastException after all eight lookups succeed.
      return new DialogDynamicPublishCommentBinding((ConstraintLayout) rootView, cancelTv,
          confirmTv, imageView1, imageView2, lockCheckIv, lockRl, unlockCheckIv, unlockRl);
    }
    // Reached only by a break, so id is the one lookup that returned null. getResourceName renders
    // it as package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
