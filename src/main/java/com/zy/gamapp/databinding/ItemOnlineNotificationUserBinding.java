/*
 * Binds item_online_notification_user, whose root is itself the single TextView, so no child
 * lookup is done and tvUser and the root are the same object.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class ItemOnlineNotificationUserBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView tvUser;

  private ItemOnlineNotificationUserBinding(TextView rootView, TextView tvUser) {
    this.rootView = rootView;
    this.tvUser = tvUser;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemOnlineNotificationUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOnlineNotificationUserBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_notification_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOnlineNotificationUserBinding bind(View rootView) {
    // Explicit null check, since with no child lookup nothing else would reject a null root before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvUser = (TextView) rootView;

    return new ItemOnlineNotificationUserBinding((TextView) rootView, tvUser);
  }
}
