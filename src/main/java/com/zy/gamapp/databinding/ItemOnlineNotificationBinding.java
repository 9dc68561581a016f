/*
 * Binds item_online_notification: inflate builds the tree under an optional parent, then bind
 * finds rcv_online, textView3 and tv_time by id and wraps them with the LinearLayout root,
 * throwing if any is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOnlineNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rcvOnline;

  public final TextView textView3;

  public final TextView tvTime;

  private ItemOnlineNotificationBinding(LinearLayout rootView,
      RecyclerView rcvOnline, TextView textView3, TextView tvTime) {
    this.rootView = rootView;
    this.rcvOnline = rcvOnline;
    this.textView3 = textView3;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent-derived layout params.
   */
  public static ItemOnlineNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOnlineNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_online_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOnlineNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and id tracks the current one, so if the first two are found and
      // tv_time is not, the message names tv_time.
      id = R.id.rcv_online;
      RecyclerView rcvOnline = ViewBindings.findChildViewById(rootView, id);
      if (rcvOnline == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three children are found.
      return new ItemOnlineNotificationBinding((LinearLayout) rootView, rcvOnline, textView3,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
