/*
 * Binds layout_live_list_follow_head: a LinearLayout root holding a BannerView and a RecyclerView.
 * The inflate overloads build the tree and call bind, which finds both children by id, bannerView
 * first, and either returns them wrapped in a new instance or throws with the name of the one
 * absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.BannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveListFollowHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  /**
   * bind only locates this RecyclerView; it shows no items until the caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView likeLiverRcv;

  private LayoutLiveListFollowHeadBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull RecyclerView likeLiverRcv) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.likeLiverRcv = likeLiverRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout params only; when attachToParent is true it must be non-null, since
   * the root is added with addView.
   */
  @NonNull
  public static LayoutLiveListFollowHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_list_follow_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveListFollowHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Reached only if bannerView was found; if likeLiverRcv is then absent, id is
      // R.id.likeLiverRcv at the break.
      id = R.id.likeLiverRcv;
      RecyclerView likeLiverRcv = ViewBindings.findChildViewById(rootView, id);
      if (likeLiverRcv == null) {
        break missingId;
      }

      return new LayoutLiveListFollowHeadBinding((LinearLayout) rootView, bannerView, likeLiverRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
