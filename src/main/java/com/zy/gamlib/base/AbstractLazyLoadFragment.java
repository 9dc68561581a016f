package com.zy.gamlib.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment told when it is in front: onFragmentResume runs each time it resumes while shown and
 * each time it is shown again after being hidden, so tabs refresh only when the user sees them.
 */
public abstract class AbstractLazyLoadFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentResume();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            onFragmentResume();
        }
    }

    public void onFragmentResume() {
    }
}
