/*
 * Binds layout_live_noble_seats_header, a ConstraintLayout root with four required children: two
 * RadiusTextViews, an ImageView and a RecyclerView. inflate builds the tree from that layout and
 * bind resolves the children by id in field order, so the first absent one is the one reported;
 * only when all four are found does it cast the root and return a new instance.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveNobleSeatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgView and nobleBtn share the RadiusTextView type; they differ only by the id bind finds them
   * under.
   */
  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final RadiusTextView nobleBtn;

  /**
   * Only located here; items appear once the caller sets a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView nobleRcv;

  private LayoutLiveNobleSeatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView imageView1,
      @NonNull RadiusTextView nobleBtn, @NonNull RecyclerView nobleRcv) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imageView1 = imageView1;
    this.nobleBtn = nobleBtn;
    this.nobleRcv = nobleRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNobleSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does it only when attachToParent is true,
   * so the root is always what bind receives.
   */
  @NonNull
  public static LayoutLiveNobleSeatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_noble_seats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNobleSeatsHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.nobleBtn;
      RadiusTextView nobleBtn = ViewBindings.findChildViewById(rootView, id);
      if (nobleBtn == null) {
        break missingId;
      }

      // Example: with bgView, imageView1 and nobleBtn found but nobleRcv absent, id is
      // R.id.nobleRcv when the block is left.
      id = R.id.nobleRcv;
      RecyclerView nobleRcv = ViewBindings.findChildViewById(rootView, id);
      if (nobleRcv == null) {
        break missingId;
      }

      return new LayoutLiveNobleSeatsHeaderBinding((ConstraintLayout) rootView, bgView, imageView1,
          nobleBtn, nobleRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
