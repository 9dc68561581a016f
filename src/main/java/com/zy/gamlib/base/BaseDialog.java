package com.zy.gamlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the MVP dialogs: the layout of getLayoutId is shown with the theme of getDialogStyle,
 * the subclass binds its presenter in bindPresenter and wires the view in initView.
 */
public abstract class BaseDialog<T extends ViewBinding, K extends BasePresenter> extends DialogFragment implements MvpView {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getDialogStyle());
        bindPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /** The dialog theme; 0 keeps the default. */
    public int getDialogStyle() {
        return 0;
    }

    public abstract int getLayoutId();

    public abstract void bindPresenter();

    public abstract void initView(View view);
}
