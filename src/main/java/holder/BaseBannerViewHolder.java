package holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BannerPagerAdapter;

import com.zy.gamlib.bean.BannerBean;

/**
 * Base page of the messages tab's banner (BannerPagerAdapter): binds nothing; the page kinds
 * override bind. The click listener is kept for the pages that report clicks.
 */
public class BaseBannerViewHolder extends RecyclerView.ViewHolder {
    public BannerPagerAdapter.OnBannerClickListener clickListener;

    public BaseBannerViewHolder(View itemView) {
        super(itemView);
    }

    public void setClickListener(BannerPagerAdapter.OnBannerClickListener listener) {
        clickListener = listener;
    }

    public void bind(BannerBean data, int position) {
    }
}
