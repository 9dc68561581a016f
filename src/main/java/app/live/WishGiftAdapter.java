/*
 * Banner-carousel adapter that picks one of four cell layouts per wish record and binds the record
 * through a small holder hierarchy. getItemViewType maps the record at the real position to a type
 * code, onCreateHolder builds the matching view-binding holder, and onBindView hands the record to
 * that holder's bind override. Records with an empty click URL are classified by progress; any
 * other record becomes a gift-pavilion cell. The adapter-wide helped flag, changed through
 * setHelped, picks the caption of the half-progress cell.
 */
package app.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils;
import com.zy.gamapp.databinding.ItemLiveRoomGiftPavilionBinding;
import com.zy.gamapp.databinding.ItemLiveRoomWishBinding;
import com.zy.gamapp.databinding.ItemLiveRoomWishCompletedBinding;
import com.zy.gamapp.databinding.ItemLiveRoomWishHalfBinding;
import com.zy.gamapp.model.responseBean.LiveWishGiftResponse;
import com.zy.gamapp.utils.ImageLoader2;

import java.util.List;

import com.zy.banner.adapter.BannerAdapter;

public class WishGiftAdapter extends BannerAdapter<LiveWishGiftResponse.LiveWishGiftRecordDto, WishGiftAdapter.WishBaseHolder> {
    public Context context;

    /**
     * Shared by every cell; it is read only by WishHalfHolder at bind time.
     */
    public boolean helped;

    public WishGiftAdapter(Context context, List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishRecords) {
        super(wishRecords);
        // A second reference to the list passed to the superclass; getItemViewType checks it for
        // null before any lookup.
        this.wishRecords = wishRecords;
        this.context = context;
    }

    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishRecords;

    @Override
    public WishBaseHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A plain holder on an empty layout is built first as the fallback. Type 0, and any code
        // without a case, keeps it, and its bind does nothing.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_empty, parent, false);
        WishBaseHolder vipPrivilegeHolder = new WishBaseHolder(view);
        switch (viewType) {
            case 2: //心愿半进度
                vipPrivilegeHolder = new WishHalfHolder(ItemLiveRoomWishHalfBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 3: //心愿完成
                vipPrivilegeHolder = new WishCompletedHolder(ItemLiveRoomWishCompletedBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 4: //心愿未过半
                vipPrivilegeHolder = new WishHolder(ItemLiveRoomWishBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
            case 5: //礼物馆
                vipPrivilegeHolder = new GiftPavilionHolder(ItemLiveRoomGiftPavilionBinding.inflate(LayoutInflater.from(context), parent, false));
                break;
        }
        return vipPrivilegeHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // Every lookup maps the adapter position through getRealPosition before getData. A null
        // list, a null record or a non-empty click URL all lead to type 5.
        if (wishRecords != null && getData(getRealPosition(position)) != null
                && StringUtils.isEmpty(getData(getRealPosition(position)).getClickUrl())) {
            int usedNum = getData(getRealPosition(position)).getUsedNum();
            int initNum = getData(getRealPosition(position)).getInitNum();
            // The double cast avoids integer division: with usedNum 8 and initNum 10, int division
            // gives 0 but the ratio here is 0.8.
            if (initNum > 0 && ((double) usedNum / initNum) >= 1) {
                return 3;//完成心愿
            }
            // Worked cases with initNum 10: usedNum 10 or more gives 3, usedNum 8 or 9 gives 2,
            // and usedNum 5 falls through to the gift-id check. An initNum of 0 skips both ratio
            // checks.
            if (initNum > 0 && ((double) usedNum / initNum) >= 0.8) {
                return 2;//半进度
            }
            if (getData(getRealPosition(position)) != null
                    && getData(getRealPosition(position)).getGiftId() != 0) {
                // Type 4 needs a non-zero gift id; otherwise the record maps to 0 and receives the
                // empty fallback holder.
                return 4;//小于半进度
            }
            return 0;
        }
        return 5;//礼物馆
    }

    public static boolean isHelped(WishGiftAdapter adapter) {
        return adapter.helped;
    }


    @Override
    public void onBindView(WishBaseHolder holder, LiveWishGiftResponse.LiveWishGiftRecordDto data, int position, int size) {
        // Each holder subclass overrides bind, so the layout chosen in onCreateHolder decides how
        // the record is drawn.
        holder.bind(data, position);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public class WishBaseHolder extends RecyclerView.ViewHolder {

        public WishBaseHolder(View view) {
            super(view);
        }

        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {

        }


    }

    public class WishCompletedHolder extends WishBaseHolder {

        public ItemLiveRoomWishCompletedBinding binding;

        public WishCompletedHolder(ItemLiveRoomWishCompletedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);
            ImageLoader2.loadCircleAvatar(itemView, binding.ivHead, data.getWishRulerHeadImgUrl());
        }
    }

    public class WishHalfHolder extends WishBaseHolder {

        public ItemLiveRoomWishHalfBinding binding;

        public WishHalfHolder(ItemLiveRoomWishHalfBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);

            ImageLoader2.loadImage(itemView,binding.ivIcon, data.getGiftStaticImgUrl());
            // The used count is clamped to initNum, so 12 of 10 displays as "10/10" with progress
            // 100. Type 2 is only produced when initNum > 0, so the division below has a non-zero
            // divisor.
            int curr = data.getUsedNum() > data.getInitNum() ? data.getInitNum() : data.getUsedNum();
                String numberText = curr + "/" + data.getInitNum();
                binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(numberText, curr + "", "#FFD43C", 10, null));
                // The percentage is truncated by the int cast; for example, 7 of 9 gives 77.
                int progress = (int) (((double) curr / data.getInitNum()) * 100);
                binding.progressbar.setProgress(progress);
            // The caption follows the adapter-wide helped flag rather than the record. setHelped
            // does not refresh cells, so the change shows on the next bind.
            binding.tvDescription.setText(isHelped(WishGiftAdapter.this)?"再努努力":"帮我助力");
        }
    }

    public class WishHolder extends WishBaseHolder {

        public ItemLiveRoomWishBinding binding;

        public WishHolder(ItemLiveRoomWishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);


            ImageLoader2.loadImage(itemView,binding.ivIcon, data.getGiftStaticImgUrl());
            // The used count is shown unclamped here; when initNum > 0, this type only arises
            // below the 0.8 ratio.
            String numberText = data.getUsedNum() + "/" + data.getInitNum();
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(numberText, data.getUsedNum() + "", "#FFD43C", 10, null));
            int progress = (int) (((double) data.getUsedNum() / data.getInitNum()) * 100);
            binding.progressbar.setProgress(progress);

            // An empty thank-you text falls back to the fixed title "心愿".
            binding.ivTitle.setText(TextUtils.isEmpty(data.getThankContent())?"心愿":data.getThankContent());
        }
    }

    public class GiftPavilionHolder extends WishBaseHolder {

        public ItemLiveRoomGiftPavilionBinding binding;

        public GiftPavilionHolder(ItemLiveRoomGiftPavilionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(LiveWishGiftResponse.LiveWishGiftRecordDto data, int position) {
            super.bind(data, position);
            // The gift image goes through the circular avatar loader, and the count and progress
            // use the raw used and initial numbers.
            ImageLoader2.loadCircleAvatar(itemView,binding.ivIcon, data.getGiftStaticImgUrl());
            String numberText = data.getUsedNum() + "/" + data.getInitNum();
            binding.tvNumber.setText(ColorTextUtils.setSignalSpanClick(numberText, data.getUsedNum() + "", "#FFD43C", 10, null));
            int progress = (int) (((double) data.getUsedNum() / data.getInitNum()) * 100);
            binding.progressbar.setProgress(progress);
        }
    }


    /**
     * Only stores the flag; cells already bound keep their caption until they are bound again.
     */
    public void setHelped(boolean helped) {
        this.helped = helped;
    }
}
