/*
 * Binds the dialog_recorder_notice layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to four child views: closeTv, content1Tv, content2Tv and ivTop. inflate hands
 * the inflated root to bind, which checks the ids in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRecorderNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView content1Tv;

  @NonNull
  public final TextView content2Tv;

  @NonNull
  public final ImageView ivTop;

  /**
   * Private; reached only from bind after all four lookups succeed.
   */
  private DialogRecorderNoticeBinding(@NonNull LinearLayout rootView, @NonNull TextView closeTv,
      @NonNull TextView content1Tv, @NonNull TextView content2Tv, @NonNull ImageView ivTop) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.content1Tv = content1Tv;
    this.content2Tv = content2Tv;
    this.ivTop = ivTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecorderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecorderNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the LinearLayout root itself is returned; attaching afterwards
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recorder_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecorderNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.content1_tv;
      TextView content1Tv = ViewBindings.findChildViewById(rootView, id);
      if (content1Tv == null) {
        break missingId;
      }

      id = R.id.content2_tv;
      TextView content2Tv = ViewBindings.findChildViewById(rootView, id);
      if (content2Tv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so bind on a tree with any other root class throws
      // ClassCastException here.
      return new DialogRecorderNoticeBinding((LinearLayout) rootView, closeTv, content1Tv,
          content2Tv, ivTop);
    }
    // Resolves the id left by the failed lookup to its name; for example, a missing iv_top gives a
    // message ending in id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
