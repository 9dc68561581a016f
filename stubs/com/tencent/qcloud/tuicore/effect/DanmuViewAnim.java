// Stand-in for the TUICore (app fork) effect of this name, which the tree lacks. Written from the app's callers. A task of the app's effect queue (effect.EffectTask, a task.BaseTask): doTask shows it, unLockBlock lets the queue go on.
package com.tencent.qcloud.tuicore.effect;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.databinding.XuntaLayoutDanmuMessageBinding;

import effect.EffectTask;

/** A danmaku line: avatar, name and text. */
public class DanmuViewAnim extends EffectTask {
    private final XuntaLayoutDanmuMessageBinding binding;
    private final String avatar;
    private final String userName;
    private final String content;

    public DanmuViewAnim(LifecycleOwner owner, XuntaLayoutDanmuMessageBinding binding, String avatar, String userName, String content, int nobleCardLevel) {
        this.binding = binding;
        this.avatar = avatar;
        this.userName = userName;
        this.content = content;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        Glide.with(binding.avatarIv).load(avatar).into(binding.avatarIv);
        binding.nickName.setText(userName);
        binding.contentTv.setText(content);
        EffectViews.showFor(binding.getRoot(), 3000, this::unLockBlock);
    }
}
