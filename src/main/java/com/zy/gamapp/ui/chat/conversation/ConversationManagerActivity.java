/*
 * Lists IM conversations from one of two lists kept by ConversationManagerKit, chosen by an int
 * extra, and lets the user select rows and delete them in batches of 100. onCreate reads the type,
 * builds the list view, attaches the listeners and loads the data. Loading sorts a copy,
 * deep-copies it on a worker task, drops must-show, entry and family-group items, and hands the
 * rest to the adapter. Selection lives on each ConversationInfo through setSelect. Deleting runs
 * one batch request at a time, driven by the shared fields batches, batchIndex and batchCount, and
 * ends in onDeleteFinished.
 */
package com.zy.gamapp.ui.chat.conversation;

import app.adapter.ConversationAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.ConversationManagerBinding;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.BasePresenter;
import com.zy.gamlib.base.utils.CollectionUtils2;

import org.greenrobot.eventbus.EventBus;

import ui.EventMessage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationManagerActivity extends BaseActivity<ConversationManagerBinding, BasePresenter> {

    /**
     * Flipped on each tap of the check-all button; tapping single rows never changes it, so after
     * such taps it can disagree with the rows' flags.
     */
    public boolean allChecked;
    public ConversationAdapter conversationAdapter;
    public boolean deleting;
    /**
     * The selected list split into chunks of at most 100; deleteBatch walks it in order, using
     * batchIndex.
     */
    public List<List<ConversationInfo>> batches;
    /**
     * Values of the EXTRA_DATA int that pick which list loadConversationData reads; any other
     * value leaves the screen with an empty list.
     */
    public final int TYPE_UI_SHOW=0;
    public final int TYPE_LONG_TIME=1;
    public int conversationType;
    public static String EXTRA_DATA="extra_data";
    /**
     * The type passed here must be TYPE_UI_SHOW (0) or TYPE_LONG_TIME (1) for the screen to show
     * anything.
     */
    public static  void start(Context context, int type){
        Intent intent = new Intent(context, ConversationManagerActivity.class);
        intent.putExtra(EXTRA_DATA,type);
        context.startActivity(intent);
    }
    /**
     * Reset to zero in deleteSelected and only read in a log line.
     */
    public int deleteCount = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_manager;
    }

    /** The screen works on the IM conversation list alone; it has no presenter. */
    @Override
    public void initPresenter() {
    }

    @Override
    public boolean usePresenter() {
        return false;
    }

    public void initData() {


    }

    public final void initView() {
        binding.title.toolbarTitle.setText("会话管理");
        conversationAdapter = new ConversationAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // With prefetch off, rows are bound only when they actually scroll into view.
        layoutManager.setItemPrefetchEnabled(false);
        binding.conversationRcv.setLayoutManager(layoutManager);
        binding.conversationRcv.setAdapter(conversationAdapter);

    }

    public List<ConversationInfo> selectedList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent =getIntent();
        if(intent!=null){
            // A missing extra falls back to TYPE_UI_SHOW.
            conversationType=intent.getIntExtra(EXTRA_DATA,TYPE_UI_SHOW);
        }

        // initView must run before addListener, because addListener sets a listener on
        // conversationAdapter, which initView creates.
        initView();
        addListener();
        loadConversationData();
    }

    public final void addListener() {
        binding.title.toolbarBackAll.setOnClickListener(this::onBackClick);
        conversationAdapter.setOnItemClickListener(this::toggleSelect);
        binding.checkAll.setOnClickListener(this::onCheckAllClick);
        binding.deleteBtn.setOnClickListener(this::onDeleteClick);


    }

    public final void loadConversationData() {
        List<ConversationInfo> templist=new ArrayList<>();
        if(conversationType==TYPE_UI_SHOW){
            templist=ConversationManagerKit.getInstance().getUiShowConversationList();
        }else if(conversationType==TYPE_LONG_TIME){
            templist=ConversationManagerKit.getInstance().getLongTimeConversationList();
        }
        // Sorting a new ArrayList leaves the kit's own list in its order; Collections.sort relies
        // on ConversationInfo's natural ordering.
        List<ConversationInfo> list = new ArrayList<>(templist);
        Collections.sort(list);

        setConversationList(list);
    }

    /**
     * Flips the flag on the tapped item and redraws only that row.
     */
    private void toggleSelect(BaseQuickAdapter adapter, View view, int position) {
        ConversationInfo info = conversationAdapter.getItem(position);
        info.setSelect(!info.isSelect());
        conversationAdapter.notifyItemChanged(position);
    }

    private void onBackClick(View view) {
        ConversationManagerActivity.this.finish();
    }

    public int batchIndex = 0;
    public int batchCount = 0;

    /**
     * Splits list into consecutive chunks, each copied into its own ArrayList. For 250 items and
     * size 100 the chunks are [0,100), [100,200) and [200,250), three lists. An empty list gives
     * an empty result. batchSize must be positive, because i grows by batchSize on each pass.
     */
    public static <T> List<List<T>> partition(List<T> list, int batchSize) {
        List<List<T>> partition = new ArrayList<>();
        for (int i = 0, size = list.size(); i < size; i += batchSize) {
            partition.add(new ArrayList<>(list.subList(i, Math.min(size, i + batchSize))));
        }
        return partition;
    }

    private void onCheckAllClick(View view) {
        allChecked = !allChecked;
        binding.checkAll.setText(allChecked ? "取消全选" : "全选");
        binding.checkAll.setSelected(allChecked);
        // Sets the same flag on every loaded item, then redraws the whole list.
        List<ConversationInfo> data = conversationAdapter.getData();
        for (ConversationInfo info : data) {
            info.setSelect(allChecked);
        }
        conversationAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds selectedList from the items' flags on each tap. With nothing selected it shows a
     * toast, and no dialog opens.
     */
    private void onDeleteClick(View view) {
        selectedList.clear();
        List<ConversationInfo> data = conversationAdapter.getData();
        for (ConversationInfo info : data) {
            if (info.isSelect()) {
                selectedList.add(info);
            }
        }
        if (selectedList.size() == 0) {
            ToastUtil.toastShortMessage("请选择要删除的对话");
            return;
        }
        showDeleteDialog();
    }

    /**
     * Runs only from the dialog's confirm callback. It resets the counters, stores the batches and
     * starts just the first one; each later batch is started from the previous batch's success, so
     * at most one delete request is pending.
     */
    public final void deleteSelected() {
        if (selectedList.size() > 0) {
            showLoading("正在删除中");
            deleteCount = 0;
            deleting = false;
            batchIndex = 0;
            List<List<ConversationInfo>> partition = partition(selectedList, 100);
            batches = partition;
            batchCount = partition.size();
            if(batchCount>0){
                if(!partition.isEmpty()){
                    deleteBatch(partition.get(0));
                }
            }

        }
    }

    /**
     * The callback methods hand their work to the main thread with runOnUiThread, so every adapter
     * and field update below happens there.
     */
    public void deleteBatch(List<ConversationInfo> conversationInfos) {
        ConversationManagerKit.getInstance().deleteMarkConversationList(conversationInfos, false, new ConversationManagerKit.DeleteConversationCallBack() {
            @Override
            public void success() {

                runOnUiThread(() -> onDeleteSuccess(conversationInfos));
            }

            @Override
            public void fail(final int code) {

                runOnUiThread(() -> onDeleteFailed(code));
            }

            // Removes the deleted items from the adapter, then advances batchIndex. For 250 items
            // batchCount is 3, and the third success brings batchIndex to 3, which finishes the
            // run. If the activity is finishing, nothing happens and no further batch starts.
            private void onDeleteSuccess(List<ConversationInfo> selectedList) {
                if(isFinishing()||isDestroyed()){}else {
                    LogUtils.e("会话管理----删除成功" + selectedList.size()+"==="+deleteCount+"==="+batchIndex);
                    conversationAdapter.getData().removeAll(selectedList);
                    conversationAdapter.notifyDataSetChanged();
                    ++batchIndex;
                    if (batchIndex==batchCount) {
                        onDeleteFinished();
                    } else {
                        if(batches.size()>batchIndex){
                            deleteBatch(batches.get(batchIndex));
                        }
                    }
                }

            }

            // A failure stops the chain, so later batches are never sent, while rows from batches
            // that already succeeded stay removed. The error code is appended to the toast.
            private void onDeleteFailed(int code){
                if(isFinishing()||isDestroyed()){}else{
                    onDeleteFinished();
                    ToastUtil.toastShortMessage("部分会话删除异常，请重新选择删除"+code);
                }

            }
        });
    }

    /**
     * Hides the loading view, recounts the marked unread messages and posts event code 81 to other
     * EventBus subscribers.
     */
    public final void onDeleteFinished() {
        hideLoading();
        ConversationManagerKit.getInstance().updateMarkUnreadMessageCount();
        EventBus.getDefault().post(new EventMessage(81));
        conversationAdapter.notifyDataSetChanged();
    }

    /**
     * The worker task deep-copies the list with Java serialization, so filtering the copy leaves
     * the caller's list and its objects untouched. This needs the list and each ConversationInfo
     * to be serializable; on any exception an empty list is returned, and the screen shows no
     * rows.
     */
    public void setConversationList(List<ConversationInfo> conversationList) {
        ThreadUtils.execute(new ThreadUtils.SimpleTask<List<ConversationInfo>>() {
            @Override
            public List<ConversationInfo> doInBackground() throws Throwable {
                List<ConversationInfo> originList = new ArrayList<>();
                // deep copy of the list through serialization
                try {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
                    objectOutputStream.writeObject(conversationList);
                    ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
                    ObjectInputStream objectInputStream = new ObjectInputStream(in);
                    originList = (List<ConversationInfo>) objectInputStream.readObject();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return originList;
            }

            @Override
            public void onSuccess(List<ConversationInfo> result) {
                // result holds deserialized copies, so removeAll matches the must-show entries
                // only if ConversationInfo.equals compares content, not identity.
                result.removeAll(ConversationManagerKit.getInstance().getMustShowConversationList());
                if(CollectionUtils2.isNotEmpty(result)){
                    // The loop walks backwards so that remove(i) never shifts an item that has not
                    // been checked yet.
                    for(int i=result.size()-1;i>=0;--i){
                        ConversationInfo info = result.get(i);
                        if(info.isFamilyEntryItem()||info.isChatSquareEntryItem()||info.isFamilyGroup()){
                            result.remove(i);
                            LogUtils.e("移除conversation:"+info.getConversationId());
                        }

                    }
                }
                conversationAdapter.setList(result);
            }
        });

    }

    /**
     * Nothing is deleted until the dialog calls back into deleteSelected.
     */
    public void showDeleteDialog(){
        DeleteDialog deleteDialog = new DeleteDialog(this);
        deleteDialog.setCallBack(this::deleteSelected);
        XPopup.Builder builder = new XPopup.Builder(this);
        BasePopupView popupView = builder.navigationBarColor(Color.BLACK)
                .asCustom(deleteDialog);
        popupView.show();
    }


}
