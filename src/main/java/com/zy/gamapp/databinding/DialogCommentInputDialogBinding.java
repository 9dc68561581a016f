/*
 * Binds the dialog_comment_input_dialog layout, a LinearLayout root, to typed fields for a comment
 * area, a TIMMentionEditText input, an emoji RecyclerView, a keyboard frame and a send text.
 * Callers obtain it through inflate, which builds the layout and forwards the root to bind, or
 * through bind called on an already inflated root. bind checks five ids in a fixed order and only
 * then calls the constructor, which stores the references in final fields.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bcm.hiface.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;

public final class DialogCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout commentCl;

  /**
   * Declared as TIMMentionEditText, so the view under comment_et must be that class or a subclass;
   * otherwise bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TIMMentionEditText commentEt;

  @NonNull
  public final RecyclerView emojiRcv;

  @NonNull
  public final FrameLayout keyboardFl;

  @NonNull
  public final TextView sendBtn;

  private DialogCommentInputDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commentCl, @NonNull TIMMentionEditText commentEt,
      @NonNull RecyclerView emojiRcv, @NonNull FrameLayout keyboardFl, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.commentCl = commentCl;
    this.commentEt = commentEt;
    this.emojiRcv = emojiRcv;
    this.keyboardFl = keyboardFl;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is always the layout root. parent, if given,
    // only supplies layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.comment_cl;
      ConstraintLayout commentCl = ViewBindings.findChildViewById(rootView, id);
      if (commentCl == null) {
        break missingId;
      }

      // Example: if comment_et is absent, comment_cl resolves, the break exits with id equal to
      // R.id.comment_et, and the thrown message carries that resource's name.
      id = R.id.comment_et;
      TIMMentionEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.emoji_rcv;
      RecyclerView emojiRcv = ViewBindings.findChildViewById(rootView, id);
      if (emojiRcv == null) {
        break missingId;
      }

      id = R.id.keyboard_fl;
      FrameLayout keyboardFl = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFl == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      return new DialogCommentInputDialogBinding((LinearLayout) rootView, commentCl, commentEt,
          emojiRcv, keyboardFl, sendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
