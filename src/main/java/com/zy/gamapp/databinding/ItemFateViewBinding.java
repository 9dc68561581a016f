/*
 * Binds the item_fate_view layout, a FrameLayout root holding a single CircleImageView. The
 * inflate overloads delegate to bind, which either finds that image or throws with its resource
 * name. Bind returns the pair as one binding.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFateViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView image;

  private ItemFateViewBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this method returns the item's root. Parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.item_fate_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFateViewBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // With one child, the only way out of this block without returning is a missing image.
    missingId: {
      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, else ClassCastException.
      return new ItemFateViewBinding((FrameLayout) rootView, image);
    }
    // The message therefore always names the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
