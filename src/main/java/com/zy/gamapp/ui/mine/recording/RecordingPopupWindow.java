/*
 * Presents a bottom popup in which the user records a short voice clip, plays it back, names it
 * and uploads it. onCreate wires the clicks, binds the layout, attaches a RecordingPresenter and
 * loads the start state. The start button checks for an active call, live stream or voice room and
 * for permissions. AudioPlayer then records while a 16-second countdown drives the timer, and
 * stopping either shows the playback and submit controls or resets the popup if the clip is under
 * 5 seconds. Submitting uploads the file through CosUploader2 and then asks the presenter to save
 * it, and the presenter answers through the RecordingView callbacks.
 */
package com.zy.gamapp.ui.mine.recording;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.RecordingPopDataBinding;
import com.zy.gamapp.base.DebouncedClickListener;
import com.zy.gamapp.family.Router;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.MediaPlayerHelper;
import com.zy.gamapp.utils.ThreadUtils;
import com.zy.gamapp.widgets.BaseCountDownCircleProgressView;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.FileNameUtils;
import com.zy.gamlib.base.utils.NumberUtils;
import com.zy.gamlib.base.utils.PermissionUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import loading.LoadingDialog;

import qh.RecordingPresenter;
import qh.RecordingView;

import app.upload.CosUploader2;

/**
 * Implements RecordingView so the presenter can report back through onSuccess, showMessage and
 * showGreetings.
 */
public class RecordingPopupWindow extends BottomPopupView implements RecordingView {

    /**
     * Notified only after the presenter reports a successful submission, never on upload or
     * validation failure.
     */
    public OnSubmitListener submitListener;

    public interface OnSubmitListener {
        void onSubmit();
    }

    /**
     * Called by the presenter once the recording info has been saved, and closes the loading
     * dialog that uploadRecording opened.
     */
    @Override
    public void onSuccess() {
        loadingDialog.hide();
        if (submitListener != null) {
            submitListener.onSubmit();
        }
    }

    /**
     * Error path from the presenter: it also hides the loading dialog, so a failed submit does not
     * leave the spinner up.
     */
    @Override
    public void showMessage(String msg) {
        loadingDialog.hide();
        ToastUtil.toastShortMessage(msg);
    }

    /**
     * Invoked from onDismiss before any UI mode is restored.
     */
    public interface OnDismissListener {
        void dismiss();
    }


    /**
     * Serves both as the default audio name when the name field is blank and as part of filePath,
     * so set it with setFileName before recording starts.
     */
    public String fileName;

    /**
     * 提交
     */
    public void submitRecording(String audioUrl) {
        //上传成功后，调取服务器接口，提交录制信息
        TextView namedEt = binding.includeAudioTip.namedEt;
        // The name field is shown only after a recording stops; an empty entry falls back to
        // fileName.
        String audioName = namedEt.getText().toString();
        if (TextUtils.isEmpty(audioName)) {
            audioName = fileName;
        }

        // The duration is sent in whole seconds, truncated. For example, a recordingTime of 7400
        // ms is sent as 7.
        presenter.submitRecording((LifecycleOwner) getContext(),
                audioName, audioUrl, (int) TimeUnit.MILLISECONDS.toSeconds(recordingTime));
    }


    /**
     * 类名标签
     */
    public static final String TAG = RecordingPopupWindow.class.getSimpleName();
    /**
     * 上一次结束录音操作的时间戳
     */
    public static long lastClickTime = 0;

    /**
     * Built in onRequestSuccess from a generated base name, then fileName, then ".mp3".
     */
    public String filePath;
    /**
     * 记录UI状态
     */
    public int savedUiState;
    public OnDismissListener dismissListener;
    /**
     * 录制时长
     */
    public long recordingTime = 0;
    /**
     * 播放时长
     */
    public long playbackTime = 0;
    /**
     * 打招呼文本列表
     */
    public List<String> greetings = new ArrayList<>();
    /**
     * Created in initView, so the presenter callbacks and uploadRecording rely on onCreate having
     * run first.
     */
    public LoadingDialog loadingDialog;
    /**
     * Captured once in initView. It is written back to the music stream at playback start and on
     * every exit from stopRecording.
     */
    public int originalVolume; // 保存初始的音量

    /**
     * 初始化视图
     */
    public void initView() {

        // 保存当前的音量
        originalVolume = VolumeUtils.getVolume(AudioManager.STREAM_MUSIC);

        // Both this cast and the LoadingDialog cast require the popup's context to be a
        // FragmentActivity, or they throw ClassCastException.
        presenter.initialize((FragmentActivity) getContext());

        binding.includeRecord.recordProgressView.setHasFlag(true);

        loadingDialog = new LoadingDialog(((FragmentActivity) getContext()));
        loadingDialog.setMessage("正在上传");

        // Puts the controls into the not-yet-recorded state before the user can interact.
        resetUi();

        //文字改变事件
        binding.includeAudioTip.namedEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only warns and does not truncate. Typing the sixth character, and every
                // edit after it while the text stays at 6 or more, shows the toast again.
                String trim = binding.includeAudioTip.namedEt.getText().toString();
                if (trim.length() >= 6) {
                    ToastUtil.toastShortMessage("最多6个字符");
                }
            }
        });
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RecordingPopupWindow(@NonNull Context context) {
        super(context);
    }

    /**
     * 布局绑定
     */
    public RecordingPopDataBinding binding;

    /**
     * 初始化点击事件监听器
     */
    public final void bindClickListeners() {
        // Every button is wrapped in DebouncedClickListener to damp rapid repeat taps;
        // stopRecording adds its own one-second guard on top.
        findViewById(R.id.change_other_tv).setOnClickListener(new DebouncedClickListener(this::onChangeOtherText));

        findViewById(R.id.change_other_image).setOnClickListener(new DebouncedClickListener(this::onChangeOtherImage));

        findViewById(R.id.re_recording_img).setOnClickListener(new DebouncedClickListener(this::onReRecordClick));

        findViewById(R.id.play_img).setOnClickListener(new DebouncedClickListener(this::onPlayClick));

        findViewById(R.id.stop_img).setOnClickListener(new DebouncedClickListener(this::onStopClick));

        findViewById(R.id.recording_layout).setOnClickListener(new DebouncedClickListener(this::onRecordingLayoutClick));

        findViewById(R.id.start_record_btn).setOnClickListener(new DebouncedClickListener(this::onStartRecordClick));

        findViewById(R.id.submit_recording_img).setOnClickListener(new DebouncedClickListener(this::onSubmitClick));

        findViewById(R.id.close_img).setOnClickListener(new DebouncedClickListener(this::onCloseClick));
    }

    public RecordingPresenter presenter;

    /**
     * Reuses an existing presenter, but attaches this view on every call.
     */
    public void initPresenter() {
        if (presenter == null) {
            presenter = new RecordingPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化视图元素
        bindClickListeners();

        // Must run before initPresenter and initView, because initView and resetUi dereference
        // binding straight away.
        binding = DataBindingUtil.bind(getRootView().findViewById(R.id.container));

        initPresenter();

        // initView asks the presenter to initialize, and greetings later arrive through
        // showGreetings.
        initView();

        // 保存当前的 UI 状态
        savedUiState = NumberUtils.getUiMode();
    }

    @Override
    public void onDismiss() {
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        // If the UI mode is unchanged since onCreate, nothing is written back.
        if (savedUiState == NumberUtils.getUiMode()) {
            return;
        }
        // 恢复保存的 UI 状态
        NumberUtils.setUiMode(savedUiState);
    }

    /**
     * 换一换按钮点击，随机更换打招呼文本。
     *
     * @param view 被点击的视图
     */
    private void onChangeOtherText(View view) {
        refreshGreeting();
    }

    private void onChangeOtherImage(View view) {
        refreshGreeting();
    }

    private void onReRecordClick(View view) {
        reRecord();
    }

    private void onPlayClick(View view) {
        startPlayback();
    }

    private void onStopClick(View view) {
        stopPlayback();
    }

    /**
     * Tapping the recording indicator ends the recording early through the same path as the
     * countdown ending.
     */
    private void onRecordingLayoutClick(View view) {
        stopRecording();
    }

    private void onStartRecordClick(View view) {
        checkPermissionsAndRecord();
    }

    private void onSubmitClick(View view) {
        uploadRecording();

    }

    private void onCloseClick(View view) {
        close();
    }

    /**
     * 随机更换打招呼文本。
     */
    public void refreshGreeting() {
        // Picks from the greetings list most recently delivered by showGreetings; an empty list
        // sets the text to "".
        binding.includeAudioTip.greetExampleTv.setText(randomGreeting());
    }

    /**
     * 关闭按钮处理。
     */
    public void close() {
        // 处理关闭事件
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_record_audio;
    }

    /**
     * 设置文件名
     *
     * @param fileName 文件名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 设置关闭监听器
     *
     * @param listener 关闭监听器
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    /**
     * After the popup closes, any active recording and any playback are both stopped, so closing
     * mid-recording or mid-playback releases the audio.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // 停止录音
        AudioPlayer.getInstance().stopRecord();
        //停止播放
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
    }

    /**
     * 开始播放录制的音频。
     */
    public void startPlayback() {

        // Swaps the play icon for the stop icon while the clip plays.
        binding.includeRecord.playImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.stopImg.setVisibility(View.VISIBLE);
        // 更新 UI，显示播放时间
        binding.includeRecord.timeTv.setText(NumberUtils.formatTime(TimeUnit.MINUTES.toSeconds(0)));
        // 设置音量
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);
        // Plays the file AudioPlayer last recorded. The completion listener only swaps the icons
        // back; the countdown below handles the time text.
        MediaPlayerHelper.getInstance(getContext()).play(AudioPlayer.getInstance().getPath(), false, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 恢复 UI
                binding.includeRecord.playImg.setVisibility(View.VISIBLE);
                binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);
            }
        }, null);

        // The ring counts down recordingTime milliseconds. Each tick writes the remaining value to
        // playbackTime and the label, and onFinish runs stopPlayback to reset the label to the
        // recorded length.
        binding.includeRecord.playProgressView.startCountDown(recordingTime, new BaseCountDownCircleProgressView.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                playbackTime = millisUntilFinished;
                long l = TimeUnit.MILLISECONDS.toSeconds(playbackTime);
                binding.includeRecord.timeTv.setText(NumberUtils.formatTime(l));
            }

            @Override
            public void onFinish() {
                long l = TimeUnit.MILLISECONDS.toSeconds(playbackTime);
                binding.includeRecord.timeTv.setText(NumberUtils.formatTime(l));
                stopPlayback();
            }
        });
    }

    /**
     * 随机打招呼
     *
     * @return 随机选出的打招呼文本，列表为空时返回空字符串
     */
    public String randomGreeting() {
        // An empty list yields the empty string rather than throwing.
        String result = "";
        int size = greetings.size();
        if (!greetings.isEmpty()) {
            Random random = new Random();
            // nextInt(size) returns a value from 0 to size - 1. With 3 greetings it picks index 0,
            // 1 or 2.
            int randomIndex = random.nextInt(size);
            boolean inRange = randomIndex >= 0 && randomIndex < size;
            if (inRange) {
                result = greetings.get(randomIndex);
            }
        }
        return result;
    }

    /**
     * Returns to the start state and stops any playback and its progress ring. The recorded file
     * is not deleted here.
     */
    public void reRecord() {
        resetUi();
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        binding.includeRecord.playProgressView.cancel();
    }

    /**
     * 开始录音计时
     */
    public final void startRecordingTimer() {
        // The label starts at zero seconds. The recording ring then counts down from 16000 ms.
        binding.includeRecord.timeTv.setText(NumberUtils.formatTime(TimeUnit.MINUTES.toSeconds(0)));
        // 使用倒计时进度控件来控制录音时间
        binding.includeRecord.recordProgressView.startCountDown(TimeUnit.SECONDS.toMillis(16), new BaseCountDownCircleProgressView.CountDownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新 UI，显示录音时间
                recordingTime = millisUntilFinished;
                //秒
                long second = millisUntilFinished / 1000;
                // Integer division truncates. For example, 7400 ms shows as 7 seconds.
                binding.includeRecord.timeTv.setText(NumberUtils.formatTime(second));
            }

            @Override
            public void onFinish() {
                // 录音时间到，停止录音
                long l = TimeUnit.MILLISECONDS.toSeconds(recordingTime);
                binding.includeRecord.timeTv.setText(NumberUtils.formatTime(l));
                // When the 16 seconds run out, the same stop path as a manual tap runs, including
                // its one-second repeat guard.
                stopRecording();
            }
        });
    }

    /**
     * 检查权限后开始录音
     */
    public void checkPermissionsAndRecord() {
        // Recording is refused, with a toast, while a call is active, while a live stream is being
        // watched or while inside a voice chat room. These checks run before any permission
        // prompt.
        if (CallConfig.isSmallCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        }
        //语音聊天中无法保存语音，
        if (Router.INSTANCE.isInTalkLiveRoom()) {
            ToastUtil.toastShortMessage("语音聊天中，无法使用此功能~");
            return;
        }
        // Shows the storage and microphone explanation, then requests the same permission set.
        PermissionHelper.getInstance().showPermissionDes(
                getContext(),
                "存储，麦克风权限说明",
                "需要开启存储和麦克风权限，以保证您能正常录制，保存以及上传您的语音文件。",
                PermissionUtils2.STORAGE_AUDIO_PERMISSIONS);

        // 申请存储和麦克风权限
        PermissionUtils2.requestPermissions((FragmentActivity) getContext(), new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(List<String> notGrantedList) {
                // Builds a readable list of the denied permissions. If both are denied, " 存储 麦克风 "
                // is trimmed to "存储 麦克风", and the inner space becomes "、", giving "存储、麦克风".
                String content = " ";
                for (String s : notGrantedList) {
                    if (s.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        content += "存储 ";
                    }
                    if (s.equals(Manifest.permission.RECORD_AUDIO)) {
                        content += "麦克风 ";
                    }
                }
                content = content.trim();
                if (content.contains(" ")) {
                    content = content.replaceAll(" ", "、");
                }
                // The dialog names exactly the permissions collected above; the label is empty
                // when neither of the two checked permissions is in the list.
                DialogHelper.getInstance().showPermissionDialog(getContext(), content);
            }

            @Override
            public void onRequestSuccess() {
                // 权限申请成功，开始录音
                String baseName = FileNameUtils.generateBaseName();
                // For example, a base name "abc" and fileName "hello" give "abchello.mp3".
                filePath = baseName + fileName + ".mp3";
                // 更新 UI，停止录音按钮显示，开始录音按钮隐藏
                binding.includeRecord.startRecordBtn.setVisibility(View.INVISIBLE);
                binding.includeRecord.recordingLayout.setVisibility(View.VISIBLE);
                binding.includeRecord.recordingLimitTv.setText("录制时间在5~15秒内");
                // Recording starts before the timer so that the countdown covers the time the
                // recorder is running.
                AudioPlayer.getInstance().startRecord(null);
                // 开始录音计时
                startRecordingTimer();
            }

            @Override
            public void onRequestFail() {
            }

            @Override
            public void onExplainResult(List<String> notGrantedList) {
            }

        }, PermissionUtils2.STORAGE_AUDIO_PERMISSIONS);
    }

    /**
     * 结束音频播放
     */
    public void stopPlayback() {
        binding.includeRecord.playImg.setVisibility(View.VISIBLE);
        binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);
        // 停止音频播放
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        // 更新 UI，显示播放时间
        binding.includeRecord.timeTv.setText(NumberUtils.formatTime(TimeUnit.MILLISECONDS.toSeconds(recordingTime)));
        //停止音频播放进度条计时
        binding.includeRecord.playProgressView.cancel();
    }

    /**
     * 结束录音。
     */
    public void stopRecording() {
        // 禁止多次点击
        long currentTime = System.currentTimeMillis();
        // lastClickTime is static, so the one-second window is shared by every popup instance. A
        // second stop within 1000 ms only restores the volume and returns.
        if (currentTime - lastClickTime > 1000) {
            // 记录最后一次点击事件的时间戳
            lastClickTime = currentTime;
        } else {
            //视为重复点击事件，只恢复初始音量
            VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);
            return;
        }
        //停止录制UI 按钮显示 播放 UI 隐藏 并且停止录制
        binding.includeRecord.startRecordBtn.setVisibility(View.INVISIBLE);
        binding.includeRecord.recordingLayout.setVisibility(View.INVISIBLE);
        binding.includeRecord.recordingLimitTv.setVisibility(View.INVISIBLE);
        binding.includeRecord.playImg.setVisibility(View.VISIBLE);
        binding.includeRecord.playingLayout.setVisibility(View.VISIBLE);

        //隐藏播放暂停 图片
        binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);

        //录制后 显示提交、重录、试听及命名控件
        binding.includeRecord.submitRecordingImg.setVisibility(View.VISIBLE);
        binding.includeRecord.reRecordingImg.setVisibility(View.VISIBLE);
        binding.includeRecord.reRecordingTv.setVisibility(View.VISIBLE);
        binding.includeRecord.auditionTv.setVisibility(View.VISIBLE);
        binding.includeAudioTip.namedEt.setVisibility(View.VISIBLE);
        binding.includeAudioTip.audioNameTipTv.setVisibility(View.VISIBLE);

        //录制完成后隐藏换一换和示例文本
        binding.includeAudioTip.changeOtherRl.setVisibility(View.INVISIBLE);
        binding.includeAudioTip.greetExampleTv.setVisibility(View.INVISIBLE);

        //上传按钮
        binding.includeRecord.submitRecordingTv.setVisibility(View.VISIBLE);

        // Whole seconds of the last value the record countdown reported. For example, 4999 ms
        // gives 4, which fails the 5-second check.
        long l = TimeUnit.MILLISECONDS.toSeconds(recordingTime);
        // 停止录音
        AudioPlayer.getInstance().stopRecord();
        //判断录音时间不低于5秒，如果小于5秒则重置UI
        if (l < 5) {
            // A short clip undoes the controls just shown, deletes the recorded file and toasts.
            // Execution still continues to cancel the ring and restore the volume.
            resetUi();
            AudioPlayer.getInstance().delete();
            ToastUtil.toastShortMessage("录制时间不足5秒，请重新录制");
        }
        // Cancels the record ring so a manual stop does not later fire onFinish and call
        // stopRecording again.
        binding.includeRecord.recordProgressView.cancel();

        // 将音量恢复为初始音量
        VolumeUtils.setVolume(AudioManager.STREAM_MUSIC, originalVolume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 上传录制的声音。
     */
    public void uploadRecording() {
        //先停止播放;
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        // 上传文件
        File file = new File(AudioPlayer.getInstance().getPath());
        // If no recorded file exists, the tap does nothing: no dialog and no dismissal.
        if (file.exists()) {
            resetUi();
            // The popup is reset and dismissed before the upload finishes. The callbacks below
            // still use this instance's loadingDialog and submitRecording.
            dismiss();
            loadingDialog.show();
            CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
                @Override
                public void cosUploadFail() {
                    // Upload callbacks may arrive off the main thread, so the dialog and toast
                    // work is posted to the UI thread.
                    ThreadUtils.runOnUiThread(() -> {
                        loadingDialog.hide();
                        ToastUtil.toastShortMessage("上传录音失败，您可以尝试重新上传");
                    });
                }

                @Override
                public void cosUploadSuccess(String url) {
                    ThreadUtils.runOnUiThread(() -> {
                        long duration = AudioPlayer.getInstance().getAudioDuration(url);

                        // The duration read from the uploaded URL is checked against 5. Below that
                        // the flow stops with a toast and the local file is kept.
                        if (duration < 5) {
                            ToastUtils.showShort("语音上传失败，请重新上传");
                            loadingDialog.hide();
                            return;
                        }

                        // The local recording is deleted only once the uploaded copy passes the
                        // length check, and before the presenter submission.
                        AudioPlayer.getInstance().delete();
                        // 上传文件成功

                        submitRecording(url);
                    });
                }

                // The list overload has an empty body, so only the single-URL callback drives
                // submission.
                @Override
                public void cosUploadSuccess(List<String> urls) {

                }
            });
        }
    }

    /**
     * UI 重置
     */
    public void resetUi() {
        // Start state: the record button and hint are visible, the greeting controls are visible,
        // and the playback, submit, re-record and naming controls are hidden.
        binding.includeRecord.startRecordBtn.setVisibility(View.VISIBLE);
        binding.includeRecord.recordingLimitTv.setVisibility(View.VISIBLE);
        binding.includeRecord.recordingLayout.setVisibility(View.INVISIBLE);
        binding.includeRecord.playImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.stopImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.submitRecordingImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.reRecordingImg.setVisibility(View.INVISIBLE);
        binding.includeRecord.playingLayout.setVisibility(View.INVISIBLE);
        binding.includeRecord.reRecordingTv.setVisibility(View.INVISIBLE);
        binding.includeRecord.auditionTv.setVisibility(View.INVISIBLE);
        binding.includeAudioTip.namedEt.setVisibility(View.INVISIBLE);
        binding.includeAudioTip.audioNameTipTv.setVisibility(View.INVISIBLE);
        binding.includeAudioTip.changeOtherRl.setVisibility(View.VISIBLE);
        binding.includeAudioTip.greetExampleTv.setVisibility(View.VISIBLE);
        binding.includeRecord.submitRecordingTv.setVisibility(View.INVISIBLE);
        // Also resets the hint text and timer that recording changes to "录制时间在5~15秒内" and the
        // running time.
        binding.includeRecord.recordingLimitTv.setText("点击开始录制");
        binding.includeRecord.timeTv.setText("00:00");
    }

    @Override
    public void showGreetings(List<String> list) {
        // Replaces the previous greetings with the presenter's list and immediately shows a random
        // one.
        if (!greetings.isEmpty()) {
            greetings.clear();
        }
        greetings.addAll(list);
        binding.includeAudioTip.greetExampleTv.setText(randomGreeting());
    }
}
