/*
 * Pages a caller-supplied list of ready-made views in a ViewPager. Each page's key object is the
 * view itself, so isViewFromObject matches by identity and destroyItem removes that same view.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public List<View> views;

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewPager pViewPager = (ViewPager) container;
        // The stored view is attached as it is, and Android lets a view have only one parent, so
        // the list must not hold the same view twice.
        pViewPager.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setViews(List<View> views) {
        this.views = views;
    }
}
