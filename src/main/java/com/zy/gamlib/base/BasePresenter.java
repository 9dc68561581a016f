/*
 * Base presenter that holds the attached view and, when it can be resolved, the host BaseActivity.
 * onAttach sets both and onDetach clears both, while the lifecycle and result callbacks are empty
 * hooks for subclasses to override.
 */
package com.zy.gamlib.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BasePresenter<V extends MvpView> {
    
    public V mvpView;
    public BaseActivity activity;

    public void onCreate(Bundle savedInstanceState) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onDestroy() {
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
    /**
     * For a fragment view the activity comes from getActivity(), so it is not assigned when the
     * fragment has no host yet or its host is not a BaseActivity.
     */
    public void onAttach(V mvpView) {
        this.mvpView = mvpView;
        if (mvpView instanceof BaseActivity) {
            activity = (BaseActivity) mvpView;
        }else if (mvpView instanceof BaseFragment){
            Fragment fragment = (BaseFragment) mvpView;
            if (fragment.getActivity() instanceof BaseActivity) {
                activity = (BaseActivity) fragment.getActivity();
            }
        }
    }

    public void onDetach() {
        mvpView = null;
        activity = null;
    }


    /**
     * Throws before onAttach and after onDetach, that is, whenever mvpView is null.
     */
    public void checkViewAttached() {
        if (!isMvpViewAttached()) throw new MvpViewNotAttachedException();
    }

    public boolean isMvpViewAttached() {
        return mvpView != null;
    }
    public V getMvpView() {
        return mvpView;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.onAttach(MvpView) before " +
                    "requesting data to the Presenter");
        }
    }
}
