/*
 * Serves pages to a FragmentPagerAdapter straight from the fragment list passed in. getItem and
 * getCount read that same list object, so its size bounds the valid positions. The instantiateItem
 * overrides only delegate to the superclass.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    /**
     * Holds the caller's list itself, not a copy.
     */
    public List<Fragment> fragments;
    private List<Fragment> list = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        fragments = list;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Object instantiateItem(View container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
