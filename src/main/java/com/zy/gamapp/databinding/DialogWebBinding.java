/*
 * Wraps the dialog_web layout, whose FrameLayout root holds five required children: a close image,
 * a content FrameLayout, a positive button, a title and a MyWebView. inflate builds the tree and
 * passes it to bind, which resolves every child by id and throws, naming the first one absent,
 * before any binding exists.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bcm.hiface.R;
import com.zy.gamlib.web.MyWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWebBinding implements ViewBinding {
  /**
   * Root kept private and exposed as a FrameLayout through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final AppCompatTextView positiveBtn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as MyWebView, so the element with id webview must be that class or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyWebView webview;

  private DialogWebBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView close,
      @NonNull FrameLayout contentContainer, @NonNull AppCompatTextView positiveBtn,
      @NonNull AppCompatTextView title, @NonNull MyWebView webview) {
    this.rootView = rootView;
    this.close = close;
    this.contentContainer = contentContainer;
    this.positiveBtn = positiveBtn;
    this.title = title;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so a null parent must come with attachToParent
    // false.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The five lookups run in the order the fields are declared, and the block is left at the
    // first one that finds nothing.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      AppCompatTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webview;
      MyWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root view itself is never searched by id; it only has to be a FrameLayout for this
      // cast to succeed.
      return new DialogWebBinding((FrameLayout) rootView, close, contentContainer, positiveBtn,
          title, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
