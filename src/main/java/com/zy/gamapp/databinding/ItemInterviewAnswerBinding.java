/*
 * Binds an item_interview_answer layout: answer and question texts, a background image, a delete
 * image, and the root ConstraintLayout, which is exposed a second time as itemView. inflate builds
 * the tree and passes it to bind. bind checks four children in order and throws a
 * NullPointerException naming the first that is missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewAnswerBinding implements ViewBinding {
    public final TextView answerTv;
    public final ImageView bgIv;
    public final ImageView deleteBtn;
    /**
     * Holds the same object as rootView, so changes made through itemView apply to the whole item.
     */
    public final ConstraintLayout itemView;
    public final TextView questionTv;
    private final ConstraintLayout rootView;

    private ItemInterviewAnswerBinding(ConstraintLayout rootView, TextView answerTv, ImageView bgIv, ImageView deleteBtn, ConstraintLayout itemView, TextView questionTv) {
        this.rootView = rootView;
        this.answerTv = answerTv;
        this.bgIv = bgIv;
        this.deleteBtn = deleteBtn;
        this.itemView = itemView;
        this.questionTv = questionTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInterviewAnswerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInterviewAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the item root rather than parent; attaching is done
        // manually and then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_interview_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInterviewAnswerBinding bind(View rootView) {
        // id tracks the lookup in progress; if answer_tv and bg_iv are found but delete_btn is
        // not, delete_btn is the name reported.
        int id = R.id.answer_tv;
        TextView answerTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.answer_tv);
        if (answerTv != null) {
            id = R.id.bg_iv;
            ImageView bgIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_iv);
            if (bgIv != null) {
                id = R.id.delete_btn;
                ImageView deleteBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.delete_btn);
                if (deleteBtn != null) {
                    // the root layout doubles as the item view
                    ConstraintLayout itemView = (ConstraintLayout) rootView;
                    // itemView needs no lookup, so it can never be the ID reported; id moves on to
                    // question_tv.
                    id = R.id.question_tv;
                    TextView questionTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.question_tv);
                    if (questionTv != null) {
                        // The root is cast twice to ConstraintLayout, once for itemView and once
                        // here; both casts refer to the same view.
                        return new ItemInterviewAnswerBinding((ConstraintLayout) rootView, answerTv, bgIv, deleteBtn, itemView, questionTv);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
