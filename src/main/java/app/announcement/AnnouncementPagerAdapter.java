/*
 * Picks a layout per page from whether the announcement's content is empty, inflates the matching
 * view binding and keeps it in the holder. Binding then tells the layouts apart by the binding's
 * class. Both layouts load the image with a placeholder; only the text layout sets the title and
 * content.
 */
package app.announcement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zy.banner.adapter.BannerAdapter;
import com.zy.gamapp.databinding.LayoutAnnouncementImageBinding;
import com.zy.gamapp.databinding.LayoutAnnouncementTextBinding;
import com.zy.gamapp.utils.ImageLoader2;
import com.zy.gamlib.bean.AnnouncementResponse;

import java.util.List;

/**
 * Pages of the announcement popup: a notice with text shows its title, text and picture; one
 * without text is its picture alone.
 */
public class AnnouncementPagerAdapter extends BannerAdapter<AnnouncementResponse.Announcement, AnnouncementPagerAdapter.Holder> {
    private static final int IMAGE = 0;
    private static final int TEXT = 1;
    private final Context context;

    public AnnouncementPagerAdapter(Context context, List<AnnouncementResponse.Announcement> announcements) {
        super(announcements);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Null or empty content, which TextUtils.isEmpty both treat as empty, selects the
        // image-only layout.
        return TextUtils.isEmpty(getRealData(position).getContent()) ? IMAGE : TEXT;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view type chooses the binding class here, and onBindView chooses again by that
        // class, so the two must stay in step.
        return new Holder(viewType == TEXT ? LayoutAnnouncementTextBinding.inflate(inflater, parent, false)
                : LayoutAnnouncementImageBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindView(Holder holder, AnnouncementResponse.Announcement data, int position, int size) {
        if (holder.binding instanceof LayoutAnnouncementTextBinding) {
            LayoutAnnouncementTextBinding text = (LayoutAnnouncementTextBinding) holder.binding;
            text.titleTv.setText(data.getTitle());
            text.contentTv.setText(data.getContent());
            ImageLoader2.loadWithPlaceholder(context, text.imageView, data.getImageUrl());
        } else {
            ImageLoader2.loadWithPlaceholder(context, ((LayoutAnnouncementImageBinding) holder.binding).imageView, data.getImageUrl());
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * The binding is held as the common ViewBinding type so one holder serves both layouts;
         * onBindView casts it back.
         */
        final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
