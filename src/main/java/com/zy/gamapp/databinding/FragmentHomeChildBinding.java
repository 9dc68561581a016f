/*
 * Gives typed access to the home child layout under a ConstraintLayout root: a refresh container
 * with its list, a permission area of two text buttons inside two containers, and a tag view. Both
 * inflate overloads load fragment_home_child and end in bind, which can also wrap a root inflated
 * elsewhere. bind finds all seven children before building the holder, so an instance never
 * carries a null view, and its fields stay fixed for the life of the binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout only after every child is
   * found, so a root of another type fails there with ClassCastException.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout homeRefresh;

  public final androidx.recyclerview.widget.RecyclerView homeRv;

  public final android.widget.TextView permissionBtn;

  public final android.widget.TextView permissionBtn0;

  public final androidx.constraintlayout.widget.ConstraintLayout permissionLl;

  public final android.widget.LinearLayout permissionPanel;

  public final android.view.View tagView;

  private FragmentHomeChildBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout homeRefresh,
      androidx.recyclerview.widget.RecyclerView homeRv,
      android.widget.TextView permissionBtn, android.widget.TextView permissionBtn0,
      androidx.constraintlayout.widget.ConstraintLayout permissionLl,
      android.widget.LinearLayout permissionPanel, android.view.View tagView) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.homeRv = homeRv;
    this.permissionBtn = permissionBtn;
    this.permissionBtn0 = permissionBtn0;
    this.permissionLl = permissionLl;
    this.permissionPanel = permissionPanel;
    this.tagView = tagView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeChildBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated without a parent's layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root for bind,
    // not the parent; the parent only supplies layout params and is attached to by hand below.
    // With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeChildBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.homeRefresh;
      com.scwang.smart.refresh.layout.SmartRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_rv;
      androidx.recyclerview.widget.RecyclerView homeRv = ViewBindings.findChildViewById(rootView, id);
      if (homeRv == null) {
        break missingId;
      }

      id = R.id.permission_btn;
      android.widget.TextView permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.permissionBtn0;
      android.widget.TextView permissionBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn0 == null) {
        break missingId;
      }

      id = R.id.permission_ll;
      androidx.constraintlayout.widget.ConstraintLayout permissionLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionLl == null) {
        break missingId;
      }

      id = R.id.permissionPanel;
      android.widget.LinearLayout permissionPanel = ViewBindings.findChildViewById(rootView, id);
      if (permissionPanel == null) {
        break missingId;
      }

      id = R.id.tagView;
      android.view.View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentHomeChildBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, homeRefresh, homeRv, permissionBtn, permissionBtn0, permissionLl, permissionPanel, tagView);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/home_rv when
    // home_rv is missing, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
