/*
 * Multi-type list adapter for a user's wish gifts. A gift-card provider (type 0) serves records
 * with a non-zero gift id, and an add-slot provider (type 1) serves every other record. The gift
 * card combines the record's status, whether its creation date equals today's formatted date, the
 * adapter-wide view mode and the donate-hidden flag to decide which views show and which status
 * text and colours apply. The mode and the flag are plain fields changed by setters that do not
 * refresh the list, so visible cells change only when rebound.
 */
package app.live;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bcm.hiface.R;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.utils.DateUtils;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.widgets.RadiusTextView;

import java.util.Date;
import java.util.List;

public class WishGiftMultiAdapter extends BaseProviderMultiAdapter<LiveWishGiftResponse.LiveWishGiftRecordDto> {
    /**
     * Read through getViewMode during every gift-card bind; values other than 1 and 2 behave like
     * normal mode.
     */
    public int viewMode; //1编辑模式，2隐藏模式，0正常模式

    public WishGiftMultiAdapter() {
        addItemProvider(new WishGiftProvider());
        addItemProvider(new WishAddProvider());

        // These ids are registered for child-click callbacks, so the host receives clicks on the
        // add slot, delete icon, donor button, card body and both title views.
        addChildClickViewIds(R.id.flAdd, R.id.ivDelete, R.id.btnDonor, R.id.itemView, R.id.tvAddTitle, R.id.tvTitle);
    }
    public boolean donateHidden;

    public static boolean isDonateHidden(WishGiftMultiAdapter adapter) {
        return adapter.donateHidden;
    }

    public static int getViewMode(WishGiftMultiAdapter adapter) {
        return adapter.viewMode;
    }

    public static boolean checkCreatedToday(WishGiftMultiAdapter adapter, String createDate) {
        return adapter.isCreatedToday(createDate);
    }

    public class WishGiftProvider extends BaseItemProvider<LiveWishGiftResponse.LiveWishGiftRecordDto> {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wish_gift;
        }

        @Override
        public void convert(BaseViewHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto data) {

            ImageLoader2.loadImage(holder.itemView, holder.getView(R.id.ivIcon), data.getGiftStaticImgUrl());
            // tvNumber first gets the bare initial count; the view-mode branches below overwrite
            // it in modes other than edit.
            holder.setText(R.id.tvName, data.getGiftTitle())
                    .setText(R.id.tvValue, data.getGiftDiamond() + "钻石")
                    .setText(R.id.tvNumber, data.getInitNum() + "");

            int wishStatus = data.getStatus();
            RadiusTextView tvWishStatus = holder.getView(R.id.tvWishStatus);
            ProgressBar progressbar = holder.getView(R.id.progressbar);

            // The raw used count is used, so over-fulfilment yields more than 100 (15 of 10 gives
            // 150). This value is reused later as the completion test for the donor avatar.
            int progress = (int) (((double) data.getUsedNum() / data.getInitNum()) * 100);
            progressbar.setProgress(progress);
            //当前进行中
            if (wishStatus == 0) {
                //                  正在进行中
                holder.setText(R.id.tvWishStatus, "进行中");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#FFFFFF"));
                tvWishStatus.setStartColor(Color.parseColor("#997C99FF"));//开始
                tvWishStatus.setEndColor(Color.parseColor("#99B475FF"));//结束
                // Statuses 0 and 1 set gradient start and end colours with the same progress
                // drawable; they differ only in the alpha of text and gradient.
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.ongoing_wish_progress));
            } else if (wishStatus == 1) {
                //                    已完成
                holder.setText(R.id.tvWishStatus, "已完成");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#80FFFFFF"));
                tvWishStatus.setStartColor(Color.parseColor("#4D7C99FF"));//开始
                tvWishStatus.setEndColor(Color.parseColor("#4DB475FF"));//结束
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.ongoing_wish_progress));
            } //当前已失效
            else if (wishStatus == 2 || !checkCreatedToday(WishGiftMultiAdapter.this, data.getCreateDate())) {
                // Reached for status 2, or for any other status when createDate is not today's
                // formatted date. A status outside 0 to 2 created today falls to the blank branch.
                holder.setText(R.id.tvWishStatus, "已失效");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#59FFFFFF"));
                tvWishStatus.setBackgroundColor(Color.parseColor("#290B0618"));
                progressbar.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.invalid_wish_progress));
            } else {
                // The blank branch keeps the previous progress drawable and only makes the text
                // and background transparent.
                holder.setText(R.id.tvWishStatus, "");
                holder.setTextColor(R.id.tvWishStatus, Color.parseColor("#00FFFFFF"));
                tvWishStatus.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }

            int peopleCnt = data.getPeopleCnt();
            TextView tvDonor = holder.getView(R.id.tvDonor);
            // With no helpers the text is dimmed and any compound drawable is cleared; otherwise a
            // right-hand arrow icon is set.
            if (peopleCnt == 0) {
                tvDonor.setText("暂无人助力");
                tvDonor.setTextColor(Color.parseColor("#73FFFFFF"));
                tvDonor.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvDonor.setText(peopleCnt + "人助力");
                tvDonor.setTextColor(Color.parseColor("#FFFFFF"));
                tvDonor.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.zentetec_ic_wish_donor_next, 0);
            }

            // Edit mode (1) shows the delete icon, hides progress, donor and status, and shows
            // only the initial count. Hide mode (2) shows delete and progress but hides the donor
            // text. Normal mode hides delete and shows everything.
            if (getViewMode(WishGiftMultiAdapter.this) == 1) {
                holder.setGone(R.id.ivDelete, false);
                holder.setGone(R.id.progressbar, true);
                holder.setGone(R.id.tvDonor, true);
                holder.setGone(R.id.tvWishStatus, true);
                holder.setText(R.id.tvNumber, data.getInitNum() + "");

            } else if (getViewMode(WishGiftMultiAdapter.this) == 2) {
                holder.setGone(R.id.ivDelete, false);
                holder.setGone(R.id.progressbar, false);
                holder.setGone(R.id.tvDonor, true);
                holder.setGone(R.id.tvWishStatus, false);
                // The display count is clamped to initNum, so 12 used of 10 reads "10/10" even
                // though progress above is 120.
                int curr = data.getUsedNum() > data.getInitNum() ? data.getInitNum() : data.getUsedNum();
                String numberText = curr + "/" + data.getInitNum();
                holder.setText(R.id.tvNumber, numberText);
            } else {
                holder.setGone(R.id.ivDelete, true);
                holder.setGone(R.id.progressbar, false);
                holder.setGone(R.id.tvDonor, false);
                holder.setGone(R.id.tvWishStatus, false);
                int curr = data.getUsedNum() > data.getInitNum() ? data.getInitNum() : data.getUsedNum();
                String numberText = curr + "/" + data.getInitNum();
                holder.setText(R.id.tvNumber, numberText);
            }
            // The donor button follows only the donate-hidden flag, independent of the view mode.
            if (isDonateHidden(WishGiftMultiAdapter.this)) {
                holder.setGone(R.id.btnDonor, true);
            } else {
                holder.setGone(R.id.btnDonor, false);
            }

            // The first supporter's avatar appears only when the list is non-empty, progress has
            // reached 100 and the adapter is not in hide mode.
            if (data.getUserBaseList() != null && !data.getUserBaseList().isEmpty() && progress >= 100 && getViewMode(WishGiftMultiAdapter.this) != 2) {
                holder.setGone(R.id.ivDonor, false);
                ImageLoader2.loadCircleAvatar(holder.itemView, holder.getView(R.id.ivDonor), data.getUserBaseList().get(0).getHeadImgUrl());
            } else {
                holder.setGone(R.id.ivDonor,true);
            }

            TextView textView = holder.getView(R.id.tvTitle);

            String hint = "";
            // In edit and hide modes the title is enabled and shows the raw thank-you text, which
            // may be empty; in normal mode it is disabled and falls back to "心愿".
            if (getViewMode(WishGiftMultiAdapter.this) == 1 || getViewMode(WishGiftMultiAdapter.this) == 2){
                textView.setEnabled(true);
                hint = data.getThankContent();
                textView.setText(hint);
            }else {
                textView.setEnabled(false);
                hint = TextUtils.isEmpty(data.getThankContent())? "心愿":data.getThankContent();
                textView.setText(hint);
            }

            // Non-empty text uses size 13 and empty text size 10, so in normal mode the fallback
            // keeps the title at 13.
            if (!TextUtils.isEmpty(hint)){
                textView.setTextSize(13);
            }else{
                textView.setTextSize(10);
            }
        }
    }

    public class WishAddProvider extends BaseItemProvider<LiveWishGiftResponse.LiveWishGiftRecordDto> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wish_gift_add;
        }

        @Override
        public void convert(BaseViewHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto data) {
            // The add slot shows the raw thank-you text and shrinks to size 10 when it is empty,
            // matching the gift card's sizing rule.
            String hint = data.getThankContent();
            TextView textView = holder.getView(R.id.tvAddTitle);
            if (TextUtils.isEmpty(hint)){
                textView.setTextSize(10);
            }else{
                textView.setTextSize(13);
            }
            holder.setText(R.id.tvAddTitle,hint);
        }
    }

    @Override
    public int getItemType(List<? extends LiveWishGiftResponse.LiveWishGiftRecordDto> data, int position) {
        // Type 0 selects WishGiftProvider and type 1 selects WishAddProvider, matching their
        // getItemViewType values; a gift id of 0 marks an add slot.
        if (data != null && data.get(position).getGiftId() != 0) {
            return 0;
        }
        return 1;
    }

    public void setDonateHidden(boolean donateHidden) {
        this.donateHidden = donateHidden;
    }

    public void setViewMode(int mode) {
        viewMode = mode;
    }

    /**
     * Today's date is formatted by DateUtils.formatDate and compared by exact string equality, so
     * createDate must use the same format to count as today. Empty input returns false.
     */
    public final boolean isCreatedToday(String createDate){

        if (TextUtils.isEmpty(createDate)){
            return false;
        }

        String dateStr = DateUtils.formatDate(new Date().getTime());

        if (dateStr.equals(createDate)){
            return true;
        }

        return false;
    }
}
