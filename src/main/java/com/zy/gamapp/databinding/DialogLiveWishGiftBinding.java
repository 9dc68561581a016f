/*
 * Wraps the dialog_live_wish_gift layout in a holder that exposes its ten named child views as
 * typed, non-null fields. The entry points are the two inflate overloads and bind. The inflate
 * overloads create the view tree and then delegate to bind. bind looks up each child by id and
 * either builds the holder or throws. Once bind succeeds, the fields and getRoot refer to the same
 * views for the holder's lifetime.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveWishGiftBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete FrameLayout
   * type rather than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final ConstraintLayout giftLayout;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final RecyclerView rcvWish;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView view1;

  /**
   * Private, so a holder can only come from bind, after every child has been found.
   */
  private DialogLiveWishGiftBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countdownTv, @NonNull ConstraintLayout giftLayout,
      @NonNull ImageView ivFaq, @NonNull RecyclerView rcvWish, @NonNull TextView textView1,
      @NonNull TextView tvDescription, @NonNull TextView tvPublish, @NonNull TextView tvSetting,
      @NonNull TextView tvTitle, @NonNull ImageView view1) {
    this.rootView = rootView;
    this.countdownTv = countdownTv;
    this.giftLayout = giftLayout;
    this.ivFaq = ivFaq;
    this.rcvWish = rcvWish;
    this.textView1 = textView1;
    this.tvDescription = tvDescription;
    this.tvPublish = tvPublish;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own root and
    // not the parent. The parent is still passed so the root gets matching layout params.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_live_wish_gift, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveWishGiftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; a normal
    // finish returns from inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      // Checks run in this order and stop at the first miss, so only that one is reported.
      id = R.id.countdownTv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      ConstraintLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.ivFaq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.rcvWish;
      RecyclerView rcvWish = ViewBindings.findChildViewById(rootView, id);
      if (rcvWish == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPublish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView must really be a FrameLayout, otherwise this cast throws ClassCastException.
      return new DialogLiveWishGiftBinding((FrameLayout) rootView, countdownTv, giftLayout, ivFaq,
          rcvWish, textView1, tvDescription, tvPublish, tvSetting, tvTitle, view1);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing ivFaq
    // stops the checks at that point and reports the ivFaq name, even if later views are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
