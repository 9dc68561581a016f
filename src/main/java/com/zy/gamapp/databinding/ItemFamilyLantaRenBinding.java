/*
 * Binds the three views of a row inflated from the item_family_voice_room layout: a RadiusTextView
 * background, a head image and a name text. inflate creates the layout and passes its root to
 * bind. bind resolves each child by ID in that order and throws on the first one absent before
 * building the instance.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamlib.widgets.RadiusTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFamilyLantaRenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView bgView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvName;

  private ItemFamilyLantaRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView bgView, @NonNull ImageView ivHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivHead = ivHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyLantaRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyLantaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is item_family_voice_room. parent only supplies LayoutParams while
    // attachToRoot is false. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_family_voice_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyLantaRenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so if ivHead is missing, the break leaves
    // with ivHead's ID and tvName is never searched.
    missingId: {
      id = R.id.bgView;
      RadiusTextView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed, so a root
      // of another type surfaces as ClassCastException instead of the missing-ID error.
      return new ItemFamilyLantaRenBinding((ConstraintLayout) rootView, bgView, ivHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
