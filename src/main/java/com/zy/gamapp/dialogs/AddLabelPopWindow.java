/*
 * Bottom popup where the user types a short label, sees a live count against a length limit, and
 * passes the text on by tapping the add button. Callers set the content, limit, hint and button
 * text before the popup is created, because onCreate reads them once to fill the views and to
 * install the length filter. Each edit goes through formatInput, which rewrites the field with
 * filtered text and refreshes the counter. With an AddLabelListener set and text present, a tap
 * calls that listener, then the dismiss callback, then dismisses, and dismissing clears the field.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamlib.base.utils.NumberUtils;

import app.ui.DismissListener;
import app.ui.TextWatcherAdapter;

public class AddLabelPopWindow extends BottomPopupView {

    public EditText labelEdit;

    public TextView countTv;

    public TextView addBtn;

    /**
     * Limit enforced by the LengthFilter installed in onCreate; a later setMaxLength changes the
     * counter text but not the filter already attached.
     */
    public int maxLength = 6;

    /**
     * Must stay non-null, since onCreate reads its length for the initial counter.
     */
    public String content = "";

    public DismissListener dismissCallback;

    public String hintTxt;

    public String btnText;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_add_label;
    }

    public AddLabelPopWindow(Context context) {
        super(context);
    }

    public void setOnDismissCallback(DismissListener dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        labelEdit = findViewById(R.id.ed_label);
        countTv = findViewById(R.id.tv_num);
        addBtn = findViewById(R.id.tv_add);
        if (!TextUtils.isEmpty(content)) {
            labelEdit.setText(content);
            int selectNum = labelEdit.getText().toString().length();
            // Clamps the cursor to maxLength: preset content of 8 characters with maxLength 6 puts
            // the cursor at 6.
            labelEdit.setSelection(selectNum > maxLength ? maxLength : selectNum);
        }

        if (!TextUtils.isEmpty(btnText)) {
            addBtn.setText(btnText);
        }
        countTv.setText(content.length() + "/" + maxLength);
        // The filter and the watcher are attached after the preset text is set, so that first
        // setText does not run formatInput.
        labelEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (!TextUtils.isEmpty(hintTxt)) {
            labelEdit.setHint(hintTxt);
        }
        labelEdit.addTextChangedListener(new TextWatcherAdapter(this::formatInput));
        // Does nothing unless an AddLabelListener is set; empty text shows a toast and keeps the
        // popup open.
        addBtn.setOnClickListener(view -> {
            if (addLabelListener != null) {
                String text = labelEdit.getText().toString();
                if (StringUtils.isEmpty(text)) {
                    ToastUtil.toastShortMessage("请输入标签");
                    return;
                }

                addLabelListener.onLabelAdded(text);
                if (dismissCallback != null) {
                    dismissCallback.onDismiss();
                }
                dismiss();
            }
        });
    }

    /**
     * Empty input resets the counter to 0. Otherwise the text goes through NumberUtils.filterText,
     * and if that changes it the result is written back with the cursor at the end. The write-back
     * fires this watcher again, which now finds the text already filtered and only updates the
     * counter. A null result leaves both the field and the counter as they are.
     */
    private void formatInput(Editable editable) {
        if (editable == null || StringUtils.isEmpty(editable.toString())) {
            countTv.setText("0/" + maxLength);
            return;
        }

        String groupNumStr = NumberUtils.filterText(editable.toString());
        if (groupNumStr == null) return;

        if (!editable.toString().equals(groupNumStr)) {
            labelEdit.setText(groupNumStr);

            //光标置于最后
            labelEdit.setSelection(groupNumStr.length());
        }
        countTv.setText(groupNumStr.length() + "/" + maxLength);
    }

    /**
     * 标签添加回调
     */
    public interface AddLabelListener {
        void onLabelAdded(String label);
    }

    public AddLabelListener addLabelListener;

    public void setAddLabelListener(AddLabelListener addLabelListener) {
        this.addLabelListener = addLabelListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setHintTxt(String hintTxt) {
        this.hintTxt = hintTxt;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    @Override
    public void dismiss() {
        // Clearing the text after dismissing lets a reused instance start empty; the watcher then
        // resets the counter. labelEdit is still null if the popup is dismissed before onCreate.
        super.dismiss();
        if (labelEdit != null) {
            labelEdit.setText("");
        }
    }
}
