/*
 * Gives typed access to the mythical-record dialog: header text views for damage, gift and time
 * inside a header container, a RecyclerView and a StateLayout, all under a FrameLayout root. Both
 * inflate overloads produce the root and hand it to bind, which looks up the six children in a
 * fixed order and builds the binding only if all are found. Otherwise bind breaks out of its
 * labeled block and throws, naming the first id it could not resolve.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.drake.statelayout.StateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the zentetec_dialog_mythical_record layout: a header row, list and state layout, all
 * required, under a FrameLayout root.
 */
public final class ZentetecDialogMythicalRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower FrameLayout type.
   */
  private final FrameLayout rootView;

  public final LinearLayout recordHeaderContainer;

  public final RecyclerView recyclerView;

  public final StateLayout stateLayout;

  public final TextView tvRecordDamageHeader;

  public final TextView tvRecordGiftHeader;

  public final TextView tvRecordTimeHeader;

  private ZentetecDialogMythicalRecordBinding(FrameLayout rootView,
      LinearLayout recordHeaderContainer, RecyclerView recyclerView,
      StateLayout stateLayout, TextView tvRecordDamageHeader,
      TextView tvRecordGiftHeader, TextView tvRecordTimeHeader) {
    this.rootView = rootView;
    this.recordHeaderContainer = recordHeaderContainer;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.tvRecordDamageHeader = tvRecordDamageHeader;
    this.tvRecordGiftHeader = tvRecordGiftHeader;
    this.tvRecordTimeHeader = tvRecordTimeHeader;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ZentetecDialogMythicalRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ZentetecDialogMythicalRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params, while the
    // add is left to the explicit step below.
    View root = inflater.inflate(R.layout.zentetec_dialog_mythical_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ZentetecDialogMythicalRecordBinding bind(View rootView) {
    // Each lookup sets id first, so the first missing view is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for error reporting: if recordHeaderContainer and tvRecordTimeHeader
      // are both absent, the message names recordHeaderContainer.
      id = R.id.recordHeaderContainer;
      LinearLayout recordHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordHeaderContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The ids recyclerView and stateLayout also appear in the rank dialog binding; each binding
      // resolves them only within its own root.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvRecordDamageHeader;
      TextView tvRecordDamageHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDamageHeader == null) {
        break missingId;
      }

      id = R.id.tvRecordGiftHeader;
      TextView tvRecordGiftHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordGiftHeader == null) {
        break missingId;
      }

      id = R.id.tvRecordTimeHeader;
      TextView tvRecordTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTimeHeader == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookups, so a wrong root type surfaces as
      // ClassCastException only once every child has been found.
      return new ZentetecDialogMythicalRecordBinding((FrameLayout) rootView, recordHeaderContainer,
          recyclerView, stateLayout, tvRecordDamageHeader, tvRecordGiftHeader, tvRecordTimeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
