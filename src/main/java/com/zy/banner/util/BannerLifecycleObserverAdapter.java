/*
 * Registered as an annotation-based LifecycleObserver, it receives the owner's ON_START, ON_STOP
 * and ON_DESTROY events, logs each one and forwards it to the LifecycleCallbacks listener together
 * with the stored owner.
 */
package com.zy.banner.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zy.banner.util.LogUtils;
import app.lifecycle.LifecycleCallbacks;

public class BannerLifecycleObserverAdapter implements LifecycleObserver {

    public final LifecycleOwner lifecycleOwner;
    public final LifecycleCallbacks lifecycleListener;

    public BannerLifecycleObserverAdapter(LifecycleOwner lifecycleOwner, LifecycleCallbacks lifecycleListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleListener = lifecycleListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.d("onDestroy");
        // The listener always receives the owner given to the constructor, not one looked up at
        // event time.
        lifecycleListener.onDestroy(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogUtils.d("onStart");
        lifecycleListener.onStart(lifecycleOwner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogUtils.d("onStop");
        lifecycleListener.onStop(lifecycleOwner);
    }
}
