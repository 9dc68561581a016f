/*
 * Binds the fragment_room_ban_list layout, whose FrameLayout root holds one included layout under
 * the commonPager id. bind finds that included view and wraps it in its own binding before
 * building this one, so callers reach its children through the commonPager field.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomBanListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its root is the view found under the commonPager id.
   */
  @NonNull
  public final CommonRecyclerviewNoSwipePagerBinding commonPager;

  private FragmentRoomBanListBinding(@NonNull FrameLayout rootView,
      @NonNull CommonRecyclerviewNoSwipePagerBinding commonPager) {
    this.rootView = rootView;
    this.commonPager = commonPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens through addView.
    View root = inflater.inflate(R.layout.fragment_room_ban_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonPager;
      View commonPager = ViewBindings.findChildViewById(rootView, id);
      if (commonPager == null) {
        break missingId;
      }
      // Built only after the null check, so a missing include is reported by this class; anything
      // thrown inside the nested bind comes from that binding itself.
      CommonRecyclerviewNoSwipePagerBinding binding_commonPager = CommonRecyclerviewNoSwipePagerBinding.bind(commonPager);

      return new FragmentRoomBanListBinding((FrameLayout) rootView, binding_commonPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
