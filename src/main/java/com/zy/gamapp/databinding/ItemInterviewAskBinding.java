/*
 * Binds an item_interview_ask layout whose RelativeLayout root holds three required TextViews: an
 * answer button, an answer text and a question text. inflate builds the tree and passes it to
 * bind. bind looks the three up in order and throws, naming the first that is missing.
 */
package com.zy.gamapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bcm.hiface.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInterviewAskBinding implements ViewBinding {
    public final TextView answerBtn;
    public final TextView answerTv;
    private final RelativeLayout rootView;
    public final TextView questionTv;

    private ItemInterviewAskBinding(RelativeLayout rootView, TextView answerBtn, TextView answerTv, TextView questionTv) {
        this.rootView = rootView;
        this.answerBtn = answerBtn;
        this.answerTv = answerTv;
        this.questionTv = questionTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ItemInterviewAskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemInterviewAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the item root rather than parent; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_interview_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemInterviewAskBinding bind(View rootView) {
        // id records the ID being looked up, so if answer_tv is missing after answer_btn is found,
        // the message names answer_tv.
        int id = R.id.answer_btn;
        TextView answerBtn = (TextView) ViewBindings.findChildViewById(rootView, R.id.answer_btn);
        if (answerBtn != null) {
            id = R.id.answer_tv;
            TextView answerTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.answer_tv);
            if (answerTv != null) {
                id = R.id.question_tv;
                TextView questionTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.question_tv);
                if (questionTv != null) {
                    // The root cast fails with ClassCastException unless the layout's top element
                    // is a RelativeLayout.
                    return new ItemInterviewAskBinding((RelativeLayout) rootView, answerBtn, answerTv, questionTv);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
