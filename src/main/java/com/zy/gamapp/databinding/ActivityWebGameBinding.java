/*
 * Binds the activity_web_game layout to final fields. Its ConstraintLayout root holds a fragment
 * container, a FamilyGiftPlayView and several icon views. inflate builds the tree and defers to
 * bind, which resolves eight required ids in order and throws, naming the first that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.family.FamilyGiftPlayView;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout slot; the binding only exposes it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FamilyGiftPlayView groupGiftPlayView;

  /**
   * Despite the tv prefix, tvCall, tvFinish, tvGift and tvNoAnim are ImageViews, so callers must
   * use them through the ImageView type declared here.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final ImageView tvGift;

  /**
   * Also tv-prefixed, but typed as a ConstraintLayout container, not a text view.
   */
  @NonNull
  public final ConstraintLayout tvMessage;

  @NonNull
  public final ImageView tvNoAnim;

  /**
   * The only text-capable view among the tv fields, a RadiusTextView.
   */
  @NonNull
  public final RadiusTextView tvUnread;

  private ActivityWebGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull FamilyGiftPlayView groupGiftPlayView,
      @NonNull ImageView tvCall, @NonNull ImageView tvFinish, @NonNull ImageView tvGift,
      @NonNull ConstraintLayout tvMessage, @NonNull ImageView tvNoAnim,
      @NonNull RadiusTextView tvUnread) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.groupGiftPlayView = groupGiftPlayView;
    this.tvCall = tvCall;
    this.tvFinish = tvFinish;
    this.tvGift = tvGift;
    this.tvMessage = tvMessage;
    this.tvNoAnim = tvNoAnim;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the new tree even when a parent is given. Attaching
    // is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The R.id constants mix names such as fragment_container and groupGiftPlayView, and each
      // must match the layout's id exactly for its lookup to succeed.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.groupGiftPlayView;
      // FamilyGiftPlayView is a custom view type. If the view at this id is another class, the
      // assignment throws ClassCastException.
      FamilyGiftPlayView groupGiftPlayView = ViewBindings.findChildViewById(rootView, id);
      if (groupGiftPlayView == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      ImageView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_message;
      ConstraintLayout tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNoAnim;
      ImageView tvNoAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnim == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      RadiusTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // Built only when all eight views were found. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityWebGameBinding((ConstraintLayout) rootView, fragmentContainer,
          groupGiftPlayView, tvCall, tvFinish, tvGift, tvMessage, tvNoAnim, tvUnread);
    }
    // Reports the first absent id by its full resource name, for example ending in id/tvUnread
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
