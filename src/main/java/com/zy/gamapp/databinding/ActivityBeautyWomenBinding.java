/*
 * Gives typed access to the seven views of activity_beauty_women, including a RecyclerView, an
 * MSeekBar and a TRTCVideoLayoutManager, under a RelativeLayout root. The inflate overloads create
 * the tree and route its root through bind. bind requires every listed child to exist and looks
 * them up one at a time in a fixed order. Construction happens only after the last lookup
 * succeeds; any gap ends in a NullPointerException naming the missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.zy.gamapp.widgets.MSeekBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautyWomenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MSeekBar seekBar;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TRTCVideoLayoutManager videoLayoutManager;

  private ActivityBeautyWomenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llView, @NonNull RecyclerView recyclerView,
      @NonNull MSeekBar seekBar, @NonNull TextView tvReset, @NonNull TextView tvTypeName,
      @NonNull TRTCVideoLayoutManager videoLayoutManager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llView = llView;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.tvReset = tvReset;
    this.tvTypeName = tvTypeName;
    this.videoLayoutManager = videoLayoutManager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyWomenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyWomenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching gives the root correct layout parameters while keeping
    // it as the inflated view. Attaching it directly here would make bind search from the parent.
    View root = inflater.inflate(R.layout.activity_beauty_women, parent, false);
    if (attachToParent) {
      // Executes only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyWomenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for all seven checks. Whichever lookup first returns
    // null breaks out with id unchanged. For example, a missing tv_reset leaves id equal to
    // R.id.tv_reset, even though ivBack through seekBar were already found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The lookup returns whatever view has this id, so the layout must declare an MSeekBar here,
      // or use a subclass of it, for the assignment to hold.
      MSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // This is the last required view; only after it is found does control reach the constructor
      // call.
      id = R.id.video_layout_manager;
      TRTCVideoLayoutManager videoLayoutManager = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutManager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root type fails here with
      // ClassCastException instead of at the lookups.
      return new ActivityBeautyWomenBinding((RelativeLayout) rootView, ivBack, llView, recyclerView,
          seekBar, tvReset, tvTypeName, videoLayoutManager);
    }
    // getResourceName expands the integer id into its package, type and entry name, which makes
    // the failure message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
