/*
 * Binds item_paipai_chip: inflate creates the FrameLayout root, optionally attaches it to a
 * parent, and bind pulls out the one child tvChip, throwing if it is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPaipaiChipBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvChip;

  private ItemPaipaiChipBinding(FrameLayout rootView, TextView tvChip) {
    this.rootView = rootView;
    this.tvChip = tvChip;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemPaipaiChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPaipaiChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so bind receives the FrameLayout root rather than the
    // parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_paipai_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaipaiChipBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be R.id.tvChip when the error path runs.
      id = R.id.tvChip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      return new ItemPaipaiChipBinding((FrameLayout) rootView, tvChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
