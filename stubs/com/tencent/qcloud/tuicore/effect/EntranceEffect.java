// Stand-in for the TUICore (app fork) effect of this name, which the tree lacks. Written from the app's callers. A task of the app's effect queue (effect.EffectTask, a task.BaseTask): doTask shows it, unLockBlock lets the queue go on.
package com.tencent.qcloud.tuicore.effect;

import com.opensource.svgaplayer.SVGAImageView;

import effect.EffectTask;

/** An entrance banner with an animated (svga) background; the player shows nothing here, so the banner only fades. */
public class EntranceEffect extends EffectTask {
    private final SVGAImageView banner;
    private final String text;

    public EntranceEffect(String effectUrl, SVGAImageView banner, String name, String headImg, int textSize, String suffix, String nameColor, Object extra) {
        this.banner = banner;
        this.text = name + suffix;
    }

    @Override
    public void doTask(String taskGroup) {
        super.doTask(taskGroup);
        banner.setContentDescription(text);
        EffectViews.showFor(banner, 3000, this::unLockBlock);
    }
}
