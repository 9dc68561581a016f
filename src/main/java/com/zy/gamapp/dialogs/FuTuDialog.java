/*
 * Shows a centered popup that lists a set of items, with an optional title, button text and link;
 * it has priority 400 and a per-instance pop name. The setters must run before onCreate, which
 * reads the title, button text and list once: one item is shown as a single image with its name,
 * and more items are laid out in a centered, wrapping flex list. The confirm button opens the link
 * in WebActivity and the close button dismisses. showDialog displays the popup and, when
 * autoDismissMillis is positive, schedules dismissTask; onDismiss cancels it.
 */
package com.zy.gamapp.dialogs;

import app.adapter.FutuAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.zy.gamapp.App;
import com.zy.gamapp.base.FamilyViewKt;
import com.zy.gamapp.databinding.DialogFutuBinding;
import com.zy.gamapp.utils.DensityUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.web.WebActivity;

import java.util.List;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FuTuDialog extends BaseCenterPopDialog<List<FuTuBean>> {
    public List<FuTuBean> futuList;
    public FutuAdapter futuAdapter;
    public String title, btnText, url;
    public DialogFutuBinding binding;

    public long autoDismissMillis;

    /**
     * identityHashCode makes the name depend on the instance, so two instances of this dialog
     * normally report different pop names.
     */
    public final String popTag = "FuTuDialog_" + System.identityHashCode(this);

    /**
     * Held in a field so the same Runnable can be both posted and removed; dismissIfShowing skips
     * the dismissal if the popup is no longer showing.
     */
    public final Runnable dismissTask = this::dismissIfShowing;

    public FuTuDialog(Context context) {
        super(context);
        setPriority(400);
    }

    private void dismissIfShowing() {
        if (isShow()) {
            dismiss();
        }
    }

    public void setAutoDismissMillis(long autoDismissMillis) {
        this.autoDismissMillis = autoDismissMillis;
    }

    public final void initFutuView() {
        futuAdapter = new FutuAdapter();
        // With exactly two items, each item after the first gets an 8 dp left gap; the size is
        // read from the current futuList each time offsets are computed.
        binding.futuView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (futuList.size() == 2) {
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = DensityUtils.dp2px(8f);
                    }
                }
            }
        });
        // 使用FlexboxLayoutManager包装RecyclerView
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());

        // 设置FlexboxLayoutManager的属性
        layoutManager.setFlexDirection(FlexDirection.ROW); // 主轴方向为水平
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER); // 主轴居中对齐
        layoutManager.setAlignItems(AlignItems.CENTER); // 交叉轴居中对齐
        binding.futuView.setLayoutManager(layoutManager);

        binding.futuView.setAdapter(futuAdapter);

        futuAdapter.setList(futuList);

    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setList(List<FuTuBean> list) {
        futuList = list;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_futu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private Unit onButtonClick(View v) {
        onViewClick(v);
        return null;
    }

    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            dismiss();
        } else if (id == R.id.confirm_btn) {
            WebActivity.start(getContext(), url, "");
            dismiss();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogFutuBinding.bind(findViewById(R.id.container));
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(btnText)) {
            binding.tvContent.setText(btnText);
        }

        // setList must be called before creation for the list and the buttons to be set up.
        if (futuList == null) return;
        // Three or four items get a fixed list width of 180 dp, which the wrapping flex layout
        // fills row by row.
        if (futuList.size() == 3 || futuList.size() == 4) {
            ((ConstraintLayout.LayoutParams) binding.futuView.getLayoutParams()).width = AutoSizeUtils.dp2px(App.getContext(), 180);
        }

        // A single item replaces the list with its own image and name views; initFutuView still
        // runs below and fills the hidden list.
        if (futuList.size() == 1) {
            binding.futuView.setVisibility(View.GONE);
            binding.singleImgIv.setVisibility(View.VISIBLE);
            binding.nameTv.setVisibility(View.VISIBLE);
            binding.nameTv.setText(futuList.get(0).getName());
            ImageLoader2.loadImage(getContext(), binding.singleImgIv, futuList.get(0).getImgUrl());
        } else {
            binding.futuView.setVisibility(View.VISIBLE);
            binding.singleImgIv.setVisibility(View.GONE);
            binding.nameTv.setVisibility(View.GONE);
        }

        initFutuView();

        // onButtonClick adapts onViewClick to the Kotlin function type that setOnClickListeners
        // takes, for the confirm and close buttons.
        FamilyViewKt.setOnClickListeners(binding.container, new int[]{R.id.confirm_btn, R.id.close_iv}, this::onButtonClick);
    }

    @Override
    public int getMaxWidth() {
        // 70% of the screen width, truncated to an int; for example, 1080 px gives 756.
        return (int) (ScreenUtils.getScreenWidth() * 0.7);
    }

    @Override
    public String popName() {
        return popTag;
    }

    @Override
    public void onDismiss() {
        // Removing the pending task stops a scheduled auto-dismiss from firing after the popup has
        // already closed.
        removeCallbacks(dismissTask);
        super.onDismiss();
    }

    @Override
    public void showDialog() {
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(false)
                .asCustom(this).show();
        // Removing before posting restarts the timer if showDialog runs again, instead of queuing
        // a second dismissal; a value of 5000 closes the popup 5 seconds after it is shown unless
        // it was closed earlier.
        if (autoDismissMillis > 0) {
            removeCallbacks(dismissTask);
            postDelayed(dismissTask, autoDismissMillis);
        }
    }

}
