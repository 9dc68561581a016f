/*
 * Centered popup that pages through a list of announcements in an auto-looping banner and reports
 * each one the first time its page is shown. setList must run before onCreate, because the adapter
 * is built from announcements there. setPagePosition, and bindLifecycle or setLifecycleOwner, must
 * also run before then, because the reports read pagePosition and reportOwner. The initial page 0,
 * and every later page selection, triggers two reports: a server request through NetUtils and a
 * tracking event through PointReporter. Two id lists keep each report to once per announcement.
 * onDismiss clears those lists and drops the owner, adapter and list, so a reused instance needs
 * setList again.
 */
package com.zy.gamapp.ui.home.announcement;

import android.content.Context;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.GsonUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.UserInfo;
import com.zy.banner.Banner;
import com.zy.banner.indicator.CircleIndicator;
import com.zy.gamapp.network.NetUtils;
import com.zy.gamapp.network.ResponseCallback;
import com.zy.gamapp.network.model.responseBean.BaseResponse;
import com.zy.gamapp.utils.AppLogger;
import com.zy.gamapp.utils.PointReporter;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.bean.AnnouncementResponse;

import com.zy.banner.listener.OnPageChangeListener;

import com.zy.banner.transformer.AlphaPageTransformer;

import app.announcement.AnnouncementPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 公告弹窗
 **/
public class AnnouncementDialog extends BaseCenterPopDialog {
    public AnnouncementDialog(Context context) {
        super(context);
    }

    public Banner banner;
    public AnnouncementPagerAdapter pagerAdapter;
    public List<AnnouncementResponse.Announcement> announcements;
    public ImageView closeView;
    public String pagePosition;
    public LifecycleOwner reportOwner;
    /**
     * Ids sent or confirmed; added before sending and removed on failure, so a failed report is
     * sent again the next time that page is selected.
     */
    public List<Integer> shownNoticeIds = new ArrayList<>();
    /**
     * Ids whose tracking event was sent. Unlike shownNoticeIds, ids are never taken out before
     * dismissal, because reportPopupShow has no failure path.
     */
    public List<Integer> reportedIds = new ArrayList<>();

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_announcement;
    }

    @Override
    public int getPriority() {
        return super.getPriority();
    }

    @Override
    public int getMaxWidth() {
        // Caps the popup at 80% of the screen width; a 1080 px wide screen gives 864 px.
        return (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 0.8);
    }

    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        this.reportOwner = lifecycleOwner;
        super.bindLifecycle(lifecycleOwner);
    }

    public void setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pagerAdapter = new AnnouncementPagerAdapter(getContext(), announcements);
        banner = findViewById(R.id.banner);
        closeView = findViewById(R.id.iv_close);
        banner.setAdapter(pagerAdapter, false);
        banner.setAutoLoop(true);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setPageTransformer(new AlphaPageTransformer());
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes announcements directly, so the banner must report positions in
                // the range 0 to size minus 1.
                int id = announcements.get(position).getId();
                reportNoticeRead(id);
                reportPopupShow(announcements.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Reports the first page at creation without waiting for a selection. If the banner later
        // selects page 0, the id checks skip both reports, except for a server report whose first
        // attempt failed.
        if (!announcements.isEmpty()) {
            reportNoticeRead(announcements.get(0).getId());
            reportPopupShow(announcements.get(0));
        }
        closeView.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setList(List<AnnouncementResponse.Announcement> announcements) {
        this.announcements = announcements;
    }

    /**
     * 上报公告弹出记录，上报成功后同一公告不再重复上报
     */
    public final void reportNoticeRead(int noticeId) {
        // For example, if id 5 is selected twice, the first call adds 5 and sends. The second
        // returns here. If the first request failed, onFailure has removed 5, so the second call
        // sends again.
        if (shownNoticeIds.contains(noticeId)) return;
        shownNoticeIds.add(noticeId);
        Map<String, Object> body = new ArrayMap<>();
        body.put("userId", UserInfo.getInstance().getUserId());
        body.put("noticeId", noticeId);
        // pagePosition is sent exactly as last given to setPagePosition.
        body.put("popupPosition", pagePosition);
        // The request uses reportOwner, which bindLifecycle or setLifecycleOwner must have set
        // before pages are shown.
        NetUtils.requestDefaultPayload(reportOwner, 87,
                "systemNoticePopupDetail",
                body,
                new ResponseCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        AppLogger.log(AnnouncementDialog.class.getSimpleName() + "/公告上报/onSuccess/" + GsonUtils.toJson(baseResponse));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AppLogger.log(AnnouncementDialog.class.getSimpleName() + "/公告上报/onFailure/" + msg);
                        // Integer.valueOf makes this call List.remove(Object), which removes the
                        // id value. A plain int would call remove(int) and treat the id as an
                        // index.
                        shownNoticeIds.remove(Integer.valueOf(noticeId));
                    }
                });
    }

    /**
     * 上报公告弹窗展示埋点
     */
    public final void reportPopupShow(AnnouncementResponse.Announcement announcement) {
        // Checked and added before sending, so the event goes out at most once per id until
        // onDismiss clears the list.
        if (reportedIds.contains(announcement.getId())) return;
        reportedIds.add(announcement.getId());
        Map<String, Object> body = new ArrayMap<>();
        body.put("activityId", announcement.getId());
        body.put("activityName", announcement.getTitle());
        body.put("source", PointReporter.INSTANCE.getUserId());
        PointReporter.INSTANCE.reportEventWithParams("tab_popup_show", body);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dropping the owner and data and clearing both id lists means a later showing reports
        // every page again.
        reportOwner = null;
        pagerAdapter = null;
        if (shownNoticeIds != null) shownNoticeIds.clear();
        if (reportedIds != null) reportedIds.clear();
        announcements = null;
    }

    @Override
    public void notifyPopDismissed() {
        super.notifyPopDismissed();
    }


    @Override
    public void showDialog() {
        // Builds a new XPopup around this dialog on every call; 0xff000000 is opaque black for the
        // navigation bar.
        new XPopup.Builder(getContext())
                .navigationBarColor(0xff000000)
                .asCustom(this)
                .show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public String popName() {
        // Suffixing pagePosition gives popups from different positions distinct names. If
        // pagePosition was never set, string concatenation yields "AnnouncementDialog_null".
        return "AnnouncementDialog_"+pagePosition;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Unlike bindLifecycle, this only stores the owner used for report requests and does not
        // bind the superclass to it.
        this.reportOwner = lifecycleOwner;
    }

}
