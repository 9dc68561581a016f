/*
 * Feeds a banner carousel, picking one of three row layouts from each BannerBean's type and
 * leaving the binding to the holder's bind. getItemViewType maps type 12 to view type 0, 13 to 1
 * and 20 to 2, and onCreateHolder inflates the matching layout and creates the matching holder.
 * Only the task holder for view type 1 receives the click listener. setItemClickListener therefore
 * has to be called before those holders are created.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import holder.BaseBannerViewHolder;
import holder.BannerImageViewHolder;
import holder.BannerViewHolder;
import holder.TaskViewHolder;

import com.bcm.hiface.R;
import com.zy.gamlib.bean.BannerBean;

import java.util.List;

import com.zy.banner.adapter.BannerAdapter;

public class BannerPagerAdapter extends BannerAdapter<BannerBean, BaseBannerViewHolder> {
    public List<BannerBean> banners;
    public OnBannerClickListener itemClickListener;
    public Context context;

    public BannerPagerAdapter(Context context, List<BannerBean> banners) {
        super(banners);
        this.banners = banners;
        this.context = context;
    }

    @Override
    public BaseBannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        BaseBannerViewHolder holder;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(R.layout.banner_image, parent, false);
                holder = new BannerViewHolder(view);
                return holder;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_conversation_task, parent, false);
                holder = new TaskViewHolder(view);
                // The listener is handed over at creation time, so a later setItemClickListener
                // does not reach holders that already exist.
                holder.setClickListener(itemClickListener);
                return holder;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.banner_image, parent, false);
                holder = new BannerImageViewHolder(view);
                return holder;
            default:
                holder = new BaseBannerViewHolder(null);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // The carousel position is converted with getRealPosition before indexing banners. Types
        // other than 12, 13 and 20 fall back to the superclass's view type.
        int type = banners.get(getRealPosition(position)).getType();
        if (type == 12) {
            return 0;
        } else if (type == 13) {
            return 1;
        } else if (type == 20) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindView(BaseBannerViewHolder holder, BannerBean data, int position, int size) {
        // Binding is left entirely to the holder, which gets the bean and the position.
        holder.bind(data, position);
    }

    public void setItemClickListener(OnBannerClickListener listener) {
        itemClickListener = listener;
    }


    public interface OnBannerClickListener {
        void onClick(View view, BannerBean banner, int position);
    }
}
