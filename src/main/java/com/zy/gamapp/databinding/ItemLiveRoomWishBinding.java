/*
 * Binds an inflated item_live_room_wish layout whose root is a FrameLayout and holds its four
 * required children: an ImageView, two TextViews and a ProgressBar. Inflation always goes through
 * bind. bind either returns a fully populated instance or throws, naming the first child it could
 * not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveRoomWishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Here ivTitle is a TextView, while ItemLiveRoomWishHalfBinding binds the same id name as an
   * ImageView. Each binding casts to the type used in its own layout.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvNumber;

  private ItemLiveRoomWishBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ivTitle, @NonNull ProgressBar progressbar, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivTitle = ivTitle;
    this.progressbar = progressbar;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomWishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The addView below does so when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_room_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomWishBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each assignment to id comes before its lookup, so breaking out leaves id naming the missing
    // child.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemLiveRoomWishBinding((FrameLayout) rootView, ivIcon, ivTitle, progressbar,
          tvNumber);
    }
    // getResourceName turns the int id into readable text. For example, a missing progressbar
    // gives a message ending in package:id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
