/*
 * Bottom-anchored dialog that lets the user pick at most one voice, one text and one photo
 * greeting, shows those picks in a horizontal strip, and hands their ids to a SendListener.
 * GreetPresenter holds the selection map keyed "key_voice", "key_word" and "key_photo". Every tap
 * handler and every show*Records callback writes that map, then calls refreshSelectedList and
 * updateSayHelloButton to redraw the strip and button from it. Records are fetched on each
 * onResume and arrive through the GreetView callbacks, which restore the choice saved as the
 * presenter's default ids on the last send. The tabs only switch which list is visible, so picks
 * made in other tabs stay in place.
 */
package com.zy.gamapp.ui.chat.greet;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.App;
import com.zy.gamapp.ChatGreetDataBinding;
import com.zy.gamapp.helper.MediaPlayerHelper;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.NumberUtils;

import chat.greet.GreetAudioAdapter;
import chat.greet.GreetChooseAdapter;
import chat.greet.GreetPhotoAdapter;
import chat.greet.GreetPresenter;
import chat.greet.GreetView;
import chat.greet.GreetWordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 打招呼dialog-女性用户
 */
public class ChatGreetWomenDialog extends BaseDialog<ChatGreetDataBinding, GreetPresenter> implements GreetView {
    public static final String TAG = ChatGreetWomenDialog.class.getSimpleName();

    /**
     * Only three list views are bound; which one is visible is decided by showChoiceList.
     */
    public RecyclerView wordRecycler;
    public RecyclerView photoRecycler;
    public RecyclerView selectedRecycler;
    public RecyclerView voiceRecycler;
    public CommonTabLayout tabLayout;
    /**
     * Each choice adapter gets a footer with a "random" row and a "go add" row; the TextViews and
     * layouts below come from those footers, not from the dialog layout.
     */
    public GreetAudioAdapter audioAdapter;
    public GreetWordAdapter wordAdapter;
    public Button sayHelloButton;
    public GreetPresenter presenter;
    public GreetChooseAdapter selectedAdapter;
    public SendListener sendListener;


    /**
     * Filled once by initTabLayout; applyTabTextStyles iterates it, so its size must match the tab
     * count given to tabLayout.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Local copies of the last records delivered by the presenter; they are also the adapters'
     * data and the pool for random picks.
     */
    public List<FastMessageBean> voiceMessages = new ArrayList<>();
    public List<FastMessageBean> wordMessages = new ArrayList<>();
    public List<FastMessageBean> photoMessages = new ArrayList<>();

    public ConstraintLayout randomVoiceLayout, randomWordLayout, randomPhotoLayout;
    public ConstraintLayout  goAddVoiceLayout,goAddWordLayout,goAddPhotoLayout;
    public TextView     voiceTv1, wordTv1, photoTv1;
    public TextView voiceTv3, wordTv3, photoTv3;

    /**
     * Selection encoding shared by all three categories: -2 means nothing chosen, -1 means
     * "random" was chosen, any other value is the parsed id of the chosen message. The initial*
     * values are the presenter's saved defaults and use the same encoding, so -1 there restores a
     * random pick.
     */
    public int selectedVoiceId = -2, selectedWordId = -2, selectedPhotoId = -2, initialVoiceId, initialWordId, initialPhotoId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_quick_greet;
    }

    @Override
    public int getDialogStyle() {
        return R.style.Theme_Dialog;
    }

    /**
     * Must run before any init*Adapter or initTabLayout call, since they all use these fields.
     */
    public final void __bindViews(View v) {
        voiceRecycler = v.findViewById(R.id.rcv_audio_choose);
        sayHelloButton = v.findViewById(R.id.say_hello_btn);
        wordRecycler = v.findViewById(R.id.rcv_word_choose);
        photoRecycler = v.findViewById(R.id.rcv_photo_choose);
        selectedRecycler = v.findViewById(R.id.rcv_choose);
        tabLayout = v.findViewById(R.id.tabLayout);

    }

    @Override
    public void bindPresenter() {
        // Reuses an existing presenter, so a recreated view attaches the same instance instead of
        // losing its selection map.
        if (null == presenter) {
            presenter = new GreetPresenter();
        }
        presenter.onAttach(this);
    }

    public final void __bindClicks(View v) {
        v.findViewById(R.id.say_hello_btn).setOnClickListener(view1 -> onClick(view1));
    }

    @Override
    public void initView(View view) {
        // Order matters: views are bound first, saved defaults are read before any records can
        // arrive, the selected strip exists before the choice adapters refresh it, and the tabs
        // come last because showChoiceList needs the bound lists. presenter must already be
        // attached.
        __bindViews(view);
        __bindClicks(view);
        initialVoiceId = presenter.getDefaultVoiceSetting();
        initialWordId = presenter.getDefaultWordSetting();
        initialPhotoId = presenter.getDefaultPhotoSetting();
        initSelectedAdapter();
        initAudioAdapter();
        initWordAdapter();
        initPhotoAdapter();
        initTabLayout();
    }

    public void initTabLayout() {
        // Tab icons return 0 because the tabs are text-only; titles are voice, text and image.
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "语音";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "文字";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "图片";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab positions map 0 to voice, 1 to text and 2 to photo; the same keys index the
                // presenter's selection map.
                applyTabTextStyles(position);
                if (position == 0) {
                    showChoiceList("key_voice");
                } else if (position == 1) {
                    showChoiceList("key_word");
                } else if (position == 2) {
                    showChoiceList("key_photo");
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // 默认选中点击“语音”
        applyTabTextStyles(0);
        showChoiceList("key_voice");
    }


    /**
     * 删除被选中的消息
     */
    private void removeSelectedMessage(BaseQuickAdapter adapter, View view, int position) {
        FastMessageBean greetBean = selectedAdapter.getItem(position);
        if (greetBean.getMessageType() == 1) {
            // 语音
            FastMessageBean bean = presenter.getSelectedMessages().get("key_voice");
            if (null != bean) {
                bean.setCheck(false);
                audioAdapter.refreshCheck(bean);
            }
            presenter.deselectMessage("key_voice");
            // Resetting to -2 means the next send stores "no default" for this category.
            selectedVoiceId = -2;
            resetVoiceTextColor();
        } else if (greetBean.getMessageType() == 2) {
            // 文字
            FastMessageBean bean = presenter.getSelectedMessages().get("key_word");
            if (null != bean) {
                bean.setCheck(false);
                wordAdapter.refreshCheck(bean);
            }
            resetWordTextColor();
            presenter.deselectMessage("key_word");
            selectedWordId = -2;

        } else if (greetBean.getMessageType() == 3) {
            // 图片
            FastMessageBean bean = presenter.getSelectedMessages().get("key_photo");
            if (null != bean) {
                bean.setCheck(false);
                photoAdapter.refreshCheck(bean);
            }
            resetPhotoTextColor();
            presenter.deselectMessage("key_photo");
            selectedPhotoId = -2;
        }
        // The strip row is removed directly rather than by a full refresh, then the button
        // reflects the smaller map.
        selectedAdapter.remove(greetBean);
        updateSayHelloButton();
    }

    /**
     * 随机选择语音，再次点击取消随机
     */
    private void toggleVoiceChoice(View v) {
        // Second tap on an active random row: both conditions must hold, so a random pick that was
        // replaced by a manual one (id no longer -1) is re-randomized instead of cleared.
        if (selectedVoiceId == -1 && voiceTv1.isSelected()) {
            selectedVoiceId = -2;
            voiceTv1.setSelected(false);
            resetVoiceTextColor();
            presenter.deselectMessage("key_voice");
            updateSayHelloButton();
            refreshSelectedList();
            return;
        }
        voiceTv1.setSelected(true);
        // Passes no bean, unlike item taps which pass the tapped bean, so no single row is marked
        // as the choice while random is active.
        presenter.checkBean(audioAdapter, audioAdapter.getData(), null);
        voiceTv1.setTextColor(Color.parseColor("#F22F60"));
        selectedVoiceId = -1;
        // The random message is drawn now from the cached list, so the strip and the sent id refer
        // to one concrete message even though the strip labels it as random.
        presenter.selectMessage("key_voice", presenter.pickRandomReady(voiceMessages));
        updateSayHelloButton();
        refreshSelectedList();
    }

    /**
     * 随机选择文字，再次点击取消随机
     */
    private void toggleWordChoice(View v) {
        if (selectedWordId == -1 && wordTv1.isSelected()) {
            selectedWordId = -2;
            wordTv1.setSelected(false);
            resetWordTextColor();
            presenter.deselectMessage("key_word");
            updateSayHelloButton();
            refreshSelectedList();
            return;
        }
        // Same toggle as for voice; only the order of the view updates differs, which has no
        // effect on the outcome.
        presenter.checkBean(wordAdapter, wordAdapter.getData(), null);
        wordTv1.setSelected(true);
        wordTv1.setTextColor(Color.parseColor("#F22F60"));
        selectedWordId = -1;
        presenter.selectMessage("key_word", presenter.pickRandomReady(wordMessages));
        updateSayHelloButton();
        refreshSelectedList();
    }

    /**
     * 随机选择图片，再次点击取消随机
     */
    private void togglePhotoChoice(View v) {
        // Same toggle as for voice, applied to photos.
        if (selectedPhotoId == -1 && photoTv1.isSelected()) {
            selectedPhotoId = -2;
            photoTv1.setSelected(false);
            resetPhotoTextColor();
            presenter.deselectMessage("key_photo");
            updateSayHelloButton();
            refreshSelectedList();
            return;
        }
        photoTv1.setSelected(true);
        photoTv1.setTextColor(Color.parseColor("#F22F60"));
        presenter.checkBean(photoAdapter, photoAdapter.getData(), null);
        selectedPhotoId = -1;
        presenter.selectMessage("key_photo", presenter.pickRandomReady(photoMessages));
        updateSayHelloButton();
        refreshSelectedList();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.say_hello_btn) {
            // 发打招呼
            sendGreetMessages();
            return;
        }
    }
    /**
     * 发送消息
     */
    public void sendGreetMessages() {
        List<String> msgIds = new ArrayList<>();
        // Without a logged-in user id the dialog closes instead of sending.
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("登录失效，请重新登录");
            this.dismiss();
            return;
        }
        // The presenter decides whether the current selection is sendable and gives no feedback
        // from here when it is not.
        if (!presenter.checkSelection()) {
            return;
        }
        // Collects ids of every non-null entry; iteration order is whatever order the presenter's
        // map yields.
        for (Map.Entry<String, FastMessageBean> entry : presenter.getSelectedMessages().entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            msgIds.add(entry.getValue().getId());
        }
        // Empty slots are normalized to -2 so the defaults stored below do not keep an id the user
        // removed. Example: random voice, text id 12, no photo gives setDefaultVoice(-1),
        // setDefaultWord(12), setDefaultPhoto(-2), and the next opening re-randomizes voice and
        // re-selects text 12.
        if (null == presenter.getSelectedMessages().get("key_voice")) {
            selectedVoiceId = -2;
        }
        if (null == presenter.getSelectedMessages().get("key_word")) {
            selectedWordId = -2;
        }
        if (null == presenter.getSelectedMessages().get("key_photo")) {
            selectedPhotoId = -2;
        }
        presenter.setDefaultVoice(selectedVoiceId);
        presenter.setDefaultPhoto(selectedPhotoId);
        presenter.setDefaultWord(selectedWordId);
        // Dismisses even when no listener is set, so the saved defaults still apply on the next
        // opening.
        if (null != sendListener) {
            sendListener.sendFastMessage(msgIds);
        }
        dismiss();
    }

    /**
     * 跳去添加语音
     */
    private void openAudioGreet(View v) {
        // onResume fetches records again, so items added in these screens appear when the dialog
        // comes back to the foreground.
        startActivity(GreetAudioActivity.createIntent(getContext()));
    }

    /**
     * 跳去添加文字
     */
    private void openWordEdit(View v) {
        startActivity(GreetWordEditActivity.newIntent(getContext()));
    }

    /**
     * 跳去添加图片
     */
    private void openPhotoGreet(View v) {
        startActivity(GreetPhotoActivity.newIntent(getContext()));
    }

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void showSayHelloError(int code, String msg) {

    }

    @Override
    public void showSayHelloSuccess() {
    }

    @Override
    public void showVoiceRecords(List<FastMessageBean> beanList) {
        // Copies rather than keeps the incoming list so the adapter and random picks use a list
        // this dialog owns.
        if (!voiceMessages.isEmpty()) {
            voiceMessages.clear();
        }
        voiceMessages.addAll(beanList);
        int checkCount = 0;
        for (int i = 0; i < beanList.size(); i++) {
            FastMessageBean bean = beanList.get(i);
            int status = bean.getStatus();
            int voiceId = NumberUtils.toInt(bean.getId());
            // Only status 1 counts as usable; item taps show status 0 as under review and 2 as
            // rejected.
            if (status == 1) {
                checkCount++;
            }
            // A saved id is restored only if that message is still usable; if it was rejected
            // meanwhile, nothing is selected for voice.
            if (initialVoiceId == voiceId && status == 1) {// 有默认选中，自动选中
                selectedVoiceId = voiceId;
                presenter.selectMessage("key_voice", bean);
                bean.setCheck(true);
            }
        }
        // A saved -1 re-picks at random from the fresh records rather than reusing the old
        // message.
        if (initialVoiceId == -1) {// 上一次是随机选中则自动选中随机
            presenter.selectMessage("key_voice", presenter.pickRandomReady(beanList));
            selectedVoiceId = -1;
            voiceTv1.setSelected(true);
            voiceTv1.setTextColor(Color.parseColor("#F22F60"));
        }
        // Random needs at least two usable items to be meaningful. Example: statuses 1, 0, 1 give
        // 2 and the row shows; 1, 0, 2 give 1 and it hides.
        randomVoiceLayout.setVisibility(checkCount < 2 ? View.GONE : View.VISIBLE);
        // Rebinds with the cached list after the checked flags were set, so restored choices are
        // drawn as checked.
        audioAdapter.setList(voiceMessages);
        updateSayHelloButton();
        refreshSelectedList();
    }

    @Override
    public void showWordRecords(List<FastMessageBean> beanList) {
        if (!wordMessages.isEmpty()) {
            wordMessages.clear();
        }
        wordMessages.addAll(beanList);
        int checkCount = 0;
        for (int i = 0; i < beanList.size(); i++) {
            FastMessageBean bean = beanList.get(i);
            int status = bean.getStatus();
            int wordId = NumberUtils.toInt(bean.getId());
            if (status == 1) {
                checkCount++;
            }
            if (initialWordId == wordId && status == 1) {// 有默认选中，自动选中
                selectedWordId = wordId;
                // The text itself is used as the display name, so the strip shows the greeting
                // text.
                bean.setMessageName(bean.getMessageContent());
                presenter.selectMessage("key_word", bean);
                bean.setCheck(true);
            }
        }
        if (initialWordId == -1) {// 上一次是随机选中则自动选中随机
            presenter.selectMessage("key_word", presenter.pickRandomReady(beanList));
            selectedWordId = -1;
            wordTv1.setSelected(true);
            wordTv1.setTextColor(Color.parseColor("#F22F60"));
        }
        randomWordLayout.setVisibility(checkCount < 2 ? View.GONE : View.VISIBLE);
        wordAdapter.setList(wordMessages);
        updateSayHelloButton();
        refreshSelectedList();
    }

    /**
     * 重置文字选择状态
     */
    public void resetWordTextColor() {
        wordTv1.setTextColor(Color.BLACK);
        wordTv3.setTextColor(Color.BLACK);
    }

    /**
     * 更新立即发送按钮状态
     */
    public void updateSayHelloButton() {
        // Switches the send button between two drawables and text colors depending on whether the
        // presenter's selection map is empty.
        if (presenter.getSelectedMessages().isEmpty()) {
            sayHelloButton.setBackgroundResource(R.drawable.zentetec_bg_greet_btn);
            sayHelloButton.setTextColor(Color.WHITE);
        } else {
            sayHelloButton.setBackgroundResource(R.drawable.zentetec_bg_add_recorder_btn);
            sayHelloButton.setTextColor(getResources().getColor(R.color.btn_txt));
        }
    }

    /**
     * 显示对应类型的选配列表
     */
    public void showChoiceList(String key) {
        // Hides the other two lists; an unknown key changes nothing.
        switch (key) {
            case "key_voice":
                wordRecycler.setVisibility(View.GONE);
                voiceRecycler.setVisibility(View.VISIBLE);
                photoRecycler.setVisibility(View.GONE);
                break;
            case "key_word":
                wordRecycler.setVisibility(View.VISIBLE);
                voiceRecycler.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.GONE);
                break;
            case "key_photo":
                wordRecycler.setVisibility(View.GONE);
                voiceRecycler.setVisibility(View.GONE);
                photoRecycler.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 重置语音选配状态
     */
    public void resetVoiceTextColor() {
        voiceTv1.setTextColor(Color.BLACK);
        voiceTv3.setTextColor(Color.BLACK);
    }

    /**
     * 语音选配适配器
     */
    public final void initAudioAdapter() {
        // The footer holds the random and add rows; ids such as random_choose_cl repeat across
        // footers but are looked up in each separately inflated view.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_audio_footer, null, false);
        audioAdapter = new GreetAudioAdapter();
        randomVoiceLayout = head.findViewById(R.id.random_choose_cl);
        goAddVoiceLayout = head.findViewById(R.id.go_add_cl);
        voiceTv1 = head.findViewById(R.id.footer_audio_tv1);
        voiceTv3 = head.findViewById(R.id.footer_audio_tv3);
        resetVoiceTextColor();
        audioAdapter.addFooterView(head);
        // Sets the adapter's highlight color to black.
        audioAdapter.setHighlightColor("#000000");
        LinearLayoutManager manage = new LinearLayoutManager(getContext());
        voiceRecycler.setLayoutManager(manage);
        audioAdapter.setList(voiceMessages);
        voiceRecycler.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FastMessageBean greetBean = (FastMessageBean) adapter.getItem(position);
                int status = greetBean.getStatus();
                // Unchecking removes the entry from the map directly instead of going through
                // deselectMessage.
                if (greetBean.isCheck()) {
                    // 处于选中状态，取消选中
                    greetBean.setCheck(false);
                    audioAdapter.notifyItemChanged(position, "check");
                    presenter.getSelectedMessages().remove("key_voice");
                } else {
                    // 处于未选中状态
                    switch (status) {
                        case 0:
                            ToastUtil.toastShortMessage("审核中，不可用");
                            break;
                        case 1:
                            // The tapped bean is passed so the presenter can update the check
                            // state across the whole list before this row is redrawn with the
                            // "check" payload.
                            presenter.checkBean(audioAdapter, audioAdapter.getData(), greetBean);
                            selectedVoiceId = NumberUtils.toInt(greetBean.getId());
                            presenter.getSelectedMessages().put("key_voice", greetBean);
                            audioAdapter.notifyItemChanged(position, "check");
                            break;
                        case 2:
                            ToastUtil.toastShortMessage("审核不通过，不可用");
                            break;
                    }
                }
                // Any manual tap clears the random row's color, since a manual choice replaces or
                // ends the random one.
                resetVoiceTextColor();
                // Selecting or unselecting stops any preview playback.
                stopAudio();
                updateSayHelloButton();
                refreshSelectedList();
            }
        });
        // Only the play icon is handled; taps on other child views fall through.
        audioAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FastMessageBean greetBean = (FastMessageBean) adapter.getItem(position);
                int status = greetBean.getStatus();
                boolean isPlay = greetBean.isPlay();
                if (view.getId() == R.id.play_img) {
                    // The "play" payload lets the adapter redraw just the play state of that row.
                    if (isPlay) {
                        // 取消播放
                        greetBean.setPlay(false);
                        audioAdapter.notifyItemChanged(position, "play");
                        stopAudio();
                    } else {
                        // 播放
                        switch (status) {
                            case 0:
                                ToastUtil.toastShortMessage("审核中，不可用");
                                break;
                            case 1:
                                // The presenter is given the full list and the chosen bean before
                                // the row redraws and playback starts.
                                presenter.playBean(audioAdapter, audioAdapter.getData(), greetBean);
                                audioAdapter.notifyItemChanged(position, "play");
                                playAudio(greetBean, position);
                                break;
                            case 2:
                                ToastUtil.toastShortMessage("审核不通过，不可用");
                                break;
                        }
                    }
                }
            }
        });
        randomVoiceLayout.setOnClickListener(v -> toggleVoiceChoice(v));
        goAddVoiceLayout.setOnClickListener(v -> openAudioGreet(v));
    }

    /**
     * 停止播放语音
     */
    public void stopAudio() {
        // Stops the shared AudioPlayer instance, which playAudio also uses.
        AudioPlayer.getInstance().stopPlay();
    }

    /**
     * 已选消息适配器
     */
    public void initSelectedAdapter() {
        selectedAdapter = new GreetChooseAdapter();
        // Horizontal strip; the decoration adds an 8 dp left gap to every item except the first.
        selectedRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        selectedRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 8);
                }
            }
        });
        selectedRecycler.setAdapter(selectedAdapter);
        // Child-view taps in the strip remove that pick.
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> removeSelectedMessage(adapter, view, position));
    }

    /**
     * 重置图片选中状态
     */
    public void resetPhotoTextColor() {
        photoTv1.setTextColor(Color.BLACK);
        photoTv3.setTextColor(Color.BLACK);
    }

    @Override
    public void showPhotoRecords(List<FastMessageBean> beanList) {
        if (!photoMessages.isEmpty()) {
            photoMessages.clear();
        }
        photoMessages.addAll(beanList);
        int checkCount = 0;
        for (int i = 0; i < beanList.size(); i++) {
            FastMessageBean bean = beanList.get(i);
            // Same restore logic as showVoiceRecords, with the photo display name built from its
            // one-based position, e.g. index 2 gives "图片3".
            int status = beanList.get(i).getStatus();
            int photoId = NumberUtils.toInt(bean.getId());
            if (status == 1) {
                checkCount++;
            }
            if (initialPhotoId == photoId && status == 1) {// 有默认选中，自动选中
                selectedPhotoId = photoId;
                bean.setMessageName("图片" + (i + 1));
                bean.setCheck(true);
                presenter.selectMessage("key_photo", bean);
            }
        }
        // A saved -1 re-picks at random from the fresh photo records.
        if (initialPhotoId == -1) {// 上一次是随机选中则自动选中随机
            presenter.selectMessage("key_photo", presenter.pickRandomReady(beanList));
            selectedPhotoId = -1;
            photoTv1.setSelected(true);
            photoTv1.setTextColor(Color.parseColor("#F22F60"));
        }
        // Same two-usable-items rule as for voice.
        randomPhotoLayout.setVisibility(checkCount < 2 ? View.GONE : View.VISIBLE);
        photoAdapter.setList(photoMessages);
        updateSayHelloButton();
        refreshSelectedList();
    }


    /**
     * Declared here but created in initPhotoAdapter.
     */
    public GreetPhotoAdapter photoAdapter;

    public final void initPhotoAdapter() {
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_photo_footer, null, false);
        photoAdapter = new GreetPhotoAdapter();
        randomPhotoLayout = head.findViewById(R.id.random_choose_cl);
        goAddPhotoLayout = head.findViewById(R.id.go_add_cl);
        photoTv1 = head.findViewById(R.id.footer_photo_tv1);
        photoTv3 = head.findViewById(R.id.footer_photo_tv3);
        resetPhotoTextColor();
        photoAdapter.addFooterView(head);
        // Three-column grid; the footer is added as a footer view rather than a grid cell.
        GridLayoutManager manage = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        photoRecycler.setLayoutManager(manage);
        photoAdapter.setList(photoMessages);
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // The presenter can refuse photo selection entirely; the tap is then ignored here.
            if (!presenter.checkAvailable("key_photo")) {
                return;
            }
            FastMessageBean greetBean = photoAdapter.getItem(position);
            int status = greetBean.getStatus();
            boolean isCheck = greetBean.isCheck();
            // Photos share one message for both non-usable states, unlike voice and text.
            if (status == 0 || status == 2) {
                ToastUtil.toastShortMessage("图片不可用，请选择其他图片");
            } else {
                selectedPhotoId = NumberUtils.toInt(photoAdapter.getData().get(position).getId());
                // Display name uses the one-based position, e.g. position 0 becomes "图片1".
                greetBean.setMessageName("图片" + (position + 1));
                if (isCheck) {
                    greetBean.setCheck(false);
                    presenter.deselectMessage("key_photo");
                    photoAdapter.notifyItemChanged(position, "check");
                } else {
                    // Unlike voice and text, this goes through selectMessage and lets checkBean
                    // mark the row instead of an explicit notify.
                    presenter.selectMessage("key_photo", greetBean);
                    presenter.checkBean(photoAdapter, photoAdapter.getData(), greetBean);
                }
                resetPhotoTextColor();
                updateSayHelloButton();
                refreshSelectedList();
            }
        });
        randomPhotoLayout.setOnClickListener(v -> togglePhotoChoice(v));
        goAddPhotoLayout.setOnClickListener(v -> openPhotoGreet(v));
    }


    /**
     * 文字打招呼表单
     */
    public final void initWordAdapter() {
        wordAdapter = new GreetWordAdapter();
        // Text footer uses the same random/add row ids, but its label id differs from the voice
        // and photo footers.
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_word_footer, null, false);
        randomWordLayout = head.findViewById(R.id.random_choose_cl);
        goAddWordLayout = head.findViewById(R.id.go_add_cl);
        wordTv1 = head.findViewById(R.id.random_choose_tv);
        wordTv3 = head.findViewById(R.id.footer_text_tv3);
        wordTv1.setTextColor(Color.BLACK);
        wordTv3.setTextColor(Color.BLACK);
        resetWordTextColor();
        wordAdapter.addFooterView(head);
        wordAdapter.setHighlightColor("#000000");
        LinearLayoutManager manage = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        wordRecycler.setLayoutManager(manage);
        wordAdapter.setList(wordMessages);
        wordRecycler.setAdapter(wordAdapter);
        wordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FastMessageBean greetBean = (FastMessageBean) adapter.getItem(position);
                if (greetBean.isCheck()) {
                    // 处于选中状态，取消选中
                    greetBean.setCheck(false);
                    wordAdapter.notifyItemChanged(position, "check");
                    presenter.getSelectedMessages().remove("key_word");
                } else {
                    // 处于未选中状态
                    int status = greetBean.getStatus();
                    switch (status) {
                        case 0:
                            ToastUtil.toastShortMessage("审核中，不可用");
                            break;
                        case 1:
                            presenter.checkBean(wordAdapter, wordAdapter.getData(), greetBean);
                            selectedWordId = NumberUtils.toInt(greetBean.getId());
                            // The strip shows the greeting text itself as the name.
                            greetBean.setMessageName(greetBean.getMessageContent());
                            // No explicit row notify here; the redraw comes from checkBean.
                            presenter.getSelectedMessages().put("key_word", greetBean);
                            break;
                        case 2:
                            ToastUtil.toastShortMessage("审核不通过，不可用");
                            break;
                    }
                }
                resetWordTextColor();
                updateSayHelloButton();
                refreshSelectedList();
            }
        });
        randomWordLayout.setOnClickListener(v -> toggleWordChoice(v));
        goAddWordLayout.setOnClickListener(v -> openWordEdit(v));
    }

    @Override
    public void showFlirts(FlirtResponse flirtResponse) {
    }


    public final void applyTabTextStyles(int selectedPos) {
        // Selected tab gets 16sp bold text and others 15sp normal, reading title views by index
        // from the tab layout.
        for (int i = 0; i < tabEntities.size(); i++) {
            TextView tv = tabLayout.getTitleView(i);
            if (selectedPos == i) {
                tv.setTextSize(16f);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tv.setTextSize(15f);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    /**
     * Receives the ids of the chosen messages when the user sends; the dialog closes right after
     * the call.
     */
    public interface SendListener {
        void sendFastMessage(List<String> messageId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns the dialog into a full-width, content-height sheet pinned to the bottom with the
        // MenuPopup animation; done here because the dialog window exists by this callback.
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.x = 0;
        params.y = 0;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.MenuPopup;
        win.setAttributes(params);
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so lists and restored choices refresh after
        // returning from the add screens.
        presenter.fetchRecords(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    public void playAudio(FastMessageBean bean, int position) {
        // Only one preview plays at a time; a new play first stops the current one.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
        }
        // The message content is passed as the playback source.
        AudioPlayer.getInstance().startPlay(bean.getMessageContent(), new AudioPlayer.Callback() {
            @Override
            public void onCompletion(Boolean success) {
                bean.setPlay(false);
                audioAdapter.notifyItemChanged(position, "play");
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both players are stopped on close so no preview keeps playing after the dialog is gone.
        MediaPlayerHelper.getInstance(getContext()).stopPlayback();
        stopAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 刷新已选消息列表
     */
    public final void refreshSelectedList() {
        // Builds the strip from the presenter map each time instead of editing it in place, so it
        // always mirrors the current selection.
        List<FastMessageBean> greetBeans = new ArrayList<>();
        for (Map.Entry<String, FastMessageBean> entry : presenter.getSelectedMessages().entrySet()) {
            FastMessageBean greetBean = entry.getValue();
            if (null == greetBean) {
                continue;
            }
            // For a category in random mode a new bean is shown with a "random" label, keeping the
            // real type and id so removal and sending still use the picked message.
            if (greetBean.getMessageType() == 1 && selectedVoiceId == -1) {
                FastMessageBean bean = new FastMessageBean();
                bean.setMessageName("随机搭讪语音");
                bean.setMessageType(greetBean.getMessageType());
                bean.setId(greetBean.getId());
                greetBeans.add(bean);
            } else if (greetBean.getMessageType() == 2 && selectedWordId == -1) {
                FastMessageBean bean = new FastMessageBean();
                bean.setMessageName("随机搭讪文字");
                bean.setMessageType(greetBean.getMessageType());
                bean.setId(greetBean.getId());
                greetBeans.add(bean);
            } else if (greetBean.getMessageType() == 3 && selectedPhotoId == -1) {
                FastMessageBean bean = new FastMessageBean();
                bean.setMessageName("随机搭讪图片");
                bean.setMessageType(greetBean.getMessageType());
                bean.setId(greetBean.getId());
                greetBeans.add(bean);
            } else {
                greetBeans.add(greetBean);
            }
        }
        // With nothing selected the strip is cleared and a 28 dp hint TextView is set as the
        // adapter's empty view.
        if (greetBeans.isEmpty()) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(App.getInstance(), 28));
            TextView tv = new TextView(getContext());
            tv.setText("请选择搭讪讪类型");
            tv.setTextSize(12);
            tv.setLayoutParams(params);
            selectedAdapter.setList(null);
            selectedAdapter.setEmptyView(tv);
            tv.setTextColor(requireActivity().getResources().getColor(com.bcm.hiface.R.color.easy_photos_fg_accent));
        } else {
            selectedAdapter.setList(greetBeans);
        }
        // Called here so every caller of this method also leaves the send button in step with the
        // map.
        updateSayHelloButton();
    }


}
