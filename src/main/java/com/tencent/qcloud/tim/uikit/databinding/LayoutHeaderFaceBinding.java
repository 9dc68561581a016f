/*
 * Binds a header layout with a LinearLayout root that holds a title text and a RecyclerView of
 * recent emoji. inflate builds the view and passes it to bind. bind finds both children by id,
 * list first and title second, and builds the object only when both exist; otherwise it throws
 * with the name of the missing one.
 */
package com.tencent.qcloud.tim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHeaderFaceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recentEmojiRcv;

  public final TextView recentTitleTv;

  private LayoutHeaderFaceBinding(LinearLayout rootView,
      RecyclerView recentEmojiRcv, TextView recentTitleTv) {
    this.rootView = rootView;
    this.recentEmojiRcv = recentEmojiRcv;
    this.recentTitleTv = recentTitleTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutHeaderFaceBinding inflate(LayoutInflater inflater) {
    // The root is created without a parent, so it has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static LayoutHeaderFaceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, so the parent only lends layout
    // params unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHeaderFaceBinding bind(View rootView) {
    // When a required child is missing, id holds the one that was not found.
    int id;
    missingId: {
      // The list is looked up before the title, so if both are absent the error names
      // recent_emoji_rcv.
      id = R.id.recent_emoji_rcv;
      RecyclerView recentEmojiRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentEmojiRcv == null) {
        break missingId;
      }

      id = R.id.recent_title_tv;
      TextView recentTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentTitleTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new LayoutHeaderFaceBinding((LinearLayout) rootView, recentEmojiRcv, recentTitleTv);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, for example
    // R.id.recent_title_tv when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
