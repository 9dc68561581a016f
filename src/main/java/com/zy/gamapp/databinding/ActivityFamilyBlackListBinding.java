/*
 * Binds the activity_family_black_list layout, whose two required children are both included
 * layouts. Each child is wrapped in its own nested binding rather than stored as a raw view.
 * inflate builds the tree and hands it to bind, which finds and binds commonPager first, then
 * toolBar, and constructs the object only when both succeed.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;

public final class ActivityFamilyBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityFamilyBlackListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonRecyclerviewPagerBinding commonPager, @NonNull ToolBarBinding toolBar) {
    this.rootView = rootView;
    this.commonPager = commonPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so a caller passing attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyBlackListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The nested bind runs before toolBar is even looked up, so an exception thrown inside it is
      // raised ahead of any missing-toolBar error.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      return new ActivityFamilyBlackListBinding((LinearLayoutCompat) rootView,
          binding_commonPager, binding_toolBar);
    }
    // id still holds whichever of the two lookups returned null, for example R.id.commonPager when
    // the pager include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
