/*
 * Gives typed access to the view_near_say_hi layout: a LinearLayout root with an ImageView and a
 * TextView inside it. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id and returns the holder, or fails with the id that is missing. bind can also be
 * called on its own for a tree that was inflated elsewhere.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNearSayHiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvLke;

  private ViewNearSayHiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull TextView tvLke) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.tvLke = tvLke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearSayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearSayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens on the next line, only on request. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_near_say_hi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearSayHiBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding that child's id,
    // and the exception names it. For example, an absent tv_lke gives a message ending in the
    // resource name of R.id.tv_lke, and the constructor is never reached.
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tv_lke;
      TextView tvLke = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLke == null) {
        break missingId;
      }

      return new ViewNearSayHiBinding((LinearLayout) rootView, ivLike, tvLke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
