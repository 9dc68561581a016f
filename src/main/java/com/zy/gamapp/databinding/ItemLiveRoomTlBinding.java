/*
 * Holds typed references to the eight required child views of an inflated item_live_room_tl
 * layout, so callers need no findViewById calls. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves every child by id in a fixed order and only then calls the
 * private constructor, so an instance exists only when every child was found. Callers can also
 * call bind directly on a view they inflated themselves.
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
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLiveRoomTlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivPk;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final RadiusTextView tvFollow;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of the references
   * stored here is null.
   */
  private ItemLiveRoomTlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull TextView cityTv, @NonNull ImageView coverIv, @NonNull ImageView ivLabel,
      @NonNull ImageView ivPk, @NonNull TextView nameTv, @NonNull TextView numberTv,
      @NonNull RadiusTextView tvFollow) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.cityTv = cityTv;
    this.coverIv = coverIv;
    this.ivLabel = ivLabel;
    this.ivPk = ivPk;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomTlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_live_room_tl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomTlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.bg_iv;
      // The generic result is cast at this assignment. A view with this id but of another type
      // throws ClassCastException instead of breaking out.
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPk;
      ImageView ivPk = ViewBindings.findChildViewById(rootView, id);
      if (ivPk == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      RadiusTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemLiveRoomTlBinding((ConstraintLayout) rootView, bgIv, cityTv, coverIv, ivLabel,
          ivPk, nameTv, numberTv, tvFollow);
    }
    // Example: if no cityTv child exists, the first lookup succeeds, the second breaks out with id
    // equal to R.id.cityTv, and the message ends with its full name of the form package:id/cityTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
