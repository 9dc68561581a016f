/*
 * Inflates the memorial-day list item and binds its ConstraintLayout root to three TextViews for a
 * day name, a difference from today and a start time. Callers use either inflate overload, which
 * both end in bind, or call bind on an existing view. bind checks the three IDs one after another
 * and refuses to build a partial binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMemorialDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView diffTodayTv;

  @NonNull
  public final TextView startTimeTv;

  private ItemMemorialDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayNameTv, @NonNull TextView diffTodayTv,
      @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.dayNameTv = dayNameTv;
    this.diffTodayTv = diffTodayTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container. The result is detached, and its layout params
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemorialDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent may be null; with it true, parent must be non-null or the
    // addView call fails.
    View root = inflater.inflate(R.layout.item_memorial_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemorialDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If day_name_tv and diff_today_tv
      // exist but start_time_tv does not, id ends as R.id.start_time_tv, and only that one is
      // reported.
      id = R.id.day_name_tv;
      TextView dayNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.diff_today_tv;
      TextView diffTodayTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diffTodayTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      return new ItemMemorialDayBinding((ConstraintLayout) rootView, dayNameTv, diffTodayTv,
          startTimeTv);
    }
    // getResourceName turns the numeric id back into its resource name, so the exception message
    // shows the readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
