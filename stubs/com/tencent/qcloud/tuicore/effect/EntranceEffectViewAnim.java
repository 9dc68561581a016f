// Stand-in for the TUICore (app fork) effect of this name, which the tree lacks. Written from the app's callers. A task of the app's effect queue (effect.EffectTask, a task.BaseTask): doTask shows it, unLockBlock lets the queue go on.
package com.tencent.qcloud.tuicore.effect;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutEffectEntranceWelcomeBinding;

import effect.EffectTask;

/** A welcome banner: head image, text and a background image. */
public class EntranceEffectViewAnim extends EffectTask {
    private final XuntaLayoutEffectEntranceWelcomeBinding binding;
    private final String headImg;
    private final CharSequence text;
    private final String backgroundUrl;

    public EntranceEffectViewAnim(LifecycleOwner owner, XuntaLayoutEffectEntranceWelcomeBinding binding, String headImg, CharSequence text, int cardLevel, String effectUrl, String backgroundUrl) {
        this.binding = binding;
        this.headImg = headImg;
        this.text = text;
        this.backgroundUrl = backgroundUrl;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        Glide.with(binding.headIv).load(headImg).into(binding.headIv);
        Glide.with(binding.backgroundIv).load(backgroundUrl).into(binding.backgroundIv);
        binding.welcomeTv.setText(text);
        EffectViews.showFor(binding.getRoot(), 3000, this::unLockBlock);
    }
}
