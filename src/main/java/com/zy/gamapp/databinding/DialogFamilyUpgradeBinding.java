/*
 * Binds the dialog_family_upgrade layout: a FrameLayout root with two image views, a
 * LinearLayoutCompat container and four text views, all exposed as public final fields. Either
 * inflate overload inflates the layout detached, adds it to parent when asked and passes the root
 * to bind. bind checks the seven IDs in a fixed order and calls the private constructor only when
 * all of them are found. A binding therefore never holds a null view, and the first absent ID is
 * reported in a NullPointerException.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFamilyUpgradeBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView levelBgIv;

  public final AppCompatImageView levelIv;

  /**
   * Typed as LinearLayoutCompat; if the layout has a different view class under this ID, the cast
   * in bind throws ClassCastException rather than the missing-view exception.
   */
  public final LinearLayoutCompat managerDataContainer;

  public final AppCompatTextView managerNumLable;

  public final AppCompatTextView peopleNumLable;

  public final AppCompatTextView peopleNumValue;

  public final AppCompatTextView title;

  private DialogFamilyUpgradeBinding(FrameLayout rootView,
      AppCompatImageView levelBgIv, AppCompatImageView levelIv,
      LinearLayoutCompat managerDataContainer,
      AppCompatTextView managerNumLable, AppCompatTextView peopleNumLable,
      AppCompatTextView peopleNumValue, AppCompatTextView title) {
    this.rootView = rootView;
    this.levelBgIv = levelBgIv;
    this.levelIv = levelIv;
    this.managerDataContainer = managerDataContainer;
    this.managerNumLable = managerNumLable;
    this.peopleNumLable = peopleNumLable;
    this.peopleNumValue = peopleNumValue;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFamilyUpgradeBinding inflate(LayoutInflater inflater) {
    // A detached inflate with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  public static DialogFamilyUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment, when requested, happens in
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_family_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFamilyUpgradeBinding bind(View rootView) {
    // The last ID tried, which the throw path reads to name the missing view.
    int id;
    missingId: {
      id = R.id.levelBgIv;
      AppCompatImageView levelBgIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelBgIv == null) {
        break missingId;
      }

      id = R.id.levelIv;
      AppCompatImageView levelIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.managerDataContainer;
      LinearLayoutCompat managerDataContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (managerDataContainer == null) {
        break missingId;
      }

      id = R.id.managerNumLable;
      AppCompatTextView managerNumLable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (managerNumLable == null) {
        break missingId;
      }

      id = R.id.peopleNumLable;
      AppCompatTextView peopleNumLable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleNumLable == null) {
        break missingId;
      }

      id = R.id.peopleNumValue;
      AppCompatTextView peopleNumValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (peopleNumValue == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; rootView must be a FrameLayout for
      // this cast to succeed.
      return new DialogFamilyUpgradeBinding((FrameLayout) rootView, levelBgIv, levelIv,
          managerDataContainer, managerNumLable, peopleNumLable, peopleNumValue, title);
    }
    // Converts the failing numeric ID into its resource name so the exception shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
