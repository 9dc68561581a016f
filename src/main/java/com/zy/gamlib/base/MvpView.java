package com.zy.gamlib.base;

/**
 * The view side of a presenter: what a presenter may show. Screens (BaseActivity, BaseFragment)
 * route these to their loading dialog and toasts; other views take what they need.
 */
public interface MvpView {

    default boolean isNetworkConnected() {
        return true;
    }

    default void networkError(int statusCode, String msg) {
    }

    default void onError(String error) {
    }

    default void showMessage(String message) {
    }

    default void showLoading(String... msg) {
    }

    default void hideLoading() {
    }
}
