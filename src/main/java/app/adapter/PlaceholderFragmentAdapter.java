/*
 * Fragment pager adapter on the project's BaseFragmentPagerAdapter that gives every page the same
 * placeholder layout. It removes the container's progress bar once a page becomes primary.
 * setFragments replaces the whole page set: it removes the old fragments from the fragment
 * manager, resets the inherited current primary item and refreshes the pager.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bcm.hiface.R;
import com.zy.gamapp.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PlaceholderFragmentAdapter extends BaseFragmentPagerAdapter {

	/**
	 * Always a list this adapter owns: both the constructor and setFragments copy the caller's
	 * list, and a null input becomes an empty list.
	 */
	public List<Fragment> fragments = new ArrayList<>();

	public PlaceholderFragmentAdapter(FragmentManager fm) {
		super(fm);
	}

	public PlaceholderFragmentAdapter(FragmentManager fm, List<Fragment> list) {
		super(fm);
		if (list != null) {
			fragments = new ArrayList<>(list);
		}
	}

	@Override
	public void onPrimaryItemSet(@NonNull ViewGroup container, int position) {
		// The progress bar view is looked up each time a page becomes primary and removed only if
		// it is still found.
		View progressBar = container.findViewById(R.id.progressBar);
		if (progressBar != null) container.removeView(progressBar);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public Object instantiateItem(View container, int position) {
		return super.instantiateItem(container, position);
	}

	public void setFragments(List<Fragment> list) {
		// Each old fragment is removed with commitNow, so the manager no longer holds it by the
		// time the new list is installed and the pager is notified.
		if (!fragments.isEmpty()) {
			// each fragment is removed in its own transaction
			for (Fragment fragment : fragments) {
				fragmentManager.beginTransaction().remove(fragment).commitNow();
			}
		}
		curPrimaryItem = null;
		fragments = list == null ? new ArrayList<>() : new ArrayList<>(list);
		notifyDataSetChanged();
	}

	@Override
	public int getItemLayout(int position) {
		// Every position uses the same layout, whatever fragment it holds.
		return R.layout.fragment_placeholder;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
}
