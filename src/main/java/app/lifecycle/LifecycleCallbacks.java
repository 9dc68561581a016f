package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;

/**
 * 应用生命周期回调接口
 */
public interface LifecycleCallbacks extends LifecycleObserver {

    /**
     * 组件销毁时回调
     */
    void onDestroy (LifecycleOwner owner);

    /**
     * 组件启动时回调
     */
    void onStart (LifecycleOwner owner);

    /**
     * 组件停止时回调
     */
    void onStop (LifecycleOwner owner);
}
