/*
 * Binds the activity_love_intention_wall layout: a root LinearLayout that holds an ImageView and a
 * RecyclerView. inflate creates the root unattached, adds it to parent when asked, and passes it
 * to bind. bind looks up both children by id and throws NullPointerException when either one is
 * absent.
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
 * View binding for R.layout.activity_love_intention_wall.
 */
public final class ActivityLoveIntentionWallBinding implements ViewBinding {
  /**
   * The root's type is fixed by the cast in bind; if the layout's top element is not a
   * LinearLayout, bind fails with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivLoveIntentionBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcLoveIntention;

  private ActivityLoveIntentionWallBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivLoveIntentionBack, @NonNull androidx.recyclerview.widget.RecyclerView rcLoveIntention) {
    this.rootView = rootView;
    this.ivLoveIntentionBack = ivLoveIntentionBack;
    this.rcLoveIntention = rcLoveIntention;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoveIntentionWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveIntentionWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. When attachToParent is true it must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_love_intention_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveIntentionWallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivLoveIntentionBack, then rcLoveIntention. id always holds the one
    // being tried, so if both are absent the error names ivLoveIntentionBack.
    missingId: {
      id = R.id.ivLoveIntentionBack;
      android.widget.ImageView ivLoveIntentionBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLoveIntentionBack == null) {
        break missingId;
      }
      id = R.id.rcLoveIntention;
      androidx.recyclerview.widget.RecyclerView rcLoveIntention = ViewBindings.findChildViewById(rootView, id);
      if (rcLoveIntention == null) {
        break missingId;
      }
      // This point is reached only when both lookups returned a view, so no field of the binding
      // is ever null.
      return new ActivityLoveIntentionWallBinding((android.widget.LinearLayout) rootView, ivLoveIntentionBack, rcLoveIntention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
