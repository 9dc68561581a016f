/*
 * Binds the fragment_data_home layout, whose root is a FrameLayout, unlike the ConstraintLayout
 * roots elsewhere in this package. It exposes a StateLayout, a SwipeRefreshLayout, a
 * NestedScrollView and two AppCompatTextViews. inflate produces the tree and bind resolves the
 * five children in order, throwing on the first absent id, so a returned binding always holds
 * non-null views.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDataHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView editNoticeBtn;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDataHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView editNoticeBtn,
      @NonNull NestedScrollView nest, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.content = content;
    this.editNoticeBtn = editNoticeBtn;
    this.nest = nest;
    this.stateLayout = stateLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the root, but a non-null parent still shapes its
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_data_home, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataHomeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // Order matters only for the error: if both nest and stateLayout are missing, the block
      // breaks at nest, so only nest is reported.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.editNoticeBtn;
      AppCompatTextView editNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNoticeBtn == null) {
        break missingId;
      }

      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout whose root has a different type would throw
      // ClassCastException even though every child was found.
      return new FragmentDataHomeBinding((FrameLayout) rootView, content, editNoticeBtn, nest,
          stateLayout, swipeRefreshLayout);
    }
    // The id left from the failed lookup is turned into its full resource name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
