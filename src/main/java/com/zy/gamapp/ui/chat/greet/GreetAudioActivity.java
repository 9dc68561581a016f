package com.zy.gamapp.ui.chat.greet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.zy.gamapp.GreetAudioDataBinding;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.FileRenameDialog;
import com.zy.gamapp.ui.adapter.RecorderGreetAudioAdapter;
import com.zy.gamapp.ui.mine.recording.RecordingPopupWindow;
import com.zy.gamlib.base.BaseActivity;

import java.util.List;

import chat.greet.GreetAudioPresenter;
import chat.greet.GreetAudioView;

/**
 * The voice greetings of the greeting setup: the saved recordings with their length and review state (tap the icon
 * to listen, the edit mark to rename, long press to delete) and the button that records a new one, at most three.
 */
public class GreetAudioActivity extends BaseActivity<GreetAudioDataBinding, GreetAudioPresenter> implements GreetAudioView {
    public RecorderGreetAudioAdapter audioAdapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, GreetAudioActivity.class);
    }

    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new GreetAudioPresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greet_audio;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolBar.toolbarTitle.setText("语音招呼");
        binding.toolBar.toolbarBackAll.setOnClickListener(v -> finish());
        audioAdapter = new RecorderGreetAudioAdapter();
        binding.rcvQuickAudio.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvQuickAudio.setAdapter(audioAdapter);
        audioAdapter.setPlayListener(new RecorderGreetAudioAdapter.PlayListener() {
            @Override
            public void onPlay(int position, FastMessageBean item) {
                play(item);
            }

            @Override
            public void onStop(int position, FastMessageBean item) {
                AudioPlayer.getInstance().stopPlay();
            }
        });
        audioAdapter.setEditListener((position, item) -> rename(position, item));
        audioAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            confirmDelete(position);
            return true;
        });
        binding.addAudioBtn.setOnClickListener(v -> record());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.fetchRecords(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AudioPlayer.getInstance().stopPlay();
    }

    private void play(FastMessageBean bean) {
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().startPlay(bean.getMessageContent(), success -> {
            bean.setPlay(false);
            audioAdapter.notifyItemChanged(audioAdapter.getItemPosition(bean));
        });
    }

    private void rename(int position, FastMessageBean bean) {
        FileRenameDialog dialog = new FileRenameDialog(this);
        dialog.setContent(bean.getMessageName());
        dialog.setCallBack(name -> presenter.renameAudio(this, bean.getId(), name, position));
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    private void confirmDelete(int position) {
        DeleteDialog dialog = new DeleteDialog(this);
        dialog.setTitle("删除语音");
        dialog.setContent("确定删除这条语音招呼吗？");
        dialog.setSureTxt("删除");
        dialog.setCancelTxt("取消");
        dialog.setCallBack(() -> presenter.deleteAudio(this, audioAdapter.getItem(position).getId(), position));
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    private void record() {
        if (audioAdapter.getData().size() >= 3) {
            ToastUtils.showShort("已达上限，请删除不需要的选项后再添加喔");
            return;
        }
        RecordingPopupWindow popup = new RecordingPopupWindow(this);
        popup.setFileName("语音招呼" + (audioAdapter.getData().size() + 1));
        popup.submitListener = () -> {
            popup.dismiss();
            presenter.fetchRecords(this);
        };
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @Override
    public void showGreets(List<FastMessageBean> audios) {
        audioAdapter.setList(audios);
        boolean empty = audios == null || audios.isEmpty();
        binding.noAudioTipLl.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.rcvQuickAudio.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** A recording was deleted. */
    @Override
    public void onGreetSaved(int position, String audioId) {
        presenter.fetchRecords(this);
    }

    /** A recording was renamed. */
    @Override
    public void showGreetDeleted(int position) {
        presenter.fetchRecords(this);
    }
}
