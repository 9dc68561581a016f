/*
 * Drives a screen where the user records a short voice signature, listens to it, then uploads and
 * publishes it. The idle layout shows sample words and a GIF fetched through the presenter.
 * Starting a recording first checks call and live flags and asks for the microphone permission,
 * then runs a 16-second countdown whose ticks are stored in recordDuration. finishRecording ends
 * the capture, rejects a take under 5 whole seconds and otherwise plays it back at once.
 * submitRecording uploads the file and asks the presenter to publish, and onVoiceSignPublished
 * returns the URL and duration to the caller; the static RecordStateUtils.currentRecording flag is
 * set for both recording and playback and cleared on stop, discard, finish and a finishing pause.
 */
package com.zy.gamapp.ui.home.editprofile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VolumeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.showlive.ui.common.LiveConstants;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tim.uikit.utils.RecordStateUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.VoiceSignatureDataViewBinding;
import com.zy.gamapp.dialogs.DeleteDialog;
import com.zy.gamapp.dialogs.RecorderNoticeDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.helper.MediaPlayerHelper;
import com.zy.gamapp.model.responseBean.VoiceSignSimpleResponse;
import com.zy.gamapp.utils.GlideKtxUtils;
import com.zy.gamapp.widgets.BaseCountDownCircleProgressView;
import com.zy.gamapp.widgets.CountDownCircleProgressView;
import com.zy.gamlib.base.BaseActivity;
import com.zy.gamlib.base.PermissionHelper;
import com.zy.gamlib.base.utils.PermissionUtils2;
import com.zy.gamlib.base.utils.NumberUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.upload.CosUploader2;

import app.mvp.VoiceSignatureView;
import app.mvp.VoiceSignPresenter;

public class VoiceSignatureActivity extends BaseActivity<VoiceSignatureDataViewBinding, VoiceSignPresenter> implements VoiceSignatureView {

    public String tag = VoiceSignatureActivity.class.getSimpleName();

    public TextView timeTv;
    public TextView tipTv, recordExampleTv, auditionTv;
    public CountDownCircleProgressView recordProgressView, playProgressView;

    /**
     * Holds the last value passed to the record countdown's onTick; finishRecording truncates it
     * to whole seconds for the 5-second check, playRecording uses it as the playback countdown
     * length, and the upload sends it in seconds as voiceDuration.
     */
    public long recordDuration = 0L;
    /**
     * Last tick value of the playback countdown, kept so its onFinish can show it again.
     */
    public long playRemaining = 0L;
    public TextView reRecordingTv,recordTipTv, submitRecordingTv, randomTxtTv;
    /**
     * Set only in onVoiceSignPublished from the published params, then returned to the caller as
     * sign_url.
     */
    public String signUrl;
    public RelativeLayout recordingLayout, playingLayout ;
    public ImageView gifIv, startRecordBtn, playImg, stopImg, recordRandomIv, recordTipIv, submitRecordingImg, reRecordingImg, timeIcon;
    public ConstraintLayout recordCl;
    /**
     * Both start empty, so the first fetch takes the first non-empty sample; later they hold the
     * current choice, which showVoiceSign tries to replace with a different one.
     */
    public String sampleText = "";
    public String sampleGifUrl = "";


    /**
     * Stream volume read once in onCreate.
     */
    public int savedVolume;
    public TextView recordingLimitTv;

    /**
     * 放弃当前录音：重置录音UI + 停止播放
     * **/
    private void discardRecording() {
        resetIdleState(); // 重置录音UI
        // Cleared here because playRecording sets this same static flag, not only startRecording.
        RecordStateUtils.currentRecording = false;
        MediaPlayerHelper.getInstance(this).stopPlayback(); // 停止播放
        playProgressView.release(); // 停止倒计时
    }

    /**
     * Scans the first three samples twice, once for words and once for GIF URLs: an entry equal to
     * the current choice is skipped, an empty entry stops the scan, and the first other entry
     * wins. With current text "A" and words "A","B","C" the text becomes "B"; with "A","","C" it
     * stays "A". A null resp throws before any view is touched, and the exception is only printed.
     */
    @Override
    public void showVoiceSign(VoiceSignSimpleResponse resp) {
        try {
            List<VoiceSignSimpleResponse.VoiceSignSimple> samples = resp.getSamples();
            if (samples != null && !samples.isEmpty()) {
                // 处理示例文本
                for (int i=0; i <= 2 && i < samples.size(); i++) {
                    String sampleText = samples.get(i).getWords();
                    if (TextUtils.isEmpty(sampleText)) break;
                    // 避免重复
                    if (sampleText.equals(this.sampleText)) {
                        continue;
                    }
                    this.sampleText = sampleText;
                    break;
                }
                // 处理GIF URL
                for (int i = 0; i <= 2 && i < samples.size(); i++) {
                    String sampleGifUrl = samples.get(i).getGifUrl();
                    if (TextUtils.isEmpty(sampleGifUrl)) break;
                    // 避免重复
                    if (sampleGifUrl.equals(this.sampleGifUrl)) {
                        continue;
                    }
                    this.sampleGifUrl = sampleGifUrl;
                    break;
                }
            }
            // Runs even when samples is null or empty, showing the current choice again.
            recordExampleTv.setText(sampleText);
            GlideKtxUtils.loadImage(this, sampleGifUrl, gifIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reuses an existing presenter and attaches this activity to it through onAttach.
     */
    @Override
    public void initPresenter() {
        if (presenter == null) {
            presenter = new VoiceSignPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     * Time of the last accepted finishRecording call; starting at 0 lets the first call through.
     */
    public long lastStopTime = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_signature;
    }

    /**
     * 播放录音
     */
    public void playRecording() {
        // Plays the local file at AudioPlayer's path while playProgressView counts down in
        // parallel; the player's completion callback restores the play icon, and the countdown's
        // onFinish calls stopRecording, which stops playback and resets the circle to 0.
        RecordStateUtils.currentRecording = true;
        playImg.setVisibility(View.INVISIBLE);
        stopImg.setVisibility(View.VISIBLE);
        timeTv.setText(NumberUtils.formatTime(0L));

        MediaPlayerHelper.getInstance(this).play(AudioPlayer.getInstance().getPath(), false, false, mp -> {
            playImg.setVisibility(View.VISIBLE);
            stopImg.setVisibility(View.INVISIBLE);
        }, null);

        // The length comes from recordDuration rather than from the audio file, so the circle and
        // timer follow the recording countdown's last tick.
        playProgressView.startCountDown(recordDuration, new BaseCountDownCircleProgressView.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                playRemaining = millisUntilFinished;
                // toSeconds truncates, so 2999 ms shows as 2 seconds.
                timeTv.setText(NumberUtils.formatTime(TimeUnit.MILLISECONDS.toSeconds(playRemaining)));
            }

            @Override
            public void onFinish() {
                timeTv.setText(NumberUtils.formatTime(TimeUnit.MILLISECONDS.toSeconds(playRemaining)));
                stopRecording();
            }
        });
    }

    /**
     * 显示放弃录音弹窗
     */
    public void showDiscardDialog() {
        // Nothing is reset until the dialog invokes its callback; discardRecording then returns to
        // idle and stops playback.
        DeleteDialog dialog = new DeleteDialog(this);
        dialog.setContent("是否放弃当前录音？");
        dialog.setCallBack(() -> {
            // 调用统一的录音废弃方法
            discardRecording();
        });

        new XPopup.Builder(this)
                .navigationBarColor(R.color.black)
                .asCustom(dialog) // 显示传入的 View
                .show();
    }

    /**
     * 显示录音提示弹窗
     */
    public void showRecordTipDialog() {
        // Only shows an informational dialog; no state in this activity changes.
        RecorderNoticeDialog logoutDialog = new RecorderNoticeDialog(this);
        new XPopup.Builder(this)
                .navigationBarColor(R.color.black)
                .asCustom(logoutDialog) // 显示传入的 View
                .show();
    }

    /**
     * 启动最大录音时长
     */
    public final void startCountdown() {
        // Each tick overwrites recordDuration and the time label, and when the circle completes,
        // finishRecording ends the capture without a tap.
        timeTv.setText(NumberUtils.formatTime(0L));

        // 录音倒计时总时长为 16 秒
        recordProgressView.startCountDown(TimeUnit.SECONDS.toMillis(16), new BaseCountDownCircleProgressView.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // recordDuration receives the elapsed recording milliseconds on each tick.
                // finishRecording and playRecording read this field later.
                recordDuration = millisUntilFinished;
                timeTv.setText(NumberUtils.formatTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // Shows the last tick value, then hands over to finishRecording, whose 1-second
                // guard drops this call if the user tapped recording_layout just before.
                timeTv.setText(NumberUtils.formatTime(TimeUnit.MILLISECONDS.toSeconds(recordDuration)));
                finishRecording();
            }
        });
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        // Refuses to start while a call or live stream is flagged, with a toast and no UI change.
        // All recording state changes happen in onRequestSuccess, so a denied or failed request
        // leaves the idle layout apart from the hidden tip.
        if (CallConfig.isSmallCalling) {
            ToastUtil.toastShortMessage("您正在通话中，请稍后再尝试");
            return;
        }
        if (LiveConstants.isInLive) {
            ToastUtil.toastShortMessage("正在观看直播中，请稍后再尝试");
            return;
        }

        tipTv.setVisibility(View.GONE);

        // 检查录音权限
        PermissionHelper.getInstance().showPermissionDes(
                this,
                "麦克风权限说明",
                "需要开启麦克风权限，以保证您能正常的录制和上传语音。",
                PermissionUtils2.AUDIO_PERMISSIONS
        );
        // The description dialog is shown first, then the request runs for the same
        // AUDIO_PERMISSIONS set.
        PermissionUtils2.requestPermissions(this, new PermissionUtils2.ForwardToSettingsCallback() {
            @Override
            public void onRequestSuccess() {
                // 隐藏开关录音按钮，展示录音进度条
                startRecordBtn.setVisibility(View.INVISIBLE);
                recordingLayout.setVisibility(View.VISIBLE);
                timeTv.setVisibility(View.VISIBLE);
                timeIcon.setVisibility(View.VISIBLE);

                // This text also disables taps on recording_limit_tv, because onClick starts a
                // recording only when the label equals the idle text set by resetIdleState.
                recordingLimitTv.setText("录制时间在5~15秒内");
                recordRandomIv.setVisibility(View.GONE);
                recordTipIv.setVisibility(View.GONE);
                recordTipTv.setVisibility(View.GONE);
                randomTxtTv.setVisibility(View.GONE);
                // 开始录音
                AudioPlayer.getInstance().startRecord(null);
                // 开始倒计时
                startCountdown();
                // Set after the recorder and countdown have both been started.
                RecordStateUtils.currentRecording = true;
            }

            @Override
            public void onForwardToSettings(List<String> deniedList) {
                // Builds a display name from the denied list: each RECORD_AUDIO entry appends the
                // microphone name and a space, trim drops outer spaces and inner spaces become
                // "、"; one RECORD_AUDIO entry gives "麦克风", and other permissions add nothing.
                String permissionName = " ";
                for (String permission : deniedList) {
                    if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        permissionName = permissionName + "麦克风 ";
                    }
                }
                permissionName = permissionName.trim();
                if (permissionName.contains(" ")) {
                    permissionName = permissionName.replaceAll(" ", "、");
                }
                DialogHelper.getInstance().showPermissionDialog(VoiceSignatureActivity.this, permissionName);
            }

            // This and onExplainResult are empty, so these outcomes leave the UI as it is.
            @Override
            public void onRequestFail() {

            }

            @Override
            public void onExplainResult(List<String> permissionsDenied) {

            }
        },PermissionUtils2.AUDIO_PERMISSIONS);
    }

    /***
     * 停止播放录音
     */
    public void stopRecording() {
        // Called from stop_img and from the playback countdown's onFinish; it makes no AudioPlayer
        // call, so a capture in progress is not touched.
        RecordStateUtils.currentRecording = false;

        playImg.setVisibility(View.VISIBLE);
        stopImg.setVisibility(View.INVISIBLE);
        MediaPlayerHelper.getInstance(this).stopPlayback();
        timeTv.setText(NumberUtils.formatTime(TimeUnit.MILLISECONDS.toSeconds(0)));

        playProgressView.release(); // 停止倒计时
        playProgressView.setProgress(0);
    }

    /**
     * 录音完成
     */
    public void finishRecording() {

        // Both the record countdown's onFinish and a tap on recording_layout reach here; a call at
        // t=20500 after one accepted at t=20000 is within 1000 ms and returns at once.
        long now = System.currentTimeMillis();

        // 防抖：1 秒内只执行一次
        if (now - lastStopTime <= 1000) {
            return;
        }
        lastStopTime = now;

        // 隐藏录音圆圈组件, 展示播放圆圈组件
        RecordStateUtils.currentRecording = false;
        startRecordBtn.setVisibility(View.INVISIBLE);
        recordingLayout.setVisibility(View.INVISIBLE);
        recordingLimitTv.setVisibility(View.INVISIBLE);
        playImg.setVisibility(View.VISIBLE);
        stopImg.setVisibility(View.INVISIBLE);
        submitRecordingImg.setVisibility(View.VISIBLE);
        reRecordingImg.setVisibility(View.VISIBLE);
        reRecordingTv.setVisibility(View.VISIBLE);
        auditionTv.setVisibility(View.VISIBLE);
        submitRecordingTv.setVisibility(View.VISIBLE);


        // 停止录音
        long minutes = TimeUnit.MILLISECONDS.toSeconds(recordDuration);
        // The recorder stops and the record circle is released before the branch, so both outcomes
        // leave the recorder idle.
        AudioPlayer.getInstance().stopRecord();
        recordProgressView.release();
        playingLayout.setVisibility(View.VISIBLE);
        // The play circle shows full until playRecording starts its own countdown.
        playProgressView.setProgress(100);

        // A take under 5 seconds sends the UI back to idle and deletes the local file, so
        // submitRecording would find nothing to upload.
        if (minutes < 5) {
            resetIdleState();
            AudioPlayer.getInstance().delete();
            ToastUtil.toastShortMessage("录制时间不足5秒，请重新录制");
        }
        else {
            // 开始模拟播放
            playImg.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playImg.performClick();
                    ToastUtil.toastShortMessage("已录制，正在试听");
                }
            },500);
        }
    }

    /**
     * 点击提交录音按钮，上传录音文件
     */
    public void submitRecording() {
        // Any playback is stopped first. The UI returns to idle and loading shows before the
        // upload starts, and both upload callbacks are moved to the UI thread before touching
        // views; the list success variant does nothing.
        MediaPlayerHelper.getInstance(this).stopPlayback();

        File file = new File(AudioPlayer.getInstance().getPath());
        if (file.exists()) {
            resetIdleState();
            showLoading();

            CosUploader2.getInstance().uploadFile(file, new CosUploader2.UploadResultListener() {
                @Override
                public void cosUploadSuccess(String audioUrl) {
                    ThreadUtils.runOnUiThread(() -> handleUploadSuccess(audioUrl));
                }

                @Override
                public void cosUploadSuccess(List<String> list) {

                }

                @Override
                public void cosUploadFail() {
                    ThreadUtils.runOnUiThread(() -> handleUploadFail());
                }

                // Hides loading and shows a toast; the local recording is not deleted on this
                // path.
                private void handleUploadFail() {
                    hideLoading();
                    ToastUtil.toastShortMessage("上传录音失败，您可以尝试重新录制上传");
                }

                /**
                 * 发布录音
                 * @param audioUrl 录音地址
                 */
                private void handleUploadSuccess(String audioUrl) {
                    // On this branch hideLoading is called only for the short-duration case. In
                    // the publish case the loading indicator stays up until onVoiceSignPublished.
                    long duration = AudioPlayer.getInstance().getAudioDuration(audioUrl);
                    // The uploaded audio is measured again through getAudioDuration on its URL,
                    // and a result under 5 skips publishing.
                    if (duration < 5) {
                        ToastUtils.showShort("语音上传失败，请重新上传");
                        hideLoading();
                    }else{
                        // 删除录音文件
                        AudioPlayer.getInstance().delete();
                        // The keys voiceSignUrl and voiceDuration are read back by name in
                        // onVoiceSignPublished, so renaming one means changing both places.
                        Map<String, Object> params = new HashMap<>();
                        params.put("voiceSignUrl", audioUrl);
                        // TimeUnit returns a primitive long, which is boxed to Long when put into
                        // the map. onVoiceSignPublished relies on this when it casts the value back
                        // with (Long).
                        params.put("voiceDuration", TimeUnit.MILLISECONDS.toSeconds(recordDuration));
                        presenter.publishVoiceSign(VoiceSignatureActivity.this, params);
                    }
                }
            });
        }
        else {
            ToastUtils.showShort("语音文件不存在，请重新录制");
        }
    }

    /**
     * 重置录音UI（空闲状态）
     */
    public void resetIdleState() {
        // Puts the controls back in the idle layout: start button and label shown, recording and
        // review controls hidden, sample and tip controls shown. It does not stop the recorder,
        // player or countdowns; callers do that. The label text set below is the exact string
        // onClick compares against, so changing one requires changing the other.
        startRecordBtn.setVisibility(View.VISIBLE);
        recordingLimitTv.setVisibility(View.VISIBLE);
        recordingLayout.setVisibility(View.INVISIBLE);
        playImg.setVisibility(View.INVISIBLE);
        stopImg.setVisibility(View.INVISIBLE);
        submitRecordingImg.setVisibility(View.INVISIBLE);
        reRecordingImg.setVisibility(View.INVISIBLE);
        playingLayout.setVisibility(View.INVISIBLE);

        reRecordingTv.setVisibility(View.INVISIBLE);
        auditionTv.setVisibility(View.INVISIBLE);
        recordExampleTv.setVisibility(View.VISIBLE);
        submitRecordingTv.setVisibility(View.INVISIBLE);
        recordRandomIv.setVisibility(View.VISIBLE);
        recordTipIv.setVisibility(View.VISIBLE);
        recordTipTv.setVisibility(View.VISIBLE);
        randomTxtTv.setVisibility(View.VISIBLE);

        recordingLimitTv.setText("点击开始录制");
        timeTv.setText("00:00");
    }

    /**
     * 发布成功回调
     */
    @Override
    public void onVoiceSignPublished(Map<String, Object> params) {
        // Expects params to hold a non-null voiceSignUrl and a Long voiceDuration, as
        // handleUploadSuccess puts them; a missing key throws NullPointerException and an Integer
        // value would throw ClassCastException. The caller gets sign_status "0", the duration in
        // seconds and the URL with RESULT_OK, then the activity finishes.
        hideLoading();

        // 发布成功
        signUrl = params.get("voiceSignUrl").toString();
        long voiceDuration = (Long) params.get("voiceDuration");

        // 返回主页面
        Intent intent = new Intent();
        intent.putExtra("sign_status", "0");
        intent.putExtra("voice_duration", voiceDuration);
        intent.putExtra("sign_url", signUrl);
        setResult(RESULT_OK, intent);
        ToastUtils.showShort("发布成功");
        finish();
    }

    @Override
    public void onError(String error) {
        super.onError(error);
        // After the base handling, gifIv shows a local placeholder image in place of the sample
        // GIF.
        GlideKtxUtils.loadImage(this, R.mipmap.zentetec_ic_voice_sign_mask, gifIv);
    }

    /**
     * bindViews must run first, since setClickListeners, resetIdleState and later methods read the
     * view fields it fills. presenter is dereferenced for the first sample fetch, so it must be
     * non-null here; initPresenter is where it is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        setClickListeners();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        //请求数据
        presenter.fetchVoiceSign(this);

        recordProgressView.setHasFlag(true);
        resetIdleState();

        savedVolume = VolumeUtils.getVolume(3);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The static flag is cleared only when the activity is finishing; a pause for other
        // reasons leaves it as it was.
        if (isFinishing()){
            RecordStateUtils.currentRecording = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Stops a capture in progress before the default back handling runs.
        stopShownRecording();
        super.onBackPressed();
    }

    /** A recording in progress (its layout shown) is stopped with its countdown. */
    private void stopShownRecording() {
        // Uses recordingLayout's visibility as the in-progress signal: it becomes visible in
        // onRequestSuccess and is hidden by finishRecording and resetIdleState.
        if (recordingLayout.getVisibility() == View.VISIBLE) {
            AudioPlayer.getInstance().stopRecord();
            recordProgressView.release();
        }
    }

    @Override
    public void onClick(View v) {

        // Single dispatcher for the clicks bound in setClickListeners; audition_tv has a listener
        // but no case here, so its clicks do nothing.
        switch (v.getId()) {
            case R.id.iv_back://点击返回按钮
                MediaPlayerHelper.getInstance(this).stopPlayback();
                stopShownRecording();
                finish();
                break;

            case R.id.recording_limit_tv: //点击开始录制
                // While recording, the label shows the 5~15 second limit text, so a tap here is
                // ignored.
                String text = recordingLimitTv.getText().toString();
                // 根据当前文案判断动作
                if (text.equals("点击开始录制")) {
                    startRecording();
                }
                break;
            case R.id.recording_layout://录音按钮
                // Tapping the recording circle ends the capture early; the 5-second minimum in
                // finishRecording still applies.
                finishRecording();
                break;

            case R.id.start_record_btn://点击开始录制
                startRecording();
                break;

            case R.id.play_img:
                playRecording();
                break;

            case R.id.stop_img:
                stopRecording();
                break;

            case R.id.random_txt_tv:
            case R.id.record_random_iv:
                // Fetches samples again; showVoiceSign then prefers entries that differ from the
                // current words and GIF.
                presenter.fetchVoiceSign(this);
                break;

            case R.id.re_recording_img: //重新录制
            case R.id.re_recording_tv://重新录制
                showDiscardDialog();
                break;

            case R.id.submit_recording_img://上传录音
            case R.id.submit_recording_tv://上传录音
                submitRecording();
                break;

            case R.id.record_tip_iv:
            case R.id.record_tip_tv:
                showRecordTipDialog();
                break;
        }
    }

    /**
     * Looks up each view field by id; the fields stay null until this runs, and an id missing from
     * the layout leaves its field null.
     */
    public final void bindViews() {
        recordCl = findViewById(R.id.record_cl);
        recordExampleTv = findViewById(R.id.record_example_tv);
        tipTv = findViewById(R.id.tip_tv);
        auditionTv = findViewById(R.id.audition_tv);
        recordRandomIv = findViewById(R.id.record_random_iv);
        submitRecordingImg = findViewById(R.id.submit_recording_img);
        recordTipIv = findViewById(R.id.record_tip_iv);
        reRecordingImg = findViewById(R.id.re_recording_img);
        reRecordingTv = findViewById(R.id.re_recording_tv);
        recordTipTv = findViewById(R.id.record_tip_tv);
        submitRecordingTv = findViewById(R.id.submit_recording_tv);
        randomTxtTv = findViewById(R.id.random_txt_tv);
        startRecordBtn = findViewById(R.id.start_record_btn);
        timeTv = findViewById(R.id.time_tv);
        recordProgressView = findViewById(R.id.record_progress_view);
        recordingLayout = findViewById(R.id.recording_layout);
        playProgressView = findViewById(R.id.play_progress_view);
        playImg = findViewById(R.id.play_img);
        stopImg = findViewById(R.id.stop_img);
        gifIv = findViewById(R.id.gif_iv);
        timeIcon = findViewById(R.id.time_icon);
        playingLayout = findViewById(R.id.playing_layout);
        recordingLimitTv = findViewById(R.id.recording_limit_tv);

    }

    /**
     * Each listener forwards to onClick through a one-line wrapper, except iv_back, which is bound
     * to onClick directly; a click acts only if its id has a case in onClick.
     */
    public final void setClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        findViewById(R.id.recording_layout).setOnClickListener(this::onRecordingLayoutClick);
        findViewById(R.id.record_random_iv).setOnClickListener(this::onRecordRandomClick);
        findViewById(R.id.random_txt_tv).setOnClickListener(this::onRandomTextClick);
        findViewById(R.id.submit_recording_img).setOnClickListener(this::onSubmitImageClick);
        findViewById(R.id.re_recording_img).setOnClickListener(this::onReRecordingImageClick);
        findViewById(R.id.start_record_btn).setOnClickListener(this::onStartRecordClick);
        findViewById(R.id.play_img).setOnClickListener(this::onPlayClick);
        findViewById(R.id.stop_img).setOnClickListener(this::onStopClick);
        findViewById(R.id.record_tip_iv).setOnClickListener(this::onTipIconClick);
        findViewById(R.id.record_tip_tv).setOnClickListener(this::onTipTextClick);
        findViewById(R.id.recording_limit_tv).setOnClickListener(this::onRecordingLimitClick);
        findViewById(R.id.re_recording_tv).setOnClickListener(this::onReRecordingTextClick);
        findViewById(R.id.submit_recording_tv).setOnClickListener(this::onSubmitTextClick);
        findViewById(R.id.audition_tv).setOnClickListener(this::onAuditionClick);
    }

    /**
     * This and the following wrappers only forward to onClick, where the view id decides the
     * action.
     */
    private void onRecordingLayoutClick(View v) {
        onClick(v);
    }

    private void onRecordRandomClick(View v) {
        onClick(v);
    }

    private void onRandomTextClick(View v) {
        onClick(v);
    }

    private void onSubmitImageClick(View v) {
        onClick(v);
    }

    private void onReRecordingImageClick(View v) {
        onClick(v);
    }

    private void onStartRecordClick(View v) {
        onClick(v);
    }

    private void onPlayClick(View v) {
        onClick(v);
    }

    private void onStopClick(View v) {
        onClick(v);
    }

    private void onTipIconClick(View v) {
        onClick(v);
    }

    private void onTipTextClick(View v) {
        onClick(v);
    }

    private void onRecordingLimitClick(View v) {
        onClick(v);
    }

    private void onReRecordingTextClick(View v) {
        onClick(v);
    }

    private void onSubmitTextClick(View v) {
        onClick(v);
    }

    private void onAuditionClick(View v) {
        onClick(v);
    }

    /**
     * Builds an explicit intent with no extras; the result comes back through setResult in
     * onVoiceSignPublished.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, VoiceSignatureActivity.class);
    }
}
