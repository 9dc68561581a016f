/*
 * Binds a ConstraintLayout-rooted layout showing an avatar and three text views inside a nested
 * allMemberLayout container. Callers get an instance only from bind, either directly or via
 * inflate. bind finds five descendants by id in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Once built, every public field refers to a view below the
 * root returned by getRoot.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout} which contains the
 * root view and bindings to all views which should be accessed at runtime.
 */
public final class LayoutFamilyMemberAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a nested container distinct from the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout allMemberLayout;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView title;

  private LayoutFamilyMemberAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allMemberLayout, @NonNull ShapeableImageView avatar,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.allMemberLayout = allMemberLayout;
    this.avatar = avatar;
    this.content = content;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyMemberAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyMemberAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can make layout params for the root; the view is added
    // afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_family_member_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyMemberAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id set to that view's id, so construction happens
    // only when all five views are present.
    missingId: {
      id = R.id.allMemberLayout;
      ConstraintLayout allMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMemberLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutFamilyMemberAllBinding((ConstraintLayout) rootView, allMemberLayout, avatar,
          content, name, title);
    }
    // For example, if content is absent, id equals R.id.content and the message ends with that
    // resource's full name; name and title are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
