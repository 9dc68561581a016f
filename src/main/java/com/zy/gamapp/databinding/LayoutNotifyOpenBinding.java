/*
 * Binds the notification prompt layout: a close icon, title, content text, a container and an open
 * button inside a RelativeLayout. Inflating always goes through bind. bind looks up the child
 * views in order but takes rlNotify straight from the root. It throws on the first child it cannot
 * find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNotifyOpenBinding implements ViewBinding {
  /**
   * The root view. rlNotify below refers to this same object.
   */
  private final RelativeLayout rootView;

  public final ImageView closeBtn;

  public final TextView content;

  /**
   * Typed as LinearLayout despite its name, because that is the type the cast in bind requires.
   */
  public final LinearLayout messageTv;

  public final TextView openBtn;

  public final RelativeLayout rlNotify;

  public final TextView title;

  private LayoutNotifyOpenBinding(RelativeLayout rootView, ImageView closeBtn,
      TextView content, LinearLayout messageTv, TextView openBtn,
      RelativeLayout rlNotify, TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.content = content;
    this.messageTv = messageTv;
    this.openBtn = openBtn;
    this.rlNotify = rlNotify;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutNotifyOpenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNotifyOpenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is decided by attachToParent in the next
    // step.
    View root = inflater.inflate(R.layout.layout_notify_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNotifyOpenBinding bind(View rootView) {
    int id;
    // Keeps the ID of the current lookup, so the error path can report which view was absent.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_tv;
      LinearLayout messageTv = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.open_btn;
      TextView openBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, because findChildViewById skips the starting
      // view. This step cannot fail, so it has no null check.
      RelativeLayout rlNotify = (RelativeLayout) rootView;

      // Looked up after the root assignment. A missing title is still reported by name even though
      // the other views were found.
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNotifyOpenBinding((RelativeLayout) rootView, closeBtn, content, messageTv,
          openBtn, rlNotify, title);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
