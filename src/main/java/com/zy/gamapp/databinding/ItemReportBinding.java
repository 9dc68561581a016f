/*
 * Binds the item_report layout: a CustomRelativeLayout root holding a select_iv image and a
 * title_tv text. inflate creates the view and passes it to bind. bind checks select_iv, then
 * title_tv, and throws a NullPointerException naming the first one missing; otherwise it returns a
 * binding with both views fixed as final fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.CustomRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReportBinding implements ViewBinding {
  /**
   * Typed as the app's CustomRelativeLayout, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView titleTv;

  private ItemReportBinding(@NonNull CustomRelativeLayout rootView, @NonNull ImageView selectIv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.selectIv = selectIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and added to parent only when attachToParent is true, so parent
    // may be null only in the false case.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes last, after both child lookups succeed. A root of another type
      // therefore gets past the id checks and fails here with ClassCastException.
      return new ItemReportBinding((CustomRelativeLayout) rootView, selectIv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
