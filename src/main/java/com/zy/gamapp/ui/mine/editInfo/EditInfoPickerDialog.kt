/*
 * A bottom popup that walks the user through a series of profile info pages, one per item, in a
 * ViewPager2, with a TabLayout of small icons showing progress. setDataList has to run before the
 * popup is created, because onCreate builds the adapter and tab views once from dataList and the
 * two icon lists it fills. Each page reports back through the adapter callback: a next step moves
 * the pager forward or, past the last page, hides the pager and plays an SVGA animation in a panel
 * that slides up. Every next step and save passes the chosen values to OnInfoSelectedListener, and
 * dismissing clears that listener.
 */
package com.zy.gamapp.ui.mine.editInfo

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.core.BottomPopupView
import com.opensource.svgaplayer.SVGACallback
import com.svga.glide.SVGAImageViewDrawableTarget
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.invisible
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.DialogEditInfoPickerBinding
import com.zy.gamlib.base.BaseApplication
import com.zy.gamlib.base.utils.FileLogger
import com.zy.gamlib.base.glide.GlideRequests

class EditInfoPickerDialog(
    mContext: Context,
    var callBack: OnInfoSelectedListener?
) : BottomPopupView(mContext) {

    private var dataList: List<EditInfoPagerAdapter.InfoItem> = emptyList()//传进来的数据
    var gender: Int = 1

    interface OnInfoSelectedListener {
        fun onInfoSelected(type: String, value: String, tags: List<String>)
    }

    private lateinit var binding: DialogEditInfoPickerBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_info_picker
    }

    // 图标可能为空，为空时使用默认图标
    private val selectedIcons = mutableListOf<Int?>()
    /**
     * Both lists line up by index with dataList, so tab position i reads entry i, and setDataList
     * refills them together.
     */
    private val unselectedIcons = mutableListOf<Int?>()

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the view inflated from getImplLayoutId, so the binding exists only from
        // here on, and initView depends on it.
        binding = DialogEditInfoPickerBinding.bind(popupImplView)
        initView()
    }

    /**
     * A whichInfo key missing from either ProfileFieldFactory map adds null, and tab drawing later
     * swaps null for a default drawable. Because the adapter is built only in onCreate, a call
     * made after the popup is created leaves the pages unchanged.
     */
    fun setDataList(list: List<EditInfoPagerAdapter.InfoItem>) {
        this.dataList = list
        selectedIcons.clear()
        unselectedIcons.clear()
        dataList.forEach {
            selectedIcons.add(ProfileFieldFactory.tabIcons[it.whichInfo])
            unselectedIcons.add(ProfileFieldFactory.tabDotIcons[it.whichInfo])
        }
    }

    private fun initView() {
        binding.apply {
            ivClose.setThrottledClickListener { dismiss() }
            gotoOtherEdit.setThrottledClickListener { dismiss() }
            // Swiping is off, so pages change only through the step callbacks below, which keeps
            // the steps in order.
            viewPager.isUserInputEnabled = false
            // With only one item, the page is not treated as a guide step, so no "1/1" counter is
            // shown.
            if (dataList.size == 1) dataList[0].isGuide = false
            val adapter = EditInfoPagerAdapter(
                items = dataList,
                callback = object : EditInfoPagerAdapter.Callback {
                    override fun onLastStep(currentPosition: Int) {
                        // For example, position 0 gives -1, which is outside the indices, so the
                        // toast appears and the page stays.
                        val nextPosition = currentPosition - 1
                        if (nextPosition in dataList.indices) {
                            // 切换到上一页
                            viewPager.setCurrentItem(nextPosition, true)
                        } else {
                            ToastUtil.toastShortMessage("已经是第一步了~")
                        }
                    }

                    override fun onNextStep(
                        currentPosition: Int,
                        whichInfo: String, str: String, tag: List<String>
                    ) {
                        // For example, with 3 items, position 2 gives 3, which is outside 0..2, so
                        // the end animation plays. Either way the listener still gets the value,
                        // including the last page's.
                        val nextPosition = currentPosition + 1
                        if (nextPosition in dataList.indices) {
                            // 切换到下一页
                            viewPager.setCurrentItem(nextPosition, true)
                        } else {
                            // 进入最后一页，展示动画
                            loadSvga()
                            tabLayout.invisible()
                            tvStep.invisible()
                            viewPager.invisible()
                        }
                        callBack?.onInfoSelected(whichInfo, str, tag)
                    }

                    // Save reports the value and closes at once, without moving to another page.
                    override fun onSave(whichInfo: String, str: String, tag: List<String>) {
                        callBack?.onInfoSelected(whichInfo, str, tag)
                        dismiss()
                    }
                }
            )
            viewPager.adapter = adapter
            // 让 tabLayout 跟 ViewPager2 同步
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.customView = createTabView(position)
            }.attach()
            // This is posted so it runs after TabLayoutMediator has added the tab views. It clears
            // their padding and margins so the small icons sit close together.
            tabLayout.post { resetTabMargins(tabLayout) }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    updateTabIcons(tabLayout, position)
                    // Guide pages show a "current/total" counter, for example "2/5" at position 1
                    // of 5. Other pages hide it and clear its text.
                    if (dataList[position].isGuide) {
                        tvStep.visible()
                        // The text is set after a 100 ms delay, while the view is made visible at
                        // once.
                        tvStep.postDelayed({
                            tvStep.text = String.format("%d/%d", position + 1, dataList.size)
                        }, 100)
                    } else {
                        tvStep.gone()
                        tvStep.text = ""
                    }
                }
            })
            // The tab strip is the TabLayout's first child. Disabling each tab view stops taps
            // from changing pages, so the pager moves only through the step callbacks.
            tabLayout.apply {
                for (i in 0 until tabCount) {
                    (getChildAt(0) as ViewGroup).getChildAt(i).isEnabled = false
                }
            }
        }
    }

    private fun resetTabMargins(tabLayout: TabLayout) {
        val tabStrip = tabLayout.getChildAt(0) as ViewGroup
        for (i in 0 until tabStrip.childCount) {
            val tabView = tabStrip.getChildAt(i)
            tabView.setPadding(0, 0, 0, 0)
            val lp = tabView.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = 0
            lp.marginEnd = 0
            tabView.layoutParams = lp
        }
    }

    /**
     * Every tab starts as an unselected 6dp icon. updateTabIcons enlarges the selected one once a
     * page is selected.
     */
    private fun createTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_item, null)
        val imageView = view.findViewById<ImageView>(R.id.tabIcon)
        imageView.setImageResource(unselectedIcons[position] ?: R.drawable.zentetec_tab_dot_height)
        val layoutParams = imageView.layoutParams
        layoutParams.width = 6.dpToPx()
        layoutParams.height = 6.dpToPx()
        imageView.layoutParams = layoutParams
        return view
    }

    /**
     * The selected tab gets its icon at 50x34 dp and every other tab a 6dp dot. Sizes are reset on
     * every call because the same tab views are reused for each page.
     */
    private fun updateTabIcons(tabLayout: TabLayout, selectedPosition: Int) {
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            val customView = tab?.customView
            val imageView = customView?.findViewById<ImageView>(R.id.tabIcon)

            if (i == selectedPosition) {
                imageView?.setImageResource(selectedIcons[i] ?: R.drawable.zentetec_tab_height)
                val resName1 = context.resources.getResourceName(selectedIcons[i]!!)
                // Writes the resource name of the selected icon to the debug log.
                FileLogger.logDebug("fkTestEdit", "resName1 = $resName1")
                val layoutParams = imageView?.layoutParams
                layoutParams?.width = 50.dpToPx()
                layoutParams?.height = 34.dpToPx()
                imageView?.layoutParams = layoutParams
            } else {
                imageView?.setImageResource(unselectedIcons[i] ?: R.drawable.zentetec_tab_dot_height)
                val layoutParams = imageView?.layoutParams
                layoutParams?.width = 6.dpToPx()
                layoutParams?.height = 6.dpToPx()
                imageView?.layoutParams = layoutParams
            }
        }
    }

    /**
     * Shows the end panel and loads the animation through the app's generated GlideRequests with
     * asSvga. The URL is the cache key, and the memory cache is skipped. All SVGA callbacks are
     * empty.
     */
    private fun loadSvga() {
        binding.clEnd.visible()
        val svgaPlayer = binding.svgaPlayer
        svgaPlayer.visibility = View.VISIBLE
        val url = "https://files.example/resource/mipmap-xxhdpi/info.svga"
        (Glide.with(BaseApplication.getInstance()) as GlideRequests)
            .asSvga()
            .load(url)
            .cacheKey(url)
            .skipMemoryCache(true)
            .into(
                SVGAImageViewDrawableTarget(
                    svgaPlayer,
                    callback = object : SVGACallback {
                        override fun onPause() {}

                        override fun onFinished() {}

                        override fun onRepeat() {}

                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                )
            );
        // 先通过 post 确保布局已经加载
        binding.clEnd.post {
            // The post runs after clEnd has been laid out, so its height is real. The layout
            // starts shifted down by that height and slides to 0 over 500 ms at a steady speed.
            binding.layout.apply {
                val animator =
                    ObjectAnimator.ofFloat(this, "translationY", binding.clEnd.height.toFloat(), 0f)
                animator.apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
                animator.start()
                visibility = VISIBLE
            }
        }
    }

    /**
     * The listener is cleared after dismissing, so no later page callback reaches it and the popup
     * no longer holds a reference to it.
     */
    override fun dismiss() {
        super.dismiss()
        callBack = null
    }
}
