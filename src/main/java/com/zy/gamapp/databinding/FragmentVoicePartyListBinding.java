/*
 * Binds the fragment_voice_party_list layout: a FrameLayout root with a SmartRefreshLayout, a room
 * RecyclerView and an included layout wrapped in its own ItemEmptyPartyBinding. bind looks these
 * up in the order include, roomRcv, smartRefreshLayout, wrapping the include as soon as it is
 * found. It either returns the binding or throws, naming the first id it could not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVoicePartyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding, not a view; callers reach the included layout's children through it.
   */
  @NonNull
  public final ItemEmptyPartyBinding include;

  @NonNull
  public final RecyclerView roomRcv;

  /**
   * SmartRefreshLayout comes from an external refresh library; the cast in bind needs that class
   * or a subclass under this id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentVoicePartyListBinding(@NonNull FrameLayout rootView,
      @NonNull ItemEmptyPartyBinding include, @NonNull RecyclerView roomRcv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.include = include;
    this.roomRcv = roomRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoicePartyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoicePartyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_voice_party_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoicePartyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is created before roomRcv is checked, so anything thrown inside it
      // surfaces before a missing roomRcv would be reported.
      ItemEmptyPartyBinding binding_include = ItemEmptyPartyBinding.bind(include);

      id = R.id.roomRcv;
      RecyclerView roomRcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roomRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a FrameLayout for this
      // cast.
      return new FragmentVoicePartyListBinding((FrameLayout) rootView, binding_include, roomRcv,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
