/*
 * Binds the home beauty user layout: a LinearLayout root with a SmartRefreshLayout and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds homeRefresh and
 * then videoRv by id and returns a binding holding them, or throws at the first one absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

/**
 * View binding for R.layout.fragment_home_beauty_user.
 */
public final class FragmentHomeBeautyUserBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout homeRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoRv;

  private FragmentHomeBeautyUserBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout homeRefresh, @NonNull androidx.recyclerview.widget.RecyclerView videoRv) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.videoRv = videoRv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind needs.
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_beauty_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBeautyUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when both views are missing the message names homeRefresh,
    // the first one checked.
    missingId: {
      id = R.id.homeRefresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }
      id = R.id.videoRv;
      androidx.recyclerview.widget.RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }
      return new FragmentHomeBeautyUserBinding((android.widget.LinearLayout) rootView, homeRefresh, videoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
