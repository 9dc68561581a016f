/*
 * Binds the item_affinity_relation layout, a ConstraintLayout root holding an AvatarPanel and a
 * TextView, into one holder object. inflate builds the view tree and passes its root to bind. bind
 * finds both children by id and fails with a NullPointerException naming the first id it could not
 * find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAffinityRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarPanel head;

  @NonNull
  public final TextView tvRelation;

  private ItemAffinityRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarPanel head, @NonNull TextView tvRelation) {
    this.rootView = rootView;
    this.head = head;
    this.tvRelation = tvRelation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffinityRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffinityRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so parent only supplies layout params. The explicit addView
    // below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.item_affinity_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffinityRelationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.head;
      AvatarPanel head = ViewBindings.findChildViewById(rootView, R.id.head);
      if (head == null) {
        break missingId;
      }

      id = R.id.tv_relation;
      TextView tvRelation = ViewBindings.findChildViewById(rootView, R.id.tv_relation);
      if (tvRelation == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here, after both lookups have succeeded.
      return new ItemAffinityRelationBinding((ConstraintLayout) rootView, head, tvRelation);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tv_relation when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
