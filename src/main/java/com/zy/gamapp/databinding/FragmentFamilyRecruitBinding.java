/*
 * Gives typed access to the family recruit layout: a publish button, a detail image, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate creates the tree and
 * hands its root to bind. bind finds the four views by id in declaration order and either returns
 * a binding holding them or throws, naming the first id not found.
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
 * View binding for R.layout.fragment_family_recruit.
 */
public final class FragmentFamilyRecruitBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView btnPublish;

  @NonNull
  public final android.widget.ImageView ivDetail;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recruitRcv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  private FragmentFamilyRecruitBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView btnPublish, @NonNull android.widget.ImageView ivDetail, @NonNull androidx.recyclerview.widget.RecyclerView recruitRcv, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.ivDetail = ivDetail;
    this.recruitRcv = recruitRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyRecruitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects. attachToParent true then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_family_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyRecruitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, on break, it identifies the missing view. If only
    // smartRefreshLayout is absent, the first three lookups succeed and the message names
    // smartRefreshLayout.
    missingId: {
      id = R.id.btnPublish;
      android.widget.TextView btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }
      id = R.id.ivDetail;
      android.widget.ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }
      id = R.id.recruitRcv;
      androidx.recyclerview.widget.RecyclerView recruitRcv = ViewBindings.findChildViewById(rootView, id);
      if (recruitRcv == null) {
        break missingId;
      }
      id = R.id.smartRefreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }
      // All four views are known to be non-null here. The root cast fails with ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new FragmentFamilyRecruitBinding((android.widget.LinearLayout) rootView, btnPublish, ivDetail, recruitRcv, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
