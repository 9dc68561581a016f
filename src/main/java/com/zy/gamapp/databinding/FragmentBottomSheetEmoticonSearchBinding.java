/*
 * Wraps the fragment_bottom_sheet_emoticon_search layout, whose root is a LinearLayoutCompat, in
 * ten typed fields. Both inflate overloads lead to bind. bind looks up nine children by ID in a
 * fixed order and takes the tenth, linearLayout, straight from the root. A missing child stops the
 * lookups and raises an exception naming that child's ID. Otherwise the private constructor stores
 * every reference once, and the references do not change afterward.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBottomSheetEmoticonSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). It is the same object as linearLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final FrameLayout deleteContainer;

  @NonNull
  public final AppCompatEditText inputEditText;

  /**
   * Refers to the root itself, not to a child found by ID, so it is the same reference that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final AppCompatTextView managerCenter;

  @NonNull
  public final ConstraintLayout recentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView searchHot;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The constructor is private, so bind is the only path to an instance. It keeps each reference
   * exactly as bind supplies it.
   */
  private FragmentBottomSheetEmoticonSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backIv, @NonNull FrameLayout deleteContainer,
      @NonNull AppCompatEditText inputEditText, @NonNull LinearLayoutCompat linearLayout,
      @NonNull AppCompatTextView managerCenter, @NonNull ConstraintLayout recentContainer,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView searchHot,
      @NonNull FrameLayout searchLayout, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.deleteContainer = deleteContainer;
    this.inputEditText = inputEditText;
    this.linearLayout = linearLayout;
    this.managerCenter = managerCenter;
    this.recentContainer = recentContainer;
    this.recyclerView = recyclerView;
    this.searchHot = searchHot;
    this.searchLayout = searchLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetEmoticonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetEmoticonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take the parent's layout parameters, while the
    // return value stays this layout's root. Attaching happens below only if it is asked for.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_emoticon_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetEmoticonSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set just before each lookup, so at the throw below it is the ID of the view that could
    // not be found.
    missingId: {
      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.deleteContainer;
      FrameLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      AppCompatEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, so the root is taken by
      // cast instead of by lookup. This step can never break out of the block. A root of another
      // type throws ClassCastException here, before the remaining lookups.
      LinearLayoutCompat linearLayout = (LinearLayoutCompat) rootView;

      id = R.id.managerCenter;
      AppCompatTextView managerCenter = ViewBindings.findChildViewById(rootView, id);
      if (managerCenter == null) {
        break missingId;
      }

      id = R.id.recentContainer;
      ConstraintLayout recentContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchHot;
      AppCompatTextView searchHot = ViewBindings.findChildViewById(rootView, id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      FrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root argument. Because linearLayout came from the same
      // cast, both arguments are one reference.
      return new FragmentBottomSheetEmoticonSearchBinding((LinearLayoutCompat) rootView, backIv,
          deleteContainer, inputEditText, linearLayout, managerCenter, recentContainer, recyclerView,
          searchHot, searchLayout, stateLayout);
    }
    // For example, a missing stateLayout gives a message that ends in id/stateLayout, since every
    // earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
