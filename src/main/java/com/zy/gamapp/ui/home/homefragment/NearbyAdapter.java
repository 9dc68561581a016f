/*
 * Binds a list of UserBasesBean into four row types for the home Nearby list and feeds Glide
 * preloading with avatar URLs. A delegate picks the type from each item: a null entry becomes a
 * text header, a user guide with scene FAMILY or LIVE becomes a family or live recommendation
 * card, and anything else becomes a regular user row. convert then fills each type's views;
 * because rows are recycled, every optional view is set visible or hidden on both branches. A
 * static ViewPrefetcher, set up in bindRecyclerView, is shared by every adapter instance. The
 * distanceMode field decides whether a user row shows distance or city.
 */
package com.zy.gamapp.ui.home.homefragment;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.gamapp.model.responseBean.FamilyInfo;
import com.zy.gamapp.model.responseBean.LiveInfo;
import com.zy.gamapp.model.responseBean.UserBasesBean;
import com.zy.gamapp.model.responseBean.UserGuideBean;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamapp.widgets.NearbyImageView;
import com.zy.gamlib.base.ktx.ImageUrlKt;
import com.zy.gamlib.base.utils.SvgaUtils;

import java.util.Collections;
import java.util.List;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import prefetch.PrefetchConfigs;
import prefetch.ViewPrefetcher;

/**
 * Home Nearby 多类型适配器
 */
public class NearbyAdapter extends BaseDelegateMultiAdapter<UserBasesBean, BaseViewHolder>
        implements LoadMoreModule, ListPreloader.PreloadModelProvider<String> {
    /**
     * Static, so every NearbyAdapter shares this one prefetcher and its config.
     */
    public static final ViewPrefetcher helper = new ViewPrefetcher();
    public Fragment fragment;   //glide请求需要
    /**
     * Only the value 2 changes behavior: it prefers distance over city in a user row.
     */
    public int distanceMode;    //显示距离模式
    public NearbyAdapter(Fragment fragment) {
        this.fragment = fragment;
        setMultiTypeDelegate(new BaseMultiTypeDelegate<UserBasesBean>() {
            @Override
            public int getItemType(List<? extends UserBasesBean> list, int position) {
                // Null entries act as section headers; this check must come first because the
                // guide lookup below would dereference the item.
                if (list.get(position) == null) {
                    return 1;
                }

                // Guide scenes other than FAMILY and LIVE fall through to a regular user row.
                UserGuideBean userGuide = list.get(position).getUserGuide();
                if (userGuide != null) {
                    if ("FAMILY".equals(userGuide.getScene())) {
                        return 2;
                    } else if ("LIVE".equals(userGuide.getScene())) {
                        return 3;
                    }
                }
                return 0;
            }
        });
        // Types 2 and 3 share one layout, so convert sets the visibility of every view that only
        // one of them uses.
        getMultiTypeDelegate().addItemType(0, R.layout.item_nearby)
                .addItemType(1, R.layout.item_text_header)
                .addItemType(2, R.layout.item_nearby_recommend)
                .addItemType(3, R.layout.item_nearby_recommend);

        // Clicks on these child views go to the adapter's child-click listener instead of the row
        // click.
        addChildClickViewIds(R.id.ll_hi, R.id.iv_head, R.id.tvGo);
    }

    @Override
    public List<String> getPreloadItems(int position) {
        List<UserBasesBean> bannerData = getData();
        // Position 0 and positions past the end return no URL, and so do null header entries.
        if (position < bannerData.size() && position > 0) {
            UserBasesBean bean = bannerData.get(position);
            if (bean != null) {
                return Collections.singletonList(ImageUrlKt.toImageUrl(bean.getHeadImgUrl()));
            }
        }
        return Collections.emptyList();
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(String item) {
        // Chooses the same placeholder as convert does for a user row: the women image for a male
        // user, the man image otherwise.
        return ImageLoader2.buildRoundedRequest(item, !UserInfo.getInstance().isMan() ? R.mipmap.zentetec_ic_loading_man : R.mipmap.zentetec_ic_loading_women);
    }

    @Override
    public void convert(BaseViewHolder helper, UserBasesBean data) {
        // Header rows use a static layout, so there is nothing to bind.
        if (helper.getItemViewType() == 1) {
            return;
        }
        switch (helper.getItemViewType()) {
            case 0:
                // The avatar placeholder is the opposite gender's image, based on the signed-in
                // user.
                if (UserInfo.getInstance().isMan()) {
                    ImageLoader2.loadFragmentRounded(fragment, ImageUrlKt.toImageUrl(data.getHeadImgUrl()), helper.getView(R.id.iv_head), R.mipmap.zentetec_ic_loading_women);
                } else {
                    ImageLoader2.loadFragmentRounded(fragment, ImageUrlKt.toImageUrl(data.getHeadImgUrl()), helper.getView(R.id.iv_head), R.mipmap.zentetec_ic_loading_man);
                }
                helper.setVisible(R.id.iv_vip, data.isVipChecked());
                // VIP users get a red name, others the default dark color; both branches set the
                // color so a recycled row does not keep the old one.
                helper.setTextColor(R.id.tv_name, Color.parseColor(data.isVipChecked() ? "#DB1E44" : "#181818"));
                helper.setText(R.id.tv_name, data.getNickName());
                if (TextUtils.isEmpty(data.getDeclaration())) {
                    helper.setText(R.id.tv_signature, "TA还没有签名哦~");
                } else {
                    helper.setText(R.id.tv_signature, data.getDeclaration());
                }
                if (data.getActiveLevel() > 0) {
                    helper.setVisible(R.id.goddess_iv, true);
                } else {
                    helper.setVisible(R.id.goddess_iv, false);
                }
                helper.setVisible(R.id.online_iv, data.getOnline() == 1);
                // Builds "age | job | height | place", adding each part only when it is non-empty
                // and ending each with " | ".
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(data.getBirthday())) {
                    sb.append(DateUtils.getAge(data.getBirthday())).append("岁 | ");
                }
                String job = data.getJob();
                if (!TextUtils.isEmpty(job) && job.contains("-")) {
                    // Keeps only the text after the first "-"; for example "IT-Engineer" becomes
                    // "Engineer", and "a-b-c" becomes "b-c".
                    job = job.substring(job.indexOf("-") + 1, job.length());
                }
                if (!TextUtils.isEmpty(job)) {
                    sb.append(job);
                    sb.append(" | ");
                } else {
                    sb.append("");
                }
                String height = data.getHeight();
                if (!TextUtils.isEmpty(height)) {
                    sb.append(height);
                    sb.append(" | ");
                } else {
                    sb.append("");
                }

                // 模式为2时优先显示距离，否则显示城市
                if (distanceMode == 2 && !TextUtils.isEmpty(data.getDistance())) {
                    sb.append(data.getDistance());
                    sb.append(" | ");
                } else if (!TextUtils.isEmpty(data.getCity())) {
                    sb.append(data.getCity());
                    sb.append(" | ");
                } else {
                    sb.append("");
                }
                String address = sb.toString();
                // Removes the three-character trailing separator; for example age 25, job
                // "Engineer", no height and city "Shenzhen" give "25岁 | Engineer | Shenzhen | ",
                // shown as "25岁 | Engineer | Shenzhen".
                if (!TextUtils.isEmpty(address) && address.endsWith(" | ")) {
                    address = address.substring(0, address.length() - 3);
                }
                if (!TextUtils.isEmpty(address)) {
                    helper.setText(R.id.tv_address, address);
                    helper.setGone(R.id.tv_address, false);
                } else {
                    helper.setText(R.id.tv_address, "");
                    helper.setGone(R.id.tv_address, true);
                }
                // The real-person badge is shown only when realityAuth is exactly 1.
                helper.setGone(R.id.iv_real, data.getRealityAuth() != 1);
                // A value of 1 shows the filled icon, the private-chat label and the selected
                // state; any other value resets all three, which matters for recycled rows.
                if (data.getFirstSendMsg() == 1) {
                    helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_like_pre);
                    helper.setText(R.id.tv_lke, "去私聊");
                    helper.getView(R.id.hiLayout).setSelected(true);
                } else {
                    helper.setImageResource(R.id.iv_like, R.mipmap.zentetec_like_nor);
                    helper.setText(R.id.tv_lke, UserInfo.getInstance().isMan() ? "打招呼" : "心动");
                    helper.getView(R.id.hiLayout).setSelected(false);
                }

                // Does nothing in this class; it runs after the main fields are bound and before
                // the party/live badges, and gets the row's nearby_iv view.
                onBindExtra(helper, data, helper.getView(R.id.nearby_iv));

                // Party takes precedence over live when both flags are set; neither hides all
                // three badge views.
                if (data.isParting()) {
                    helper.setGone(R.id.ivLiving, false);
                    helper.setGone(R.id.tvLiving, false);
                    helper.setGone(R.id.liveSvga, false);
                    helper.setText(R.id.tvLiving, "派对中");
                    ImageLoader2.loadRoundedWithPlaceholder(helper.itemView, R.mipmap.zentetec_ic_near_parting, helper.getView(R.id.ivLiving), 12);
                    SvgaUtils.loadSvga("party.svga", helper.getView(R.id.liveSvga));
                } else if (data.isLiving()) {
                    helper.setGone(R.id.ivLiving, false);
                    helper.setGone(R.id.tvLiving, false);
                    helper.setGone(R.id.liveSvga, false);
                    helper.setText(R.id.tvLiving, "直播中");
                    helper.setImageResource(R.id.ivLiving, R.mipmap.zentetec_ic_near_living);
                    SvgaUtils.loadSvga("live.svga", helper.getView(R.id.liveSvga));
                } else {
                    helper.setGone(R.id.ivLiving, true);
                    helper.setGone(R.id.tvLiving, true);
                    helper.setGone(R.id.liveSvga, true);
                }
                break;
            case 2:
                // getUserGuide is non-null here because the type-2 choice required it; a missing
                // family leaves the row as the last binding left it.
                FamilyInfo family = data.getUserGuide().getFamily();
                if (family == null) return;
                // The value views are shown first and then hidden again below when their
                // percentages are not positive.
                helper.setGone(R.id.number_v2, false);
                helper.setGone(R.id.value1_v2, false);
                helper.setGone(R.id.value2_v2, false);
                helper.setGone(R.id.tvLiving_v2, false);
                // Family cards hide the animation view that live cards show in the shared layout.
                helper.setGone(R.id.liveSvga_v2, true);

                helper.setText(R.id.number_v2, family.getMemberNum() + "人");
                helper.setText(R.id.tv_name_v2, family.getFamilyName());
                helper.setText(R.id.tvLiving_v2, "家族推荐");
                // An empty family declaration falls back to a welcome line that includes the
                // family name.
                helper.setText(R.id.tv_signature_v2, TextUtils.isEmpty(family.getDeclaration()) ? "欢迎加入" + family.getFamilyName() : family.getDeclaration());
                ImageLoader2.loadRoundedCenterCrop(getContext(), family.getCoverImage(), helper.getView(R.id.iv_head_v2), 12);
                ImageLoader2.loadRoundedWithPlaceholder(getRecyclerView(), R.mipmap.zentetec_ic_near_family, helper.getView(R.id.ivLiving_v2), 12);
                if (family.getSamePorvMemberPercent() > 0) {
                    // The percentage is multiplied by 100 before "%" and the province are
                    // appended.
                    int v = family.getSamePorvMemberPercent() * 100;
                    helper.setGone(R.id.value1_v2, false);
                    helper.setText(R.id.value1_v2, v + "%" + family.getProvince());
                } else {
                    helper.setGone(R.id.value1_v2, true);
                }

                if (family.getDiffGenderPercent() > 0) {
                    helper.setGone(R.id.value2_v2, false);
                    int v = family.getDiffGenderPercent() * 100;
                    // Shows the opposite gender's share, based on the signed-in user.
                    if (UserInfo.getInstance().isMan()) {
                        helper.setText(R.id.value2_v2, v + "%女");
                    } else {
                        helper.setText(R.id.value2_v2, v + "%男");
                    }
                } else {
                    helper.setGone(R.id.value2_v2, true);
                }

                break;
            case 3:
                // As with families, the guide is non-null by the type choice; a null live entry
                // returns early without binding.
                LiveInfo live = data.getUserGuide().getLive();
                if (live == null) return;

                // Hides the family-only views that a recycled type-2 card may have left visible in
                // the shared layout.
                helper.setGone(R.id.number_v2, true);
                helper.setGone(R.id.value1_v2, true);
                helper.setGone(R.id.value2_v2, true);
                helper.setGone(R.id.tvLiving_v2, false);
                helper.setGone(R.id.liveSvga_v2, false);


                helper.setText(R.id.tv_name_v2, live.getNickName());
                helper.setText(R.id.tvLiving_v2, "直播中");
                helper.setText(R.id.tv_signature_v2, TextUtils.isEmpty(live.getDeclaration()) ? "欢迎加入来我的直播间" : live.getDeclaration());
                ImageLoader2.loadRoundedCenterCrop(getContext(), live.getHeadImgUrl(), helper.getView(R.id.iv_head_v2), 12);
                ImageLoader2.loadRoundedCenterCrop(getContext(), R.mipmap.zentetec_ic_near_living_2, helper.getView(R.id.ivLiving_v2), 12);
                String age = live.getAge();
                if (TextUtils.isEmpty(age)) {
                    // Joins age and job with " | " when both are present; otherwise whichever
                    // exists, or an empty string.
                    age = TextUtils.isEmpty(live.getJob()) ? "" : live.getJob(); //拼接年龄和职业
                } else {
                    if (!TextUtils.isEmpty(live.getJob())) {
                        age = age + " | " + live.getJob(); //拼接年龄和职业
                    }
                }
                helper.setText(R.id.tvInfo_v2, age); //设置年龄和职业

                break;
        }
    }


    /**
     * The config is applied before prefetching, and only the regular user row layout is
     * prefetched.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        getHelper().setConfig(PrefetchConfigs.defaultConfig());
        getHelper().prefetch(recyclerView, R.layout.item_nearby);
    }


    public void onBindExtra(BaseViewHolder helper, UserBasesBean data, NearbyImageView nearbyImageView) {

    }

    /**
     * Returns the static instance, so configuring it through one adapter affects all of them.
     */
    public static ViewPrefetcher getHelper() {
        return helper;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        // Delegates to the interface default; implementing LoadMoreModule enables the base
        // adapter's load-more support.
        return LoadMoreModule.super.addLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    public void setDistanceMode(int distanceMode) {
        this.distanceMode = distanceMode;
    }
}
