/*
 * Shows the user's backpack items in a paged grid, lets the user pick one item and a quantity, and
 * reports picks and send requests to a host through GiftActionCallback. Items come from the
 * "backpack" argument or, when that is absent, from a network request, and both paths feed
 * setViewPagerData, which builds one RecyclerView page per ten items and can preselect the gift
 * passed in. A click on an item fills the shared selectedBackpack, selectedGift and quantity
 * fields, which the quantity popup and the send button then read. setCallback must run before a
 * recharge click or a click on a disabled item, because those paths call the callback without a
 * null check.
 */
package com.zy.gamapp.ui.chat.chat;

import app.adapter.BackpackAdapter;
import app.adapter.ImagePagerAdapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.component.gift.GiftIndicatorView;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.zy.gamapp.databinding.BackpackDataBinding;
import com.zy.gamapp.dialogs.GiftNumberDialog;
import com.zy.gamapp.dialogs.PropsDesDialog;
import com.zy.gamapp.helper.DialogHelper;
import com.zy.gamapp.model.responseBean.BackpackResponse;
import com.zy.gamapp.model.responseBean.GiftListBean;
import com.zy.gamapp.model.responseBean.GiftListNumberBean;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.pay.RechargeConfig;

import anim.PulseInterpolator;

public class BackpackFragment extends BaseFragment<BackpackDataBinding, BasePresenter> {

    /**
     * Together with rowCount this sets a page size of spanCount * rowCount = 10 items, which the
     * paging, slicing and findPosition arithmetic all use.
     */
    public final int spanCount = 5;
    public final int rowCount = 2;
    /**
     * Rebuilt from the response's number map each time the quantity popup opens.
     */
    public List<GiftListNumberBean> numberBeans;
    public final ArrayList<View> pageViews = new ArrayList<>();
    public ViewPager viewPager;
    public GiftIndicatorView indicatorView;
    /**
     * The last selected page, passed to indicatorView.playBy with the new page as the "from"
     * index.
     */
    public int currentPage = 0;
    public TextView balanceText;
    public TextView rechargeButton;
    public TextView sendGiftButton;
    public RelativeLayout errorLayout;
    public ProgressBar progressBar;
    public TextView retryButton;
    public TextView giftNumText;
    public GiftNumberDialog numberDialog;
    public BackpackResponse backpackResponse;
    /**
     * Chosen send count. It falls back to 1 when a different item is picked or when the chosen
     * number exceeds the item's enabled count.
     */
    public int quantity = 1;
    /**
     * Starts as the "gift" argument so it can be preselected, then is overwritten field by field
     * from each clicked backpack item. The same instance is reused across clicks.
     */
    public GiftListBean selectedGift;
    public RelativeLayout emptyLayout;
    public GiftActionCallback callback;
    public ImagePagerAdapter pagerAdapter;
    /**
     * Sent as a request parameter; the value "3" hides the bottom bar in initData.
     */
    public String showPosition = "1";
    public String itemUserId;
    public BackpackResponse.Backpack selectedBackpack;
    /**
     * Adapter of the page that holds the preselected gift. It is null when no page has matched.
     */
    public BackpackAdapter gridAdapter;
    public ImageView selectedIcon;
    /**
     * The pulse on the selected icon. It repeats forever, so it is cancelled on each new selection
     * and in onDestroy.
     */
    public AnimatorSet animatorSet;
    /**
     * Cell currently marked selected, kept so it can be unmarked on the next pick.
     */
    public ConstraintLayout selectedItemLayout;

    /**
     * initData reads these arguments back by the same keys.
     */
    public static BackpackFragment newInstance(BackpackResponse response, String showPosition, GiftListBean gift,String itemUserId) {
        BackpackFragment fragment = new BackpackFragment();
        Bundle args = new Bundle();
        args.putSerializable("backpack", response);
        args.putSerializable("showPosition", showPosition);
        args.putSerializable("gift", gift);
        args.putString("itemUserId", itemUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backpack;
    }

    @Override
    public void bindPresenter() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the infinitely repeating scale animation so it stops once the fragment is
        // destroyed.
        if (null != animatorSet) {
            animatorSet.cancel();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView binds the views the next steps use, and initViewPager creates
        // pagerAdapter before initData may call setViewPagerData, which calls
        // pagerAdapter.setViews.
        initView(view);
        initListener();
        initViewPager();
        initData();
    }

    public final void initView(View view) {
        viewPager = view.findViewById(R.id.giftViewPager);
        indicatorView = view.findViewById(R.id.giftIndicator);
        balanceText = view.findViewById(R.id.tvBalance);
        rechargeButton = view.findViewById(R.id.tvRecharge);
        sendGiftButton = view.findViewById(R.id.tvSendGift);
        errorLayout = view.findViewById(R.id.rlError);
        progressBar = view.findViewById(R.id.progressBar);
        retryButton = view.findViewById(R.id.tvRequest);
        giftNumText = view.findViewById(R.id.tvGiftNum);
        emptyLayout = view.findViewById(R.id.empty_rl);
        // Every new view starts with a quantity of 1.
        quantity = 1;
        if (giftNumText != null) {
            giftNumText.setText(quantity + "");
        }
    }

    public final void initListener() {
        rechargeButton.setOnClickListener(this::onRechargeClick);
        sendGiftButton.setOnClickListener(this::onSendGiftClick);
        // One builder is created and reused for every popup; watchView anchors the popup to the
        // quantity text.
        XPopup.Builder giftNumberBuilder = new XPopup.Builder(getContext());
        giftNumberBuilder.watchView(giftNumText);
        giftNumText.setOnClickListener(view -> showGiftNumberPopup(giftNumberBuilder, view));
    }

    /**
     * 充值按钮逻辑
     */
    private void onRechargeClick(View view) {
        // Opens recharge with the scene and required diamonds taken from RechargeConfig, then asks
        // the host to dismiss; callback must be set.
        DialogHelper.getInstance().showRechargeDialog(getContext(), RechargeConfig.INSTANCE.getScene(), RechargeConfig.INSTANCE.getRequiredDiamond());
        callback.dismiss();
    }

    /**
     * 弹出礼物数量选择框逻辑
     */
    private void showGiftNumberPopup(XPopup.Builder giftNumberBuilder, View v) {
        // A quantity can only be chosen once an item is selected and when that item's type is not
        // "prop".
        if (selectedBackpack == null) {
            ToastUtil.toastShortMessage("\u8bf7\u9009\u62e9\u793c\u7269");
            return;
        }
        if (selectedBackpack != null && selectedBackpack.getType().equals("prop")) {
            ToastUtil.toastShortMessage("\u9053\u5177\u5361\u4e0d\u80fd\u8d60\u9001");
            return;
        }
        // Fills the list from the map values, in the map's iteration order.
        numberBeans = new ArrayList<>();
        Map<String, GiftListNumberBean> giftNumberMap = backpackResponse.getResponseBean().getGiftNumberMap();
        numberBeans.clear();
        for (Map.Entry<String, GiftListNumberBean> entry : giftNumberMap.entrySet()) {
            GiftListNumberBean number = entry.getValue();
            numberBeans.add(number);
        }
        // The dialog is built only once; later openings hand it the fresh list through
        // setNumberBeanList.
        if (numberDialog == null) {
            // 创建 GiftNumberDialog 实例
            numberDialog = new GiftNumberDialog(getContext(), numberBeans, this::onGiftNumberSelected);
        }
        // Shows the down arrow while the popup is open; dismissWith registers resetGiftArrow to
        // put the normal arrow back when it closes.
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow_down, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawable, null);
        numberDialog.dismissWith(this::resetGiftArrow);
        numberDialog.setNumberBeanList(numberBeans);
        // Offsets are given in dp and turned into px: 65 dp to the left and 20 dp down.
        giftNumberBuilder.enableDrag(false).hasShadowBg(false).offsetX(AutoSizeUtils.dp2px(getContext(), -65)).offsetY(AutoSizeUtils.dp2px(getContext(), 20)).popupAnimation(PopupAnimation.NoAnimation).navigationBarColor(Color.BLACK).asCustom(numberDialog).show();
    }

    /**
     * 恢复礼物数量选框小箭头
     */
    private void resetGiftArrow() {
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.zentetec_ic_gift_arrow, null);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        giftNumText.setCompoundDrawables(null, null, drawable, null);
    }

    private void onGiftNumberSelected(GiftListNumberBean bean) {
        // parseInt throws if the chosen number is not numeric. If 99 is picked and the item's
        // enabled count is 10, quantity falls back to 1 and a toast is shown. selectedBackpack is
        // non-null here because the popup only opens after a selection.
        quantity = Integer.parseInt(bean.getNumber());
        if (quantity > selectedBackpack.getEnableNum()) {
            quantity = 1;
            ToastUtil.toastShortMessage("\u8d85\u51fa\u60a8\u62e5\u6709\u7684\u6570\u91cf\u4e86\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u6570\u91cf");
        }
        giftNumText.setText(quantity + "");
        if (null != callback) {
            // Lets the host recompute using the response's close rate.
            callback.changeCloseNum(selectedGift, quantity, backpackResponse.getResponseBean().getCloseRate());
        }
        if (null != numberDialog) {
            numberDialog.dismiss();
        }
    }

    /**
     * 赠送礼物按钮逻辑
     */
    private void onSendGiftClick(View view) {
        // The same guards as the quantity popup: an item must be selected and must not be of type
        // "prop".
        if (null == selectedBackpack) {
            ToastUtil.toastShortMessage("\u8bf7\u9009\u62e9\u9053\u5177");
            return;
        }
        if (selectedBackpack != null && selectedBackpack.getType().equals("prop")) {
            ToastUtil.toastShortMessage("\u9053\u5177\u5361\u4e0d\u80fd\u8d60\u9001");
            return;
        }
        if (null != callback) {
            // selectedGift carries the fields copied from the selected backpack item in
            // onBackpackItemClick.
            callback.sendGift(selectedGift, quantity);
        }
    }

    public final void initViewPager() {
        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Animates the indicator from the old page to the new one; currentPage is updated
                // afterwards so the next call gets the right starting page.
                indicatorView.playBy(currentPage, position);
                currentPage = position;
            }
        });
    }

    public void initData() {
        Bundle arguments = getArguments();
        if (null != arguments){
            // Missing keys default to "1" and the empty string.
            showPosition = arguments.getString("showPosition","1");
            selectedGift = (GiftListBean) arguments.getSerializable("gift");
            itemUserId = arguments.getString("itemUserId","");
        }

        // With argument data no request is made. An empty or missing list shows emptyLayout
        // instead of pages.
        if (arguments != null && arguments.getSerializable("backpack") != null) {
            BackpackResponse response = (BackpackResponse) arguments.get("backpack");
            backpackResponse = response;
            if (response.getResponseBean() != null && response.getResponseBean().getKnapsack() != null && response.getResponseBean().getKnapsack().getUserKnapsackList() != null && response.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                setViewPagerData(response.getResponseBean().getKnapsack().getUserKnapsackList());
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            if (response.getResponseBean() != null && response.getResponseBean().getKnapsack() != null) {
                balanceText.setText(response.getResponseBean().getKnapsack().getDiamond() + "");
            }
        } else {
            // Without data the error area is shown and the backpack is fetched; passing false
            // means pages are built on success and retry is offered on failure.
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            requestBackpack(false);
        }

        // rlBottom is hidden only when showPosition is "3".
        if (showPosition.equals("3")) {
            dataBinding.rlBottom.setVisibility(View.GONE);
        } else {
            dataBinding.rlBottom.setVisibility(View.VISIBLE);
        }
    }

    public final void setViewPagerData(List<BackpackResponse.Backpack> data) {
        // For example, 23 items give 3 pages, and the last page holds items 20 to 22.
        int pagerCount = getPagerCount(data);
        // Holds [page, slot within page], or [-1, -1] when there is no preselected gift or it is
        // not in the list.
        int[] selectGiftPosition = findPosition(data, selectedGift);
        pageViews.clear();

        for (int i = 0; i < pagerCount; i++) {
            // Inflated with no parent; only its RecyclerView is kept as the page view.
            View gridView = LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_grid, null, false);
            RecyclerView recyclerView = gridView.findViewById(R.id.giftRecyclerView);
            int start = i * spanCount * rowCount;
            int end = Math.min((i + 1) * spanCount * rowCount, data.size());
            // Copies the slice so each page's adapter and click handler work on their own list.
            List<BackpackResponse.Backpack> giftsSubList = new ArrayList<>(data.subList(start, end));
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            BackpackAdapter adapter = new BackpackAdapter();
            // Remembers the adapter of the page that holds the preselected gift; when nothing
            // matched, the field keeps its previous value.
            if (i == selectGiftPosition[0]) {
                gridAdapter = adapter;
            }
            recyclerView.setAdapter(adapter);
            adapter.setList(giftsSubList);
            // The listener captures this page's list and adapter, so the position maps to the
            // right item.
            adapter.setOnItemClickListener((adapter1, view1, position) -> {
                onBackpackItemClick(giftsSubList, adapter, adapter1, view1, position);
            });
            pageViews.add(recyclerView);
        }
        indicatorView.init(getPagerCount(data));
        pagerAdapter.setViews(pageViews);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(selectGiftPosition[0]);
        if (null != gridAdapter) {
            // Posted so the RecyclerView has laid out its children before clickItemAt looks them
            // up.
            viewPager.post(() -> {
                clickItemAt(selectGiftPosition);
            });
        }
    }

    private void onBackpackItemClick(List<BackpackResponse.Backpack> giftsSubList, BackpackAdapter backpackAdapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        // For a disabled item the banner is cleared, disRemark is shown if non-empty, and the
        // current selection stays unchanged.
        if (!giftsSubList.get(position).isEnable()) {
            String tipMsg = giftsSubList.get(position).getDisRemark();
            callback.showBanner(null);
            if (!TextUtils.isEmpty(tipMsg)) {
                ToastUtil.toastShortMessage(tipMsg);
            }
            return;
        }
        //停止动画
        if (null != animatorSet) {
            animatorSet.cancel();
        }
        // getViewByPosition looks up the view of the holder bound to this adapter position.
        selectedIcon = (ImageView) backpackAdapter.getViewByPosition(position, R.id.ivPropsIcon);
        // Scales between 0.9 and 1.1 on both axes over 2000 ms, repeated forever and shaped by
        // PulseInterpolator.
        ObjectAnimator animX = ObjectAnimator.ofFloat(selectedIcon, "scaleX", 0.9f, 1.1f);
        ObjectAnimator animY = ObjectAnimator.ofFloat(selectedIcon, "scaleY", 0.9f, 1.1f);
        //设置动画执行次数
        animX.setRepeatCount(ValueAnimator.INFINITE);
        animY.setRepeatCount(ValueAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animX, animY);
        animatorSet.setDuration(2000);
        // 设置插值器为自定义的 PulseInterpolator
        animatorSet.setInterpolator(new PulseInterpolator());
        animatorSet.start();


        // Moves the selected state from the previous cell to this one.
        if (null != selectedItemLayout) {
            selectedItemLayout.setSelected(false);
        }
        selectedItemLayout = (ConstraintLayout) backpackAdapter.getViewByPosition(position, R.id.llSelect);
        selectedItemLayout.setSelected(true);

        // Quantity resets only when a different id is picked; picking the same item again keeps
        // it.
        if (null != selectedGift) {
            if (selectedGift.getId() != giftsSubList.get(position).getId()) {
                giftNumText.setText("1");
                quantity = 1;
            }
        }
        if (null == selectedGift) {
            selectedGift = new GiftListBean();
        }
        selectedBackpack = giftsSubList.get(position);
        selectedGift.setDiamond(selectedBackpack.getValue());
        // The id is converted through a string, so 12 becomes "12" and then 12; an id outside int
        // range makes parseInt throw.
        selectedGift.setId(Integer.parseInt(selectedBackpack.getId() + ""));
        selectedGift.setEffectImgUrl(selectedBackpack.getEffectImgUrl());
        selectedGift.setStaticImgUrl(selectedBackpack.getStaticImgUrl());
        selectedGift.setTitle(selectedBackpack.getName());
        selectedGift.setCreateTime(selectedBackpack.getCreateTime());

        selectedGift.setMd5Key(selectedBackpack.getMd5Key());
        selectedGift.setSpecialEffects(selectedBackpack.getSpecialEffects());
        // Items other than "gift" open the description dialog, which showPropsDialog skips for
        // useMode 3.
        if (!selectedBackpack.getType().equals("gift")) {
            showPropsDialog(selectedBackpack.getMainImgUrl(), selectedBackpack.getName(), selectedBackpack.getRemark(), selectedBackpack.getUseMode(), selectedBackpack.getId());
        }
        if (null != callback) {
            callback.showBanner(selectedGift);
            callback.changeCloseNum(selectedGift, quantity, backpackResponse.getResponseBean().getCloseRate());
        }
    }

    private void clickItemAt(int[] selectGiftPosition) {
        // getChildAt indexes the currently attached children, so the slot matches only while the
        // page's children are attached from the first item on. performClick goes through the item
        // click listener into onBackpackItemClick; a null child is skipped.
        View childView = gridAdapter.getRecyclerView().getChildAt(selectGiftPosition[1]);
        if (null != childView) {
            childView.performClick();
        }
    }

    public void requestBackpack(boolean needProgress) {
        // When needProgress is false, errorLayout stays visible until the request succeeds.
        if (!needProgress) {
            errorLayout.setVisibility(View.VISIBLE);
        }
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("userId", UserInfo.getInstance().getUserId());
        params.put("showPosition", showPosition);
        // itemUserId is sent only when it is non-empty.
        if (!StringUtils.isEmpty(itemUserId)){
            params.put("itemUserId", itemUserId);
        }
        NetUtils.requestRecharge(this, 89, "knapsack", params, BackpackResponse.class, new ResponseCallback<BackpackResponse>() {
            @Override
            public void onSuccess(BackpackResponse o) {
                // Stored because the quantity popup and the close rate read from it later.
                backpackResponse = o;
                errorLayout.setVisibility(View.GONE);
                retryButton.setVisibility(View.GONE);
                if (o.getResponseBean() != null && o.getResponseBean().getKnapsack() != null && o.getResponseBean().getKnapsack().getUserKnapsackList() != null && o.getResponseBean().getKnapsack().getUserKnapsackList().size() > 0) {
                    // Pages are rebuilt only when needProgress is false; otherwise only the
                    // balance and the visibility states change.
                    if (!needProgress)
                        setViewPagerData(o.getResponseBean().getKnapsack().getUserKnapsackList());
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                if (o.getResponseBean() != null && o.getResponseBean().getKnapsack() != null) {
                    balanceText.setText(o.getResponseBean().getKnapsack().getDiamond());
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Retry is wired only when needProgress is false; each tap shows the progress bar,
                // hides the button and repeats the request with the same flag.
                if (!needProgress) {
                    progressBar.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                    retryButton.setOnClickListener(v -> {
                        progressBar.setVisibility(View.VISIBLE);
                        retryButton.setVisibility(View.GONE);
                        requestBackpack(false);
                    });
                }
            }
        });
    }

    /**
     * Ceiling division by the page size: 20 items give 2 pages, 21 give 3, and null or empty gives
     * 0.
     */
    public final int getPagerCount(List<BackpackResponse.Backpack> data) {
        if (data == null || data.size() <= 0) {
            return 0;
        }
        int residue = data.size() % (spanCount * rowCount);
        int pagerCount = data.size() / (spanCount * rowCount);
        if (residue != 0) {
            ++pagerCount;
        }
        return pagerCount;
    }

    public void showPropsDialog(String url, String name, String remark, int useMode, long id) {
        // No dialog is shown for useMode 3.
        if (useMode == 3)
            return;
        PropsDesDialog propsDesDialog = new PropsDesDialog(getContext());

        propsDesDialog.setIconUrl(url);
        propsDesDialog.setName(name);
        propsDesDialog.setRemark(remark);
        propsDesDialog.setUseMode(useMode);
        propsDesDialog.setPropId(id);
        // Only callback mode 17 acts, setting the selected gift's count to 1.
        propsDesDialog.setCallback((propId, mode) -> {
            if (mode == 17 && null != callback) {
                callback.setGiftCount(selectedGift, 1);
            }
        });

        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(propsDesDialog).show();
    }

    /**
     * Returns [page, slot] from the list index; for example, index 13 gives page 1, slot 3.
     */
    public final int[] findPosition(List<BackpackResponse.Backpack> data, GiftListBean selectedGift) {
        if (selectedGift == null) {
            return new int[]{-1, -1};
        }
        // The lookup uses indexOf with a probe Backpack that carries only the selected id, so
        // matching goes through Backpack.equals.
        BackpackResponse.Backpack backpack = new BackpackResponse.Backpack();
        backpack.setId(selectedGift.getId());
        int index = data.indexOf(backpack);
        if (index == -1)
            return new int[]{-1, -1};
        return new int[]{index / (spanCount * rowCount), index % (spanCount * rowCount)};
    }

    /**
     * Must be called before the recharge button or a disabled item is tapped, since those paths
     * call callback without a null check.
     */
    public void setCallback(GiftActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Hooks the fragment calls on its host for counts, close numbers, dismissal, sending and the
     * banner.
     */
    public interface GiftActionCallback {
        void setGiftCount(GiftListBean bean, int count);

        void changeCloseNum(GiftListBean bean, int count, double rate);

        void dismiss();

        void sendGift(GiftListBean gift, int count);

        void showBanner(GiftListBean selectedGift);
    }
}
