/*
 * Binds the member blacklist layout: a LinearLayoutCompat root holding two included layouts, each
 * wrapped in its own nested binding. inflate ends in bind, which finds each include by id and
 * hands it to that layout's bind. The whole tree is therefore checked before the outer binding
 * exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMemberBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonRecyclerviewPagerBinding commonPager;

  @NonNull
  public final ToolBarBinding toolBar;

  private ActivityMemberBlacklistBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityMemberBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned root is the layout's own
    // view and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_member_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberBlacklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // The found view becomes the root of CommonRecyclerviewPagerBinding, whose own bind may
      // throw for a view missing inside the include, with that inner id in the message.
      CommonRecyclerviewPagerBinding binding_commonPager = CommonRecyclerviewPagerBinding.bind(commonPager);

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      // The fields hold nested bindings, not views, so callers go through commonPager and toolBar
      // to reach the views inside the includes.
      return new ActivityMemberBlacklistBinding((LinearLayoutCompat) rootView, binding_commonPager,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
