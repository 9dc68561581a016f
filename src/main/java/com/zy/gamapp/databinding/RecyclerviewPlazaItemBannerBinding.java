/*
 * Gives typed access to the plaza banner item layout. inflate builds the layout and passes its
 * root to bind, which requires one child, banner, and otherwise throws a NullPointerException
 * naming the missing ID.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerviewPlazaItemBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Banner banner;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an ID lookup.
   */
  public final ConstraintLayout root;

  private RecyclerviewPlazaItemBannerBinding(ConstraintLayout rootView,
      Banner banner, ConstraintLayout root) {
    this.rootView = rootView;
    this.banner = banner;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecyclerviewPlazaItemBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerviewPlazaItemBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand so that bind receives the layout root,
    // not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recyclerview_plaza_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewPlazaItemBannerBinding bind(View rootView) {
    // Tracks the view ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, R.id.banner);
      if (banner == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RecyclerviewPlazaItemBannerBinding((ConstraintLayout) rootView, banner, root);
    }
    // Reached only through the break, with id still set to R.id.banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
