/*
 * Shows beginner-guide overlays over a fragment or activity using GuideBuilder. Each method sizes
 * an image bubble in dp through AutoSizeUtils and places it by alignment and offsets, either on
 * the screen or around a highlighted target view. Each method passes in a SmartGuide.c_2 callback
 * whose a and d overrides both call b on the guide. The callback-taking variant and the
 * follow-button guide use runOnce with a one-element flag array, so their follow-up action (the
 * caller's Runnable, or the showBottomViewGuide chain) runs at most once even if both a and d
 * fire.
 */
package com.zy.gamapp.helper;

import aiven.guide.view.SmartGuide;
import aiven.guide.view.layer.GuidView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zy.gamapp.App;

import guide.builder.GuideBuilder;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class GuideHelper {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    public static volatile GuideHelper instance;

    public static GuideHelper getInstance() {
        if (instance == null) {
            synchronized (GuideHelper.class) {
                if (instance == null) {
                    instance = new GuideHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The array is a mutable flag that lambdas can capture. The flag is set before the action
     * runs, so a nested or repeated call during the action does nothing, and a null action still
     * marks the flag as used.
     */
    public static void runOnce(boolean[] fired, Runnable action) {
        if (fired[0]) {
            return;
        }
        fired[0] = true;
        if (action != null) {
            action.run();
        }
    }

    /**
     * Places a 292 by 241 dp bubble in the middle of the app's usable screen area, with no
     * highlighted target.
     */
    public void showCenteredGuide(Fragment fragment, int guideImage, String contentDescription) {
        Context context = fragment.requireContext();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        // Sizes are converted from dp to pixels for the fragment's context, so the centring
        // arithmetic below works in pixels.
        int bubbleWidth = AutoSizeUtils.dp2px(context, 292);
        int bubbleHeight = AutoSizeUtils.dp2px(context, 241);
        // The horizontal offset is half the leftover width: on a 1080 px wide screen with an 876
        // px bubble, (1080 - 876) / 2 = 102 px. The vertical offset is worked out the same way
        // from the heights.
        new GuideBuilder(fragment)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setImageOffsetY(ImmersionBar.getStatusBarHeight(fragment))
                .setTargetAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setTargetAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setImageAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setImageAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setImageWidth(bubbleWidth)
                .setImageHeight(bubbleHeight)
                .setImageOffsetX((screenWidth - bubbleWidth) / 2)
                .setImageOffsetY((screenHeight - bubbleHeight) / 2)
                .setCallback(new SmartGuide.c_2() {
                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                }).build().show();
    }

    /**
     * Highlights a fixed 40 by 40 dp spot with radius 100, placed at x 7 dp and y equal to the
     * status bar height plus 5 dp, and attaches a 205 by 212 dp bubble offset 5 dp to the left.
     */
    public void showCornerGuide(Fragment fragment, int guideImage, String contentDescription) {


        Context context = fragment.requireContext();
        int bubbleWidth = AutoSizeUtils.dp2px(context, 205);
        int bubbleHeight = AutoSizeUtils.dp2px(context, 212);
        new GuideBuilder(fragment)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setTargetAlignX(SmartGuide.AlignX.ALIGN_RIGHT)//气泡和图片关系
                .setTargetAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setTargetRadius(100)//气泡圆角
                .setTargetY(ImmersionBar.getStatusBarHeight(fragment.requireActivity()) + AutoSizeUtils.dp2px(context, 5))//状态栏高度
                .setTargetX(AutoSizeUtils.dp2px(context, 7))
                .setImageAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setImageAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setTargetHeight(AutoSizeUtils.dp2px(context, 40))//高度
                .setTargetWidth(AutoSizeUtils.dp2px(context, 40))

                .setImageWidth(bubbleWidth)//气泡宽高
                .setImageHeight(bubbleHeight)
                .setImageOffsetX(AutoSizeUtils.dp2px(context, -5))//气泡偏移位置
                .setImageOffsetY(0.0F)
                .setCallback(new SmartGuide.c_2() {
                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                }
                )
                .build()
                .show();
    }

    /**
     * Uses the same centred layout as showCenteredGuide with a larger 345 by 413 dp bubble. Unlike
     * the fragment versions, it centres on the full screen size from getScreenWidth and
     * getScreenHeight, and it runs onDismissed after the guide's a or d handler.
     */
    public void showCenteredGuideWithCallback(Activity activity, int guideImage, String contentDescription, Runnable onDismissed) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        int bubbleWidth = AutoSizeUtils.dp2px(activity, 345);
        int bubbleHeight = AutoSizeUtils.dp2px(activity, 413);
        // Captured by the lambda below; it starts false, so the first handler to fire runs
        // onDismissed.
        boolean[] hasCalled = {false};
        // Wrapping onDismissed in runOnce keeps it to a single run when both a and d fire for the
        // same guide.
        Runnable onCloseClick = () -> runOnce(hasCalled, onDismissed);
        new GuideBuilder(activity)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setImageOffsetY(ImmersionBar.getStatusBarHeight(activity))
                .setTargetAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setTargetAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setImageAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setImageAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setImageWidth(bubbleWidth)
                .setImageHeight(bubbleHeight)
                .setImageOffsetX((screenWidth - bubbleWidth) / 2)
                .setImageOffsetY((screenHeight - bubbleHeight) / 2)
                .setCallback(new SmartGuide.c_2() {
                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                        // b is called on the guide before the caller's action runs.
                        onCloseClick.run();
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                        onCloseClick.run();
                    }
                })
                .build()
                .show();
    }

    /**
     * Highlights targetView with a 45 by 16 dp rounded target. The target's x is the app screen
     * width minus 20 dp and minus 46 dp. A 251 by 121 dp bubble is placed 30 dp to the left and 60
     * dp up.
     */
    public void showViewGuide(Fragment fragment, View targetView, int guideImage, String contentDescription) {
        Context context = fragment.requireContext();
        int bubbleWidthPx = AutoSizeUtils.dp2px(fragment.requireContext(), 88);
        int bubbleHeightPx = AutoSizeUtils.dp2px(fragment.requireContext(), 16);
        float correctRadio = ScreenUtils.getAppScreenWidth()
                - AutoSizeUtils.dp2px(fragment.requireContext(), 20)
                - AutoSizeUtils.dp2px(fragment.requireContext(), 46);
        // Integer division happens before the float conversion: at a density of 3, 88 dp is 264 px
        // and 16 dp is 48 px, giving (264 - 48) / 2 = 108. An odd difference drops the half pixel.
        float correctY = (bubbleWidthPx - bubbleHeightPx) / 2;
        new GuideBuilder(fragment)
                .setTargetView(targetView)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setTargetPadding(AutoSizeUtils.dp2px(context, 10))
                .setTargetRadius(100)
                .setTargetWidth(AutoSizeUtils.dp2px(context, 45))
                .setTargetHeight(AutoSizeUtils.dp2px(context, 16))
                .setTargetX(correctRadio).setTargetY(correctY)
                .setImageAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setImageAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setImageWidth(AutoSizeUtils.dp2px(context, 251))
                .setImageHeight(AutoSizeUtils.dp2px(context, 121))
                .setImageOffsetX(AutoSizeUtils.dp2px(context, -30))//偏移位置
                .setImageOffsetY(AutoSizeUtils.dp2px(context, -60))
                .setCallback(new SmartGuide.c_2() {
                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }
                }).build()
                .showOnTarget();
    }

    /**
     * Highlights targetView under a dark mask (#B3000000, black at alpha 0xB3, about 70 percent
     * opaque) with a 30 dp corner radius. A 279 by 233 dp bubble is offset -280 dp horizontally
     * and 45 dp vertically.
     */
    public void showDarkMaskGuide(Activity activity, View targetView, int guideImage, String contentDescription) {
        int bubbleWidth = AutoSizeUtils.dp2px(activity, 279);
        int bubbleHeight = AutoSizeUtils.dp2px(activity, 233);

        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        new GuideBuilder(activity)
                .setTargetView(targetView)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setTargetRadius(AutoSizeUtils.dp2px(App.getAppInstance(), 30))
                .setMaskColor(Color.parseColor("#B3000000"))
                .setImageAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setImageAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setImageWidth(bubbleWidth)
                .setImageHeight(bubbleHeight)
                .setImageOffsetX(AutoSizeUtils.dp2px(App.getAppInstance(), -280))
                .setImageOffsetY(AutoSizeUtils.dp2px(App.getAppInstance(), 45))
                .setCallback(new SmartGuide.c_2() {
                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        return true;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }
                }).build()
                .showOnTarget();

    }

    /**
     * First step of a two-step guide: highlights targetView with 5 dp padding. After the guide's a
     * or d handler, it shows showBottomViewGuide on the activity's tvFollow view with the second
     * beginner image.
     */
    public void showFollowButtonGuide(Activity activity, View targetView, int guideImage, String contentDescription) {
        // Shared by both handlers, so the second step is shown only once.
        boolean[] hasCalled = {false};
        new GuideBuilder(activity)
                .setTargetView(targetView)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setTargetPadding(AutoSizeUtils.dp2px(activity, 5))
                .setTargetRadius(20)
                .setImageWidth(AutoSizeUtils.dp2px(activity, 271))
                .setImageHeight(AutoSizeUtils.dp2px(activity, 154))
                .setImageAlignY(SmartGuide.AlignY.ALIGN_TOP)
                .setImageAlignX(SmartGuide.AlignX.ALIGN_RIGHT)
                .setImageOffsetX(AutoSizeUtils.dp2px(activity, -50))
                .setImageOffsetY(AutoSizeUtils.dp2px(activity, 10))
                .setCallback(new SmartGuide.c_2() {

                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        // c returns false here and in showBottomViewGuide, while the other guides
                        // return true.
                        return false;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                        // findViewById runs when the handler fires rather than when this guide is
                        // built, so tvFollow is looked up in the layout as it is at that moment.
                        runOnce(hasCalled, () -> GuideHelper.getInstance().showBottomViewGuide(activity, activity.findViewById(R.id.tvFollow), R.mipmap.zentetec_ic_beginner_guide2, "like"));
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                        runOnce(hasCalled, () -> GuideHelper.getInstance().showBottomViewGuide(activity, activity.findViewById(R.id.tvFollow), R.mipmap.zentetec_ic_beginner_guide2, "like"));
                    }
                }).build()
                .showOnTarget();
    }

    /**
     * Second step of the follow-button guide; its handlers only call b and chain nothing further.
     */
    public void showBottomViewGuide(Activity activity, View targetView, int guideImage, String contentDescription) {
        new GuideBuilder(activity)
                .setTargetView(targetView)
                .setImageRes(guideImage)
                .setTag(contentDescription)
                .setTargetPadding(AutoSizeUtils.dp2px(activity, 5))
                .setTargetRadius(100)
                .setImageWidth(AutoSizeUtils.dp2px(activity, 238))
                .setImageHeight(AutoSizeUtils.dp2px(activity, 185))
                .setImageAlignY(SmartGuide.AlignY.ALIGN_BOTTOM)
                .setImageAlignX(SmartGuide.AlignX.ALIGN_LEFT)
                .setImageOffsetX(AutoSizeUtils.dp2px(activity, -28))
                .setImageOffsetY(AutoSizeUtils.dp2px(activity, -10))
                .setCallback(new SmartGuide.c_2() {

                    @Override
                    public boolean c(SmartGuide smartGuide) {
                        return false;
                    }

                    @Override
                    public void a(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }

                    @Override
                    public void d(SmartGuide smartGuide, GuidView guidView, String s) {
                        smartGuide.b();
                    }
                }).build()
                .showOnTarget();
    }
}
