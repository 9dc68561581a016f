/*
 * Shows the current user's moments in a paged, pull-to-refresh list, with image preview, delete,
 * detail navigation, video autoplay and a publish entry. Loading goes through the presenter.
 * onCreate, pull-to-refresh and a successful publish reset page to 1, load-more increments it, and
 * showDynamicCheck reads page to decide whether a response replaces or extends the adapter's list.
 * A scroll listener starts the first visible video once and later hands playback checks to an
 * AutoPlayManager. Publishing passes a login check and, on first use, a guide dialog before the
 * publish screen opens with request code 101.
 */
package com.zy.gamapp.ui.dynamic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.video.autoplay.AutoPlayManager;
import app.ui.Callback;
import app.moment.CheckDynamicPresenter;
import app.moment.CheckDynamicView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.tencent.qcloud.tim.uikit.modules.bean.UserBase;
import com.zy.gamapp.databinding.NewMyDynamicDataBinding;
import com.zy.gamapp.dialogs.BaseXpopup;
import com.zy.gamapp.dialogs.CustomImageViewerPopup;
import com.zy.gamapp.dialogs.DynamicGuideDialog;
import com.zy.gamapp.helper.ImageViewerListener;
import com.zy.gamapp.model.responseBean.CheckDynamicResponse;
import com.zy.gamapp.ui.dynamic.dynamic.DynamicVideoDetailsActivity;
import com.zy.gamapp.ui.dynamic.dynamic.EmptyControlTxVideo;
import com.zy.gamapp.ui.photo.NewDynamicPublishActivity;
import com.zy.gamapp.utils.LoginChecker;
import com.zy.gamapp.widgets.MyImageViewerPopupView;
import com.zy.gamlib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * @Description:  新的动态页面
 *
 *
 */
public class NewMyDynamicActivity extends BaseActivity<NewMyDynamicDataBinding, CheckDynamicPresenter>
        implements CheckDynamicView{
    public DynamicMultiAdapter dynamicAdapter;
    public List<Object> imageUrls = new ArrayList<>();//大图图片集合
    public UserBase userBase;
    /**
     * Despite the name, this acts as a one-shot flag for autoplay: the first onScrolled call plays
     * a video and sets it true, and nothing in this class sets it back to false.
     */
    public boolean loadingMore = false;
    /**
     * Page number of the latest request; showDynamicCheck treats 1 as a full replace and anything
     * larger as an append.
     */
    public int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_new_my_dynamic;
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, NewMyDynamicActivity.class);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.toolBar.toolbarTitle.setText("我的动态");
        initScrollListener();
        // The adapter must exist before the first load below, because showDynamicCheck writes into
        // it when the response arrives.
        initAdapter();
        initRefresh();
        // Assigning page = 1 inside the argument both resets the field and requests the first
        // page.
        presenter.loadDynamicList(this, page = 1);

        findViewById(R.id.toolbar_back_all).setOnClickListener(this::onBackClick);
        findViewById(R.id.svga_push).setOnClickListener(this::onPublishButtonClick);
    }

    public final void initRefresh() {
        // 下拉刷新快捷方案
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout->{
            presenter.loadDynamicList(this, page = 1);
        });
    }


    /**
     *  处理已创建的动态
     */
    public final void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.dynamicRv.setLayoutManager(layoutManager);
        // The lambda's third and fourth parameters are the tapped URL and the moment's ImageBean
        // list; only the list is used, copied into imageUrls as plain URLs.
        dynamicAdapter = new DynamicMultiAdapter(false, (v, pos, urls ,image, data) -> {

            // Images of a moment whose status is the failed-review value open no preview.
            if (data.getMomentStatus().equals("审核不通过")) {
                return;
            }
            MyImageViewerPopupView viewerPopupView = new CustomImageViewerPopup(this);

            if (imageUrls != null) {

                imageUrls.clear();

                for (ImageBean item : image) {
                    imageUrls.add(item.getUrl());
                }
            }

            viewerPopupView.setImageUrls(imageUrls);
            // The tapped view must be an ImageView; together with pos it gives the viewer its
            // starting image.
            viewerPopupView.setSrcView((ImageView) v, pos);
            viewerPopupView.setImageLoader(new ImageViewerListener());
            viewerPopupView.isShowSaveButton(false);
            viewerPopupView.isShowPlaceholder(false);
            new XPopup.Builder(this)
                    .navigationBarColor(R.color.black)
                    .asCustom(viewerPopupView)
                    .show();
        });


        dynamicAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // 加载下一页
                presenter.loadDynamicList(NewMyDynamicActivity.this, ++ page);
            }
        });
        // Like and gift taps also arrive here because the adapter registers those ids, but only
        // the delete id is handled.
        dynamicAdapter.setOnItemChildClickListener((adapter, view, pos) -> {

            MomentData momentData = (MomentData) adapter.getData().get(pos);

            int i = view.getId();
            // 删除
            if (i == R.id.tvDynamicDelete) {
                BaseXpopup baseXpopup = new BaseXpopup(NewMyDynamicActivity.this);
                baseXpopup.setContent("是否删除该动态？");
                baseXpopup.setCancelText("取消");
                baseXpopup.setConfirmText("确认");
                baseXpopup.setOnBtnClickListener(new BaseXpopup.ButtonClickListener() {
                    @Override
                    public void onConfirm() {

                        // The tapped moment is looked up again, since its position may have changed
                        // while the dialog was open; it is removed locally before the server delete
                        // is sent.
                        int index = adapter.getData().indexOf(momentData);
                        if (index >= 0) {
                            adapter.getData().remove(index);
                            adapter.notifyDataSetChanged();
                        }
                        presenter.deleteDynamic(NewMyDynamicActivity.this, momentData.getMomentId());
                    }
                    @Override
                    public void cancel() {

                    }
                });

                new XPopup.Builder(NewMyDynamicActivity.this)
                        .navigationBarColor(R.color.black)
                        .asCustom(baseXpopup)
                        .show();
            }
        });
        dynamicAdapter.setOnItemClickListener((adapter, view, pos) -> {
            MomentData data = dynamicAdapter.getData().get(pos);
            // Attaches the user info from the latest response to the moment before it is passed to
            // a detail screen.
            data.setUserBase(userBase);
            // Type "2" opens the video detail screen; any other type opens the general detail
            // screen.
            if (data.getMomentType().equals("2")) {
                DynamicVideoDetailsActivity.start(NewMyDynamicActivity.this, data);
            } else {
                startActivity(DynamicDetailActivity.newIntent(NewMyDynamicActivity.this, data));
            }
        });
        dynamicAdapter.setVideoClickListener(new Callback() {
            @Override
            public void onResult(Object data) {
                DynamicVideoDetailsActivity.start(NewMyDynamicActivity.this, (MomentData) data);
            }
        });
        binding.dynamicRv.setAdapter(dynamicAdapter);
    }

    public final void initScrollListener() {
        AutoPlayManager autoPlayManager = new AutoPlayManager(60, AutoPlayManager.defaultMode);
        binding.dynamicRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 只有在滑动停止时触发检查
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoPlayManager.scheduleCheck(recyclerView);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll callback starts the first visible video; every later callback
                // only asks the manager to release a player that has scrolled out of view.
                if (!loadingMore) {
                    playFirstVisibleVideo();
                    loadingMore = true;
                } else {
                    autoPlayManager.releaseIfHidden();
                }
            }
        });
    }

    /**
     *
     * 默认播放第一个可见的视频
     */
    public final void playFirstVisibleVideo() {
        // The casts below rely on the LinearLayoutManager installed by initAdapter.
        if (binding.dynamicRv.getLayoutManager() == null) return;

        int start = ((LinearLayoutManager) binding.dynamicRv.getLayoutManager()).findFirstVisibleItemPosition();
        int end = ((LinearLayoutManager) binding.dynamicRv.getLayoutManager()).findLastVisibleItemPosition();

        for (int i = start; i <= end; i ++ ) {
            // With no items, both visible positions are RecyclerView.NO_POSITION (-1), so the loop
            // runs once for -1 and skips it.
            if (i < 0) {
                continue;
            }
            View view = binding.dynamicRv.getLayoutManager().findViewByPosition(i);
            if (view == null || view.findViewById(R.id.video_player) == null) {
                continue;
            }
            View video = view.findViewById(R.id.video_player);

            Rect visibleRect = new Rect();
            Rect globalVisibleRect = new Rect();

            ((EmptyControlTxVideo)video).getLocalVisibleRect(visibleRect);
            ((EmptyControlTxVideo)video).getGlobalVisibleRect(globalVisibleRect);

            // Plays the first candidate whose visible area ends below the top of the screen, then
            // stops so only one video starts.
            if (globalVisibleRect.bottom > 0) {
                ((EmptyControlTxVideo)video).startPlayLogic();
                break;
            }
        }
    }
    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void showDynamicCheck(CheckDynamicResponse response) {
        // 结束刷新
        binding.smartRefreshLayout.finishRefresh();
        // Kept for the item click handler, which copies it onto each opened moment.
        this.userBase = response.getUserBase();

        // Cases, with page as set by the caller: page 1 with items replaces the list; page 1 empty
        // clears it and shows the empty layout; a later page with items is appended and paging
        // continues; a later empty page, such as page 3 returning nothing, ends load-more. A null
        // list changes nothing.
        if (response.getMomentList() != null) {
            if (page == 1 && !response.getMomentList().isEmpty()) {
                dynamicAdapter.setList(response.getMomentList());
            } else if (page == 1 && response.getMomentList().isEmpty()) {
                dynamicAdapter.setList(response.getMomentList());
                dynamicAdapter.setEmptyView(R.layout.item_dynamic_null);
            } else {
                if (!response.getMomentList().isEmpty()) {
                    dynamicAdapter.addData(response.getMomentList());
                    // 本页加载完成
                    dynamicAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    // 没有更多数据
                    dynamicAdapter.getLoadMoreModule().loadMoreEnd(true);;
                }
            }
        }
    }

    @Override
    public void initPresenter() {
        // Creates the presenter only when it is absent, so repeated calls reuse one instance, then
        // attaches this activity as its view.
        if (presenter == null) {
            presenter = new CheckDynamicPresenter();
        }
        presenter.onAttach(this);
    }

    /**
     *  发布动态
     *
     * @param view
     */
    private void onPublishButtonClick(View view) {
        checkAndPublish();
    }

    /**
     *  检测登录和发布引导
     */
    public void checkAndPublish() {
        if (! LoginChecker.checkLogin(this)) {
            return;
        }

        // The flag reads false until it is first set, so the guide appears only on the first
        // publish attempt. It is stored when the guide is shown, not when it is confirmed, so
        // dismissing the guide still skips it next time.
        if (!SPUtils.getInstance().getBoolean("sp_first_release_dynamic")) {
            showReleaseGuide();
        } else {
            openPublish();
        }
    }

    /**
     *  发布引导
     */
    public void showReleaseGuide() {
        DynamicGuideDialog dialog = new DynamicGuideDialog(this);
        dialog.setOnCallback(this::onGuideConfirmed);
        new XPopup.Builder(this).asCustom(dialog).show();
        SPUtils.getInstance().put("sp_first_release_dynamic", true);
    }

    private void onGuideConfirmed() {
        openPublish();
    }

    /**
     *  跳转页面
     * */
    public void openPublish() {
        // Request code 101 must match the check in onActivityResult for the list to reload after
        // publishing.
        NewDynamicPublishActivity.startForResult(this, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful publish the list reloads from page 1 and scrolls back to the top.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            presenter.loadDynamicList(this, page = 1);
            binding.dynamicRv.scrollToPosition(0);
        }
    }
}
