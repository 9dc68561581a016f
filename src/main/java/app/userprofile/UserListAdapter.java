/*
 * Adapter for a user list in which every item is drawn by one UserVideoDetailsProvider, built from
 * the VIP flag and backpack count. It registers header, follow, chat, call and buy-VIP views for
 * child clicks, and supports load-more.
 */
package app.userprofile;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.gamapp.model.responseBean.UserBaseInfoBean;

import java.util.List;

import app.moment4.UserVideoDetailsProvider;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class UserListAdapter extends BaseProviderMultiAdapter<UserBaseInfoBean> implements LoadMoreModule {
    public final UserVideoDetailsProvider provider;

    public UserListAdapter(boolean isVip, int backpackCount) {
        provider = new UserVideoDetailsProvider(isVip, backpackCount);
        addItemProvider(provider);
        addChildClickViewIds(R.id.ivUserHead, R.id.ivFollow, R.id.tvGotoChat, R.id.llCall, R.id.llBuyVip);
    }

    /**
     * The given value is handed on as the provider's free card count.
     */
    public void setProviderPosition(int position) {
        if (provider != null)
            provider.setFreeCardCount(position);
    }

    /**
     * Every item maps to type 1, so all rows go to the single provider registered in the
     * constructor.
     */
    @Override
    public int getItemType(List<? extends UserBaseInfoBean> data, int position) {
        return 1;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }
}
