/*
 * Holds the two required children of layout_live_list_empty, a BannerView and a TextView, along
 * with its LinearLayout root. inflate creates the view tree from that layout and passes it to
 * bind, which finds each child by id and returns the binding, or throws naming the first child it
 * cannot find.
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
import com.zy.gamapp.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's BannerView widget; bind only stores the reference it finds.
   */
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final TextView textView;

  private LayoutLiveListEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call, so the inflater returns the new root itself, which
   * bind needs.
   */
  @NonNull
  public static LayoutLiveListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListEmptyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bannerView;
      // findChildViewById infers its return type from this variable, so a view with this id but of
      // another class fails with ClassCastException here rather than with the missing-view error.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutLiveListEmptyBinding((LinearLayout) rootView, bannerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
