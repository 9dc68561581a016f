/*
 * Binds the item_select_talktag layout, a LinearLayout with hot_tv and title_tv texts held as
 * final fields. inflate creates the view and delegates to bind. bind requires both ids and throws
 * a NullPointerException naming whichever of the two is missing first.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectTalktagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotTv;

  @NonNull
  public final TextView titleTv;

  private ItemSelectTalktagBinding(@NonNull LinearLayout rootView, @NonNull TextView hotTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.hotTv = hotTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTalktagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTalktagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; with attachToParent true it must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_select_talktag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTalktagBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // hot_tv is checked first, so if both texts are absent the message names hot_tv.
      id = R.id.hot_tv;
      TextView hotTv = ViewBindings.findChildViewById(rootView, id);
      if (hotTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only after both texts are found, so a root of another type passes the id
      // checks and then throws ClassCastException.
      return new ItemSelectTalktagBinding((LinearLayout) rootView, hotTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
