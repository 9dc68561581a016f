/*
 * Binds the fragment_close_friends layout, exposing a sort icon and label, an online-only Switch,
 * a RecyclerView and a SmartRefreshLayout as typed fields. The inflate overloads create the view
 * tree and hand it to bind. bind checks each required child in declaration order and stops at the
 * first one missing. A binding object is built only when every child is present, and only from a
 * ConstraintLayout root.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCloseFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final Switch onlyOnlineSw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSort;

  private FragmentCloseFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSort, @NonNull Switch onlyOnlineSw, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.onlyOnlineSw = onlyOnlineSw;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloseFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the root detached but still lets a non-null parent supply its
    // layout params; the optional attach happens explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_close_friends, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseFriendsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, iv_sort first. If iv_sort is absent, the block exits
      // immediately with id still holding iv_sort, and the remaining four views are never
      // searched.
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.only_online_sw;
      Switch onlyOnlineSw = ViewBindings.findChildViewById(rootView, id);
      if (onlyOnlineSw == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // All five views were found, so the cast is the only remaining way to fail; it throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new FragmentCloseFriendsBinding((ConstraintLayout) rootView, ivSort, onlyOnlineSw,
          recyclerView, refreshLayout, tvSort);
    }
    // getResourceName converts the numeric id into its full package:id/name form, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
