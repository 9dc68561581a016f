/*
 * Binds banner_item_family_box, whose LinearLayoutCompat root holds four sets of views numbered 0
 * to 3 (two images and a text each), plus an experience container, its label and a ProgressBar.
 * inflate builds the tree detached, adds it to the parent only on request, and passes it to bind.
 * bind finds all fifteen children by id in a fixed order. It either builds the binding from them
 * or throws, naming the first one that is missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemFamilyBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * boxIv, boxLightIv and boxTv each come as four fields suffixed 0 to 3. Each field is bound to
   * the R.id of the same name.
   */
  @NonNull
  public final AppCompatImageView boxIv0;

  @NonNull
  public final AppCompatImageView boxIv1;

  @NonNull
  public final AppCompatImageView boxIv2;

  @NonNull
  public final AppCompatImageView boxIv3;

  @NonNull
  public final AppCompatImageView boxLightIv0;

  @NonNull
  public final AppCompatImageView boxLightIv1;

  @NonNull
  public final AppCompatImageView boxLightIv2;

  @NonNull
  public final AppCompatImageView boxLightIv3;

  @NonNull
  public final AppCompatTextView boxTv0;

  @NonNull
  public final AppCompatTextView boxTv1;

  @NonNull
  public final AppCompatTextView boxTv2;

  @NonNull
  public final AppCompatTextView boxTv3;

  /**
   * A ConstraintLayout nested inside the LinearLayoutCompat root. Lookups search whole subtrees,
   * so its children can also be reached through the other fields.
   */
  @NonNull
  public final ConstraintLayout familyExperienceContainer;

  @NonNull
  public final AppCompatTextView familyExperienceLabel;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the fifteen views exactly as bind passes them. The parameter order mirrors the field
   * order, so adding a view means changing both places.
   */
  private BannerItemFamilyBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView boxIv0, @NonNull AppCompatImageView boxIv1,
      @NonNull AppCompatImageView boxIv2, @NonNull AppCompatImageView boxIv3,
      @NonNull AppCompatImageView boxLightIv0, @NonNull AppCompatImageView boxLightIv1,
      @NonNull AppCompatImageView boxLightIv2, @NonNull AppCompatImageView boxLightIv3,
      @NonNull AppCompatTextView boxTv0, @NonNull AppCompatTextView boxTv1,
      @NonNull AppCompatTextView boxTv2, @NonNull AppCompatTextView boxTv3,
      @NonNull ConstraintLayout familyExperienceContainer,
      @NonNull AppCompatTextView familyExperienceLabel, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.boxIv0 = boxIv0;
    this.boxIv1 = boxIv1;
    this.boxIv2 = boxIv2;
    this.boxIv3 = boxIv3;
    this.boxLightIv0 = boxLightIv0;
    this.boxLightIv1 = boxLightIv1;
    this.boxLightIv2 = boxLightIv2;
    this.boxLightIv3 = boxLightIv3;
    this.boxTv0 = boxTv0;
    this.boxTv1 = boxTv1;
    this.boxTv2 = boxTv2;
    this.boxTv3 = boxTv3;
    this.familyExperienceContainer = familyExperienceContainer;
    this.familyExperienceLabel = familyExperienceLabel;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemFamilyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params from a parent are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemFamilyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned and attaching happens below. Passing
    // true for attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.banner_item_family_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemFamilyBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.boxIv0;
      // Each lookup searches the subtree under every direct child of rootView. It returns null
      // when the id is absent, which triggers the break.
      AppCompatImageView boxIv0 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv0 == null) {
        break missingId;
      }

      id = R.id.boxIv1;
      AppCompatImageView boxIv1 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv1 == null) {
        break missingId;
      }

      id = R.id.boxIv2;
      AppCompatImageView boxIv2 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv2 == null) {
        break missingId;
      }

      id = R.id.boxIv3;
      AppCompatImageView boxIv3 = ViewBindings.findChildViewById(rootView, id);
      if (boxIv3 == null) {
        break missingId;
      }

      // Lookups run boxIv0 to boxIv3, then boxLightIv0 to boxLightIv3, then boxTv0 to boxTv3, then
      // the three experience views. If boxLightIv1 and progressBar are both missing, id still
      // holds boxLightIv1 when the break fires.
      id = R.id.boxLightIv0;
      AppCompatImageView boxLightIv0 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv0 == null) {
        break missingId;
      }

      id = R.id.boxLightIv1;
      AppCompatImageView boxLightIv1 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv1 == null) {
        break missingId;
      }

      id = R.id.boxLightIv2;
      AppCompatImageView boxLightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv2 == null) {
        break missingId;
      }

      id = R.id.boxLightIv3;
      AppCompatImageView boxLightIv3 = ViewBindings.findChildViewById(rootView, id);
      if (boxLightIv3 == null) {
        break missingId;
      }

      id = R.id.boxTv0;
      AppCompatTextView boxTv0 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv0 == null) {
        break missingId;
      }

      id = R.id.boxTv1;
      AppCompatTextView boxTv1 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv1 == null) {
        break missingId;
      }

      id = R.id.boxTv2;
      AppCompatTextView boxTv2 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv2 == null) {
        break missingId;
      }

      id = R.id.boxTv3;
      AppCompatTextView boxTv3 = ViewBindings.findChildViewById(rootView, id);
      if (boxTv3 == null) {
        break missingId;
      }

      id = R.id.familyExperienceContainer;
      ConstraintLayout familyExperienceContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyExperienceContainer == null) {
        break missingId;
      }

      id = R.id.familyExperienceLabel;
      AppCompatTextView familyExperienceLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyExperienceLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // This is the last of the fifteen checks, and only when it passes is every local known to be
      // non-null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new BannerItemFamilyBoxBinding((LinearLayoutCompat) rootView, boxIv0, boxIv1, boxIv2,
          boxIv3, boxLightIv0, boxLightIv1, boxLightIv2, boxLightIv3, boxTv0, boxTv1, boxTv2, boxTv3,
          familyExperienceContainer, familyExperienceLabel, progressBar);
    }
    // Only the break reaches here, and id names the view that failed. For example, R.id.boxTv2
    // becomes a name ending in :id/boxTv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
