/*
 * Wraps an inflated visitor-privilege layout and holds its root plus two child views, so callers
 * get them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child in turn and fails with the resource name of the first one that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVipPrivilegeVisitorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView headIv;

  public final ImageView imageView1;

  private LayoutVipPrivilegeVisitorBinding(ConstraintLayout rootView,
      CircleImageView headIv, ImageView imageView1) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.imageView1 = imageView1;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutVipPrivilegeVisitorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutVipPrivilegeVisitorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_vip_privilege_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVipPrivilegeVisitorBinding bind(View rootView) {
    // Remembers the id of the first missing child view for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, which skips the
    // return and reports the view that was not found.
    missingId: {
      id = R.id.head_iv;
      CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutVipPrivilegeVisitorBinding((ConstraintLayout) rootView, headIv, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
