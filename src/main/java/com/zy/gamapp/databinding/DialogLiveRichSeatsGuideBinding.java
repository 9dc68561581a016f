/*
 * Holds typed references to the six views of the dialog_live_rich_seats_guide layout under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds each view by ID
 * in a fixed order and either returns an instance or throws naming the first ID it did not find.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLiveRichSeatsGuideBinding implements ViewBinding {
  /**
   * The root given to bind, held as ConstraintLayout so getRoot returns it without a cast.
   */
  private final ConstraintLayout rootView;

  public final ImageView closeIv;

  public final RadiusTextView contentTv;

  public final ImageView imageView;

  public final ImageView imageView2;

  public final ConstraintLayout layout;

  public final TextView sendBtn;

  /**
   * Private; bind is the only caller and passes views already checked to be non-null.
   */
  private DialogLiveRichSeatsGuideBinding(ConstraintLayout rootView, ImageView closeIv,
      RadiusTextView contentTv, ImageView imageView, ImageView imageView2, ConstraintLayout layout,
      TextView sendBtn) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layout = layout;
    this.sendBtn = sendBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLiveRichSeatsGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLiveRichSeatsGuideBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the root rather than parent because of the false argument; if attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_live_rich_seats_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLiveRichSeatsGuideBinding bind(View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the ID that failed. If closeIv and
      // contentTv are found but imageView is not, the message names imageView.
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      RadiusTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // A nested ConstraintLayout found under the root; it is a different view from rootView.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogLiveRichSeatsGuideBinding((ConstraintLayout) rootView, closeIv, contentTv,
          imageView, imageView2, layout, sendBtn);
    }
    // getResourceName gives the full package:type/entry name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
