package com.zy.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import util.FloatWindowManager;
import util.LifecycleListener;

/**
 * Forwards the owner's start, stop and destroy lifecycle events to the listener, logging each one
 * and passing along the owner it was built with.
 */
public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    public final LifecycleOwner lifecycleOwner;
    public final LifecycleListener lifecycleListener;

    public BannerLifecycleObserverAdapter(LifecycleOwner lifecycleOwner, LifecycleListener lifecycleListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleListener = lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        FloatWindowManager.log("onDestroy");
        // The listener must not be null; each event calls it without a check.
        lifecycleListener.onDestroy(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        FloatWindowManager.log("onStart");
        lifecycleListener.onStart(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        FloatWindowManager.log("onStop");
        lifecycleListener.onStop(lifecycleOwner);
    }
}
