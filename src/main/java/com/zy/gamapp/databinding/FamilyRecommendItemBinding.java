/*
 * Holds typed views of the family_recommend_item layout: a ConstraintLayout root, an included
 * layout wrapped in its own UniversalPlazaRecommendItemBinding, three title text views, a title
 * container and a tip text. inflate builds the views without attaching, optionally adds them to
 * the parent, then calls bind. bind looks up each child by id in field order and throws a
 * NullPointerException naming the first missing id.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.noble.GradientTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FamilyRecommendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the included layout's views are reached through it.
   */
  @NonNull
  public final UniversalPlazaRecommendItemBinding plaza;

  @NonNull
  public final AppCompatTextView title0;

  @NonNull
  public final GradientTextView title1;

  @NonNull
  public final GradientTextView title2;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final TextView tvOutTip;

  private FamilyRecommendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull UniversalPlazaRecommendItemBinding plaza, @NonNull AppCompatTextView title0,
      @NonNull GradientTextView title1, @NonNull GradientTextView title2,
      @NonNull LinearLayoutCompat titleContainer, @NonNull TextView tvOutTip) {
    this.rootView = rootView;
    this.plaza = plaza;
    this.title0 = title0;
    this.title1 = title1;
    this.title2 = title2;
    this.titleContainer = titleContainer;
    this.tvOutTip = tvOutTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout's own root, which bind expects; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.family_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyRecommendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plaza;
      // The include is found by the id set on it in this layout, which becomes the included root's
      // id; it is typed only as View here.
      View plaza = ViewBindings.findChildViewById(rootView, id);
      if (plaza == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so its bind runs even when a
      // later view is missing and this method then throws.
      UniversalPlazaRecommendItemBinding binding_plaza = UniversalPlazaRecommendItemBinding.bind(plaza);

      id = R.id.title0;
      AppCompatTextView title0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title0 == null) {
        break missingId;
      }

      id = R.id.title1;
      GradientTextView title1 = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      GradientTextView title2 = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvOutTip;
      TextView tvOutTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutTip == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FamilyRecommendItemBinding((ConstraintLayout) rootView, binding_plaza, title0,
          title1, title2, titleContainer, tvOutTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
