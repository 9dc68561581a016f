/*
 * Gives typed access to the views of the chat_subsily_layout resource, so callers reach each child
 * view through a final field instead of looking it up again. Both inflate overloads build the view
 * tree, add it to a parent if asked, and pass it to bind. bind looks up eight child views by id,
 * in field order, and hands them with the root to the private constructor. The first id that
 * cannot be found stops the search with a NullPointerException, so every field of a returned
 * binding is non-null.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.zy.gamapp.ui.wiget.SegmentedContainer;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatSubsilyLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and exposed only through getRoot so callers can add
   * it to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatSublilyDetailLayout;

  @NonNull
  public final ConstraintLayout chatSublilyItemLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSublilyBackground;

  @NonNull
  public final SegmentedContainer segmentedContainer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees none of these
   * arguments is null.
   */
  private ChatSubsilyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatSublilyDetailLayout,
      @NonNull ConstraintLayout chatSublilyItemLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivSublilyBackground,
      @NonNull SegmentedContainer segmentedContainer, @NonNull AppCompatTextView subTitle,
      @NonNull TextSwitcher textSwitcher, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chatSublilyDetailLayout = chatSublilyDetailLayout;
    this.chatSublilyItemLayout = chatSublilyItemLayout;
    this.ivClose = ivClose;
    this.ivSublilyBackground = ivSublilyBackground;
    this.segmentedContainer = segmentedContainer;
    this.subTitle = subTitle;
    this.textSwitcher = textSwitcher;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSubsilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must set
    // them or rely on the container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSubsilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the new root rather than the parent,
    // while the parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.chat_subsily_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSubsilyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skips the return, and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.chatSublilyDetailLayout;
      ConstraintLayout chatSublilyDetailLayout = ViewBindings.findChildViewById(rootView, R.id.chatSublilyDetailLayout);
      if (chatSublilyDetailLayout == null) {
        break missingId;
      }

      id = R.id.chatSublilyItemLayout;
      ConstraintLayout chatSublilyItemLayout = ViewBindings.findChildViewById(rootView, R.id.chatSublilyItemLayout);
      if (chatSublilyItemLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSublilyBackground;
      AppCompatImageView ivSublilyBackground = ViewBindings.findChildViewById(rootView, R.id.ivSublilyBackground);
      if (ivSublilyBackground == null) {
        break missingId;
      }

      id = R.id.segmentedContainer;
      SegmentedContainer segmentedContainer = ViewBindings.findChildViewById(rootView, R.id.segmentedContainer);
      if (segmentedContainer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textSwitcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, R.id.textSwitcher);
      if (textSwitcher == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other view type
      // throws ClassCastException here.
      return new ChatSubsilyLayoutBinding((ConstraintLayout) rootView,
              chatSublilyDetailLayout, chatSublilyItemLayout, ivClose, ivSublilyBackground,
              segmentedContainer, subTitle, textSwitcher, title);
    }
    // For example, if ivClose is absent, id is R.id.ivClose, and the message carries its full
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
