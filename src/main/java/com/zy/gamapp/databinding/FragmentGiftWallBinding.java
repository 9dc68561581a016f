/*
 * Binds the gift wall layout: a LinearLayout root holding one RecyclerView. inflate creates the
 * tree and hands its root to bind. bind finds the RecyclerView by id and returns a binding, or
 * throws NullPointerException naming the id if it is absent.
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
 * View binding for R.layout.fragment_gift_wall.
 */
public final class FragmentGiftWallBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryGiftWall;

  private FragmentGiftWallBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView ryGiftWall) {
    this.rootView = rootView;
    this.ryGiftWall = ryGiftWall;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, must reach bind, so inflation never attaches.
    // attachToParent true adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftWallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ryGiftWall;
      androidx.recyclerview.widget.RecyclerView ryGiftWall = ViewBindings.findChildViewById(rootView, id);
      if (ryGiftWall == null) {
        break missingId;
      }
      // The cast requires the layout's top view to be a LinearLayout.
      return new FragmentGiftWallBinding((android.widget.LinearLayout) rootView, ryGiftWall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
