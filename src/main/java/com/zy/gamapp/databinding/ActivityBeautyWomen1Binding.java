/*
 * Gives typed access to the four views of activity_beauty_women1, whose root is a RelativeLayout.
 * inflate builds the tree, attaches it only when asked, and always calls bind on the inflated
 * root. bind fetches each child by id in declaration order and constructs the binding only when
 * every one is present. The first absent view triggers a NullPointerException carrying its
 * resource name.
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
import com.faceunity.nama.ui.FaceUnityView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautyWomen1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FaceUnityView fuView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TXCloudVideoView tXCloudVideoView;

  @NonNull
  public final TextView tvTracking;

  private ActivityBeautyWomen1Binding(@NonNull RelativeLayout rootView,
      @NonNull FaceUnityView fuView, @NonNull ImageView ivBack,
      @NonNull TXCloudVideoView tXCloudVideoView, @NonNull TextView tvTracking) {
    this.rootView = rootView;
    this.fuView = fuView;
    this.ivBack = ivBack;
    this.tXCloudVideoView = tXCloudVideoView;
    this.tvTracking = tvTracking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyWomen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyWomen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does the attaching, so root
    // stays the inflated view. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beauty_women1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyWomen1Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out of this block with id still set to the id that failed. For example,
    // if fu_view is missing, id is R.id.fu_view, and no other lookup runs.
    missingId: {
      id = R.id.fu_view;
      // The lookup searches the descendants of rootView, so fu_view may be nested at any depth
      // below the root.
      FaceUnityView fuView = ViewBindings.findChildViewById(rootView, id);
      if (fuView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tXCloudVideoView;
      TXCloudVideoView tXCloudVideoView = ViewBindings.findChildViewById(rootView, id);
      if (tXCloudVideoView == null) {
        break missingId;
      }

      id = R.id.tv_tracking;
      TextView tvTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvTracking == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityBeautyWomen1Binding((RelativeLayout) rootView, fuView, ivBack,
          tXCloudVideoView, tvTracking);
    }
    // Reached only after a break; this converts the failing id into a readable resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
