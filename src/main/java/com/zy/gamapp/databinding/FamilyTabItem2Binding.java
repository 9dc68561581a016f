/*
 * Holds a badge image, an image and a text view of the family_tab_item2 layout, rooted in a
 * ConstraintLayout. The inflate overloads inflate the layout without attaching, optionally add it
 * to the parent and pass the root to bind. bind finds the three children in field order and throws
 * a NullPointerException naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FamilyTabItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ImageView tabImgText;

  @NonNull
  public final TextView tabtext;

  private FamilyTabItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView badgeImage, @NonNull ImageView tabImgText,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.tabImgText = tabImgText;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyTabItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyTabItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's root for bind; a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.family_tab_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyTabItem2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badgeImage;
      AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The resource id tab_img_text is exposed under the field name tabImgText.
      id = R.id.tab_img_text;
      ImageView tabImgText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tabImgText == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // The holder is built only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FamilyTabItem2Binding((ConstraintLayout) rootView, badgeImage, tabImgText, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
