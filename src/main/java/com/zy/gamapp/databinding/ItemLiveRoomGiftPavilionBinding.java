/*
 * Binds the item_live_room_gift_pavilion layout to typed fields; unlike the other bindings here,
 * it is rooted in a FrameLayout. Its children are an ImageView, two TextViews and a ProgressBar,
 * which bind resolves in the order ivIcon, ivTitle, progressbar, tvNumber. inflate only creates
 * the view tree and delegates to bind.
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

public final class ItemLiveRoomGiftPavilionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the child under R.id.ivTitle as a TextView. bind casts it to TextView, so the layout
   * must declare a TextView there.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tvNumber;

  private ItemLiveRoomGiftPavilionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView ivTitle, @NonNull ProgressBar progressbar,
      @NonNull TextView tvNumber) {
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
  public static ItemLiveRoomGiftPavilionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGiftPavilionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only provides layout params. addView attaches when
    // asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_room_gift_pavilion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGiftPavilionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With ivIcon and ivTitle found but progressbar missing, id is R.id.progressbar at the break
    // and tvNumber is not looked up.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout, not a ConstraintLayout, for this cast to succeed.
      return new ItemLiveRoomGiftPavilionBinding((FrameLayout) rootView, ivIcon, ivTitle,
          progressbar, tvNumber);
    }
    // The resolved name of the failing ID is used to build the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
