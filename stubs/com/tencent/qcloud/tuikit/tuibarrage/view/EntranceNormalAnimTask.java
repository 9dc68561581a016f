// Stand-in for the TUI barrage module (app fork) task of this name, which the tree lacks: the plain "X came
// in" line of a chat square / room, a task of the app's effect queue (effect.EffectTask): doTask shows the
// name in the layout for a moment, then unLockBlock lets the queue go on. Written from the app's callers.
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.tencent.qcloud.tuikit.tuibarrage.databinding.TuibarrageUserNormalEnterBinding;

import effect.EffectTask;

public class EntranceNormalAnimTask extends EffectTask {
    /** How long the line stays. */
    private static final long SHOW_MILLIS = 2500;

    private final TuibarrageUserNormalEnterBinding binding;
    private final int richLevel;
    private final String name;

    public EntranceNormalAnimTask(LifecycleOwner owner, TuibarrageUserNormalEnterBinding binding, int richLevel, String name) {
        this.binding = binding;
        this.richLevel = richLevel;
        this.name = name;
    }

    public int getRichLevel() {
        return richLevel;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        View root = binding.getRoot();
        binding.nameTv.setText(name);
        root.setAlpha(0f);
        root.setVisibility(View.VISIBLE);
        root.animate().alpha(1f).setDuration(300).withEndAction(() ->
                root.animate().alpha(0f).setStartDelay(SHOW_MILLIS).setDuration(300).withEndAction(() -> {
                    root.setVisibility(View.GONE);
                    unLockBlock();
                }).start()).start();
    }
}
