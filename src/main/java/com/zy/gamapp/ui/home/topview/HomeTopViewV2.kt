/*
 * Shows up to four tappable entry tiles at the top of the home screen, plus a separate "fate"
 * view. A caller passes a list of HomeTop items to setData, which stores it and calls refresh.
 * refresh shows or hides the four slots by list size. It then parses each item's JSON extra into a
 * HomeItemBean and passes each item to bindItem, which sizes, styles, fills and wires the slot
 * matching the item's position. Every view bound by position is found through a tag string of the
 * form name plus index plus one, so the tags set in init must match those lookups.
 */
package com.zy.gamapp.ui.home.topview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bcm.hiface.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.zy.gamapp.model.HomeItemBean
import com.zy.gamapp.model.HomeTop
import com.zy.gamapp.utils.PointReporter
import com.zy.gamapp.utils.loadImage
import com.zy.gamapp.widgets.FateView
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamlib.base.ktx.setVisible
import com.zy.gamlib.base.utils.SvgaUtils
import com.zy.gamapp.base.dp
import app.fate.FateViewUtils

/**
 * Sits inside a FrameLayout and reports its measured height as a fixed value, so the parent cannot
 * make it taller or shorter.
 */
class HomeTopViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), HomeTopDataView {

    /**
     * Holds the root passed to inflate with attachToRoot true, which is this view itself, so every
     * lookup below searches this view's own subtree.
     */
    private var rootView: View? = null; //根view
    private val logTag = "HomeTopViewV2"

    /**
     * The list last passed to setData; refresh reads it again on each call.
     */
    private var tops = arrayListOf<HomeTop>(); //数据

    /**
     * 内部配置成员变量
     */
    private var fateView: FateView? = null

    /**
     * Only the first item's bean can change this container's height.
     */
    private var backgroundLayout: ConstraintLayout? = null

    /**
     * Slot backgrounds one to four; bindItem also uses them as the click targets for ordinary
     * items.
     */
    private var imageBackground1: AppCompatImageView? = null
    private var imageBackground2: AppCompatImageView? = null
    private var imageBackground3: AppCompatImageView? = null
    private var imageBackground4: AppCompatImageView? = null

    private var mainTextView1: TextView? = null
    private var mainTextView2: TextView? = null
    private var mainTextView3: TextView? = null
    private var mainTextView4: TextView? = null

    private var subTextView1: TextView? = null
    private var subTextView2: TextView? = null
    private var subTextView3: TextView? = null
    private var subTextView4: TextView? = null

    private var iconImage1: AppCompatImageView? = null
    private var iconImage2: AppCompatImageView? = null
    private var iconImage3: AppCompatImageView? = null
    private var iconImage4: AppCompatImageView? = null

    /**
     * Icon slots for animated SVGA files; each matches the size of the plain icon view in its
     * slot.
     */
    private var svgaImage1: SVGAImageView? = null
    private var svgaImage2: SVGAImageView? = null
    private var svgaImage3: SVGAImageView? = null
    private var svgaImage4: SVGAImageView? = null

    // 辅助函数：dp转px
    private fun dpToPx(dp: Float): Int = dp.dp().toInt()

    init {
        // With attachToRoot true, inflate adds the layout to this FrameLayout and returns the
        // FrameLayout, not the layout's own root.
        val view = LayoutInflater.from(context).inflate(R.layout.item_home_top_v2, this, true)
        rootView = view;

        fateView = rootView?.findViewById(R.id.fateView);
        // Each tag is the string bindItem builds to find the view, so renaming a tag here breaks
        // the lookup there.
        fateView?.tag = "fateView"

        backgroundLayout = rootView?.findViewById(R.id.backgroundLayout1);

        imageBackground1 = rootView?.findViewById(R.id.imageBackground1);
        imageBackground1?.tag = "imageBackground1"
        imageBackground2 = rootView?.findViewById(R.id.imageBackground2);
        imageBackground2?.tag = "imageBackground2"
        imageBackground3 = rootView?.findViewById(R.id.imageBackground3);
        imageBackground3?.tag = "imageBackground3"
        imageBackground4 = rootView?.findViewById(R.id.imageBackground4);
        imageBackground4?.tag = "imageBackground4"

        mainTextView1 = rootView?.findViewById(R.id.mainTextView1);
        mainTextView1?.tag = "mainTextView1"
        mainTextView2 = rootView?.findViewById(R.id.mainTextView2);
        mainTextView2?.tag = "mainTextView2"
        mainTextView3 = rootView?.findViewById(R.id.mainTextView3);
        mainTextView3?.tag = "mainTextView3"
        mainTextView4 = rootView?.findViewById(R.id.mainTextView4);
        mainTextView4?.tag = "mainTextView4"

        subTextView1 = rootView?.findViewById(R.id.subTextView1);
        subTextView1?.tag = "subTextView1"
        subTextView2 = rootView?.findViewById(R.id.subTextView2);
        subTextView2?.tag = "subTextView2"
        subTextView3 = rootView?.findViewById(R.id.subTextView3);
        subTextView3?.tag = "subTextView3"
        subTextView4 = rootView?.findViewById(R.id.subTextView4);
        subTextView4?.tag = "subTextView4"

        iconImage1 = rootView?.findViewById(R.id.iconImage1);
        iconImage1?.tag = "iconImage1"
        iconImage2 = rootView?.findViewById(R.id.iconImage2);
        iconImage2?.tag = "iconImage2"
        iconImage3 = rootView?.findViewById(R.id.iconImage3);
        iconImage3?.tag = "iconImage3"
        iconImage4 = rootView?.findViewById(R.id.iconImage4);
        iconImage4?.tag = "iconImage4"

        svgaImage1 = rootView?.findViewById(R.id.svgaImage1);
        svgaImage1?.tag = "svgaImage1"
        svgaImage2 = rootView?.findViewById(R.id.svgaImage2);
        svgaImage2?.tag = "svgaImage2"
        svgaImage3 = rootView?.findViewById(R.id.svgaImage3);
        svgaImage3?.tag = "svgaImage3"
        svgaImage4 = rootView?.findViewById(R.id.svgaImage4);
        svgaImage4?.tag = "svgaImage4"
    }


    /**
     * 刷新开始
     */
    fun refresh() {

        // The slot count decides which slots are visible. Any other count, including more than
        // four, hides the whole view. A later count of one to four shows it again.
        this.visibility = View.VISIBLE
        // Example: three items show slots one to three and hide slot four; five items take the
        // else branch.
        when (tops.size) {
            1 -> {
                imageBackground1?.setVisible(true)
                imageBackground2?.setVisible(false)
                imageBackground3?.setVisible(false)
                imageBackground4?.setVisible(false)

                mainTextView1?.setVisible(true)
                mainTextView2?.setVisible(false)
                mainTextView3?.setVisible(false)
                mainTextView4?.setVisible(false)

                subTextView1?.setVisible(true)
                subTextView2?.setVisible(false)
                subTextView3?.setVisible(false)
                subTextView4?.setVisible(false)

                iconImage1?.setVisible(true)
                iconImage2?.setVisible(false)
                iconImage3?.setVisible(false)
                iconImage4?.setVisible(false)

                svgaImage1?.setVisible(true)
                svgaImage2?.setVisible(false)
                svgaImage3?.setVisible(false)
                svgaImage4?.setVisible(false)
            }

            2 -> {
                imageBackground1?.setVisible(true)
                imageBackground2?.setVisible(true)
                imageBackground3?.setVisible(false)
                imageBackground4?.setVisible(false)

                mainTextView1?.setVisible(true)
                mainTextView2?.setVisible(true)
                mainTextView3?.setVisible(false)
                mainTextView4?.setVisible(false)

                subTextView1?.setVisible(true)
                subTextView2?.setVisible(true)
                subTextView3?.setVisible(false)
                subTextView4?.setVisible(false)

                iconImage1?.setVisible(true)
                iconImage2?.setVisible(true)
                iconImage3?.setVisible(false)
                iconImage4?.setVisible(false)

                svgaImage1?.setVisible(true)
                svgaImage2?.setVisible(true)
                svgaImage3?.setVisible(false)
                svgaImage4?.setVisible(false)
            }

            3 -> {
                imageBackground1?.setVisible(true)
                imageBackground2?.setVisible(true)
                imageBackground3?.setVisible(true)
                imageBackground4?.setVisible(false)

                mainTextView1?.setVisible(true)
                mainTextView2?.setVisible(true)
                mainTextView3?.setVisible(true)
                mainTextView4?.setVisible(false)

                subTextView1?.setVisible(true)
                subTextView2?.setVisible(true)
                subTextView3?.setVisible(true)
                subTextView4?.setVisible(false)

                iconImage1?.setVisible(true)
                iconImage2?.setVisible(true)
                iconImage3?.setVisible(true)
                iconImage4?.setVisible(false)

                svgaImage1?.setVisible(true)
                svgaImage2?.setVisible(true)
                svgaImage3?.setVisible(true)
                svgaImage4?.setVisible(false)
            }

            4 -> {
                imageBackground1?.setVisible(true)
                imageBackground2?.setVisible(true)
                imageBackground3?.setVisible(true)
                imageBackground4?.setVisible(true)

                mainTextView1?.setVisible(true)
                mainTextView2?.setVisible(true)
                mainTextView3?.setVisible(true)
                mainTextView4?.setVisible(true)

                subTextView1?.setVisible(true)
                subTextView2?.setVisible(true)
                subTextView3?.setVisible(true)
                subTextView4?.setVisible(true)

                iconImage1?.setVisible(true)
                iconImage2?.setVisible(true)
                iconImage3?.setVisible(true)
                iconImage4?.setVisible(true)

                svgaImage1?.setVisible(true)
                svgaImage2?.setVisible(true)
                svgaImage3?.setVisible(true)
                svgaImage4?.setVisible(true)
            }

            else -> {
                this.visibility = View.GONE
            }
        }


        // Any single item with key "video_match" turns on the shared fate view; otherwise it is
        // hidden once the loop ends.
        var displayFate = false
        //创建自动配置数据
        tops.forEachIndexed { index, data ->
            var itemBean: HomeItemBean? = null;
            // A null or empty extra leaves the bean null, and bindItem then skips all sizing,
            // styling, text and event reporting for that item.
            if (data.extra?.isNotEmpty() == true) {
                itemBean = GsonUtils.fromJson(data.extra, HomeItemBean::class.java)
            }

            if (data.key == "video_match") {
                displayFate = true
            }

            // bindItem runs for every item, even when the count hid the whole view. For indexes
            // past three no tagged views exist, so the lookups return null and the view calls do
            // nothing. The event report in bindItem still fires for such items.
            bindItem(index, data, itemBean)
        }

        fateView?.setVisible(displayFate)
    }

    /**
     * 绑定数据属性
     */
    private fun bindItem(index: Int, e: HomeTop, bean: HomeItemBean?) {

        // Every "video_match" item binds to this one fate view, whatever its index.
        val fv = rootView?.findViewWithTag<FateView>("fateView")
        val eimage =
            rootView?.findViewWithTag<AppCompatImageView>("imageBackground${index + 1}")
        val imageView =
            rootView?.findViewWithTag<AppCompatImageView>("iconImage${index + 1}")
        val svgaImage = rootView?.findViewWithTag<SVGAImageView>("svgaImage${index + 1}")
        val textView = rootView?.findViewWithTag<TextView>("mainTextView${index + 1}")
        val subTextView = rootView?.findViewWithTag<TextView>("subTextView${index + 1}")


        // Only the first item's bean can resize the top container, and only its height is used.
        // Example: height 120 becomes 120 dp in pixels.
        if (index == 0) {
            val lp = backgroundLayout?.layoutParams
            if (bean != null && bean.width > 0 && bean.height > 0) {
                lp?.height = dpToPx(bean.height.toFloat())
                backgroundLayout?.requestLayout()
            }
        }

        // 命定配置

        if (e.key == "video_match") {
            // The fate view gets a state built from itself plus the item's fate data. It then
            // takes the item's background image as a string.
            fv?.bind(FateViewUtils.buildState(fv), e.fateData)
            e.backImg?.apply {
                fv?.setBackImage(this.toString())
            }

            //点击
            if (fv != null) {
                bindClick(fv, e, bean)
            };

            // Returning here leaves this index's own slot views with the visibility refresh gave
            // them. No text, image or click handler is set on them.
            return
        }


        // A bean with positive width and height shows the whole slot and sets the background
        // height. A bean that fails this check hides every view in the slot, overriding refresh.
        // With no bean, the visibility from refresh stands.
        if (bean != null && bean.width > 0 && bean.height > 0) {
            eimage?.setVisible(true)
            imageView?.setVisible(true)
            svgaImage?.setVisible(true)

            textView?.setVisible(true)
            subTextView?.setVisible(true)

            val contentWidthPx = dpToPx(bean.width.toFloat())
            val contentHeightPx = dpToPx(bean.height.toFloat())
            eimage?.layoutParams?.height = contentHeightPx
            eimage?.requestLayout()

        } else if (bean != null) {
            eimage?.setVisible(false)
            imageView?.setVisible(false)
            svgaImage?.setVisible(false)

            textView?.setVisible(false)
            subTextView?.setVisible(false)
        }

        // This runs after the slot check, so a bean with zero width and height but a 20 by 20 icon
        // size ends with the background and texts hidden and both icon views shown at 20 dp.
        if (bean != null && bean.iconWidth > 0 && bean.iconHeight > 0) {
            imageView?.setVisible(true)
            svgaImage?.setVisible(true)
            val iw = dpToPx(bean.iconWidth.toFloat())
            val ih = dpToPx(bean.iconHeight.toFloat())
            imageView?.layoutParams?.width = iw
            imageView?.layoutParams?.height = ih
            imageView?.requestLayout()

            svgaImage?.layoutParams?.width = iw
            svgaImage?.layoutParams?.height = ih
            svgaImage?.requestLayout()
        } else if (bean != null) {
            imageView?.setVisible(false)
            svgaImage?.setVisible(false)
        }


        if (bean != null) {
            // A missing or non-positive size falls back to 16 sp for the main text and 10 sp for
            // the subtitle.
            if (bean.mainTextSize != null && bean.mainTextSize > 0) {
                textView?.textSize = bean.mainTextSize
            } else {
                textView?.textSize = 16f
            }

            // The colour string goes through Color.parseColor. A value it cannot parse, or a
            // blank or null value, falls
            // back to white.
            if (bean.mainColor != null && bean.mainColor.isNotBlank()) {
                textView?.setTextColor(runCatching { Color.parseColor(bean.mainColor) }.getOrDefault(Color.WHITE))
            } else {
                textView?.setTextColor(Color.WHITE)
            }

            // A null, empty or blank name clears the text, so text left from an earlier bind does
            // not show.
            if (e.name != null && e.name?.isNotBlank() == true) {
                textView?.text = e.name
            } else {
                textView?.text = ""
            }
        }

        if (bean != null) {
            if (bean.subTextSize != null && bean.subTextSize > 0) {
                subTextView?.textSize = bean.subTextSize
            } else {
                subTextView?.textSize = 10f
            }

            if (bean.subColor != null && bean.subColor.isNotBlank()) {
                subTextView?.setTextColor(runCatching { Color.parseColor(bean.subColor) }.getOrDefault(Color.WHITE))
            } else {
                subTextView?.setTextColor(Color.WHITE)
            }

            if (e.key == "video_match" && e.fateData?.video == true) {
                subTextView?.text = "匹配中..."
            } else {
                // The item's dsp string becomes the subtitle; null or blank clears it.
                if (e.dsp != null && e.dsp?.isNotBlank() == true) {
                    subTextView?.text = e.dsp
                } else {
                    subTextView?.text = ""
                }
            }

            // The event is reported on every refresh, so each setData call sends it again for each
            // item whose bean names one.
            bean.showEventName?.apply {
                PointReporter.reportSimpleEventWithParams(this)
            }
        }


        val backImg = e.backImg
        // The background image is loaded even when the bean checks above have hidden the view.
        if (backImg != null && eimage != null) {
            loadImage(this, eimage, backImg)
        }
        val icon = e.icon
        if (icon != null) {
            // The check is a plain substring test on the whole string, so any URL containing
            // "svga" anywhere goes to the SVGA player instead of the image loader.
            if (icon.toString().contains("svga")) {
                SvgaUtils.loadSvga(icon.toString(), svgaImage)
            } else if (imageView != null) {
                loadImage(this, imageView, icon)
            }
        }

        //点击
        if (eimage != null) {
            // Only the background image gets the click handler, so a tap on a slot hidden by the
            // size checks does nothing.
            bindClick(eimage, e, bean)
        }

    }

    /**
     * Has no effect; the layout always has four slots.
     */
    override fun setSpanCount(spanCount: Int) {

    }

    override fun setData(e: ArrayList<HomeTop>?) {
        // A null or empty list returns at once and keeps the previous tiles on screen. It cannot
        // be used to clear the view.
        if (e.isNullOrEmpty()) return
        // Stores the caller's list object itself, so later changes to that list show up on the
        // next refresh.
        tops = e

        refresh()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Logs the height on every layout pass. That height always equals the fixed value set in
        // onMeasure.
        LogUtils.v(logTag, "height=${measuredHeight}")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Lets super measure the children with the parent's specs first. Then it replaces only the
        // reported height with 186 dp in pixels, truncated to an int, and keeps the measured
        // width.
        val height = 186f.dp()
        // 应用为固定高度
        setMeasuredDimension(measuredWidth, height.toInt())
    }


    private fun bindClick(v: View, e: HomeTop, bean: HomeItemBean?) {

        // The listener gets the item, this view and the bean, possibly null. It handles the tap
        // through setOnSingleClickListener.
        v.setOnSingleClickListener(HomeTopViewV2OnClickClosure(e, this, bean))
    }

    override fun onDetachedFromWindow() {
        // Only calls super; no animation or image load is stopped here.
        super.onDetachedFromWindow()
    }

}
