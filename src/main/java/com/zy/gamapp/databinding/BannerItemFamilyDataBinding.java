/*
 * Binds banner_item_family_data, whose LinearLayoutCompat root holds four groups, each a
 * ProgressBar, a ratio text and a title text. Their names start with active, age, location and
 * male, and there is also a nested LinearLayoutCompat. inflate creates the tree detached and
 * attaches it to the parent only when asked. bind then finds thirteen children by id in
 * alphabetical field order, and either builds the binding or throws with the name of the first
 * missing view.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerItemFamilyDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar activeProgressBar;

  @NonNull
  public final AppCompatTextView activeRatio;

  @NonNull
  public final AppCompatTextView activeTitle;

  /**
   * A LinearLayoutCompat inside the root of the same type. getRoot returns only the root, so this
   * one is an ordinary child.
   */
  @NonNull
  public final LinearLayoutCompat ageFamilyDataContainer;

  @NonNull
  public final ProgressBar ageProgressBar;

  @NonNull
  public final AppCompatTextView ageRatio;

  @NonNull
  public final AppCompatTextView ageTitle;

  @NonNull
  public final ProgressBar locationProgressBar;

  @NonNull
  public final AppCompatTextView locationRatio;

  @NonNull
  public final AppCompatTextView locationTitle;

  @NonNull
  public final ProgressBar maleProgressBar;

  @NonNull
  public final AppCompatTextView maleRatio;

  @NonNull
  public final AppCompatTextView maleTitle;

  /**
   * Stores the views in the order bind finds them. A mismatch in argument order would silently
   * swap fields of the same type, such as activeRatio and activeTitle.
   */
  private BannerItemFamilyDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar activeProgressBar, @NonNull AppCompatTextView activeRatio,
      @NonNull AppCompatTextView activeTitle, @NonNull LinearLayoutCompat ageFamilyDataContainer,
      @NonNull ProgressBar ageProgressBar, @NonNull AppCompatTextView ageRatio,
      @NonNull AppCompatTextView ageTitle, @NonNull ProgressBar locationProgressBar,
      @NonNull AppCompatTextView locationRatio, @NonNull AppCompatTextView locationTitle,
      @NonNull ProgressBar maleProgressBar, @NonNull AppCompatTextView maleRatio,
      @NonNull AppCompatTextView maleTitle) {
    this.rootView = rootView;
    this.activeProgressBar = activeProgressBar;
    this.activeRatio = activeRatio;
    this.activeTitle = activeTitle;
    this.ageFamilyDataContainer = ageFamilyDataContainer;
    this.ageProgressBar = ageProgressBar;
    this.ageRatio = ageRatio;
    this.ageTitle = ageTitle;
    this.locationProgressBar = locationProgressBar;
    this.locationRatio = locationRatio;
    this.locationTitle = locationTitle;
    this.maleProgressBar = maleProgressBar;
    this.maleRatio = maleRatio;
    this.maleTitle = maleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the caller must add
    // getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemFamilyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout params. Attaching is done by addView,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.banner_item_family_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemFamilyDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activeProgressBar;
      // findChildViewById returns null for a root that is not a ViewGroup. Such a root fails on
      // this first lookup, and the message names activeProgressBar.
      ProgressBar activeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activeProgressBar == null) {
        break missingId;
      }

      id = R.id.activeRatio;
      AppCompatTextView activeRatio = ViewBindings.findChildViewById(rootView, id);
      if (activeRatio == null) {
        break missingId;
      }

      id = R.id.activeTitle;
      AppCompatTextView activeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeTitle == null) {
        break missingId;
      }

      id = R.id.ageFamilyDataContainer;
      // The assignment sets the expected type. If ageFamilyDataContainer is found but is not a
      // LinearLayoutCompat, this line throws ClassCastException instead of breaking.
      LinearLayoutCompat ageFamilyDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (ageFamilyDataContainer == null) {
        break missingId;
      }

      id = R.id.ageProgressBar;
      ProgressBar ageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ageProgressBar == null) {
        break missingId;
      }

      id = R.id.ageRatio;
      AppCompatTextView ageRatio = ViewBindings.findChildViewById(rootView, id);
      if (ageRatio == null) {
        break missingId;
      }

      id = R.id.ageTitle;
      AppCompatTextView ageTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.locationProgressBar;
      ProgressBar locationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (locationProgressBar == null) {
        break missingId;
      }

      id = R.id.locationRatio;
      AppCompatTextView locationRatio = ViewBindings.findChildViewById(rootView, id);
      if (locationRatio == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      AppCompatTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // Every check follows the same steps: set id, look up, break on null. So id always names the
      // view being sought when the block exits.
      id = R.id.maleProgressBar;
      ProgressBar maleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (maleProgressBar == null) {
        break missingId;
      }

      id = R.id.maleRatio;
      AppCompatTextView maleRatio = ViewBindings.findChildViewById(rootView, id);
      if (maleRatio == null) {
        break missingId;
      }

      id = R.id.maleTitle;
      AppCompatTextView maleTitle = ViewBindings.findChildViewById(rootView, id);
      if (maleTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      return new BannerItemFamilyDataBinding((LinearLayoutCompat) rootView, activeProgressBar,
          activeRatio, activeTitle, ageFamilyDataContainer, ageProgressBar, ageRatio, ageTitle,
          locationProgressBar, locationRatio, locationTitle, maleProgressBar, maleRatio, maleTitle);
    }
    // For example, a missing maleRatio gives a message ending in :id/maleRatio, after
    // maleProgressBar has already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
