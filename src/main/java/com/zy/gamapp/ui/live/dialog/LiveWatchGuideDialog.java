/*
 * Walks the viewer through six guide images, shown one at a time in a bottom popup, with
 * currentStep holding the index of the next image to show. Taps on the container advance through
 * the first four images. After that only ivKnow advances, and it moves both itself and the image
 * to new spots for the last images. Tapping ivKnow after the last image closes the popup, and
 * every dismissal stores a true flag in SharedPreferences under a fixed key.
 */
package com.zy.gamapp.ui.live.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bcm.hiface.R;
import com.blankj.utilcode.util.SPUtils;
import com.zy.gamapp.databinding.LiveWatchGuideDataBinding;
import com.zy.gamapp.dialogs.BaseBottomPopWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveWatchGuideDialog extends BaseBottomPopWindow<LiveWatchGuideDataBinding, String> {

    //资源数据
    public int currentStep = 0;
    public LiveWatchGuideDataBinding binding;
    /**
     * Index i is shown when currentStep is i. The array length of 6 is the step at which
     * onKnowClick dismisses instead of showing another image.
     */
    public int[] guideIcons = new int[]{
            R.drawable.zentetec_showlive_ic_guide1,
            R.drawable.zentetec_showlive_ic_guide2,
            R.drawable.zentetec_showlive_ic_guide3,
            R.drawable.zentetec_showlive_ic_guide4,
            R.drawable.zentetec_showlive_ic_guide5,
            R.drawable.zentetec_showlive_ic_guide6
    };

    public LiveWatchGuideDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_watch_guide;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = dataBinding;
        //需要显示的数据
        binding.ivIcon.setImageResource(guideIcons[currentStep]);
        // The first image is already on screen, so the next tap must show index 1.
        currentStep = 1;

        // Both params objects are fetched once and mutated in place across steps, so any margin a
        // later step does not set keeps its earlier value.
        FrameLayout.LayoutParams knowParams = (FrameLayout.LayoutParams) binding.ivKnow.getLayoutParams();
        FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) binding.ivIcon.getLayoutParams();

        binding.container.setOnClickListener(v -> onContainerClick(knowParams,iconParams,v));
        //点击知道了
        binding.ivKnow.setOnClickListener(v -> onKnowClick(knowParams,iconParams,v));
    }

    /**
     * Traced: at step 4 the button moves bottom-right and the image bottom-left, then image 4
     * shows. At step 5 they swap sides and image 5 shows. At step 6, which equals the array
     * length, the popup dismisses. Below step 4 it shows the image for the current step without
     * moving anything.
     */
    private void onKnowClick(FrameLayout.LayoutParams knowParams, FrameLayout.LayoutParams iconParams, View v) {
        if(currentStep >= guideIcons.length){
            dismiss();
            return;
        }
        if(currentStep == 4){
            knowParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            // dp2px converts these dp offsets to pixels for the device's density, so positions
            // scale across screens.
            knowParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),220);
            knowParams.rightMargin = AutoSizeUtils.dp2px(getContext(),43);
            binding.ivKnow.setLayoutParams(knowParams);
            binding.ivKnow.requestLayout();

            iconParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
            iconParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),6);
            iconParams.leftMargin = AutoSizeUtils.dp2px(getContext(),5);
            binding.ivIcon.setLayoutParams(iconParams);
            binding.ivIcon.requestLayout();
        }
        if(currentStep == 5){
            knowParams.gravity =  Gravity.LEFT | Gravity.BOTTOM;
            knowParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),57);
            knowParams.leftMargin = AutoSizeUtils.dp2px(getContext(),35);
            binding.ivKnow.setLayoutParams(knowParams);
            binding.ivKnow.requestLayout();

            iconParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            iconParams.rightMargin = AutoSizeUtils.dp2px(getContext(),0);
            iconParams.bottomMargin = AutoSizeUtils.dp2px(getContext(),-10);
            binding.ivIcon.setLayoutParams(iconParams);
            binding.ivIcon.requestLayout();
        }

        binding.ivIcon.setImageResource(guideIcons[currentStep]);
        currentStep++;
    }

    /**
     * Taps at steps 1 and 2 show images 1 and 2. Step 3 also reveals ivKnow, places it top-right
     * with the image top-left, and shows image 3. From step 4 on, container taps are ignored, so
     * only ivKnow can advance.
     */
    private void onContainerClick(FrameLayout.LayoutParams knowParams, FrameLayout.LayoutParams iconParams, View v) {
        if(currentStep == 3){
            binding.ivKnow.setVisibility(View.VISIBLE);
            knowParams.gravity = Gravity.RIGHT | Gravity.TOP;
            knowParams.topMargin = AutoSizeUtils.dp2px(getContext(),100);
            knowParams.rightMargin = AutoSizeUtils.dp2px(getContext(),60);
            binding.ivKnow.setLayoutParams(knowParams);
            binding.ivKnow.requestLayout();


            iconParams.gravity = Gravity.LEFT | Gravity.TOP;
            iconParams.topMargin = AutoSizeUtils.dp2px(getContext(),38);
            iconParams.leftMargin = AutoSizeUtils.dp2px(getContext(),50);
            binding.ivIcon.setLayoutParams(iconParams);
            binding.ivIcon.requestLayout();

            binding.ivIcon.setImageResource(guideIcons[currentStep]);
            currentStep++;
            return;
        }
        if(currentStep > 3){
           return;
        }
        binding.ivIcon.setImageResource(guideIcons[currentStep]);
        currentStep++;
    }

    /**
     * The flag is written after every dismissal that goes through this method, whether from the
     * final step or any other close.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        SPUtils.getInstance().put("sp_watch_live_like_guide",true);
    }
}
