/*
 * Shows and edits the user's greeting phrases, at most six. The presenter loads the list into
 * showRecords, which refills wordList, updates the empty state and the add button, and hands the
 * list to the adapter. Adding goes through a text dialog and submitWord. Deleting goes from a long
 * press through a confirmation dialog to the presenter. showSendSuccess and showDefaultChanged
 * each reload the list.
 */
package com.zy.gamapp.ui.chat.greet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.GreetWordsDataBinding;
import com.zy.gamapp.dialogs.CreateCommonWordDialog;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.model.responseBean.RecordResponse;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.utils.NumberUtils;
import chat.greet.GreetListView;
import chat.greet.GreetWordAdapter;
import mvp.GreetWordPresenter;

import java.util.ArrayList;
import java.util.List;

public class GreetWordEditActivity extends BaseActivity<GreetWordsDataBinding, GreetWordPresenter> implements GreetListView {
    public GreetWordAdapter wordAdapter;
    /**
     * Filled only by showRecords. updateEmptyState reads its size, while the add-button limit
     * reads the adapter data.
     */
    public List<FastMessageBean> wordList = new ArrayList<>();
    /**
     * The latest dialog opened by showCreateWordDialog; replaced on each open.
     */
    public CreateCommonWordDialog wordDialog;


    public static Intent newIntent(Context context) {
        return new Intent(context, GreetWordEditActivity.class);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_common_word;
    }
    @Override
    public void initPresenter() {
        if(presenter == null){
            presenter = new GreetWordPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("打招呼语");
        wordAdapter = new GreetWordAdapter();
        // The adapter starts with the empty list, and showRecords fills it later.
        wordAdapter.setList(wordList);
        binding.rcvCommonWord.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.zentetec_bg_divider));
        binding.rcvCommonWord.addItemDecoration(divider);
        binding.rcvCommonWord.setAdapter(wordAdapter);
        SpannableStringBuilder textStyle = new SpannableStringBuilder("请遵守文明公约进行填写，若有涉及联系方式、涉黄低俗、语言谩骂等将视为情节予以删除内容、暂时封禁账号、永封账号等处理。每一条内容经人工审核后自动生效。");
        // Colors the characters at indices 14 through 29 red; the end index 30 is exclusive.
        textStyle.setSpan(new ForegroundColorSpan(Color.RED), 14,30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//14-29
        binding.wordWarnningTv.setText(textStyle);
        // The result arrives in showRecords, which also hides the loading indicator.
        presenter.fetchGreetWords(this);
        wordAdapter.setOnItemLongClickListener((adapter, view, position) -> onWordItemLongClick(adapter, view, position));
        // 绑定点击事件
        setClickListeners(new int[]{
                R.id.toolbar_back_all,
                R.id.add_word_btn,
        });
    }
    private boolean onWordItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Converts the row's id with NumberUtils.toInt and keeps the position for the reply;
        // nothing is deleted until the dialog is confirmed. Returning false reports the long press
        // as not consumed.
        confirmDeleteWord(NumberUtils.toInt(wordAdapter.getData().get(position).getId()),position);
        return false;
    }
    public void confirmDeleteWord(int wordId,int position){
        DeleteDialog deleteDialog = new DeleteDialog(this);
        deleteDialog.setCallBack(() -> deleteWord(wordId,position));
        deleteDialog.setContent("确定删除打招呼语吗？");
        new XPopup.Builder(this)
                .navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog)
                .show();
    }
    private void deleteWord(int wordId,int position){
        showLoading("删除中...");
        // Loading stays visible until showDefaultChanged or showRecords hides it.
        presenter.deleteGreetWord(this, wordId,position);
    }
    @Override
    public void showSendSuccess() {
       presenter.fetchGreetWords(this);
    }
    @Override
    public void showDefaultChanged(int wordId, int position) {
        hideLoading();
        presenter.fetchGreetWords(this);
        // The current user's stored default-word value is removed if it equals the given position.
        // -2 is returned when nothing is stored, so an empty store never matches a non-negative
        // position.
        if (SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word",-2) == position){
            SPUtils.getInstance(UserInfo.getInstance().getUserId()).remove("sp_is_greet_default_word");
        }
    }
    public void updateEmptyState() {
        // A non-empty list hides the rules text and the empty tip and shows the list with its
        // delete hint; an empty list does the reverse.
        if(wordList.size() > 0){
            binding.wordWarnningTv.setVisibility(View.GONE);
            binding.noWordTipLl.setVisibility(View.GONE);
            binding.rcvCommonWord.setVisibility(View.VISIBLE);
            binding.deleteTipTv.setVisibility(View.VISIBLE);
        }else{
            binding.wordWarnningTv.setVisibility(View.VISIBLE);
            binding.noWordTipLl.setVisibility(View.VISIBLE);
            binding.rcvCommonWord.setVisibility(View.GONE);
            binding.deleteTipTv.setVisibility(View.GONE);
        }
        // At six or more phrases the button takes a dimmed background and text color but keeps its
        // label. The click handler blocks adding at the same count.
        if(wordList.size() >= 6){
            binding.addWordBtn.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
            binding.addWordBtn.setText("添加常用打招呼语");
            binding.addWordBtn.setTextColor(Color.parseColor("#99141414"));
        }else{
            binding.addWordBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
            binding.addWordBtn.setText("添加常用打招呼语");
            binding.addWordBtn.setTextColor(getResources().getColor(R.color.btn_txt));
        }
    }
    @Override
    public void showRecords(RecordResponse response) {
        hideLoading();
        // A null recordList leaves wordList empty, which shows the empty-state tip.
        List<FastMessageBean> recordList = response.getUserSendWords();
        if(!wordList.isEmpty()){
            wordList.clear();
        }
        if(recordList !=null){
            wordList.addAll(recordList);
        }
        updateEmptyState();
        wordAdapter.setList(wordList);
    }
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if(viewId == R.id.toolbar_back_all){
            finish();
        }else if(viewId == R.id.add_word_btn){
            if(wordAdapter.getData().size() >= 6){
                ToastUtil.toastShortMessage("已达上限，请删除不需要的选项后再添加喔");
                return;
            }
            showCreateWordDialog();
        }
    }
    public void showCreateWordDialog(){
        // Ignores a second tap in quick succession so two dialogs are not stacked.
        if (DoubleClickUtils.isFastDoubleClick()) return;
        wordDialog = new CreateCommonWordDialog(GreetWordEditActivity.this);
        // Limits a phrase to 20 characters.
        wordDialog.setMaxLength(20);
        wordDialog.setCallback(new CreateCommonWordDialog.SubmitListener() {
            @Override
            public void onSubmit(String content) {
                submitWord(content);
            }
        });
        wordDialog.dismissWith(() -> {

        });
        new XPopup.Builder(GreetWordEditActivity.this)
                .navigationBarColor(Color.BLACK)
                .autoOpenSoftInput(true)
                .asCustom(wordDialog)
                .show();
        wordDialog.show();
    }
    public void submitWord(String content){
        showLoading("提交中...");
        // The phrase goes in messageContent, together with an empty name, a voice duration of zero
        // and a fixed message type of 2.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("messageName", "");
        arrayMap.put("messageContent", content);
        arrayMap.put("voiceDuration", 0);
        arrayMap.put("messageType", 2);
        presenter.addGreetWord(this, arrayMap);
    }
}
