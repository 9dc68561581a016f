/*
 * Binds the dialog_video_card_gift layout: a nested ConstraintLayout cardContainer, an ImageView
 * and three TextViews under a ConstraintLayout root. inflate builds the tree and forwards the root
 * to bind. bind looks each view up by id and constructs the binding only once all five are found.
 * The first missing id stops the lookups and is reported by name in a NullPointerException.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVideoCardGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardContainer is a child found by id, distinct from rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ImageView ivVideoCardGift;

  @NonNull
  public final TextView tvCallNow;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiveUp;

  private DialogVideoCardGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull ImageView ivVideoCardGift,
      @NonNull TextView tvCallNow, @NonNull TextView tvContent, @NonNull TextView tvGiveUp) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.ivVideoCardGift = ivVideoCardGift;
    this.tvCallNow = tvCallNow;
    this.tvContent = tvContent;
    this.tvGiveUp = tvGiveUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoCardGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; adding to it happens next
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_card_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCardGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // cardContainer is looked up first, so if it is missing the exception names it even when other
    // views are also absent.
    missingId: {
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.ivVideoCardGift;
      ImageView ivVideoCardGift = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCardGift == null) {
        break missingId;
      }

      id = R.id.tvCallNow;
      TextView tvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // Both the root and cardContainer are ConstraintLayouts; the root cast throws
      // ClassCastException if bind receives another view type.
      return new DialogVideoCardGiftBinding((ConstraintLayout) rootView, cardContainer,
          ivVideoCardGift, tvCallNow, tvContent, tvGiveUp);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
