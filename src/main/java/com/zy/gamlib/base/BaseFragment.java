/*
 * Base fragment for an MVP screen that creates its presenter, inflates its view and releases
 * per-view resources. onAttach first calls the subclass's bindPresenter and then records the host
 * when it is a BaseActivity. onCreateView registers with EventBus if openEventBus() is true, then
 * tries to inflate the ViewBinding named by the subclass's generic arguments, and falls back to
 * getLayoutId() when none is found. UI requests such as messages, errors, loading, keyboard and
 * network checks are forwarded to the host activity and dropped while no BaseActivity is attached.
 * onDestroyView clears the handler, the binding, AutoDisposer subscriptions and HTTP requests
 * tagged for this fragment.
 */
package com.zy.gamlib.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.EncryptUtils;
import com.zy.gamapp.network.HttpManager;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import md.AutoDisposer;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment<T extends ViewBinding, K extends BasePresenter> extends AbstractLazyLoadFragment implements MvpView {


    /**
     * Host activity, set in onAttach only when the context is a BaseActivity and cleared in
     * onDetach, so every forwarding method checks it for null.
     */
    public BaseActivity mActivity;

    /**
     * Binding inflated in onCreateView; it is null when no ViewBinding type argument was resolved,
     * and again after onDestroyView.
     */
    public T dataBinding;

    public K presenter;

    /**
     * Main-thread handler; it is nulled in onDestroyView and recreated in onCreateView, so it is
     * usable only while a view exists.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before mActivity is assigned below, so bindPresenter implementations cannot use
        // mActivity yet.
        bindPresenter();
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }

    }

    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // onDestroyView sets handler to null, so this restores it when the same instance creates a
        // view again, for example when it comes back from the back stack.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (openEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }

        // Uses the fragment's own inflater and no container, so the binding's root gets no layout
        // params from a parent; a null result means no binding class could be resolved.
        dataBinding = (T) reflexViewBinding(getClass(), getLayoutInflater());

        if (dataBinding != null && dataBinding.getRoot() != null) {

            butterknife(dataBinding.getRoot());

            return dataBinding.getRoot();
        } else {
            View view = inflater.inflate(getLayoutId(), container, false);

            butterknife(view);

            return view;
        }
    }

    /**
     * Hook that receives the root view just before it is returned, on both the binding and the
     * layout-id path; empty by default.
     */
    public void butterknife(View rootView) {

    }

    public abstract void bindPresenter();

    public abstract int getLayoutId();

    /**
     * Subclasses return true to be registered with the default EventBus in onCreateView and
     * unregistered in onDestroy.
     */
    public boolean openEventBus() {
        return false;
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (openEventBus()) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        
    }
    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Drops every pending callback and message, so nothing posted earlier runs against a
            // destroyed view.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        dataBinding = null;
        AutoDisposer.of(this).dispose(this);
        // Cancels the requests stored under the MD5 hex of this fragment's toString(), which is
        // the tag getTagByLifecycleOwner builds.
        HttpManager.INSTANCE.cancelTag(getTagByLifecycleOwner(this));
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public boolean isNetworkConnected() {
        if (mActivity != null) {
            return mActivity.isNetworkConnected();
        } else {
            return false;
        }
    }

    public boolean isPresenterEmpty() {
        return presenter == null?true:false;
    }

    public boolean isViewDataBinding() {
        return getClass().getSuperclass() == ViewDataBinding.class;
    }
    /**
     * Falls back to the process-wide lifecycle owner when given null; the same owner yields the
     * same tag as long as its toString() does not change.
     */
    private String getTagByLifecycleOwner(Object owner) {
        if (owner == null) {
            owner = ProcessLifecycleOwner.get();
        }
        return EncryptUtils.encryptMD5ToString(owner.toString());
    }
    @Override
    public void networkError(int statusCode, String msg) {

    }

    @Override
    public void onError(String error) {
        if (mActivity != null) {
            mActivity.onError(error);
        }
    }

    public void onError(int error) {
        if (mActivity != null) {
            mActivity.showErrorRes(error);
        }
    }


    
    @Override
    public void showMessage(String s) {
        if (mActivity != null) {
            mActivity.showMessage(s);
        }
    }

    
    public void showMessage(int res) {
        if (mActivity != null) {
            mActivity.showMessageRes(res);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    
    @Override
    public void showLoading(String... msg) {
        if (mActivity != null) {
            mActivity.showLoading(msg);
        }
    }

    
    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }


    /**
     * Calls getView(), so it must run after onCreateView has returned a view; ids not found in the
     * view are skipped, and each found view routes its clicks through OnClickDelegate to onClick.
     */
    public void setUpClickEvent(int[] clickId){
        if(clickId==null||clickId.length==0)return;
        for(int i=0;i<clickId.length;i++){
            View viewId = getView().findViewById(clickId[i]);
            if(viewId!=null)
            viewId.setOnClickListener(new OnClickDelegate(this::onClick));
        }

    }
     public void onClick(View view){};

    public void showKeyBoard() {
        if (mActivity != null) {
            mActivity.showKeyboard();
        }
    }

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    // Walks up the generic superclass chain and inflates the first binding type argument found.
    public   <V extends ViewBinding> V reflexViewBinding(Class<?> tClass, LayoutInflater inflater) {
        try {
            Type type = tClass.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type actualTypeArgument : ((ParameterizedType) Objects.requireNonNull(type)).getActualTypeArguments()) {
                    Class<?> clazz;
                    try {
                        // A type argument that is not a plain class, such as a type variable
                        // declared by an intermediate generic base, fails this cast and is
                        // skipped.
                        clazz = (Class<?>) actualTypeArgument;
                    } catch (Exception e) {
                        continue;
                    }
                    // Takes the first argument that is a ViewBinding, for example
                    // FragmentHomeBinding in BaseFragment<FragmentHomeBinding, HomePresenter>, and
                    // invokes its static inflate(LayoutInflater).
                    if (ViewBinding.class.isAssignableFrom(clazz)) {
                        Method method = clazz.getMethod("inflate", LayoutInflater.class);
                        return (V) method.invoke(null, inflater);
                    }
                }
            }
            // No binding at this level, so the search recurses into the raw superclass and ends
            // with null once Object's null superclass is reached.
            return tClass.getSuperclass() == null ? null : reflexViewBinding(tClass.getSuperclass(), inflater);
        } catch (Exception e) {
            // Any reflective failure yields null, which sends onCreateView down the getLayoutId()
            // path.
            e.printStackTrace();
        }
        return null;
    }




}
