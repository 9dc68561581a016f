/*
 * Shows a vertical list of banners loaded by a BannerPresenter and opens a banner's redirect URL
 * in WebActivity when it is tapped. bindPresenter creates the presenter if needed and attaches
 * this view. onViewCreated builds the list, adapter and spacing, then asks the presenter to load.
 * Results come back through showBanners, which fills the adapter and reports an analytics event.
 */
package com.zy.gamapp.ui.dynamic.dynamic;

import com.zy.gamapp.ui.adapter.ComplianceBannerAdapter;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.ComplianceDataBinding;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.BaseFragment;
import com.zy.gamlib.bean.BannerBean;
import com.zy.gamlib.web.WebActivity;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.moment2.BannerView2;
import app.moment2.BannerPresenter;

public class ComplianceFragment extends BaseFragment<ComplianceDataBinding, BannerPresenter> implements BannerView2 {
    public ComplianceBannerAdapter adapter;

    /**
     * The adapter parameter hides the field of the same name, so the item is read through
     * this.adapter; the redirect URL is passed on with an empty third argument.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BannerBean item = this.adapter.getItem(position);
        String redirectUrl = item.getRedirectUrl();
        WebActivity.start(getContext(), redirectUrl, "");
    }

    @Override
    public void bindPresenter() {
        // An existing presenter is kept, so binding again attaches the same instance.
        if (presenter == null) {
            presenter = new BannerPresenter();
        }
        presenter.onAttach(this);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeans) {
        // setList replaces the whole list, so each load shows only the latest banners.
        adapter.setList(bannerBeans);
        PointReporter.INSTANCE.reportSimpleEvent("moment_compliance_fetch");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataBinding.rcvBanner.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ComplianceBannerAdapter();
        dataBinding.rcvBanner.setAdapter(adapter);
        dataBinding.rcvBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 13dp above and 10dp on each side. Only the last position
                // (itemCount - 1) also gets 13dp below, so with 4 banners only position 3 has
                // bottom spacing.
                outRect.top = AutoSizeUtils.dp2px(getContext(), 13);
                outRect.left = AutoSizeUtils.dp2px(getContext(), 10);
                outRect.right = AutoSizeUtils.dp2px(getContext(), 10);
                int position = parent.getChildLayoutPosition(view);
                int lastPosition = adapter.getItemCount() - 1;
                if (position == lastPosition) {
                    outRect.bottom = AutoSizeUtils.dp2px(getContext(), 13);
                }
            }
        });
        // Runs after the adapter is created and set, because showBanners writes into adapter.
        presenter.loadBanners(this);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_compliance;
    }
}
