// Stand-in for the TUICore (app fork) effect of this name, which the tree lacks. Written from the app's callers. A task of the app's effect queue (effect.EffectTask, a task.BaseTask): doTask shows it, unLockBlock lets the queue go on.
package com.tencent.qcloud.tuicore.effect;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.databinding.XuntaSeatAnimLayoutBinding;

import effect.EffectTask;

/** A seat (gift) notice: head image and "name 送出 gift". The animation file (mp4/svga) is not played here. */
public class SeatEffect extends EffectTask {
    private final XuntaSeatAnimLayoutBinding binding;
    private final String nickName;
    private final String giftName;
    private final String headImg;
    private int type;

    public SeatEffect(String address, String md5, XuntaSeatAnimLayoutBinding binding, String nickName, String giftName, String headImg, LifecycleOwner owner) {
        this.binding = binding;
        this.nickName = nickName;
        this.giftName = giftName;
        this.headImg = headImg;
    }

    /** The kind of seat effect (the caller's code). */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        Glide.with(binding.headIv).load(headImg).into(binding.headIv);
        binding.contentTv.setText(nickName + " 送出 " + giftName);
        binding.getRoot().setContentDescription("seat effect " + type);
        EffectViews.showFor(binding.getRoot(), 3000, this::unLockBlock);
    }
}
