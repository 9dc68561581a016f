/*
 * Gives typed access to the six views of activity_beauty_setting, whose root is a RelativeLayout.
 * inflate creates the tree without attaching it, adds it to the parent only on request, and then
 * hands the root to bind. bind looks up each child below the root in a fixed order and builds the
 * binding only if all six are found. Otherwise it throws naming the first one that is missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout beautyPanelLayout;

  @NonNull
  public final TextView beautyTitle;

  @NonNull
  public final RelativeLayout beautyTitleBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TXCloudVideoView tXCloudVideoView;

  @NonNull
  public final TextView tvTracking;

  private ActivityBeautySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout beautyPanelLayout, @NonNull TextView beautyTitle,
      @NonNull RelativeLayout beautyTitleBar, @NonNull ImageView ivBack,
      @NonNull TXCloudVideoView tXCloudVideoView, @NonNull TextView tvTracking) {
    this.rootView = rootView;
    this.beautyPanelLayout = beautyPanelLayout;
    this.beautyTitle = beautyTitle;
    this.beautyTitleBar = beautyTitleBar;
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
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned root as the layout's own view rather
    // than the parent, which bind depends on. The parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding the missing view's id. For example, if
    // beauty_title_bar is absent, the search stops after three lookups, and the message names
    // beauty_title_bar even if later views are also missing.
    missingId: {
      id = R.id.beauty_panel_layout;
      LinearLayout beautyPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (beautyPanelLayout == null) {
        break missingId;
      }

      id = R.id.beauty_title;
      TextView beautyTitle = ViewBindings.findChildViewById(rootView, id);
      if (beautyTitle == null) {
        break missingId;
      }

      id = R.id.beauty_title_bar;
      RelativeLayout beautyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (beautyTitleBar == null) {
        break missingId;
      }

      // The id is named ivBack here, unlike the iv_back id used by other layouts, so the layout
      // and this line must use the same spelling.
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

      // The cast requires the layout's root to be a RelativeLayout; a different root type would
      // throw ClassCastException.
      return new ActivityBeautySettingBinding((RelativeLayout) rootView, beautyPanelLayout,
          beautyTitle, beautyTitleBar, ivBack, tXCloudVideoView, tvTracking);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
