/*
 * Shows an anchor's level-up in a full-width popup, with the avatar, a level badge, a level text
 * and a horizontal list of privileges. setHeadUrl, setLevel and setPrivilegeData store their value
 * and, once dataBinding exists, also apply it right away. onCreate applies the stored values when
 * the view is built, so the setters work before or after the popup is shown. With no privileges,
 * onCreate hides the privilege group and enlarges and moves the avatar and badge.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.gamapp.AnchorLiveViewDataBing;
import com.zy.gamapp.ui.live.bean.LiveLevelUpResponse;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;

import java.util.List;

public class LiveAnchorLevelDialog extends BaseCenterPopWindow<AnchorLiveViewDataBing, String> {

    public int level;
    public String headUrl;

    /**
     * A null or empty list makes onCreate choose the compact layout without the privilege list.
     */
    public List<LiveLevelUpResponse.LiveLevelUpBean> privilegeList;

    @Override
    public void onCreate() {
        super.onCreate();

        ImageLoader2.loadCircleAvatar(getContext(), dataBinding.ivHead,headUrl);
        dataBinding.tvAnchorLevel.setLevel(level);
        TextViewUtils.getAnchorLevelUpTxt(dataBinding.tv1,level);
        dataBinding.ivClose.setOnClickListener(this::onCloseClick);

        // The layout params are cast to ConstraintLayout.LayoutParams, so these views must sit in
        // a ConstraintLayout. The avatar becomes 80dp square with a 48dp top margin, and the badge
        // gets a 63dp top margin.
        if(privilegeList==null || privilegeList.isEmpty()) {
            dataBinding.tv.setVisibility(View.VISIBLE);
            dataBinding.tv1.setVisibility(View.VISIBLE);
            dataBinding.group.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams head = (ConstraintLayout.LayoutParams) dataBinding.ivHead.getLayoutParams();
            head.height = ConvertUtils.dp2px(80);
            head.width  = ConvertUtils.dp2px(80);
            head.topMargin = ConvertUtils.dp2px(48);
            dataBinding.ivHead.setLayoutParams(head);

            ConstraintLayout.LayoutParams textLevel = (ConstraintLayout.LayoutParams) dataBinding.tvAnchorLevel.getLayoutParams();
            textLevel.topMargin =ConvertUtils.dp2px(63);
            dataBinding.tvAnchorLevel.setLayoutParams(textLevel);

        }else {

            // The list is horizontal and not reversed, so privileges run left to right in list
            // order.
            dataBinding.rcvPrivilege.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter();
            dataBinding.rcvPrivilege.setAdapter(privilegeAdapter);

            privilegeAdapter.setList(privilegeList);
        }
    }

    public LiveAnchorLevelDialog(@NonNull Context context) {
        super(context);
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;

        // Before the view is created dataBinding is null, so the value is only stored for onCreate
        // to apply.
        if(dataBinding!=null){
            ImageLoader2.loadCircleAvatar(getContext(), dataBinding.ivHead,headUrl);
        }
    }

    public void setLevel(int level) {
        this.level = level;

        if(dataBinding!=null){
            dataBinding.tvAnchorLevel.setLevel(level);
            TextViewUtils.getAnchorLevelUpTxt(dataBinding.tv1,level);
            dataBinding.ivClose.setOnClickListener(this::onCloseClick);
        }
    }

    public void setPrivilegeData(List<LiveLevelUpResponse.LiveLevelUpBean> list){
        this.privilegeList = list;

        // A new adapter is set each time, and the empty-list head layout is not reapplied.
        if(dataBinding!=null){
            if(dataBinding.rcvPrivilege.getLayoutManager()==null){
                dataBinding.rcvPrivilege.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
            }
            // Only switches the group on; a null or empty list leaves its visibility as it was.
            if(list!=null && !list.isEmpty()){
                dataBinding.group.setVisibility(View.VISIBLE);
            }
            PrivilegeAdapter privilegeAdapter = new PrivilegeAdapter();
            dataBinding.rcvPrivilege.setAdapter(privilegeAdapter);

            privilegeAdapter.setList(list);
        }
    }

    /**
     * The close button only dismisses; no other cleanup happens here.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_live_anchor_level;
    }

    @Override
    public int getMaxWidth() {

        // Lets the popup use the whole screen width.
        return ScreenUtil.getScreenWidth(getContext());
    }

    public class PrivilegeAdapter extends BaseQuickAdapter<LiveLevelUpResponse.LiveLevelUpBean, BaseViewHolder>{
        public PrivilegeAdapter() {
            super(R.layout.item_live_anchor_level_privilege);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, LiveLevelUpResponse.LiveLevelUpBean liveLevelUpBean) {

            baseViewHolder.setText(R.id.tvPrivilege, Html.fromHtml(liveLevelUpBean.getTitle()));
            ImageLoader2.loadImage(getContext(),baseViewHolder.getView(R.id.ivPrivilege),liveLevelUpBean.getIcon());
        }
    }
}
