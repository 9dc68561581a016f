/*
 * Wraps the inflated red-packet detail header layout, giving typed, non-null references to its
 * twelve named children and its ConstraintLayout root. Callers either use inflate, which inflates
 * the layout and hands the new view to bind, or call bind on a view they already have. bind finds
 * every child by id before the private constructor runs, so an instance exists only when the whole
 * layout was found. If a child is missing, bind throws NullPointerException naming that id
 * instead.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RlItemRedpacketDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView expireAction;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final LinearLayoutCompat moneyContainer;

  @NonNull
  public final AppCompatTextView moneyDiamond;

  @NonNull
  public final AppCompatTextView payUnit;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView statisticsTV;

  @NonNull
  public final LinearLayoutCompat userInfoContainer;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private so that only bind creates instances, after every argument has been found in the
   * layout.
   */
  private RlItemRedpacketDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull AppCompatTextView expireAction,
      @NonNull View line, @NonNull AppCompatTextView message, @NonNull AppCompatTextView money,
      @NonNull LinearLayoutCompat moneyContainer, @NonNull AppCompatTextView moneyDiamond,
      @NonNull AppCompatTextView payUnit, @NonNull Space space,
      @NonNull AppCompatTextView statisticsTV, @NonNull LinearLayoutCompat userInfoContainer,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.expireAction = expireAction;
    this.line = line;
    this.message = message;
    this.money = money;
    this.moneyContainer = moneyContainer;
    this.moneyDiamond = moneyDiamond;
    this.payUnit = payUnit;
    this.space = space;
    this.statisticsTV = statisticsTV;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  /**
   * Returns the root that callers add to a window or container; the child fields all sit beneath
   * it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static RlItemRedpacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RlItemRedpacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when a parent is given. The parent then only supplies layout
    // params. Attaching is done by hand below so that bind gets the layout's own root, not the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.rl_item_redpacket_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated, which must be this layout's ConstraintLayout root; a
   * root of another type fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static RlItemRedpacketDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.expireAction;
      AppCompatTextView expireAction = ViewBindings.findChildViewById(rootView, id);
      if (expireAction == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.moneyContainer;
      LinearLayoutCompat moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.moneyDiamond;
      AppCompatTextView moneyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (moneyDiamond == null) {
        break missingId;
      }

      id = R.id.payUnit;
      AppCompatTextView payUnit = ViewBindings.findChildViewById(rootView, id);
      if (payUnit == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statisticsTV;
      AppCompatTextView statisticsTV = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTV == null) {
        break missingId;
      }

      id = R.id.userInfoContainer;
      LinearLayoutCompat userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every field handed to the
      // constructor is non-null.
      return new RlItemRedpacketDetailHeaderBinding((ConstraintLayout) rootView, avatar,
          expireAction, line, message, money, moneyContainer, moneyDiamond, payUnit, space,
          statisticsTV, userInfoContainer, userName);
    }
    // id still holds the id of the lookup that failed, because each step sets it before searching.
    // For example, if avatar and expireAction are found but line is not, id is R.id.line and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
