/*
 * Centered popup that pages through a list of VIP privileges in an auto-looping banner with a
 * circle indicator, showing the selected privilege's name and description. setData and setPosition
 * store the list and starting page, and onCreate reads both, so they must be called before the
 * popup is created. Page changes and the initial page update the text only when the index falls
 * inside the list.
 */
package com.zy.gamapp.dialogs;

import app.adapter.VipPrivilegeAdapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.model.responseBean.VipResponse;

import com.zy.banner.listener.OnPageChangeListener;

import com.zy.banner.transformer.AlphaPageTransformer;

import java.util.List;

/**
 * 会员特权说明
 */
public class VipPrivilegeDialog extends CenterPopupView {
    public Banner banner;
    public CircleIndicator indicator;
    public ImageView closeButton;
    public TextView nameText;
    public TextView descriptionText;
    /**
     * May be null or empty; the text then stays unset, while the adapter receives the list as it
     * is.
     */
    public List<VipResponse.VipPrivilege> privileges;
    /**
     * Starting page index; an out-of-range value leaves the text unset.
     */
    public int position;


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip_privilege;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        banner = findViewById(R.id.guide_banner);
        indicator = findViewById(R.id.guide_indicator);
        closeButton = findViewById(R.id.close_iv);
        nameText = findViewById(R.id.name_tv);
        descriptionText = findViewById(R.id.description_tv);

        VipPrivilegeAdapter vipPrivilegeBannerAdapter = new VipPrivilegeAdapter(getContext(), privileges);
        banner.setAdapter(vipPrivilegeBannerAdapter, false);
        banner.setAutoLoop(true);
        // 设置圆形指示器
        banner.setIndicator(indicator, false);
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(privileges==null||privileges.isEmpty()||privileges.size()<=position){
                    return;
                }
                nameText.setText(privileges.get(position).getName());
                descriptionText.setText(privileges.get(position).getDescription());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        banner.setCurrentItem(position);

        // Sets the starting page's text directly, under the same bounds check as onPageSelected,
        // e.g. position 2 with 2 privileges is skipped.
        if(privileges!=null&&!privileges.isEmpty()&&privileges.size()>position){
            nameText.setText(privileges.get(position).getName());
            descriptionText.setText(privileges.get(position).getDescription());
        }

        closeButton.setOnClickListener(v -> dismiss());
    }

    public VipPrivilegeDialog(Context context) {
        super(context);
    }

    @Override
    public int getMaxWidth() {
        // 84% of screen width, e.g. 1080 px gives 907 px after truncation.
        return (int) (ScreenUtils.getScreenWidth() * 0.84);
    }

    public void setData(List<VipResponse.VipPrivilege> privileges) {
        this.privileges = privileges;
    }

    public void setPosition(int index) {
        this.position = index;
    }
}
