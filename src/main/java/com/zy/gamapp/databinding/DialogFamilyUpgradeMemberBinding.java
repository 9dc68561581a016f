/*
 * Binds the dialog_family_upgrade_member layout with the same seven view IDs, types and lookup
 * order as DialogFamilyUpgradeBinding; only the inflated layout resource differs. inflate creates
 * the view tree detached, adds it to parent when attachToParent is true and calls bind. bind
 * resolves each ID beneath the root and either returns a fully populated binding or throws a
 * NullPointerException carrying the first missing ID's resource name.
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

public final class DialogFamilyUpgradeMemberBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to FrameLayout and returned as-is by getRoot.
   */
  private final FrameLayout rootView;

  public final AppCompatImageView levelBgIv;

  public final AppCompatImageView levelIv;

  public final LinearLayoutCompat managerDataContainer;

  public final AppCompatTextView managerNumLable;

  public final AppCompatTextView peopleNumLable;

  public final AppCompatTextView peopleNumValue;

  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind after all seven null checks have passed.
   */
  private DialogFamilyUpgradeMemberBinding(FrameLayout rootView,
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

  public static DialogFamilyUpgradeMemberBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  public static DialogFamilyUpgradeMemberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.dialog_family_upgrade_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFamilyUpgradeMemberBinding bind(View rootView) {
    int id;
    // A break from any lookup jumps past the return to the throw, with id still set to the ID that
    // failed. If levelIv and title were both absent, levelIv would be reported, because it is
    // checked first.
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

      // All lookups succeeded; the cast requires the layout's root to be a FrameLayout.
      return new DialogFamilyUpgradeMemberBinding((FrameLayout) rootView, levelBgIv, levelIv,
          managerDataContainer, managerNumLable, peopleNumLable, peopleNumValue, title);
    }
    // The message uses the resource name, not the raw integer, so the missing entry can be found
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
