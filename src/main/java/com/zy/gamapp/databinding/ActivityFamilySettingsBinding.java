/*
 * Binds the family settings layout to typed fields so callers reach each view without repeated
 * lookups. Either inflate overload builds the view tree from activity_family_settings and hands
 * its root to bind. bind finds each required child by id, casts it to its declared class and
 * passes them all to the private constructor. The included toolbar is found as a plain view and
 * wrapped in its own ToolBarBinding. The resulting object holds only final references, so it stays
 * tied to the one tree it was bound to, and a new tree needs a new call to bind.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.bcm.hiface.R;
import com.zy.gamapp.widgets.MineItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and bind constructs one only
 * after every view it looks up has been found.
 */
public final class ActivityFamilySettingsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayoutCompat, so a root of another
   * class fails with ClassCastException when the object is built.
   */
  private final LinearLayoutCompat rootView;

  public final MineItemView converImageItem;

  public final MineItemView cusComeInSettingItem;

  public final MineItemView dismissFamilyItem;

  public final MineItemView disturbItem;

  public final MineItemView familyAnnounceItem;

  public final MineItemView familyBlackListItem;

  public final MineItemView familyDeclarationItem;

  public final MineItemView familyDressItem;

  public final MineItemView familyNameItem;

  /**
   * The three containers are required just like the items, and each is cast to LinearLayoutCompat,
   * so reusing one of these ids on another view class fails in bind.
   */
  public final LinearLayoutCompat layout1;

  public final LinearLayoutCompat layout2;

  public final LinearLayoutCompat layout3;

  public final MineItemView memberListItem;

  public final MineItemView newExamineItem;

  public final MineItemView reportFamilyItem;

  public final MineItemView seatEffectItem;

  /**
   * Holds the result of ToolBarBinding.bind on the included toolbar view, not the view itself.
   */
  public final ToolBarBinding toolBar;

  public final MineItemView transOwnerItem;

  private ActivityFamilySettingsBinding(LinearLayoutCompat rootView,
      MineItemView converImageItem, MineItemView cusComeInSettingItem,
      MineItemView dismissFamilyItem, MineItemView disturbItem,
      MineItemView familyAnnounceItem, MineItemView familyBlackListItem,
      MineItemView familyDeclarationItem, MineItemView familyDressItem,
      MineItemView familyNameItem, LinearLayoutCompat layout1,
      LinearLayoutCompat layout2, LinearLayoutCompat layout3,
      MineItemView memberListItem, MineItemView newExamineItem,
      MineItemView reportFamilyItem, MineItemView seatEffectItem,
      ToolBarBinding toolBar, MineItemView transOwnerItem) {
    this.rootView = rootView;
    this.converImageItem = converImageItem;
    this.cusComeInSettingItem = cusComeInSettingItem;
    this.dismissFamilyItem = dismissFamilyItem;
    this.disturbItem = disturbItem;
    this.familyAnnounceItem = familyAnnounceItem;
    this.familyBlackListItem = familyBlackListItem;
    this.familyDeclarationItem = familyDeclarationItem;
    this.familyDressItem = familyDressItem;
    this.familyNameItem = familyNameItem;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.memberListItem = memberListItem;
    this.newExamineItem = newExamineItem;
    this.reportFamilyItem = reportFamilyItem;
    this.seatEffectItem = seatEffectItem;
    this.toolBar = toolBar;
    this.transOwnerItem = transOwnerItem;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is created detached and without parent layout params; the
   * caller must attach getRoot() itself, for example with setContentView.
   */
  public static ActivityFamilySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFamilySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than the parent, and bind receives that root. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_family_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains views with these ids and classes, whether or not it came from
   * inflate.
   */
  public static ActivityFamilySettingsBinding bind(View rootView) {
    // The first required view that is missing ends the lookup and is reported by its id.
    int id;
    // A failed check breaks out of this labeled block and skips the constructor call, landing in
    // the error code below. id is assigned before each lookup, so it still holds the failing id at
    // the jump. For example, if layout2 and memberListItem are both absent, the lookup stops at
    // layout2 and the message names layout2.
    missingId: {
      id = R.id.conver_image_item;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      MineItemView converImageItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (converImageItem == null) {
        break missingId;
      }

      id = R.id.cusComeInSettingItem;
      MineItemView cusComeInSettingItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (cusComeInSettingItem == null) {
        break missingId;
      }

      id = R.id.dismiss_family_item;
      MineItemView dismissFamilyItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (dismissFamilyItem == null) {
        break missingId;
      }

      id = R.id.disturbItem;
      MineItemView disturbItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (disturbItem == null) {
        break missingId;
      }

      id = R.id.familyAnnounceItem;
      MineItemView familyAnnounceItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (familyAnnounceItem == null) {
        break missingId;
      }

      id = R.id.familyBlackListItem;
      MineItemView familyBlackListItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (familyBlackListItem == null) {
        break missingId;
      }

      id = R.id.familyDeclarationItem;
      MineItemView familyDeclarationItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (familyDeclarationItem == null) {
        break missingId;
      }

      id = R.id.familyDressItem;
      MineItemView familyDressItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (familyDressItem == null) {
        break missingId;
      }

      id = R.id.familyNameItem;
      MineItemView familyNameItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (familyNameItem == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.memberListItem;
      MineItemView memberListItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (memberListItem == null) {
        break missingId;
      }

      id = R.id.newExamineItem;
      MineItemView newExamineItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (newExamineItem == null) {
        break missingId;
      }

      id = R.id.report_family_item;
      MineItemView reportFamilyItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (reportFamilyItem == null) {
        break missingId;
      }

      id = R.id.seatEffectItem;
      MineItemView seatEffectItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (seatEffectItem == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Looked up without a cast because it is the root of an included layout; its children are
      // resolved by ToolBarBinding.bind on the next step.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before transOwnerItem is looked up, so any exception from ToolBarBinding.bind
      // propagates even if transOwnerItem is also missing.
      ToolBarBinding binding_toolBar = ToolBarBinding.bind(toolBar);

      id = R.id.transOwnerItem;
      MineItemView transOwnerItem = (MineItemView) ViewBindings.findChildViewById(rootView, id);
      if (transOwnerItem == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no view field of the new object is
      // null.
      return new ActivityFamilySettingsBinding((LinearLayoutCompat) rootView, converImageItem,
          cusComeInSettingItem, dismissFamilyItem, disturbItem, familyAnnounceItem,
          familyBlackListItem, familyDeclarationItem, familyDressItem, familyNameItem, layout1,
          layout2, layout3, memberListItem, newExamineItem, reportFamilyItem, seatEffectItem,
          binding_toolBar, transOwnerItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message. An id
    // unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, since that is
    // the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
