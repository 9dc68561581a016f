/*
 * Inflates the item_common_word layout, whose root is a RelativeLayout, and holds an ImageView and
 * a TextView from it. Both inflate overloads end in bind. bind looks up audit_status_img, then
 * content_tv. It throws a NullPointerException that names the first id it can't find.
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

public final class ItemCommonWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView auditStatusImg;

  @NonNull
  public final TextView contentTv;

  private ItemCommonWordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView auditStatusImg, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.auditStatusImg = auditStatusImg;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; attaching to
    // parent, which must then be non-null, is done separately.
    View root = inflater.inflate(R.layout.item_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonWordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // audit_status_img is checked first, so when both views are missing the message names
      // audit_status_img.
      ImageView auditStatusImg = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.audit_status_img);
      if (auditStatusImg == null) {
        break missingId;
      }

      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemCommonWordBinding((RelativeLayout) rootView, auditStatusImg, contentTv);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
