/*
 * Holds typed references to the views of the item_today_fate layout: a ConstraintLayout root with
 * head, age, real-person and select images, an age row, name, age and location texts, and a plain
 * view. A caller gets an instance from inflate, which builds the layout and passes it to bind, or
 * calls bind directly on a view tree that already exists. bind looks up every child by id and
 * builds the binding only after all nine are found. The fields are final and set once, so an
 * instance always refers to the tree it was bound to.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTodayFateBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAge;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private ItemTodayFateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAge,
      @NonNull ShapeableImageView ivHead, @NonNull ImageView ivRealPerson,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llAge, @NonNull TextView tvAge,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivAge = ivAge;
    this.ivHead = ivHead;
    this.ivRealPerson = ivRealPerson;
    this.ivSelect = ivSelect;
    this.llAge = llAge;
    this.tvAge = tvAge;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayFateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayFateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_today_fate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing id throws with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTodayFateBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // first view that was not found, which the error message reports.
    int id;
    missingId: {
      id = R.id.iv_age;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. A view of another class fails the cast implied by the assignment.
      ImageView ivAge = ViewBindings.findChildViewById(rootView, id);
      if (ivAge == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_real_person;
      ImageView ivRealPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPerson == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemTodayFateBinding((ConstraintLayout) rootView, ivAge, ivHead, ivRealPerson,
          ivSelect, llAge, tvAge, tvLocation, tvName, view);
    }
    // Example: if iv_head is absent, id still equals R.id.iv_head, so the message names that
    // resource and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
