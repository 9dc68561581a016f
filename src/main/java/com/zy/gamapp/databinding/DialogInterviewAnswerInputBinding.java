/*
 * Holds direct references to the answer field, the length and question labels and the save button
 * of the dialog_interview_answer_input layout, whose root is a LinearLayout. Callers either
 * inflate the layout through an inflate overload or pass an existing view to bind. Both routes end
 * in bind, which resolves each view once so that later code reads fields instead of searching the
 * tree.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInterviewAnswerInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final Button saveBtn;

  private DialogInterviewAnswerInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEt, @NonNull TextView lengthTv, @NonNull TextView questionTv,
      @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.lengthTv = lengthTv;
    this.questionTv = questionTv;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout parameters; attaching is done by hand
    // afterwards, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_interview_answer_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInterviewAnswerInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break carries out exactly the id that
    // failed; ids are checked in field order, so if both answer_et and save_btn are absent the
    // error names answer_et.
    missingId: {
      id = R.id.answer_et;
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
        break missingId;
      }

      id = R.id.length_tv;
      TextView lengthTv = ViewBindings.findChildViewById(rootView, id);
      if (lengthTv == null) {
        break missingId;
      }

      id = R.id.question_tv;
      TextView questionTv = ViewBindings.findChildViewById(rootView, id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogInterviewAnswerInputBinding((LinearLayout) rootView, answerEt, lengthTv,
          questionTv, saveBtn);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
