/*
 * Shows a dialog for greeting a batch of matched users with one chosen greeting phrase. initView
 * asks the presenter for phrases and builds the match grid and the paged phrase list. Presenter
 * callbacks (showWordRecords, showFlirts, showSayHelloSuccess, showSayHelloError) fill the shared
 * state: userFates, words, selectedUserIds and selectedWordId. Clicks pass through handleClick to
 * onClick, which refreshes matches, toggles the phrase list or sends the greeting. selectedWordId
 * uses -2 for "no phrase chosen", and the sent phrase id is stored per user as next time's
 * default.
 */
package com.zy.gamapp.ui.chat.greet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.GreetManDataBinding;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.FlirtResponse;
import com.zy.gamlib.base.BaseDialog;
import com.zy.gamlib.base.utils.NumberUtils;

import chat.greet.GreetPresenter;
import chat.greet.GreetView;
import chat.greet.GreetWordAdapter;

import app.pay.RechargeConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

import ui.EventMessage;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 快速打招呼弹窗
 */
public class GreetManDialog extends BaseDialog<GreetManDataBinding, GreetPresenter> implements GreetView {
    /**
     * 僚机匹配用户
     */
    public List<FlirtResponse.UserFates> userFates = new ArrayList<>();
    /**
     * 存储的是选中用户的ID
     */
    public Set<Integer> selectedUserIds = new HashSet<>();

    public static final String TAG = GreetManDialog.class.getSimpleName();
    // 招呼语列表

    public List<FastMessageBean> words = new ArrayList<>();
    public GreetWordAdapter wordAdapter;
    /**
     * -2 表示未选择招呼语
     */
    public int selectedWordId = -2;
    public GreetPresenter presenter;
    public GreetManDataBinding binding;
    /**
     * Next 1-based page of words that showNextWordPage will display.
     */
    public int wordPage = 1;
    public int pageSize = 4;

    // 招呼语列表是否展开
    public boolean wordListVisible;
    // 换一批
    public TextView randomChooseText;
    public ConstraintLayout randomChooseLayout;
    // 闲置布局，暂时用不着
    public ConstraintLayout goAddLayout;

    /**
     * Saved default phrase id, read in initView and matched against fetched phrases in
     * showWordRecords.
     */
    public int defaultWordId;
    public int freeSayHelloCount;
    public MatchAdapter matchAdapter;

    /**
     * Resets the selection so that every listed match is selected, then refreshes the grid so its
     * checks follow. For example, fates with ids 5, 7 and 9 give the set {5, 7, 9}.
     */
    public final void updateSelectedIds() {
        if (!selectedUserIds.isEmpty()) selectedUserIds.clear();
        for (FlirtResponse.UserFates userInfo : userFates) {
            selectedUserIds.add(userInfo.getUserId());
        }
        if (matchAdapter != null) {
            matchAdapter.refresh();
        }
    }

    @Override
    public void bindPresenter() {
        // The presenter is created once but attached on every call; initView uses it directly, so
        // binding has to happen first.
        if (presenter == null) {
            presenter = new GreetPresenter();
        }
        presenter.onAttach(this);
    }


    @Override
    public int getDialogStyle() {
        return R.style.Theme_Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_man_quick_greet;
    }


    @Override
    public void initView(View view) {
        binding = GreetManDataBinding.bind(view);
        // The preference store is keyed by the current user id, and the fallback -2 equals the "no
        // phrase chosen" marker.
        defaultWordId = SPUtils.getInstance(UserInfo.getInstance().getUserId()).getInt("sp_is_greet_default_word", -2);

        // The context has to be a LifecycleOwner or this cast throws; the result comes back
        // through showWordRecords.
        presenter.fetchRecords((LifecycleOwner) getContext());

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rcvBoys.setLayoutManager(manager);
        matchAdapter = new MatchAdapter();
        matchAdapter.setList(userFates);

        binding.rcvBoys.setAdapter(matchAdapter);
        matchAdapter.setCheckListener(new MatchAdapter.MatchCheckListener() {
            @Override public void onCheckChanged(int pos, int id, boolean checked) {
                // Manual checks edit the same set that updateSelectedIds rebuilds; the int is
                // boxed, so Set.remove(Object) is used and removes by value.
                if (checked) selectedUserIds.add(id);
                else selectedUserIds.remove(id);
            }
        });


        // freeSayHelloCount is still 0 here unless showMatches ran earlier; showFlirts rewrites
        // this label from each response.
        if (freeSayHelloCount > 0) {
            String msg = String.format("剩余%d次免费搭讪", freeSayHelloCount);
            binding.lastSayhiNumTv.setText(msg);
        } else {
            String msg = "搭讪1个用户需要1钻石";
            binding.lastSayhiNumTv.setText(msg);
        }
        setupFooter();
        FamilyViewKt.setOnClickListeners(binding.getRoot(),
                new int[]{R.id.close_img, R.id.word_ll, R.id.random_women_ll, R.id.say_hello_btn},
                this::handleClick
        );
    }


    public final void setupFooter() {
        wordAdapter = new GreetWordAdapter();
        // The footer carries the "换一换" control that pages through words; the add layout is hidden
        // and never shown again here.
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_greet_word_footer, null, false);
        randomChooseLayout = footerView.findViewById(R.id.random_choose_cl);
        wordAdapter.setColor("#000000");
        randomChooseText = footerView.findViewById(R.id.random_choose_tv);
        goAddLayout = footerView.findViewById(R.id.go_add_cl);
        goAddLayout.setVisibility(View.GONE);
        randomChooseText.setText("换一换");
        randomChooseText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.zentetec_ic_change_example), null);
        randomChooseText.setCompoundDrawablePadding(AutoSizeUtils.dp2px(getContext(), 5));
        wordAdapter.addFooterView(footerView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.rcvWordChoose.setLayoutManager(manager);

        wordAdapter.setList(words);

        binding.rcvWordChoose.setAdapter(wordAdapter);

        // Tapping the checked phrase clears it and restores the -2 marker and the placeholder
        // text; tapping another lets presenter.checkBean update check states over the adapter data
        // and makes that phrase the selection.
        wordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FastMessageBean bean = wordAdapter.getItem(position);
                if (bean.isCheck()) {
                    bean.setCheck(false);
                    wordAdapter.notifyItemChanged(position, "check");
                    selectedWordId = -2;
                    binding.wordNameTv.setText("选择招呼语");

                } else {
                    presenter.checkBean(wordAdapter, wordAdapter.getData(), bean);
                    selectedWordId = NumberUtils.toInt(bean.getId());
                    binding.wordNameTv.setText(bean.getMessageContent());
                }
            }

        });
        randomChooseLayout.setOnClickListener(this::onRandomChooseClick);
    }

    private void onRandomChooseClick(View view) {
        showNextWordPage();
    }

    public void showNextWordPage() {
        // Pages wrap around: with a page count of 3, successive calls show pages 1, 2 and 3;
        // wordPage then becomes 4 and resets to 1.
        if (wordPage > NumberUtils.getPageCount(words, pageSize)) {
            wordPage = 1;
        }
        // With no words, this returns before touching the adapter, so wordPage stays at 1.
        if (NumberUtils.getPageCount(words, pageSize) == 0) return;

        wordAdapter.setList(NumberUtils.getPage(words, wordPage, pageSize));
        wordPage += 1;
    }

    @Override
    public void showSayHelloSuccess() {
        hideLoading();
        ToastUtil.toastShortMessage("请静候佳音");
        // Clears both lists and refetches matches; showFlirts then refills them and selects every
        // new match.
        if (!userFates.isEmpty()) userFates.clear();
        if (!selectedUserIds.isEmpty()) selectedUserIds.clear();
        presenter.fetchFlirts((LifecycleOwner) getContext());
    }



    @Override
    public void showVoiceRecords(List<FastMessageBean> response) {
    }

    @Override
    public void showWordRecords(List<FastMessageBean> result) {
        // Replaces the full phrase list; the adapter only ever receives one page of it at a time,
        // through showNextWordPage.
        if (!words.isEmpty()) {
            words.clear();
        }
        words.addAll(result);
        // 根据保存的默认招呼语id选中对应招呼语
        for (int i = 0; i < result.size(); i++) {
            // The saved default is honoured only when its status is 1. The loop has no break, so
            // if several entries match, the last one wins. This path does not set the item's check
            // flag.
            int status = result.get(i).getStatus();
            int id = NumberUtils.toInt(result.get(i).getId());

            if (defaultWordId == id && status == 1) {
                selectedWordId = id;
                String messageContent = result.get(i).getMessageContent();
                binding.wordNameTv.setText(messageContent);
            }
        }
        /*
         * 如果用户没有配置选中的招呼语或者不存在
         * 默认为第一位
         * -2 为初始化分配id
         */
        if (selectedWordId == -2 && !result.isEmpty()) {
            // Fallback for a first load, or when the saved id is missing or inactive: the first
            // phrase becomes selected and visibly checked.
            selectedWordId = NumberUtils.toInt(result.get(0).getId());
            String messageContent = result.get(0).getMessageContent();
            result.get(0).setCheck(true);
            binding.wordNameTv.setText(messageContent);
        }
        // Displays the first page; a later call of this method continues from the current wordPage
        // instead of restarting.
        showNextWordPage();

    }

    @Override
    public void showPhotoRecords(List<FastMessageBean> response) {
    }

    public final void toggleWordList() {
        // Visibility and wordListVisible flip together, and the arrow's selected state mirrors
        // whether the list is open.
        binding.rcvWordChoose.setVisibility(wordListVisible ? View.GONE : View.VISIBLE);
        wordListVisible = !wordListVisible;
        binding.wordNextIv.setSelected(wordListVisible);
    }


    /**
     * 展示僚机结果
     *
     * @param result 匹配结果
     */
    public void showMatches(List<FlirtResponse.UserFates> result, int count) {
        // Replaces the matches, selects all of them and stores the free count; the grid's list is
        // set afterwards by the caller, showFlirts.
        if (!userFates.isEmpty()) userFates.clear();
        userFates.addAll(result);
        updateSelectedIds();
        freeSayHelloCount = count;
    }

    public final void startRotateAnimation() {
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        loadAnimation.setFillAfter(true);
        binding.randomWomenIv.startAnimation(loadAnimation);
    }

    /**
     * 打招呼
     */
    public void sendGreet() {
        // Checks run in order: at least one user, then a login, then a phrase. Only a missing
        // login also closes the dialog.
        final List<Integer> userIds = new ArrayList<>();
        final List<Integer> wordIds = new ArrayList<>();
        userIds.addAll(selectedUserIds);
        if (userIds.isEmpty()) {
            ToastUtil.toastShortMessage("嘉宾未选择成功，请重新选择");
            return;
        }
        if (TextUtils.isEmpty(UserInfo.getInstance().getUserId())) {
            ToastUtil.toastShortMessage("登录失效，请重新登录");
            dismiss();
            return;
        }

        if (selectedWordId == -2) {
            ToastUtil.toastShortMessage("请选择文案");
            return;
        }
        wordIds.add(selectedWordId);
        
        // 将当前招呼语ID保存为默认招呼语
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_is_greet_default_word", selectedWordId);
        
        // The loading state is ended by showSayHelloSuccess or showSayHelloError.
        showLoading("正在打招呼");
        presenter.sendHello((LifecycleOwner) getContext(), userIds, wordIds, 3);

    }

    @Override
    public void showFlirts(FlirtResponse response) {
        List<FlirtResponse.UserFates> fetchedFates = response.getUserFates();
        // With no matches, the dialog toasts and dismisses, and still runs the list, animation and
        // label updates below, since there is no return.
        if (fetchedFates == null || fetchedFates.isEmpty()) {
            ToastUtil.toastShortMessage("匹配不到合适女嘉宾，请稍后再试");
            dismiss();
        } else showMatches(fetchedFates, response.getSayHelloFreeCount());
        matchAdapter.setList(userFates);
        binding.randomWomenIv.clearAnimation();
        // Same label rule as initView, taken from the response rather than the stored field.
        if (response.getSayHelloFreeCount() > 0) {
            String msg = String.format("剩余%d次免费搭讪", response.getSayHelloFreeCount());
            binding.lastSayhiNumTv.setText(msg);
        } else {
            String msg = "搭讪1个用户需要1钻石";
            binding.lastSayhiNumTv.setText(msg);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.gravity = Gravity.CENTER;
        lp.windowAnimations = R.style.MenuPopup;
        dialogWindow.setAttributes(lp);
        // The width is 82% of the screen, truncated: a 1080-pixel screen gives 885. The height
        // wraps the content.
        dialogWindow.setLayout((int) (ScreenUtils.getScreenWidth() * 0.82),
                WindowManager.LayoutParams.WRAP_CONTENT);
        // Registered here and unregistered in onDestroy; the two calls keep EventBus registration
        // paired with the dialog's lifetime.
        EventBus.getDefault().register(this);
    }

    /**
     * Adapts onClick to the Kotlin function type that setOnClickListeners expects, which must
     * return Unit; null is returned in its place.
     */
    private Unit handleClick(View v) {
        onClick(v);
        return null;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.word_ll:
                toggleWordList();
                break;
            case R.id.random_women_ll:
                // A refresh is ignored while the phrase list is open, so the spin animation and a
                // new fetch cannot start behind it.
                if (binding.rcvWordChoose.getVisibility() == View.VISIBLE) return;
                startRotateAnimation();
                presenter.fetchFlirts((LifecycleOwner) getContext());
                break;
            case R.id.say_hello_btn:
                // Taps that DoubleClickUtils flags as fast repeats, with the 1000 passed here, are
                // dropped, so one press leads to at most one send.
                if (DoubleClickUtils.isFastDoubleClick(R.id.say_hello_btn, 1000)) {
                    break;
                }
                sendGreet();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSayHelloError(int code, String message) {
        hideLoading();
        // Code 9 also opens the recharge dialog with the required diamond amount; the server
        // message is shown as a toast for every code.
        if (code == 9) {
            DialogHelper.getInstance().showRechargeDialog(getContext(), "CHAT", RechargeConfig.INSTANCE.getRequiredDiamond());
        }
        ToastUtil.toastShortMessage(message);
    }
}
