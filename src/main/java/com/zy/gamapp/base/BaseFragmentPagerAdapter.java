/*
 * Pager adapter whose pages are empty container views, each inflated once and given a generated
 * id. A page's fragment is only added or attached when that page becomes primary. Fragments are
 * found again through a tag built from the container id and the position. destroyItem and
 * setPrimaryItem queue their work on one shared transaction, and finishUpdate commits it.
 */
package com.zy.gamapp.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    /**
     * The transaction is opened lazily, so every change made between startUpdate and finishUpdate
     * goes into a single commit.
     */
    public FragmentTransaction curTransaction = null;

    /**
     * Holds the container that was made primary last, so the same page is not attached again.
     */
    public View curPrimaryItem = null;

    /**
     * Indexed by position and null until that page is inflated; the list grows but entries are
     * never removed.
     */
    public final List<View> views = new ArrayList<>();

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    // 子界面布局
    public abstract @LayoutRes
    int getItemLayout(int position);

    // 获取子界面
    public abstract Fragment getItem(int position);

    // 界面切换（从不可见->可见）
    public abstract void onPrimaryItemSet(ViewGroup container, int position);

    public final int getItemId(int position) {   //仿照内部的实现,以position为id
        return position;
    }

    public static String makeFragmentTag(int viewId, int id) {
        // For example, viewId 42 and id 3 give "android:switcher:42:3".
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // Fails early when the pager has no id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        long itemId = getItemId(position);
        // The object is the container returned by instantiateItem. The fragment is only detached,
        // so it stays in the manager and a later attach restores it.
        String tag = makeFragmentTag(((View) object).getId(), (int) itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            curTransaction.detach(fragment);
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (curTransaction != null) {
            // The commit runs synchronously and does not throw if the state has already been
            // saved.
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Pads the list with nulls so that get(position) is valid: with size 1 and position 3,
        // three nulls are added.
        while (views.size() <= position) {
            views.add(null);
        }

        View item = views.get(position);

        if (item == null) {

            item = LayoutInflater.from(container.getContext())
                    .inflate(getItemLayout(position),
                            container, false);

            views.set(position, item);
            container.addView(item);
            // The unique id becomes the fragment container id and part of the tag, which keeps
            // each page's fragment separate.
            item.setId(View.generateViewId());
        }

        return item;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position,
                               @NonNull Object object) {
        ViewGroup view = (ViewGroup) object;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        if (view != curPrimaryItem) {
            try {
                // Exceptions from the subclass hook are swallowed, so attaching the fragment still
                // happens.
                onPrimaryItemSet(view, position);
            } catch (Exception e) {
                // 捕获异常, 防止崩溃
            }

            long itemId = getItemId(position);
            String tag = makeFragmentTag(view.getId(), (int) itemId);

            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                curTransaction.attach(fragment);
            } else {
                // No fragment is stored under this tag yet. If getItem returns null, the container
                // stays empty.
                fragment = getItem(position);
                if (fragment != null) {
                    curTransaction.add(view.getId(), fragment,
                            makeFragmentTag(view.getId(), (int) itemId));
                }
            }
            curPrimaryItem = view;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page is identified by its container view itself.
        return view == object;
    }
}
