/*
 * Binds the dialog_gift_number layout, resolving three children by id and keeping them with the
 * ConstraintLayout root. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first of ivTag, llGiftGroup and mShadowLayout that is not found.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGiftNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llGiftGroup;

  /**
   * Typed as the ShadowLayout class from com.zy.gamlib.widgets; a view with this id of any other
   * class makes the lookup assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  private DialogGiftNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull LinearLayout llGiftGroup, @NonNull ShadowLayout mShadowLayout) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.llGiftGroup = llGiftGroup;
    this.mShadowLayout = mShadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the root is attached afterwards by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.llGiftGroup;
      LinearLayout llGiftGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGiftGroup == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast can still fail if the layout's
      // root is another ViewGroup type.
      return new DialogGiftNumberBinding((ConstraintLayout) rootView, ivTag, llGiftGroup,
          mShadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
