package com.zy.gamlib.base;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import loading.LoadingDialog;

/**
 * Base for MVP screens: T is the view binding, inflated from the subclass's generic superclass
 * (getLayoutId is used when there is none; 0 means the screen sets its own view); K is the presenter, which the subclass creates and
 * attaches in initPresenter. The screen shows what its presenter reports: a loading dialog,
 * toasts, errors.
 */
public abstract class BaseActivity<T extends ViewBinding, K extends BasePresenter> extends AppCompatActivity implements MvpView {

    public T binding;

    public K presenter;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = reflexViewBinding(getClass(), getLayoutInflater());
        if (binding != null) {
            setContentView(binding.getRoot());
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initPresenter();
        if (presenter != null) {
            presenter.onCreate(savedInstanceState);
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /** Screens with @Subscribe methods return true to be registered on the EventBus while alive. */
    public boolean useEventBus() {
        return false;
    }

    public abstract int getLayoutId();

    /** Creates the presenter and attaches this screen to it. */
    public abstract void initPresenter();

    public boolean usePresenter() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        hideLoading();
        if (presenter != null) {
            presenter.onDestroy();
            presenter.onDetach();
        }
        super.onDestroy();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    @Override
    public void onError(String error) {
        showMessage(error);
    }

    public void showErrorRes(int res) {
        showMessageRes(res);
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    public void showMessageRes(int res) {
        showMessage(getString(res));
    }

    /** Shows the loading dialog, with the first message if one is given. */
    @Override
    public void showLoading(String... msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> showLoading(msg));
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg != null && msg.length > 0 ? msg[0] : null);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::hideLoading);
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Sends clicks on the views of these ids (those present) to onClick, a quick second click ignored. */
    public void setClickListeners(int[] ids) {
        if (ids == null) {
            return;
        }
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(new OnClickDelegate(this::onClick));
            }
        }
    }

    public void onClick(View view) {
    }

    public void showKeyboard() {
        KeyboardUtils.showSoftInput(this);
    }

    public void hideKeyboard() {
        KeyboardUtils.hideSoftInput(this);
    }

    // Walks up the generic superclass chain and inflates the first binding type argument found.
    @SuppressWarnings("unchecked")
    private <V extends ViewBinding> V reflexViewBinding(Class<?> tClass, LayoutInflater inflater) {
        try {
            Type type = tClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        Method method = ((Class<?>) argument).getMethod("inflate", LayoutInflater.class);
                        return (V) method.invoke(null, inflater);
                    }
                }
            }
            if (tClass.getSuperclass() != null && tClass.getSuperclass() != BaseActivity.class) {
                return reflexViewBinding(tClass.getSuperclass(), inflater);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
