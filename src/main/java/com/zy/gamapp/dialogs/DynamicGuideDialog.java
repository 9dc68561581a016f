/*
 * Center popup that walks the user through three guide pages shown in a banner. The constructor
 * fills guideItems with three pages chosen by the user's gender flag, each pairing a top and
 * bottom image with a title and description. The banner adapter draws only the images. The page
 * listener updates the title and description views, the next button's label and currentPage, so
 * swipes and next clicks stay in step. Skip, or next on the last page, runs the optional finish
 * callback and closes the popup.
 */
package com.zy.gamapp.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import com.zy.banner.listener.OnPageChangeListener;
import com.zy.banner.transformer.AlphaPageTransformer;
import com.zy.banner.adapter.BannerAdapter;

public class DynamicGuideDialog extends CenterPopupView {
    public DynamicGuideDialog(Context context) {
        super(context);
        // Items are built before onCreate, which reads guideItems.get(0) and so needs the list to
        // be non-empty.
        initGuideItems();
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dynamic_guide;
    }

    @Override
    public int getMaxWidth() {
        // Returns the base popup's width limit unchanged.
        return super.getMaxWidth();
    }

    public OnGuideFinishCallback finishCallback;

    /**
     * initGuideItems fills this with three entries, and the page index 2 used below as the last
     * page depends on that count.
     */
    public List<GuideItem> guideItems = new ArrayList<>();
    public TextView nextBtn;
    public TextView titleTv;
    public TextView descriptionTv;
    public Banner banner;
    public CircleIndicator indicator;

    public final void initView() {
        nextBtn = findViewById(R.id.next_btn);
        titleTv = findViewById(R.id.title_tv);
        descriptionTv = findViewById(R.id.description_tv);
        banner = findViewById(R.id.guide_banner);
        indicator = findViewById(R.id.guide_indicator);
    }

    public interface OnGuideFinishCallback {
        void onFinish();
    }


    private void onSkipClick(View view) {
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
        dismiss();
    }

    /**
     * Must run after the layout is created, because it looks up both buttons by id.
     */
    public void onClickEvent() {
        findViewById(R.id.skip_btn).setOnClickListener(this::onSkipClick);
        findViewById(R.id.next_btn).setOnClickListener(this::onNextClick);
    }

    /**
     * Index of the page on screen, from 0 to 2. Both next clicks and onPageSelected set it.
     */
    public int currentPage = 0;

    /**
     * On pages 0 and 1 this moves the banner one page forward, for example from 1 to 2. On page 2
     * it stops auto looping, runs the finish callback and closes the popup.
     */
    private void onNextClick(View view) {
        if (currentPage < 2) {
            currentPage++;
            banner.setCurrentItem(currentPage);
        } else {
            //Last page, finish the guide
            banner.setAutoLoop(false);
            if (finishCallback != null) {
                finishCallback.onFinish();
            }
            dismiss();
        }
    }

    public final void initGuideItems() {
        // Clearing first keeps the list at three entries if this method runs again.
        guideItems.clear();
        // Both branches share the first page's title and description. They differ in all images
        // and in the texts of pages two and three.
        if (UserInfo.getInstance().isMan()) {
            guideItems.add(new GuideItem(R.mipmap.zentetec_ic_guide_men_top1, R.mipmap.zentetec_ic_guide_men_bottom1, "清晰的个人照", "清晰的照片更能展现您的魅力"));
            guideItems.add(new GuideItem(R.mipmap.zentetec_ic_guide_men_top2, R.mipmap.zentetec_ic_guide_men_bottom2, "帅气的瞬间", "工作、运动、旅行都有你帅气的一面"));
            guideItems.add(new GuideItem(R.mipmap.zentetec_ic_guide_men_top3, R.mipmap.zentetec_ic_guide_men_bottom3, "展示日常生活", "展示你的品位和爱心更吸引人"));
        } else {
            guideItems.add(new GuideItem(R.mipmap.zentetec_ic_guide_women_top1, R.mipmap.zentetec_ic_guide_women_bottom1, "清晰的个人照", "清晰的照片更能展现您的魅力"));
            guideItems.add(new GuideItem(R.mipmap.zentetec_ic_guide_women_top2, R.mipmap.zentetec_ic_guide_women_bottom2, "美丽的瞬间", "避免大头近照，展示你完整的美"));
            guideItems.add(new GuideItem(R.mipmap.zentetec_ic_guide_women_top3, R.mipmap.zentetec_ic_guide_women_bottom3, "炫耀高光时刻", "做最亮眼的星星，与路人说再见"));
        }
    }

    /**
     * One guide page: its two image resources, its title and its description.
     */
    public class GuideItem {
        public int topImageRes;
        public int bottomImageRes;
        public String title;
        public String desc;

        public GuideItem(int topImageRes, int bottomImageRes, String title, String desc) {
            this.topImageRes = topImageRes;
            this.bottomImageRes = bottomImageRes;
            this.title = title;
            this.desc = desc;
        }

        public int getBottomImageRes() {
            return bottomImageRes;
        }

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public int getTopImageRes() {
            return topImageRes;
        }
    }

    /**
     * Inner class, so it can use the dialog's getContext() to inflate each page.
     */
    public class GuideBannerAdapter extends BannerAdapter<GuideItem, GuideBannerAdapter.GuideViewHolder> {
        public GuideBannerAdapter(List<GuideItem> datas) {
            super(datas);
        }

        @Override
        public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(getContext());
            View view = mInflater.inflate(R.layout.item_dynamic_guide_banner, parent, false);
            return new GuideViewHolder(view);
        }


        @Override
        public void onBindView(GuideViewHolder holder, GuideItem item, int index, int count) {
            holder.bottomImage.setImageResource(item.getBottomImageRes());
            holder.topImage.setImageResource(item.getTopImageRes());
        }

        public class GuideViewHolder extends RecyclerView.ViewHolder {
            public ImageView topImage;
            public ImageView bottomImage;

            public GuideViewHolder(View view) {
                super(view);
                this.topImage = view.findViewById(R.id.guide_top_iv);
                this.bottomImage = view.findViewById(R.id.guide_bottom_iv);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        onClickEvent();
        // The first page's texts are set directly because the page listener updates them only when
        // a page is selected.
        nextBtn.setText("下一步");
        titleTv.setText(guideItems.get(0).getTitle());
        descriptionTv.setText(guideItems.get(0).getDesc());
        GuideBannerAdapter adapter = new GuideBannerAdapter(guideItems);
        banner.setAdapter(adapter, false);
        // Auto looping stays on until the last page is selected, whether by swiping, by looping or
        // by next.
        banner.setAutoLoop(true);
        banner.setIndicator(indicator, false);
        banner.setIndicatorNormalColor(Color.parseColor("#DCDADA"));
        banner.setIndicatorSelectedColor(Color.parseColor("#FE5E79"));
        banner.setPageTransformer(new AlphaPageTransformer());

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Reaching page 2 relabels the button and stops auto looping so the guide rests
                // there. Any other page restores the next label, for example after swiping back
                // from page 2 to page 1.
                if (position == 2) {
                    nextBtn.setText("去发布");
                    banner.setAutoLoop(false);
                } else {
                    nextBtn.setText("下一步");
                }
                titleTv.setText(guideItems.get(position).getTitle());
                descriptionTv.setText(guideItems.get(position).getDesc());
            }
        });
    }

    public void setOnCallback(OnGuideFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }
}
