package com.zy.gamapp.family

import app.adapter.GiftListAdapter
import app.adapter.ImagePagerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.pay.RechargeConfig
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.FragmentInteractGiftBinding
import com.zy.gamapp.dialogs.GiftNumberDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.GiftListNumberBean
import com.zy.gamapp.model.responseBean.GiftResourceResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import anim.PulseInterpolator
import me.jessyan.autosize.utils.AutoSizeUtils
import androidx.core.content.res.ResourcesCompat

class InteractGiftFragment : BaseFragment<FragmentInteractGiftBinding, BasePresenter<*>?>() {
    /**
     * Together with giftRows this gives 10 gifts per page, the page size used by findPosition,
     * getPagerCount and the slicing in setViewPagerData.
     */
    private val giftColumns = 5      //每页礼物的列数
    private val giftRows = 2     //每页礼物的行数
    private var isGroup = false //isGroup==true群聊        isGroup==false私聊
    /**
     * Holds one grid per page and is cleared and refilled each time setViewPagerData runs, then
     * handed to the pager adapter.
     */
    private val viewPagers = ArrayList<View>() //每页礼物的布局view

    /**
     * Read as a family id when isGroup is true and as a user id otherwise, see getGiftData.
     */
    private var id = ""
    private var mButtonClickListener: OnGiftClickListener? = null
    private var mVpAdapter: ImagePagerAdapter? = null // viewpage适配器
    private var mClickGvAdapter: GiftListAdapter? = null // 当前点击礼物页的适配器
    /**
     * Starts as the gift passed to newInstance and is replaced whenever a grid item is clicked;
     * the send button and number popup read it.
     */
    private var giftListBean: GiftListBean? = null //最后点击的礼物
    private var giftListNumberBeans: MutableList<GiftListNumberBean?>? = null

    private var animatorSet: AnimatorSet? = null
    /**
     * Icon of the gift that is currently pulsing.
     */
    private var ivGift: ImageView? = null

    /**
     * Selected cell, which may sit on a different page than the one now clicked, so it is
     * deselected before the new cell is chosen.
     */
    private var llSelect: LinearLayout? = null
    /**
     * Page shown before the latest page change, so the indicator can animate from it to the new
     * page.
     */
    private var oldPosition = 0
    private var momentId: String? = null
    private var giftNumberDialog: GiftNumberDialog? = null
    private var giftResourceResponse: GiftResourceResponse? = null
    /**
     * Quantity sent with the gift; reset to 1 on view setup and whenever a different gift is
     * picked.
     */
    private var giftNumber = 1

    companion object {
        /**
         * Packs the arguments that onViewCreated reads back under the same keys.
         */
        fun newInstance(gift: GiftListBean?, isGroup: Boolean, id: String): InteractGiftFragment {
            val fragment = InteractGiftFragment()
            val args = Bundle()
            args.putSerializable("gift", gift)
            args.putBoolean("isGroup", isGroup)
            args.putString("id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 获取选中礼物位置viewpager+礼物位置
     */
    private fun findPosition(giftList: List<GiftListBean>, clickItem: GiftListBean?): IntArray {
        // With no selection the first slot of the first page is used. Example: index 13 gives page
        // 13 / 10 = 1 and slot 13 % 10 = 3. A gift not in the list has index -1, which gives page
        // 0 and slot -1, and that slot is caught in setViewPagerData.
        return if (clickItem == null) {
            intArrayOf(0, 0)
        } else intArrayOf(
            giftList.indexOf(clickItem) / (giftColumns * giftRows),
            giftList.indexOf(clickItem) % (giftColumns * giftRows)
        )
    }

    /**
     * 获取礼物页面数
     */
    private fun getPagerCount(giftList: List<GiftListBean>?): Int {
        // Rounds up. Example: 23 gifts gives 23 % 10 = 3, so 23 / 10 + 1 = 3 pages, and an empty
        // or null list gives 0.
        return if (giftList == null || giftList.size == 0) {
            0
        } else if (giftList.size % (giftColumns * giftRows) == 0) {
            giftList.size / (giftColumns * giftRows)
        } else {
            giftList.size / (giftColumns * giftRows) + 1
        }
    }


    override fun bindPresenter() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_gift
    }

    /**
     * The arguments are read before the pager and the data load, because the preselected gift
     * decides which page and slot are opened first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            giftListBean = it.getSerializable("gift") as GiftListBean?
            isGroup = it.getBoolean("isGroup", false)
            id = it.getString("id", "")
        }
        initView()
        initListener()
        initViewPager()
        getGiftData(false)
    }

    private fun initListener() {
        // Opens the recharge dialog, then asks the host to close, through dismiss().
        dataBinding?.tvRecharge?.setOnClickListener {
            DialogHelper.getInstance().showRechargeDialog(context, "FAMILY", RechargeConfig.getRequiredDiamond())
            mButtonClickListener?.dismiss()
        }
        dataBinding?.tvSendGift?.setOnSingleClickListener {
            // Passes the current gift, which may still be null, and the quantity.
            mButtonClickListener?.sendGift(giftListBean, giftNumber)
        }
        // One builder is shared by every tap on the count view, and its options are set again
        // before each show.
        val builder = XPopup.Builder(context)
        builder.watchView(dataBinding?.tvGiftNum)
        dataBinding?.tvGiftNum?.setOnClickListener {
            // Rebuilds the choices from the selected gift's giftNumberIdList, looked up in the
            // loaded response's giftNumberMap in list order, and leaves them empty when no gift or
            // no response is available yet.
            giftListNumberBeans = ArrayList()
            if (giftListBean != null) {
                giftListNumberBeans?.clear()
                val list = giftListBean?.giftNumberIdList
                val bean = giftResourceResponse?.responseBean
                val giftNumberMap = bean?.giftNumberMap
                if (list != null && giftNumberMap != null) {
                    for (i in list.indices) {
                        val giftNumberBean = giftNumberMap[list[i]]
                        giftListNumberBeans?.add(giftNumberBean)
                    }
                }
            }
            if (giftNumberDialog == null) {
                // Created only once, so later taps refresh its contents through setNumberBeanList
                // instead of building a new dialog.
                giftNumberDialog = GiftNumberDialog(requireContext(), giftListNumberBeans ) { dialogGiftNumber ->
                    val number = dialogGiftNumber.number
                    // A chosen number updates the label, reports the new quantity with closeRate
                    // to the host, and closes the popup.
                    giftNumber = Integer.valueOf(number!!)
                    dataBinding!!.tvGiftNum.text = "" + giftNumber
                    mButtonClickListener?.changeCloseNum(giftListBean, giftNumber, giftResourceResponse!!.responseBean.closeRate)
                    giftNumberDialog?.dismiss()
                }
            }
            // While the popup is open the arrow points down; the dismiss callback below puts the
            // normal arrow back.
            val drawableTop = ResourcesCompat.getDrawable(
                resources,
                R.drawable.zentetec_ic_gift_arrow_down,
                null
            )
            drawableTop?.setBounds(0, 0, drawableTop.minimumWidth, drawableTop.minimumHeight)
            dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawableTop, null)
            giftNumberDialog?.dismissWith {
                // Skipped when the fragment has no context any more, because requireContext would
                // throw.
                if (context == null) {
                    return@dismissWith
                }
                val drawableTop1 = ResourcesCompat.getDrawable(
                    requireContext()
                        .resources, R.drawable.zentetec_ic_gift_arrow, null
                )
                drawableTop1?.setBounds(0, 0, drawableTop1.minimumWidth, drawableTop1.minimumHeight)
                dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawableTop1, null)
            }
            giftNumberDialog?.setNumberBeanList(giftListNumberBeans)
            builder.enableDrag(false)
                .hasShadowBg(false)
                .offsetX(AutoSizeUtils.dp2px(context, -65f))
                .offsetY(AutoSizeUtils.dp2px(context, 20f))
                .popupAnimation(PopupAnimation.NoAnimation)
                .navigationBarColor(Color.BLACK)
                .asCustom(giftNumberDialog)
                .show()
        }
    }

    /**
     * 初始化礼物数量
     */
    private fun initView() {
        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "" + giftNumber
    }

    /**
     * viewpager设置
     */
    private fun initViewPager() {
        //初始化viewpager
        mVpAdapter = ImagePagerAdapter()
        dataBinding?.giftViewPager?.adapter = mVpAdapter
        // Only page selection matters here: it moves the indicator dot and records the page for
        // the next change.
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                dataBinding?.giftIndicator?.playBy(oldPosition, position)
                oldPosition = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 动态设置viewPager显示的view
     */


    private fun setViewPagerData(giftList: MutableList<GiftListBean>) {
        // Stops if the fragment is no longer attached.
        val context = context ?: return
        val pagerCount = getPagerCount(giftList)
        val positions = findPosition(giftList, giftListBean)
        viewPagers.clear()
        for (i in 0 until pagerCount) {
            val gift = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val gridView = gift.inflate(R.layout.layout_gift_grid, null, false) as RecyclerView
            val startPositon: Int = (i * (giftColumns * giftRows))
            // The last page is cut at the list size. Example: with 23 gifts, page 2 takes indices
            // 20 to 23, which is 3 gifts.
            val endPositon = Math.min(((i + 1) * (giftColumns * giftRows)), giftList.size)
            val pagerList = ArrayList(giftList.subList(startPositon, endPositon))
            // Uses five columns, the same as giftColumns.
            gridView.layoutManager = GridLayoutManager(context, 5)
            val gvAdapter = GiftListAdapter()
            gridView.adapter = gvAdapter
            gvAdapter.setList(pagerList)
            // Keeps the adapter of the page that holds the preselected gift, so it can be clicked
            // once the layout is done.
            if (i == positions[0]) {
                mClickGvAdapter = gvAdapter
            }
            gvAdapter.setOnItemClickListener { adapter, view, position ->
                animatorSet?.cancel()
                ivGift = gvAdapter.getViewByPosition(position, R.id.tvGift) as ImageView?
                val scaleAnimX = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 0.9f, 1.1f)
                val scaleAnimY = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 0.9f, 1.1f)
                scaleAnimX.repeatCount = ObjectAnimator.INFINITE
                scaleAnimY.repeatCount = ObjectAnimator.INFINITE
                animatorSet = AnimatorSet()
                animatorSet?.playTogether(scaleAnimX, scaleAnimY)
                animatorSet?.setDuration(2000)
                animatorSet?.setInterpolator(PulseInterpolator())
                animatorSet?.start()

                llSelect?.isSelected = false
                llSelect = gvAdapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                llSelect?.isSelected = true
                // The quantity goes back to 1 only when switching from one gift to another; the
                // first selection keeps the current count.
                if (giftListBean != null && giftListBean?.id != pagerList[position].id) {
                    dataBinding?.tvGiftNum?.text = "1"
                    giftNumber = 1
                }
                giftListBean = pagerList[position]
                // Shows the banner for the new selection and reports the quantity and closeRate,
                // which needs a loaded response.
                mButtonClickListener?.showBanner(giftListBean)
                mButtonClickListener?.changeCloseNum(
                    giftListBean,
                    giftNumber,
                    giftResourceResponse!!.responseBean.closeRate
                )
            }
            viewPagers.add(gridView)
        }
        // The indicator is sized to the page count before the new pages are set on the adapter.
        dataBinding?.giftIndicator?.init(pagerCount)
        mVpAdapter?.setViews(viewPagers)
        mVpAdapter?.notifyDataSetChanged()
        // Opens the page of the preselected gift.
        dataBinding?.giftViewPager?.currentItem = positions[0]
        if (mClickGvAdapter != null) {
            // Posted so the grid has laid out its children. Clicking the child then runs the same
            // selection path as a user tap, and a slot of -1 falls back to the first child.
            dataBinding?.giftViewPager?.post(Runnable {
                val llSelect = mClickGvAdapter!!.recyclerView.getChildAt(if (positions[1] < 0) 0 else positions[1])
                llSelect?.performClick()
            })
        }
    }

    fun getBannerUrl() {
        // Sends the current selection to the host again, and sends closeRate only after gift data
        // has loaded.
        if (giftListBean != null && mButtonClickListener != null) {
            mButtonClickListener!!.showBanner(giftListBean)
            if (giftResourceResponse != null && giftResourceResponse!!.responseBean != null) {
                mButtonClickListener!!.changeCloseNum(
                    giftListBean,
                    giftNumber,
                    giftResourceResponse!!.responseBean.closeRate
                )
            }
        }
    }

    /**
     * 设置点击监听器
     */
    fun setOnGiftClickListener(listener: OnGiftClickListener?) {
        mButtonClickListener = listener
    }

    /**
     * 获取礼物数据
     */
    fun getGiftData(isGetDataShowed: Boolean) {
        if (isDetached)
            return
        // Only a first load shows the overlay whose progress bar and retry text are changed below;
        // a refresh loads silently.
        if (!isGetDataShowed) {
            dataBinding?.rlError?.visibility = View.VISIBLE
        }
        val tgsCodeBean: MutableMap<String, Any> = ArrayMap()
        tgsCodeBean["giftType"] = 15
        tgsCodeBean["sceneGiftType"] = RechargeConfig.getScene()
        // Group chats send a familyId taken from id; private chats send id as toUserId.
        if (isGroup) {
            tgsCodeBean["familyId"] = ChatSquareMemoryCache.extractTgsNumber(id)
        } else {
            tgsCodeBean["toUserId"] = id
        }
        NetUtils.requestData(this, 1, "gift", tgsCodeBean, GiftResourceResponse::class.java, object : ResponseCallback<GiftResourceResponse>() {
            override fun onFailure(code: Int, error: String) {
                // Failures of a silent refresh leave the screen as it is; a first load swaps the
                // spinner for a retry text.
                if (!isGetDataShowed) {
                    dataBinding?.progressBar?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.VISIBLE
                    dataBinding?.tvRequest?.setOnClickListener {
                        dataBinding?.progressBar?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.visibility = View.GONE
                        // A retry runs again as a first load, so the overlay and the page build
                        // take place.
                        getGiftData(false)
                    }
                }
            }

            override fun onSuccess(data: GiftResourceResponse) {
                // A reply that arrives after the fragment is detached is dropped.
                if (isDetached)
                    return
                // Kept for the number popup and for the closeRate passed with each selection
                // change.
                giftResourceResponse = data
                dataBinding?.rlError?.visibility = View.GONE
                dataBinding?.tvRequest?.visibility = View.GONE
                val responseBean = data.responseBean
                if (responseBean != null && responseBean.giftList != null && responseBean.giftList.size > 0) {
                    // Pages are built only on the first load of this view; setViewPagerData
                    // clears viewPagers before adding the pages.
                    if (!isGetDataShowed) {
                        setViewPagerData(responseBean.giftList)
                    }
                    // The balance is refreshed on every successful load that has gifts, refreshes
                    // included.
                    dataBinding?.tvBalance?.text = "" + responseBean.diamond.toString()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pulse repeats without end, so it is stopped here.
        animatorSet?.cancel()
    }

    /**
     * 外部操作接口
     */
    interface OnGiftClickListener {
        /**
         * 展示Banner数据
         */
        fun showBanner(giftListBean: GiftListBean?)

        /**
         * 礼物或数量变化时回调，附带closeRate
         */
        fun changeCloseNum(giftListBean: GiftListBean?, giftNumber: Int, closeRate: Double)

        /**
         * Called from the send button with the selected gift, which may be null, and the current
         * quantity.
         */
        fun sendGift(giftListBean: GiftListBean?, giftNumber: Int)

        /**
         * dialog消失
         */
        fun dismiss()
    }
}
