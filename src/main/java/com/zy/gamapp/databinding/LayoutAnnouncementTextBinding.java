/*
 * Wraps layout_announcement_text. inflate creates the layout and hands its root to bind. bind
 * resolves three children of the RelativeLayout root, content_tv, imageView and title_tv, in that
 * order, and throws on the first one missing, so a returned binding holds all three views.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutAnnouncementTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTv;

  private LayoutAnnouncementTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull ImageView imageView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnnouncementTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnnouncementTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches by hand, so bind gets this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.layout_announcement_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnnouncementTextBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If content_tv and imageView exist but title_tv does not,
    // the break leaves R.id.title_tv in id and the exception names it.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a RelativeLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new LayoutAnnouncementTextBinding((RelativeLayout) rootView, contentTv, imageView,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
