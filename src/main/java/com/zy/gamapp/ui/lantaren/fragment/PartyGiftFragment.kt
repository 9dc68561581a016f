/*
 * Shows a paged grid of gifts, ten per page, and lets the user pick a gift and a quantity, then
 * reports each pick and send to a host-supplied GiftActionListener. onViewCreated reads the
 * preselected gift, anchor id and sendSize from the arguments, sets up the count, the listeners
 * and an empty pager, and then requests the gift list. On success, setViewPagerData builds one
 * RecyclerView page per ten gifts, moves to the page holding the preselected gift, and clicks that
 * gift after layout. selectedGift, giftCount and giftResponse are shared by the grid click
 * handler, the count popup, the send button and getBannerUrl.
 */
package com.zy.gamapp.ui.lantaren.fragment

import app.adapter.GiftListAdapter
import app.adapter.ImagePagerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.FragmentPartyGiftBinding
import com.zy.gamapp.dialogs.GiftNumberDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.GiftListNumberBean
import com.zy.gamapp.model.responseBean.GiftResourceResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.ui.lantaren.VoicePartyViewModel
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import java.util.ArrayList
import kotlin.math.min
import me.jessyan.autosize.utils.AutoSizeUtils
import app.pay.RechargeConfig
import anim.PulseInterpolator

class PartyGiftFragment : BaseFragment<FragmentPartyGiftBinding, BasePresenter<*>>() {
    private val viewModel: VoicePartyViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * columnCount times rowCount gives the page size of 10 that getPagerCount, findPosition and
     * the page slicing all use, so changing either one changes the paging everywhere.
     */
    private val columnCount = 5
    private val rowCount = 2
    private val pageViews = ArrayList<View>()
    private var imagePagerAdapter: ImagePagerAdapter? = null
    /**
     * Holds the last selected page so the indicator can animate from the old page to the new one.
     */
    internal var currentPage = 0
    internal var actionListener: GiftActionListener? = null
    /**
     * Comes from the arguments first, then is replaced on every grid click; it may stay null when
     * no gift was passed and none has been tapped.
     */
    internal var selectedGift: GiftListBean? = null

    /**
     * Only one pulse runs at a time: a new click cancels the old set before it creates the next
     * one, and onDestroyView cancels it too.
     */
    private var scaleAnimator: AnimatorSet? = null
    private var selectedItemView: LinearLayout? = null
    private var selectedGiftImage: ImageView? = null
    /**
     * Holds the last successful response and stays null until the first one arrives; it supplies
     * giftNumberMap for the count popup and closeRate for changeCloseNum.
     */
    internal var giftResponse: GiftResourceResponse? = null
    /**
     * Holds the adapter of the page that contains the preselected gift, which the post-layout
     * auto-click uses.
     */
    private var giftAdapter: GiftListAdapter? = null
    /**
     * Created on the first tap of the count view, reused after that, and dropped in onDestroyView.
     */
    private var numberDialog: GiftNumberDialog? = null
    private var numberList: MutableList<GiftListNumberBean?>? = null
    private var anchorUserId: String? = null

    /**
     * Quantity to send; it resets to 1 whenever a different gift id is selected.
     */
    internal var giftCount = 1

    /**
     * 获取 ViewPager 总页数
     * 每页显示 10 个礼物（5 列 2 行）
     */
    fun getPagerCount(list: List<GiftListBean?>?): Int {
        // Ceiling division: 23 gifts gives 23 / 10 = 2 with remainder 3, so 3 pages; a null or
        // empty list gives 0.
        var count = 0
        if (list != null && !list.isEmpty()) {
            val pageSize = columnCount * rowCount
            count = list.size / pageSize
            if (list.size % pageSize != 0) count++
        }
        return count
    }

    /**
     * 查找指定礼物在列表中的页码与位置
     *
     * @param giftList    所有礼物
     * @param targetGift  目标礼物
     * @return int[]{pageIndex, positionInPage}
     */
    fun findPosition(giftList: List<GiftListBean?>, targetGift: GiftListBean?): IntArray {
        if (targetGift == null) return intArrayOf(0, 0)

        // indexOf matches by equals; a missing gift gives -1, and in Kotlin -1 / 10 = 0 and -1 %
        // 10 = -1, so the result is page 0, position -1. A gift at index 13 gives page 1, position
        // 3.
        val giftIndex = giftList.indexOf(targetGift)
        val pageSize = columnCount * rowCount
        val pageIndex = giftIndex / pageSize
        val positionInPage = giftIndex % pageSize
        return intArrayOf(pageIndex, positionInPage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keys match the ones newInstance writes.
        val argument = arguments
        if (null != argument) {
            if (null != argument.getSerializable("gift")) {
                selectedGift = argument.getSerializable("gift") as GiftListBean
            }
            anchorUserId = argument.getString("anchorUserId")

            // getInt returns 0 for a missing key as well, so an absent sendSize also hides the
            // bottom bar.
            val sendSize = argument.getInt("sendSize")
            if (sendSize == 0) {
                dataBinding.rlBottom.visibility = View.GONE
            }
        }
        // The pager adapter must exist before the request returns, because setViewPagerData hands
        // its pages to imagePagerAdapter.
        initView()
        initListener()
        initViewPager()

        // false marks a first load: the error area is shown now, and the pages are built on
        // success.
        getGiftData(false)
    }

    // 设定配置 ViewPager 数据，填充礼物列表页
    internal fun setViewPagerData(data: List<GiftListBean>) {
        // Without a context, for example when detached, no pages are built.
        val context = context ?: return

        val pageCount = getPagerCount(data)
        // Computed once before the loop, from the gift passed in or the previous selection.
        val position = findPosition(data, selectedGift)
        // Cleared so that a repeat call replaces the pages instead of appending to them.
        pageViews.clear()
        for (i in 0..<pageCount) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val gridView = inflater.inflate(R.layout.layout_gift_grid, null, false) as RecyclerView

            // Page i covers indices [10i, min(10(i+1), size)); with 23 gifts, page 2 gets 20 to
            // 22. The copy gives each adapter its own list.
            val subList = ArrayList(
                data.subList(
                    columnCount * rowCount * i,
                    min(columnCount * rowCount * (i + 1), data.size)
                )
            )

            gridView.layoutManager = GridLayoutManager(context, columnCount)
            val giftAdapter = GiftListAdapter()

            gridView.adapter = giftAdapter
            giftAdapter.setList(subList)

            // Only the adapter of the target page is kept; when no gift is preselected, position
            // is {0, 0}, so page 0 is used.
            if (i == position[0]) {
                this.giftAdapter = giftAdapter
            }

            // 设置点击监听器
            giftAdapter.setOnItemClickListener { _, view, position ->
                // 取消正在运行的动画
                scaleAnimator?.cancel()

                // 创建两个 ObjectAnimator 分别控制 scaleX 和 scaleY
                selectedGiftImage = giftAdapter.getViewByPosition(position, R.id.tvGift) as ImageView?

                val scaleX = ObjectAnimator.ofFloat(
                    selectedGiftImage,
                    View.SCALE_X,
                    0.9f,
                    1.1f
                )
                // Inside the click handler, position is the index within this page's subList.
                val scaleY = ObjectAnimator.ofFloat(
                    selectedGiftImage,
                    View.SCALE_Y,
                    0.9f,
                    1.1f
                )

                // 设置无限重复
                scaleX.repeatCount = ValueAnimator.INFINITE
                scaleY.repeatCount = ValueAnimator.INFINITE

                // 创建 AnimatorSet 并设置时长
                scaleAnimator = AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    // Each cycle scales from 0.9 to 1.1 over 2000 ms and repeats without end, so
                    // it runs until the next click or onDestroyView cancels it.
                    duration = 2000
                }
                scaleAnimator?.interpolator = PulseInterpolator()

                // 启动动画
                scaleAnimator?.start()
                // The previously selected item view may sit on another page; it is unmarked before
                // the new one is marked.
                selectedItemView?.setSelected(false)
                selectedItemView =
                    giftAdapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                selectedItemView?.setSelected(true)
                // Compared by id: tapping the same gift again keeps the chosen count, so the
                // auto-click on the preselected gift does not reset it.
                if (selectedGift != null && selectedGift!!.id != subList[position].id) {
                    dataBinding?.tvGiftNum?.setText("1")
                    giftCount = 1
                }
                selectedGift = subList[position]
                // Fires for every selection, including the programmatic click posted below.
                actionListener?.onGiftSelected(selectedGift, giftCount)
            }

            pageViews.add(gridView)
        }
        // The indicator gets one dot per page, the same count as the pages built above.
        dataBinding?.giftIndicator?.init(getPagerCount(data))
        imagePagerAdapter?.setViews(pageViews)
        imagePagerAdapter?.notifyDataSetChanged()
        dataBinding?.giftViewPager?.setCurrentItem(position[0])

        // Posted so that it runs after the pager lays out the grid; it clicks the child at the
        // in-page position, with -1 clamped to 0, which selects the preselected gift, or the first
        // one, as if it had been tapped.
        if (giftAdapter != null) dataBinding?.giftViewPager?.post(Runnable {
            val view = giftAdapter!!.recyclerView
                .getChildAt(if (position[1] < 0) 0 else position[1])
            view?.performClick()
        })
    }


    private fun initViewPager() {
        imagePagerAdapter = ImagePagerAdapter()
        dataBinding?.giftViewPager?.adapter = imagePagerAdapter
        dataBinding?.giftViewPager?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // playBy must receive the old page before currentPage is overwritten.
                dataBinding?.giftIndicator?.playBy(currentPage, position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        // Resets the quantity and its label to 1.
        giftCount = 1
        dataBinding?.tvGiftNum?.setText("" + giftCount)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animation repeats without end, so it is cancelled here to stop it once the view is
        // gone.
        if (scaleAnimator != null) {
            scaleAnimator!!.cancel()
            scaleAnimator = null
        }
        numberDialog = null
        // The listener is dropped with the view, so the host must call setActionListener again if
        // the view is recreated.
        actionListener = null
    }

    fun initListener() {
        dataBinding?.tvRecharge?.setOnClickListener { view: View? ->
            DialogHelper.getInstance().showRechargeDialog(context, "VOICE", RechargeConfig.getRequiredDiamond())
            actionListener?.dismiss()
        }

        dataBinding?.tvSendGift?.let { tvSendGift ->
            tvSendGift.setOnSingleClickListener {
                // Sends the current selection and count; selectedGift can be null here.
                actionListener?.sendGift(selectedGift, giftCount)
            }
        }

        // One builder is created per listener setup and reused for every tap, anchored to the
        // count view and shifted by -65dp and 20dp.
        val builder = XPopup.Builder(context)
        builder.watchView(dataBinding?.tvGiftNum)
        val offsetX =
            AutoSizeUtils.dp2px(context, -65f)
        val offsetY =
            AutoSizeUtils.dp2px(context, 20f)

        dataBinding?.tvGiftNum?.setOnClickListener { view: View? ->
            numberList = ArrayList<GiftListNumberBean?>()
            if (selectedGift != null) {
                numberList?.clear()
                val gifNumberIdList =
                    selectedGift!!.giftNumberIdList
                val numberMap: MutableMap<String, GiftListNumberBean>? = giftResponse?.responseBean?.giftNumberMap

                if (gifNumberIdList != null && numberMap != null) {
                    for (giftNumberId in gifNumberIdList) {
                        val numberBean = numberMap[giftNumberId]
                        numberList?.add(numberBean)
                    }
                }
            }
            // The dialog is created once with the first list; later taps give it the current list
            // through setNumberBeanList.
            if (numberDialog == null) {
                numberDialog =
                    GiftNumberDialog(requireContext(), numberList, ::onNumberSelected)
            }
            // The arrow points down while the popup is open, and dismissWith restores it
            // afterwards.
            val drawable =
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.zentetec_ic_gift_arrow_down, null
                )
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
            numberDialog?.dismissWith { restoreArrowIcon() }
            // The tag flag is only written when giftFunction exists, so otherwise the reused
            // dialog keeps its previous value.
            if (selectedGift != null && selectedGift!!.giftFunction != null) {
                numberDialog?.setShowRggTag(selectedGift!!.giftFunction.contains("7"))
            }
            if (selectedGift != null) {
                numberDialog?.setGiftNumber(selectedGift!!.comboTriggerCount)
            }
            numberDialog?.setNumberBeanList(numberList)

            builder.enableDrag(false).hasShadowBg(false)
                .offsetX(offsetX)
                .offsetY(offsetY)
                .popupAnimation(PopupAnimation.NoAnimation).navigationBarColor(Color.BLACK)
                .asCustom(numberDialog).show()
        }
    }

    private fun onNumberSelected(giftListNumberBean: GiftListNumberBean) {
        val number = giftListNumberBean.number
        giftCount = number.toInt()
        dataBinding!!.tvGiftNum.setText("" + giftCount)
        // Reports the new count with closeRate from the last response, then closes the popup.
        if (null != actionListener) {
           actionListener?.changeCloseNum(
                selectedGift,
                giftCount,
                giftResponse!!.responseBean.closeRate
            )
        }
        numberDialog?.dismiss()
    }

    private fun restoreArrowIcon() {
        // 恢复原始状态的箭头资源文件
        context ?: return
        val originalDrawable = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.zentetec_ic_gift_arrow, null
        )
        originalDrawable?.setBounds(0, 0, originalDrawable.minimumWidth, originalDrawable.minimumHeight)
        dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, originalDrawable, null)
    }

    fun getGiftData(isRetry: Boolean) {
        if (isDetached()) return

        // A retry (true) is a silent refresh: it leaves the error and progress views alone, never
        // rebuilds the pages, and only updates the balance.
        if (!isRetry) {
            dataBinding?.rlError?.visibility = View.VISIBLE
        }

        val userInfo = UserInfo.getInstance()
        val hashMap =
            ArrayMap<String, Any>()
        // Request parameters: gift type 14 for the given anchor and the current user.
        hashMap.put("giftType", 14)
        hashMap.put("anchorId", anchorUserId)
        hashMap.put("userId", userInfo.userId)
        hashMap.put("showPositions", "1")
        NetUtils.request(
            this@PartyGiftFragment,
            6,
            "gift",
            hashMap,
            GiftResourceResponse::class.java,
            object :
                ResponseCallback<GiftResourceResponse>() {
                override fun onSuccess(data: GiftResourceResponse) {
                    if (isDetached()) return

                    giftResponse = data

                    dataBinding?.rlError?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.GONE
                    val responseBean = data.responseBean
                    if (null != responseBean) {
                        val giftList = responseBean.giftList
                        if (null != giftList && giftList.size > 0) {
                            // The balance is updated only when the list is non-empty; on a retry
                            // the existing pages are kept.
                            if (!isRetry) setViewPagerData(giftList)
                            dataBinding?.tvBalance?.text = data.responseBean.diamond.toString()
                        }
                    }
                }

                override fun onFailure(code: Int, error: String) {
                    // Failures during a retry are ignored. On a first-load failure the progress
                    // bar is hidden and a retry text is shown, whose tap shows progress again and
                    // repeats the first load.
                    if (!isRetry) {
                        dataBinding?.progressBar?.visibility = View.GONE
                        dataBinding?.tvRequest?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.setOnClickListener { v: View? ->
                            dataBinding?.progressBar?.visibility = View.VISIBLE
                            dataBinding?.tvRequest?.visibility = View.GONE
                            getGiftData(false)
                        }
                    }
                }
            })
    }

    fun setActionListener(actionListener: GiftActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Re-sends the current selection, and closeRate once a response exists, to the listener
     * without any request; it does nothing until both selectedGift and actionListener are set.
     */
    fun getBannerUrl() {
        if (null != selectedGift && null != actionListener) {
            actionListener?.onGiftSelected(selectedGift!!, giftCount)
            if (null != giftResponse) {
                var response = giftResponse?.responseBean
                if (response != null) {
                    actionListener?.changeCloseNum(
                        selectedGift,
                        giftCount,
                        response.closeRate
                    )
                }
            }
        }
    }

    @Override
    override fun bindPresenter() {
    }

    @Override
    override fun getLayoutId(): Int {
        return R.layout.fragment_party_gift
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The host implements these callbacks to receive sends, count changes, selections and the
     * dismiss request from the recharge button.
     */
    interface GiftActionListener {
        fun sendGift(gift: GiftListBean?, giftCount: Int)

        fun changeCloseNum(gift: GiftListBean?, giftCount: Int, gifPrice: Double)

        fun onGiftSelected(gift: GiftListBean?, giftCount: Int)

        fun dismiss()
    }

    companion object {
        /**
         * Packs the arguments that onViewCreated reads; a sendSize of 0 hides the bottom bar.
         */
        fun newInstance(currentGift: GiftListBean?, anchorUserId: String,sendSize:Int): PartyGiftFragment {
            val fragment = PartyGiftFragment()
            val bundle = Bundle()
            bundle.putSerializable("gift", currentGift)
            bundle.putString("anchorUserId", anchorUserId)
            bundle.putInt("sendSize", sendSize)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
