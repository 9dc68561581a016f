// Stand-in for the TUICore (app fork) effect of this name, which the tree lacks. Written from the app's callers. A task of the app's effect queue (effect.EffectTask, a task.BaseTask): doTask shows it, unLockBlock lets the queue go on.
package com.tencent.qcloud.tuicore.effect;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutEffectLevelBinding;

import effect.EffectTask;

/** A level-up notice on a background image, the text indented by paddingLeft. */
public class LevelUpEffect extends EffectTask {
    private final XuntaLayoutEffectLevelBinding binding;
    private final String msg;
    private final String bgUri;
    private final int paddingLeft;

    public LevelUpEffect(LifecycleOwner owner, XuntaLayoutEffectLevelBinding binding, String msg, String bgUri, int paddingLeft) {
        this.binding = binding;
        this.msg = msg;
        this.bgUri = bgUri;
        this.paddingLeft = paddingLeft;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        Glide.with(binding.backgroundIv).load(bgUri).into(binding.backgroundIv);
        binding.msgTv.setText(msg);
        binding.msgTv.setPadding(paddingLeft, 0, 0, 0);
        EffectViews.showFor(binding.getRoot(), 3000, this::unLockBlock);
    }
}
