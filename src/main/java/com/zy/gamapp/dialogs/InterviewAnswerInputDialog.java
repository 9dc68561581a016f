/*
 * Bottom popup for typing a short answer to a shown question and returning it through
 * AnswerCallback. setTitle and setAnswer fill fields that onCreate copies into the views once, so
 * they must be called before the popup is created. Each edit passes through
 * NumberUtils.filterText, then updates the 15-character counter and switches the save button
 * between its enabled and disabled backgrounds.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.gamlib.base.utils.NumberUtils;

import app.ui.TextWatcherAdapter;

public class InterviewAnswerInputDialog extends BottomPopupView {

    public interface AnswerCallback {
        void onAnswer(String answer);
    }

    public TextView questionText;
    public EditText answerInput;
    public TextView lengthText;
    public Button saveButton;

    public AnswerCallback answerCallback;
    public String question;
    public String initialAnswer;

    public InterviewAnswerInputDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_interview_answer_input;
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setupListeners();
        if (!TextUtils.isEmpty(question)) {
            questionText.setText(question);
        }
        if (!TextUtils.isEmpty(initialAnswer)) {
            answerInput.setText(initialAnswer);
            answerInput.setSelection(initialAnswer.length());
        }
        answerInput.addTextChangedListener(new TextWatcherAdapter(this::onAnswerChanged));
    }

    private void onAnswerChanged(Editable editable) {
        // If filtering changed the text, it is written back with the cursor at the end; that
        // setText fires this watcher again with the filtered text.
        if (editable != null && !StringUtils.isEmpty(editable.toString())) {
            String realStr = NumberUtils.filterText(editable.toString());
            if (!editable.toString().equals(realStr)) {
                answerInput.setText(realStr);
                answerInput.setSelection(realStr.length());
            }
        }
        String text = answerInput.getText().toString();
        // No length filter is set in this class, so here the 15-character limit is only signalled
        // by the toast and the counter.
        if (!TextUtils.isEmpty(text) && text.length() > 15) {
            ToastUtils.showShort("最多输入15个字");
        }
        if (!TextUtils.isEmpty(text)) {
            lengthText.setText(text.length() + "/15");
        } else {
            lengthText.setText("0/15");
        }
        if (!TextUtils.isEmpty(text)) {
            // Only the background changes. The click listener does not check for empty text, so an
            // empty answer can still be saved.
            saveButton.setBackground(getContext().getResources().getDrawable(R.drawable.zentetec_bg_save_btn_en));
        } else {
            saveButton.setBackground(getContext().getResources().getDrawable(R.drawable.zentetec_bg_save_btn_dis));
        }
    }

    public final void bindViews() {
        questionText = findViewById(R.id.question_tv);
        answerInput = findViewById(R.id.answer_et);
        lengthText = findViewById(R.id.length_tv);
        saveButton = findViewById(R.id.save_btn);
    }

    public final void setupListeners() {
        findViewById(R.id.save_btn).setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View v) {
        submitAnswer();
    }

    public void submitAnswer() {
        // Without a callback the popup stays open and the typed answer is not used.
        String answer = answerInput.getText().toString();
        if (answerCallback != null) {
            answerCallback.onAnswer(answer);
            dismiss();
        }
    }

    public void setAnswer(String answer) {
        this.initialAnswer = answer;
    }

    public void setTitle(String title) {
        this.question = title;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnAnswerListener(AnswerCallback callback) {
        this.answerCallback = callback;
    }
}
