/*
 * Binds the memory-record item, whose layout is a single TextView that serves as both the root and
 * the record text. Since no child lookup is needed, bind only checks for null and casts.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;

public final class ItemMemoryRecordBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRecord;

  private ItemMemoryRecordBinding(@NonNull TextView rootView, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_memory_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoryRecordBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup runs here that would otherwise surface a
    // missing root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRecord and rootView are the same object; a root that is not a TextView makes this cast
    // throw ClassCastException.
    TextView tvRecord = (TextView) rootView;

    return new ItemMemoryRecordBinding((TextView) rootView, tvRecord);
  }
}
