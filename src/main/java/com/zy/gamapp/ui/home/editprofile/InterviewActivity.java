/*
 * Shows interview questions that the presenter loads, lets the user answer one in a popup, and
 * hands the answers back to the caller as the activity result. Answers passed in under
 * "interview_data" seed answeredInterviews, and loadInterviews fills interviews through
 * showInterviews. Tapping an item's answer button runs showAnswerDialog, then submitAnswer, then
 * presenter.answerQuestion, which ends in onInterviewAnswered or onError. onInterviewAnswered
 * reloads the list and merges the answer into answeredInterviews by question id. Both the toolbar
 * back button and the system back button return that list and hasChanged with RESULT_OK.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.zy.gamapp.databinding.InterViewDataBinging;
import com.zy.gamapp.dialogs.InterviewAnswerInputDialog;
import com.zy.gamapp.model.responseBean.InterviewBean;
import com.zy.gamlib.base.BaseActivity;

import app.mvp.InterviewPresenter;
import app.mvp.InterviewView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：小编专访
 */
public class InterviewActivity extends BaseActivity<InterViewDataBinging, InterviewPresenter> implements InterviewView {

    public TextView toolbarTitle;
    public RecyclerView interviewRecycler;
    public InterviewAdapter interviewAdapter;

    /**
     * Backs the adapter: initView hands this same list instance to it, and showAnswerDialog and
     * submitAnswer index it by adapter position.
     */
    public List<InterviewBean.Interview> interviews = new ArrayList<>();
    /**
     * Result list returned to the caller, keyed by question id, so each question holds at most one
     * entry after a merge.
     */
    public List<InterviewBean.Interview> answeredInterviews = new ArrayList<>();
    /**
     * Set only when an answer with non-blank content comes back.
     */
    public boolean hasChanged; // 标记是否有更改

    public static Intent createIntent(Context context, List<InterviewBean.Interview> interviews) {
        Intent intent = new Intent(context, InterviewActivity.class);
        // The list is cast to Serializable, so it must be a serializable implementation such as
        // ArrayList; onCreate and both result paths use the same key.
        intent.putExtra("interview_data", (Serializable) interviews);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview;
    }

    @Override
    public void initPresenter() {
        if (presenter == null) { // 仅当 presenter 为 null 时才创建
            presenter = new InterviewPresenter();
        }
        presenter.onAttach(this); // 绑定视图
    }

    public final void initViews() {
        toolbarTitle = findViewById(R.id.toolbar_title);
        interviewRecycler = findViewById(R.id.interview_rcv);
    }

    public final void initClickListeners() {
        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finishWithResult();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initClickListeners();

        toolbarTitle.setText("小编专访");

        // 从 Intent 获取数据
        List<InterviewBean.Interview> passedInterviews = (List<InterviewBean.Interview>) getIntent().getSerializableExtra("interview_data");
        // Null when started without the extra; the answered list then starts empty.
        if (passedInterviews != null) {
            answeredInterviews.clear();
            answeredInterviews.addAll(passedInterviews); // 保存原始已回答数据
        }

        // Must run after initViews, because it uses interviewRecycler.
        initView();
        presenter.loadInterviews(this);
    }

    public final void initView() {
        interviewAdapter = new InterviewAdapter();
        interviewAdapter.setList(interviews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        interviewRecycler.setLayoutManager(layoutManager);
        interviewRecycler.setAdapter(interviewAdapter);

        interviewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            System.out.println(view.getId());
            // answer_btn is the only child id that the adapter constructor registers, so other
            // taps fall through.
            if (view.getId() == R.id.answer_btn) {
                // 回答按钮点击 -> 弹出输入 Dialog
                showAnswerDialog(position);
            }
        });
    }

    @Override
    public void showInterviews(List<InterviewBean.Interview> interviews) {
        // A null or empty reload keeps the list already on screen.
        if (interviews != null && !interviews.isEmpty()) {
            this.interviews.clear();
            this.interviews.addAll(interviews);
            interviewAdapter.setList(this.interviews);
            interviewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInterviewAnswered(InterviewBean.Interview interviews) {
        // 刷新访谈数据
        presenter.loadInterviews(this);
        hideLoading();
        // A whitespace-only answer, such as "  ", returns here, so it is neither marked as a
        // change nor recorded.
        if (TextUtils.isEmpty(interviews.getContent().trim())){
            return;
        }
        hasChanged = true; // 标记数据已更改
        // 添加或更新回答
        if(answeredInterviews.isEmpty()){
            answeredInterviews.add(interviews); // 添加新回答
        }
        // 更新列表或添加新项
        int index = -1;
        // Linear search by int question id. With saved ids [3, 7], an answer for 7 replaces index
        // 1 and an answer for 9 is appended.
        for (int i = 0; i < answeredInterviews.size(); i++) {
            if (interviews.getQuestionId() == answeredInterviews.get(i).getQuestionId()) {
                index = i;
                break;
            }
        }

        if (index != -1) {
            answeredInterviews.set(index, interviews); // 更新回答内容
        } else {
            answeredInterviews.add(interviews); // 添加新回答
        }


    }

    @Override
    public void onError(String message) {
        hideLoading();
        ToastUtils.showShort(message);
    }

    @Override
    public void onBackPressed() {
        // 设置返回结果
        Intent resultIntent = new Intent();
        // Same extras as finishWithResult, so the caller gets the same data whichever back action
        // is used.
        resultIntent.putExtra("interview_data", (Serializable) answeredInterviews);
        resultIntent.putExtra("interview_has_change", hasChanged); // 标记是否有更改
        setResult(RESULT_OK, resultIntent);
        finish();
        super.onBackPressed();
    }

    // 从 InterviewActivity 返回时设置结果
    public void finishWithResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("interview_data", (Serializable) answeredInterviews);
        resultIntent.putExtra("interview_has_change", hasChanged); // 标记是否有更改
        setResult(RESULT_OK, resultIntent);
        finish();
    }


    public void showAnswerDialog(int position) {
        InterviewAnswerInputDialog dialog = new InterviewAnswerInputDialog(this);
        // position comes from the adapter, whose data is the interviews list, so both indexes line
        // up.
        dialog.setTitle(interviews.get(position).getQuestions());
        dialog.setAnswer(interviews.get(position).getContent());
        dialog.setOnAnswerListener(text -> {
            submitAnswer(position, text);
        });
        // 创建 Popup
        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .asCustom(dialog)
                .show();
    }

    private void submitAnswer(int position, String text) {
        int questionsId = interviews.get(position).getQuestionId(); // 用此字段记录问题 ID
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("questionsId", questionsId);
        params.put("content", text);
        // Built with the question text so that the presenter receives a complete entry together
        // with the request params.
        InterviewBean.Interview answeredInterview = new InterviewBean.Interview();
        answeredInterview.setQuestionId(questionsId);
        answeredInterview.setContent(text);
        answeredInterview.setQuestions(interviews.get(position).getQuestions());
        presenter.answerQuestion(this, params,answeredInterview);
        // Hidden again in onInterviewAnswered or onError.
        showLoading();
    }

    public static class InterviewAdapter extends BaseQuickAdapter<InterviewBean.Interview, BaseViewHolder> {

        public InterviewAdapter() {
            super(R.layout.item_interview_ask);
            // Registers the button as a child click target; without this the activity's child
            // click listener never fires for it.
            addChildClickViewIds(R.id.answer_btn);
        }

        @Override
        public void convert(BaseViewHolder holder, InterviewBean.Interview item) {
            holder.setText(R.id.question_tv, item.getQuestions());
            holder.setText(R.id.answer_tv,item.getContent());
            // Labels the button "回答" when the question has no answer yet, otherwise "编辑".
            if(TextUtils.isEmpty(item.getContent())){
                holder.setText(R.id.answer_btn,"回答");
            }else {
                holder.setText(R.id.answer_btn,"编辑");
            }

        }
    }

}
