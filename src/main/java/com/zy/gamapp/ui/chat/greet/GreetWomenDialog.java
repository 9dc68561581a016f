/*
 * Shows a dialog where the user picks target users from a three-column grid and at most one voice,
 * one text and one photo greeting template, then sends the greeting through
 * GreetPresenter.sendHello. initView reads the per-user defaults from SPUtils, builds the four
 * lists and asks the presenter for records. The records come back through showVoiceRecords,
 * showWordRecords and showPhotoRecords, which restore those defaults. Each template kind keeps a
 * selectedXId (-2 none, -1 random, else a template id) and an entry in the shared selections map;
 * the map drives the send button's look and supplies the template ids. sendGreet saves the
 * selectedXIds as the next defaults, and an EventBus event with code 29 triggers a new fetch.
 */
package com.zy.gamapp.ui.chat.greet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.GreetDataBinding;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.helper.MediaPlayerHelper;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.NumberUtils;

import chat.greet.GreetAudioAdapter;
import chat.greet.GreetPhotoAdapter;
import chat.greet.GreetPresenter;
import chat.greet.GreetView;
import chat.greet.GreetWordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

/**
 * Acts as the GreetView that GreetPresenter calls back into; bindPresenter must have set presenter
 * before initView runs, because initView calls presenter.fetchRecords straight away.
 */
public class GreetWomenDialog extends BaseDialog<GreetDataBinding, GreetPresenter>
        implements GreetView {
    /**
     * Assigned in initView, so every method that touches a view through binding needs initView to
     * have run first.
     */
    public GreetDataBinding binding;

    public static final String TAG = GreetWomenDialog.class.getSimpleName();
    public GreetPresenter presenter;
    /**
     * Handed to boysAdapter by reference in initView; updateBoys clears and refills this same list
     * object rather than replacing it.
     */
    public List<FlirtResponse.UserFates> userFates = new ArrayList<>();
    /**
     * Holds the user ids that sendGreet targets. refreshSelectedUserIds fills it with every user
     * and the grid check listener adds or removes single ids. As a HashSet it drops duplicate ids,
     * and its iteration order sets the order of the target list.
     */
    public Set<Integer> selectedUserIds =  new HashSet<>();

    // 语音、文字、图片数据源
    public List<FastMessageBean> voiceMessages = new ArrayList<>();
    public List<FastMessageBean> wordMessages = new ArrayList<>();
    public List<FastMessageBean> photoMessages = new ArrayList<>();

    // 默认选中的语音、文字、图片ID
    public int defaultVoiceId;
    public int defaultWordId;
    public int defaultPhotoId;
    /**
     * The three keys are stored in the SPUtils file named by the current user id, so each account
     * has its own defaults. sendGreet writes them; a missing key reads back as -2, meaning nothing
     * is preselected.
     */
    private static final String DEFAULT_KEY_IS_VOICE = "sp_is_greet_default_voice";
    private static final String DEFAULT_KEY_IS_WORD = "sp_is_greet_default_word";
    private static final String DEFAULT_KEY_IS_PHOTO = "sp_is_greet_default_photo";

    public MatchAdapter boysAdapter;
    public GreetAudioAdapter audioAdapter;
    public GreetWordAdapter wordAdapter;
    public GreetPhotoAdapter photoAdapter;

    // 列表展开状态：音频/文字/照片列表是否展开
    public boolean audioExpanded, wordExpanded, photoExpanded;

    // 列表尾部布局：随机、添加
    public ConstraintLayout audioRandomLayout, wordRandomLayout, photoRandomLayout;
    public ConstraintLayout audioAddLayout, wordAddLayout, photoAddLayout;
    public TextView audioRandomTv, audioAddTv, wordRandomTv, wordAddTv, photoRandomTv, photoAddTv;

    // 不显示男嘉宾
    public boolean isGone;

    // 三个关键参数：语音、文字、照片模板id
    public Map<String, Object> selections = new HashMap<>();
    // 已选语音id
    public int selectedVoiceId = -2;
    // 已选文字id
    public int selectedWordId = -2;
    // 已中照片id
    public int selectedPhotoId = -2;
    @Override
    public int getLayoutId() {
        return R.layout.dialog_quick_greet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Reads the defaults before fetchRecords so the show*Records callbacks can compare against
     * them. Those callbacks also use the footer views that the setup*Adapter calls below create.
     * getContext() is cast to LifecycleOwner, so the host context must implement it or the cast
     * throws.
     */
    @Override
    public void initView(View contentView) {
        binding = GreetDataBinding.bind(contentView);
        // 默认语音、文字、图片（从本地读取id）
        defaultVoiceId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt(DEFAULT_KEY_IS_VOICE, -2);
        defaultWordId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt(DEFAULT_KEY_IS_WORD, -2);
        defaultPhotoId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt(DEFAULT_KEY_IS_PHOTO, -2);

        if (isGone){
          binding.rcvBoys.setVisibility(View.GONE);
        }

       // The records come back through showVoiceRecords, showWordRecords and showPhotoRecords.
       presenter.fetchRecords((LifecycleOwner)getContext());


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3,
                RecyclerView.VERTICAL, false);
        // 嘉宾席位网格
        binding.rcvBoys.setLayoutManager(gridLayoutManager);
        boysAdapter = new MatchAdapter();
        boysAdapter.setList(userFates);
        binding.rcvBoys.setAdapter(boysAdapter);
        // 选中控件
        boysAdapter.setCheckListener(new MatchAdapter.MatchCheckListener() {
                    @Override
                    public void onCheckChanged(int position, int positionId, boolean isChecked) {
                        if (isChecked) {
                            selectedUserIds.add(positionId);
                        } else {
                            selectedUserIds.remove((Integer)positionId);
                        }
                    }
                });
        // 初始化语音、文字、照片列表适配器
        setupAudioAdapter();
        setupWordAdapter();
        setupPhotoAdapter();
        // Sends the close, the three section headers, the send button and the root view to
        // onClick.
        FamilyViewKt.setOnClickListeners(contentView, new int[]{R.id.close_img,R.id.voice_ll,R.id.word_ll,
                R.id.photo_ll,R.id.say_hello_btn,R.id.rootView}, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onClick(view);
                return null;
            }
        });


            }
    /**
     * Builds the voice list with a footer holding the random and add rows. The footer is inflated
     * with a null parent because the adapter attaches it. Its text views use the audio-specific
     * ids footer_audio_tv1 and footer_audio_tv3, while the row containers share the ids of the
     * other footers.
     */
    public final void setupAudioAdapter(){

        View choose_footer = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_audio_footer, null, false);

        audioAdapter = new GreetAudioAdapter();
        audioRandomLayout = choose_footer.findViewById(R.id.random_choose_cl);
        audioAddLayout = choose_footer.findViewById(R.id.go_add_cl);
        audioRandomTv = choose_footer.findViewById(R.id.footer_audio_tv1);
        audioAddTv = choose_footer.findViewById(R.id.footer_audio_tv3);

        audioAdapter.addFooterView(choose_footer);
        resetAudioFooterColors();

        audioAdapter.setHighlightColor("#000000");
        // 语音列表布局
        LinearLayoutManager audioLayoutManager = new LinearLayoutManager(getContext());

        binding.rcvAudioChoose.setLayoutManager(audioLayoutManager);
        audioAdapter.setList(voiceMessages);
        binding.rcvAudioChoose.setAdapter(audioAdapter);

        // 语音列表条目点击事件
        audioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                FastMessageBean bean = (FastMessageBean)adapter.getItem(position);
                int status = bean.getStatus();
                boolean isSelected = bean.isCheck();
                // Tapping a checked row unchecks it and drops the voice choice completely. It does
                // not fall back to random, and selectedVoiceId returns to -2.
                if (isSelected){
                    bean.setCheck(false);
                    selectedVoiceId = -2;
                    selections.remove("key_voice");
                    binding.voiceNameTv.setText("语音");
                    audioAdapter.notifyItemChanged(position,"check");
                }else {
                    // 根据状态处理
                    switch (status) {
                        case 0:
                            // 审核中
                            ToastUtil.toastShortMessage("审核中，不可用");
                            break;

                        case 2:
                            // 审核失败
                            ToastUtil.toastShortMessage("审核不通过，不可用");
                            break;
                        case 1:
                            // 点击当前项
                            presenter.checkBean(audioAdapter,audioAdapter.getData(),bean);
                            // The template id is parsed from the bean's string id; the same int
                            // goes into selectedVoiceId and selections under key_voice.
                            selectedVoiceId = NumberUtils.toInt(bean.getId());
                            binding.voiceNameTv.setText(bean.getMessageName());
                            selections.put("key_voice",selectedVoiceId);
                            break;
                    }
                }

                stopVoicePlayback();

                updateSayHelloButton();
                resetAudioFooterColors();
            }
        });

        // 列表条目子控件点击事件
        audioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                FastMessageBean bean = (FastMessageBean)adapter.getItem(position);

                int status = bean.getStatus();
                boolean isPlaying =  bean.isPlay();
                if (view.getId() == R.id.play_img){
                    if (isPlaying){
                        bean.setPlay(false);
                        audioAdapter.notifyItemChanged(position,"play");
                        stopVoicePlayback();
                    }else {
                        // 根据状态处理
                        switch (status) {
                            case 0:
                                // 审核中
                                ToastUtil.toastShortMessage("审核中，不可用");
                                break;
                            case 1:
                                // 审核通过
                                // 点击当前项
                                presenter.playBean(audioAdapter,audioAdapter.getData(),bean);
                                // playBean gets the adapter, its data and the bean before playback
                                // starts; position is passed on so the completion callback can
                                // refresh this row.
                                playVoice(bean,position);
                                break;
                            case 2:
                                // 审核失败
                                ToastUtil.toastShortMessage("审核不通过，不可用");
                                break;
                        }
                    }
                }
            }
        });



        // 设置随机和添加按钮的点击监听器
        audioRandomLayout.setOnClickListener(this::onAudioRandomClick);
        audioAddLayout.setOnClickListener(this::onAudioAddClick);
    }
    // 语音部分
    @Override
    public void showVoiceRecords(List<FastMessageBean> messageBeans) {

        if (!voiceMessages.isEmpty()){
            voiceMessages.clear();
        }
        voiceMessages.addAll(messageBeans);
        int size = messageBeans.size();
        int selected = 0;
        // 处理语音列表，根据状态设置选中项
        for (int i = 0;  i < size; ++i){
            int status = messageBeans.get(i).getStatus();
            int id = NumberUtils.toInt(messageBeans.get(i).getId());
            // 统计可用项数量
            if (status == 1){
                ++selected;
            }
            // A saved default is restored only if its template is still approved. A saved id whose
            // template is now pending or rejected leaves the voice unselected.
            if (defaultVoiceId == id&& status == 1){
                // 设置选中状态，处理状态变化
                selectedVoiceId = id;
                String name = messageBeans.get(i).getMessageName();
                binding.voiceNameTv.setText(name);
                selections.put("key_voice",selectedVoiceId);
                voiceMessages.get(i).setCheck(true);
            }
        }
        // -1 means random was chosen last time. The isSelected guard matters on a refetch: if
        // random is already active, chooseRandomVoice would take its reset branch and turn random
        // off.
        if (defaultVoiceId == -1 && !audioRandomTv.isSelected()){
            chooseRandomVoice();
        }
        audioRandomLayout.setVisibility(selected < 2 ?View.GONE:View.VISIBLE);
        audioAdapter.setList(voiceMessages);
        updateSayHelloButton();
    }

    /**
     * Sets both footer labels back to black, undoing the highlight colour that chooseRandomVoice
     * applies; it does not clear the random view's selected flag.
     */
    public final void resetAudioFooterColors() {
        audioAddTv.setTextColor(Color.BLACK);
        audioRandomTv.setTextColor(Color.BLACK);
    }

    /**
     * Works as a toggle. If random is already active it clears the voice choice. Otherwise it
     * picks one approved template, stores that template's id under key_voice and sets
     * selectedVoiceId to -1. Example: approved ids 5 and 9, randomIndex(2) returns 1, so key_voice
     * is 9 while sendGreet will save -1 as the default, which draws a new random pick next time.
     */
    public void chooseRandomVoice() {
        if (selectedVoiceId == -1 && audioRandomTv.isSelected()){
            // 已选中，重置状态
            selectedVoiceId = -2;
            audioRandomTv.setSelected(false);
            resetAudioFooterColors();
            binding.voiceNameTv.setText("语音");
            selections.remove("key_voice");
            return;
        }
        List<FastMessageBean> beans = new ArrayList<>();
        for (int i = 0; i < voiceMessages.size(); ++i){
            FastMessageBean bean = voiceMessages.get(i);
            if (bean != null && bean.getStatus() == 1){
                beans.add(bean);
            }
        }

        // With no approved item nothing is picked, and the selections and selectedVoiceId keep
        // their earlier values.
        if (beans.isEmpty()){
            return;
        }
        int index = -2;
        if (!beans.isEmpty()){
            FastMessageBean bean = beans.get(NumberUtils.randomIndex(beans.size()));
            index = NumberUtils.toInt(bean.getId());
            selectedVoiceId = -1;
            audioRandomTv.setTextColor(Color.parseColor("#F22F60"));
            audioRandomTv.setSelected(true);
        }
        // Called with a null bean once the random pick is made, and the label then shows the
        // random state instead of a template name.
        presenter.checkBean(audioAdapter,audioAdapter.getData(),null);
        binding.voiceNameTv.setText("随机");
        selections.put("key_voice",index);
        // 更新发送按钮状态
        updateSayHelloButton();
    }

    /**
     * Stops any clip still playing before it starts the new one. The bean's message content is
     * passed to AudioPlayer as the audio source. The completion callback clears the play flag and
     * refreshes the row with the "play" payload, whatever success it reports.
     */
    public void playVoice(FastMessageBean bean, int index){
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }

        AudioPlayer.getInstance().startPlay(bean.getMessageContent(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                bean.setPlay(false);
                audioAdapter.notifyItemChanged(index,"play");
            }

        });
    }

    // 停止语音播放
    public void stopVoicePlayback() {
        // Stops unconditionally, unlike playVoice, which checks isPlaying first; it does not reset
        // any bean's play flag.
        AudioPlayer.getInstance().stopPlay();
    }


    private void onAudioRandomClick(View v) {
        chooseRandomVoice();
    }

    private void onAudioAddClick(View v) {
        // The dialog stays open; new templates show up after another fetchRecords, such as the one
        // in onMessageEvent.
        startActivity(GreetAudioActivity.createIntent(getContext()));
    }

    // 文字列表部分
    public final void setupWordAdapter() {
        // Same footer and list setup as the voice list, but with no child-click or playback
        // handling. The random text view here uses the id random_choose_tv.
        wordAdapter = new GreetWordAdapter();
        // 获取尾部布局并初始化各个控件
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_word_footer, null, false);
        wordRandomLayout = footerView.findViewById(R.id.random_choose_cl);
        wordAddLayout = footerView.findViewById(R.id.go_add_cl);
        wordRandomTv = footerView.findViewById(R.id.random_choose_tv);
        wordAddTv = footerView.findViewById(R.id.footer_text_tv3);
        wordAdapter.addFooterView(footerView);
        resetWordFooterColors();
        // 设置文字列表布局
        wordAdapter.setHighlightColor("#000000");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcvWordChoose.setLayoutManager(layoutManager);
        // 将文字列表适配器设置到RecyclerView
        binding.rcvWordChoose.setAdapter(wordAdapter);
        // 设置文字列表适配器数据
        wordAdapter.setList(wordMessages);

        // 文字列表条目点击事件
        wordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FastMessageBean bean = (FastMessageBean)adapter.getItem(position);

                // Unlike the voice list, unchecking leaves selectedWordId at its earlier value, so
                // sendGreet still saves that id as the default even though key_word is gone from
                // selections.
                boolean isSelected = bean.isCheck();
                if (isSelected){
                    bean.setCheck(false);
                    selections.remove("key_word");
                    wordAdapter.notifyItemChanged(position,"check");
                    binding.wordNameTv.setText("文字");
                }else {
                    int status = bean.getStatus();
                    // 根据状态处理
                    switch (status) {
                        case 0:
                            // 审核中
                            ToastUtil.toastShortMessage("审核中，不可用");
                            break;
                        case 1:
                            // 审核通过
                            // 点击当前项
                            presenter.checkBean(wordAdapter,wordAdapter.getData(),bean);
                            selectedWordId = NumberUtils.toInt(bean.getId());
                            // The label shows the whole text content, not a separate name.
                            binding.wordNameTv.setText(bean.getMessageContent());
                            selections.put("key_word",selectedWordId);
                            break;
                        case 2:
                            // 审核失败
                            ToastUtil.toastShortMessage("审核不通过，不可用");
                            break;
                    }
                }
                updateSayHelloButton();
                resetWordFooterColors();
            }
        });


        // 设置随机和添加按钮的点击监听器
        wordRandomLayout.setOnClickListener(this::onWordRandomClick);
        wordAddLayout.setOnClickListener(this::onWordAddClick);
    }

    // 文字部分
    @Override
    public void showWordRecords(List<FastMessageBean> messageBeans) {

        // Follows the same restore rules as showVoiceRecords, including the guard before the
        // random pick and the rule of at least two approved records for the random row; the label
        // is taken from the message content.
        if (!wordMessages.isEmpty()){
            wordMessages.clear();
        }
        wordMessages.addAll(messageBeans);
        int size = messageBeans.size();
        int selected = 0;
        // 处理文字列表，根据状态设置选中项
        for (int i = 0;  i < size; ++i){
            int status = messageBeans.get(i).getStatus();
            int id = NumberUtils.toInt(messageBeans.get(i).getId());
            // 统计可用项数量
            if (status == 1){
                ++selected;
            }
            if (defaultWordId == id&& status == 1){
                // 设置选中状态，处理状态变化
                selectedWordId = id;
                String name = messageBeans.get(i).getMessageContent();
                binding.wordNameTv.setText(name);
                selections.put("key_word",selectedWordId);
                wordMessages.get(i).setCheck(true);
            }
        }
        if (defaultWordId == -1 && !wordRandomTv.isSelected()){
            chooseRandomWord();
        }
        wordRandomLayout.setVisibility(selected < 2 ?View.GONE:View.VISIBLE);
        wordAdapter.setList(wordMessages);
        updateSayHelloButton();
    }

    public final void resetWordFooterColors() {
        wordRandomTv.setTextColor(Color.BLACK);
        wordAddTv.setTextColor(Color.BLACK);
    }

    /**
     * A toggle like chooseRandomVoice, but it has no early return when nothing is approved. In
     * that case index stays -2, key_word is set to -2, the label shows random and selectedWordId
     * keeps its earlier value.
     */
    public void chooseRandomWord() {
        if (selectedWordId == -1 && wordRandomTv.isSelected()){
            // 已选中，重置状态
            selectedWordId = -2;
            wordRandomTv.setSelected(false);
            resetWordFooterColors();
            binding.wordNameTv.setText("文字");
            selections.remove("key_word");
            return;
        }
        List<FastMessageBean> beans = new ArrayList<>();
        for (int i = 0; i < wordMessages.size(); ++i){
            FastMessageBean bean = wordMessages.get(i);
            if (bean != null && bean.getStatus() == 1){
                beans.add(bean);
            }
        }
        int index = -2;
        if (!beans.isEmpty()){
            FastMessageBean bean = beans.get(NumberUtils.randomIndex(beans.size()));
            index = NumberUtils.toInt(bean.getId());
            selectedWordId = -1;
            wordRandomTv.setTextColor(Color.parseColor("#F22F60"));
            wordRandomTv.setSelected(true);
        }
        presenter.checkBean(wordAdapter,wordAdapter.getData(),null);
        binding.wordNameTv.setText("随机");
        selections.put("key_word",index);
        updateSayHelloButton();
    }

    private void onWordRandomClick(View v) {
        chooseRandomWord();
    }

    private void onWordAddClick(View v) {
        // Opens the text-template editor; as with voice, the list refreshes only when records are
        // fetched again.
        startActivity(GreetWordEditActivity.newIntent(getContext()));
    }

    // 同语音初始化时相同
    @Override
    public void showPhotoRecords(List<FastMessageBean> messageBeans) {
        // Same restore rules as the other two lists. A photo's label is built from its 1-based
        // place in the full list, counting pending and rejected records too: a default that
        // matches the third record shows as "图片3".
        if (!photoMessages.isEmpty()){
            photoMessages.clear();
        }
        photoMessages.addAll(messageBeans);
        int size = messageBeans.size();
        int selected = 0;
        // 处理图片列表，根据状态设置选中项
        for (int i = 0;  i < size; ++i){
            int status = messageBeans.get(i).getStatus();
            int id = NumberUtils.toInt(messageBeans.get(i).getId());
            // 统计可用项数量
            if (status == 1){
                ++selected;
            }
            if (defaultPhotoId == id&& status == 1){
                // 设置选中状态，处理状态变化
                selectedPhotoId = id;
                String name = "图片"+(i+1);
                binding.photoNameTv.setText(name);
                selections.put("key_photo",selectedPhotoId);
                photoMessages.get(i).setCheck(true);
            }
        }
        if (defaultPhotoId == -1 && !photoRandomTv.isSelected()){
           chooseRandomPhoto();
        }
        photoRandomLayout.setVisibility(selected < 2 ?View.GONE:View.VISIBLE);
        photoAdapter.setList(photoMessages);
        updateSayHelloButton();
    }

    public final void resetPhotoFooterColors() {
        photoRandomTv.setTextColor(Color.BLACK);
        photoAddTv.setTextColor(Color.BLACK);
    }

    /**
     * Same toggle as chooseRandomWord, with the same -2 result when no photo is approved. Here the
     * label and selections are set before checkBean is called.
     */
    public void chooseRandomPhoto() {
        if (selectedPhotoId == -1 && photoRandomTv.isSelected()){
            // 已选中，重置状态
            selectedPhotoId = -2;
            photoRandomTv.setSelected(false);
            resetPhotoFooterColors();
            binding.photoNameTv.setText("图片");
            selections.remove("key_photo");
            return;
        }
        List<FastMessageBean> beans = new ArrayList<>();
        for (int i = 0; i < photoMessages.size(); ++i){
            FastMessageBean bean = photoMessages.get(i);
            if (bean != null && bean.getStatus() == 1){
                beans.add(bean);
            }
        }
        int index = -2;
        if (!beans.isEmpty()){
            FastMessageBean bean = beans.get(NumberUtils.randomIndex(beans.size()));
            index = NumberUtils.toInt(bean.getId());
            selectedPhotoId = -1;
            photoRandomTv.setTextColor(Color.parseColor("#F22F60"));
            photoRandomTv.setSelected(true);
        }
        binding.photoNameTv.setText("随机");
        selections.put("key_photo",index);
        presenter.checkBean(photoAdapter,photoAdapter.getData(),null);
        updateSayHelloButton();

    }

    public final void setupPhotoAdapter() {
        // Photos sit in a three-column grid. The footer's text views use the photo-specific ids
        // footer_photo_tv1 and footer_photo_tv3, and no highlight colour is set on this adapter.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_photo_footer, null, false);
        photoAdapter = new GreetPhotoAdapter();
        photoRandomLayout = footerView.findViewById(R.id.random_choose_cl);
        photoAddLayout = footerView.findViewById(R.id.go_add_cl);
        photoRandomTv = footerView.findViewById(R.id.footer_photo_tv1);
        photoAddTv = footerView.findViewById(R.id.footer_photo_tv3);
        photoAdapter.addFooterView(footerView);
        resetPhotoFooterColors();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.rcvPhotoChoose.setLayoutManager(layoutManager);
        binding.rcvPhotoChoose.setAdapter(photoAdapter);
        photoAdapter.setList(photoMessages);
        photoAdapter.setOnItemClickListener(this::onPhotoItemClick);

        photoRandomLayout.setOnClickListener(this::onPhotoRandomClick);
        photoAddLayout.setOnClickListener(this::onPhotoAddClick);
    }

    private void onPhotoRandomClick(View v) {
        chooseRandomPhoto();
    }

    private void onPhotoItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
       // Unlike the voice and text switches, this handler rejects only statuses 0 and 2, so any
       // other status is treated as usable. The rejection comes before the checked test, so a
       // checked row whose status is now 0 or 2 cannot be unchecked by tapping it.
       FastMessageBean bean = photoAdapter.getItem(position);
        int status = bean.getStatus();
        boolean isSelected = bean.isCheck();

        // 根据状态处理
        if (status == 0 || status == 2) {
            ToastUtil.toastShortMessage("图片不可用，请选择其他图片");
            return;
        }
        // selectedPhotoId is taken from the tapped row before the branch, and returns to -2 when
        // the photo is unchecked.
        selectedPhotoId = NumberUtils.toInt(photoAdapter.getData().get(position).getId());
        if (isSelected){
            bean.setCheck(false);
            selectedPhotoId = -2;
            selections.remove("key_photo");
            binding.photoNameTv.setText("图片");
            photoAdapter.notifyItemChanged(position,"check");
        }else {
            // The handler sets the check flag on the bean itself and also passes it to checkBean.
            // The label uses the adapter position plus one, so the first photo reads "图片1".
            bean.setCheck(true);
            presenter.checkBean(photoAdapter,photoAdapter.getData(),bean);
            binding.photoNameTv.setText("图片"+(position+1));
            selections.put("key_photo",selectedPhotoId);
        }
        updateSayHelloButton();
        resetPhotoFooterColors();
    }

    private void onPhotoAddClick(View v) {
        startActivity(GreetPhotoActivity.newIntent(getContext()));
    }

    // 更新男嘉宾列表，并默认全部选中
    public void updateBoys(List<FlirtResponse.UserFates>boys) {
        // Refilling the list resets the target set to every user, so any unchecks made before this
        // call are lost.
        if (!userFates.isEmpty()){
            userFates.clear();
        }
        userFates.addAll(boys);
        refreshSelectedUserIds();
    }
    // 以当前男嘉宾列表重建已选id集合
    public final void refreshSelectedUserIds() {
        if (!selectedUserIds.isEmpty()){
            selectedUserIds.clear();
        }
        // Adds every user id, so the set ends up as all users with duplicates collapsed.
        for (FlirtResponse.UserFates user : userFates){
            selectedUserIds.add(user.getUserId());
        }
    }

    // 发送打招呼
    public void sendGreet(){
        // Checks run in order: at least one target, a non-empty user id, at least one template.
        // The user id check comes before the SPUtils writes below, since they name their store by
        // that id; an empty id closes the dialog without saving anything.
        List<Integer> targetIds = new ArrayList<>();
        List<Integer> templateIds = new ArrayList<>();
        targetIds.addAll(selectedUserIds);
        if (targetIds.isEmpty() || targetIds.size() == 0){
            ToastUtil.toastShortMessage("请选择男嘉宾");
            return;
        }
        // 判断登录状态
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())){
            ToastUtil.toastShortMessage("登录失效，请重新登录");
            dismiss();
            return;
        }
        if (selections.isEmpty()){
            ToastUtil.toastShortMessage("请选择搭讪方式");
            return;
        }
        // Template ids follow HashMap iteration order, not voice, text, photo order. Every value
        // put into selections is an int, so the Integer cast holds. Example: voice 12 chosen by
        // hand and a random text pick of 7 send 12 and 7, while the saved text default becomes -1.
        for (Map.Entry<String, Object> selection : selections.entrySet()) {
            Integer value = (Integer) selection.getValue();
            templateIds.add(value);
        }
        // 记录选中状态
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(DEFAULT_KEY_IS_VOICE, selectedVoiceId);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(DEFAULT_KEY_IS_WORD, selectedWordId);
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put(DEFAULT_KEY_IS_PHOTO, selectedPhotoId);
        // The dialog is dismissed right after this request call.
        presenter.sendHello((LifecycleOwner) getContext(), targetIds, templateIds, 3);
        dismiss();
    }


    // 标题等控件点击事件
    public void onClick(View v){
        // Each toggle closes the other two lists, so at most one list is open. A tap on rootView
        // collapses whichever one that is, checking voice, then text, then photo.
        switch (v.getId()){
            case R.id.say_hello_btn:
                // 发送打招呼
                sendGreet();
                break;
            case R.id.close_img:
                dismiss();
                break;
            case R.id.voice_ll:
                toggleAudioList();
                break;
            case R.id.word_ll:
                toggleWordList();
                break;
            case R.id.photo_ll:
                togglePhotoList();
                break;
            case R.id.rootView:
                if (audioExpanded){
                    toggleAudioList();
                }else if (wordExpanded){
                    toggleWordList();
                }else if (photoExpanded){
                    togglePhotoList();
                }
                break;
        }
    }

    // 切换语音、文字、照片列表（展开/收回）
    public final void toggleAudioList() {
        // The other two lists are closed first. The visibility is then set from the old flag
        // before the flag flips. Example: if the voice list is collapsed, it becomes VISIBLE,
        // audioExpanded turns true and its arrow shows as selected.
        wordExpanded = false;
        photoExpanded = false;
        binding.rcvWordChoose.setVisibility(View.GONE);
        binding.rcvPhotoChoose.setVisibility(View.GONE);
        binding.wordNextIv.setSelected(false);
        binding.photoNextIv.setSelected(false);
        binding.rcvAudioChoose.setVisibility(audioExpanded ? View.GONE:View.VISIBLE);
        audioExpanded = !audioExpanded;
        binding.voiceNextIv.setSelected(audioExpanded);
    }
    /**
     * Mirrors toggleAudioList, with the text list as the one that opens or closes.
     */
    public final void toggleWordList(){
        audioExpanded = false;
        photoExpanded = false;
        binding.rcvAudioChoose.setVisibility(View.GONE);
        binding.rcvPhotoChoose.setVisibility(View.GONE);
        binding.voiceNextIv.setSelected(false);
        binding.photoNextIv.setSelected(false);
        binding.rcvWordChoose.setVisibility(wordExpanded ? View.GONE:View.VISIBLE);
        wordExpanded = !wordExpanded;
        binding.wordNextIv.setSelected(wordExpanded);
    }

    /**
     * Mirrors toggleAudioList, with the photo grid as the one that opens or closes.
     */
    public final void togglePhotoList(){
        wordExpanded = false;
        audioExpanded = false;
        binding.rcvWordChoose.setVisibility(View.GONE);
        binding.rcvAudioChoose.setVisibility(View.GONE);
        binding.voiceNextIv.setSelected(false);
        binding.wordNextIv.setSelected(false);
        binding.rcvPhotoChoose.setVisibility(photoExpanded ? View.GONE:View.VISIBLE);
        photoExpanded = !photoExpanded;
        binding.photoNextIv.setSelected(photoExpanded);
    }

    // 更新"打招呼"按钮状态
    public void updateSayHelloButton(){
        // The style depends only on whether any template key is in selections. Checked users are
        // not considered here; sendGreet checks for them itself.
        if (!selections.isEmpty()){
            binding.sayHelloBtn.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
            binding.sayHelloBtn.setTextColor(App.getAppInstance().getResources().getColor(R.color.btn_txt));

        }else {
            binding.sayHelloBtn.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
            binding.sayHelloBtn.setTextColor(App.getAppInstance().getResources().getColor(R.color.white));
        }
    }

    @Override
    public void showFlirts(FlirtResponse flirtResponse) {
    }

    @Override
    public void showSayHelloError(int code, String msg) {
    }

    @Override
    public void showSayHelloSuccess() {
        ToastUtil.toastShortMessage("请静候佳音");
    }

    /**
     * Creates the presenter only once, but attaches this view on every call.
     */
    @Override
    public void bindPresenter() {
        if (presenter == null){
            presenter = new GreetPresenter();
        }
        presenter.onAttach(this);

    }

    @Override
    public int getDialogStyle() {

        return R.style.Theme_Dialog;
    }
    /**
     * Centres the window with the MenuPopup animation, at 82% of the screen width with wrapped
     * height. Example: a 1080 px wide screen gives 885.6, which the int cast truncates to 885.
     * EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.x = 0;
        layoutParams.y =0;
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.windowAnimations = R.style.MenuPopup;
        window.setAttributes(layoutParams);
        window.setLayout((int) (ScreenUtils.getScreenWidth()*.82), ViewGroup.LayoutParams.WRAP_CONTENT);
        EventBus.getDefault().register(this);
    }
    /**
     * Stops both the MediaPlayerHelper player and the AudioPlayer used for template previews, so
     * no audio keeps playing once the dialog is gone.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // 停止音乐播放
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        stopVoicePlayback();
    }

    /**
     * Runs on the main thread. On code 29 the records are fetched again and each show*Records call
     * replaces its list. Only the default saved when the dialog opened is checked again, while the
     * selections map keeps whatever entries it already had.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.getCode() == 29){
            AppLogger.log(TAG,"消息列表 eventbus 回调 ");
           presenter.fetchRecords((LifecycleOwner) getContext());
        }
    }

    /**
     * Unregisters the subscription made in onActivityCreated, so events stop reaching this dialog
     * once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
