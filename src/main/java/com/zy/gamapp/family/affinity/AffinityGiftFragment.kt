/*
 * Loads a gift catalogue from the network and shows it as ViewPager pages, each a five-column,
 * two-row RecyclerView grid. It tracks the chosen gift and quantity and reports them to the host
 * through OnGiftClickListener. onViewCreated reads the arguments, resets the quantity, wires the
 * listeners, attaches an empty pager adapter, then calls getGiftData(false). Its success callback
 * keeps the response, which supplies closeRate and the quantity options, and builds the pages with
 * setViewPagerData. That step preselects the argument gift by posting a click on its grid cell.
 * giftListBean and giftNumber are shared by the grid clicks, the quantity popup and the send
 * button.
 */
package com.zy.gamapp.family.affinity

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
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import anim.PulseInterpolator
import com.bcm.hiface.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.FragmentAffinityGiftBinding
import com.zy.gamapp.dialogs.GiftNumberDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.GiftListNumberBean
import com.zy.gamapp.model.responseBean.GiftResourceResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter
import me.jessyan.autosize.utils.AutoSizeUtils
import app.pay.RechargeConfig
import kotlin.math.min

class AffinityGiftFragment : BaseFragment<FragmentAffinityGiftBinding, BasePresenter<*>>() {
    /**
     * Set by setOnGiftClickListener. Every callback is called through ?., so without a listener,
     * taps only change local state and the recharge dialog still opens.
     */
    private var mButtonClickListener: OnGiftClickListener? = null

    // 每页的列数
    private val giftColumns = 5

    // 每页的行数
    private val giftRows = 2
    /**
     * One grid RecyclerView per page, cleared and refilled by setViewPagerData.
     */
    private val viewPagers = ArrayList<View>()
    /**
     * Currently chosen gift. It is seeded from the "gift" argument, replaced on each grid tap, and
     * passed to sendGift, showBanner and changeCloseNum.
     */
    private var giftListBean: GiftListBean? = null
    private var mVpAdapter: ImagePagerAdapter? = null
    private var mClickGvAdapter: GiftListAdapter? = null
    /**
     * Selection container of the last tapped cell, kept so its selected state can be cleared when
     * another cell is tapped.
     */
    private var llSelect:LinearLayout?=null
    private var ivGift:ImageView?=null
    /**
     * At most one pulse animation is kept here; it is cancelled before a new one starts and in
     * onDestroy.
     */
    private var animatorSet: AnimatorSet? = null

    // 当前礼物的数量
    private var giftNumber = 1

    /**
     * Family id when isGroup is true (passed through ChatSquareMemoryCache.extractTgsNumber in the
     * request), otherwise the receiving user's id.
     */
    private var id = ""
    private var isGroup = false

    private var giftNumberDialog: GiftNumberDialog? = null
    private var giftResourceResponse: GiftResourceResponse? = null
    /**
     * Rebuilt on each tap of the quantity text from the current gift's giftNumberIdList looked up
     * in giftNumberMap; an id missing from the map adds a null entry.
     */
    private var giftListNumberBeans: MutableList<GiftListNumberBean?>? = null
    private var momentId: String? = null

    /**
     * Page shown before the latest page change, so the indicator can animate from it.
     */
    private var oldPosition = 0

    companion object {
        /**
         * Argument keys "gift", "isGroup" and "id" must match the ones read in onViewCreated.
         */
        fun newInstance(gift: GiftListBean?, isGroup: Boolean, id: String): AffinityGiftFragment {
            val fragment = AffinityGiftFragment()
            val bundle = Bundle()
            bundle.putSerializable("gift", gift)
            bundle.putBoolean("isGroup", isGroup)
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_interact_gift
    }

    override fun bindPresenter() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments the defaults stay: no preselected gift, not a group, empty id.
        arguments?.let {
            giftListBean =  it.getSerializable("gift") as GiftListBean?
            isGroup = it.getBoolean("isGroup", false)
            id = it.getString("id", "")
        }

        // initViewPager must set the adapter before getGiftData, because the success callback
        // fills that adapter with pages.
        initView()
        initListener()
        initViewPager()
        getGiftData(false)
    }

    private fun initListener() {

        dataBinding?.let {binding->
            /*获取充值*/
            binding.tvRecharge?.setOnClickListener {
                // Opens the recharge dialog, then asks the host to dismiss itself.
                DialogHelper.getInstance().showRechargeDialog(context,"FAMILY",RechargeConfig.getRequiredDiamond())
                mButtonClickListener?.dismiss()
            }
        }

        dataBinding?.let {binding->
            /*发送礼物*/
            binding.tvSendGift?.setOnSingleClickListener(l = {
                mButtonClickListener?.let {
                        // giftListBean can still be null here if no gift was passed in and the
                        // posted preselect click has not run yet.
                        onGiftClickListener -> onGiftClickListener.sendGift(giftListBean,giftNumber)
                }
            })
        }


        // One builder is made and reused for every opening of the quantity popup, anchored to
        // tvGiftNum.
        val builder = XPopup.Builder(context)
        builder.watchView(dataBinding?.tvGiftNum)

        dataBinding?.let {binding->
            binding.tvGiftNum?.setOnClickListener {
                // Stays empty when no gift is chosen or the response has not arrived, or when
                // either id list or map is null.
                giftListNumberBeans = ArrayList()
                giftListBean?.let {
                    giftListNumberBeans?.clear()
                    val giftNumberIdList = giftListBean?.giftNumberIdList
                    val giftNumberMap = giftResourceResponse?.responseBean?.giftNumberMap
                    val idMap  = giftNumberIdList!=null && giftNumberMap!=null
                    if (idMap){
                        giftNumberIdList?.forEach {id ->
                            giftListNumberBeans?.add(giftNumberMap?.get(id))
                        }
                    }
                }
                // The dialog is built once with the first list; later openings push the fresh list
                // through setNumberBeanList. Its callback stores the picked number, shows it,
                // reports it with closeRate and closes the popup.
                if (giftNumberDialog == null) {
                    giftNumberDialog = GiftNumberDialog(
                        requireContext(),
                        giftListNumberBeans
                    ) {
                        giftNumber = it.number.toInt()
                        dataBinding!!.tvGiftNum.text = "" + giftNumber
                        mButtonClickListener?.changeCloseNum(giftListBean,giftNumber,giftResourceResponse?.responseBean!!.closeRate)
                        giftNumberDialog?.dismiss()
                    }

                }
                // Arrow points down while the popup is open; the dismissWith block restores the
                // other arrow on close, skipping it if the fragment has lost its context.
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.zentetec_ic_gift_arrow_down, null
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable, null)
                giftNumberDialog?.dismissWith {
                    if (context == null) {
                        return@dismissWith
                    }
                    val drawable1 = ResourcesCompat.getDrawable(
                        requireContext().getResources(),
                        R.drawable.zentetec_ic_gift_arrow, null
                    )
                    drawable1?.setBounds(0, 0, drawable1.minimumWidth, drawable1.minimumHeight)
                    dataBinding!!.tvGiftNum.setCompoundDrawables(null, null, drawable1, null)
                }
                giftNumberDialog?.setNumberBeanList(giftListNumberBeans)

                // Drag, shadow and animation are turned off, and the dp offsets are converted to
                // pixels before the popup is shown.
                builder.enableDrag(false).hasShadowBg(false)
                    .offsetX(AutoSizeUtils.dp2px(context, -65f))
                    .offsetY(AutoSizeUtils.dp2px(context, 20f))
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .navigationBarColor(Color.BLACK)
                    .asCustom(giftNumberDialog).show()
            }
        }

    }

    private fun initView() {

        giftNumber = 1
        dataBinding?.tvGiftNum?.text = "" + giftNumber
    }


    private fun initViewPager() {
        mVpAdapter = ImagePagerAdapter()
        dataBinding?.giftViewPager?.adapter = mVpAdapter
        dataBinding?.giftViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The indicator animates from oldPosition to the new page; oldPosition is then updated
            // so the next change starts from here.
            override fun onPageSelected(position: Int) {
                dataBinding?.let {binding->
                    binding.giftIndicator?.playBy(oldPosition, position)
                }

                oldPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * 填充礼物数据
     */
    private fun setViewPagerData(giftList: List<GiftListBean>) {
        // Without a context no pages are built and the pager keeps its previous views.
        val context = context ?: return
        val pagerCount = getPagerCount(giftList)
        // Holds [page, index within page] of the preselected gift, as computed by findPosition.
        val position = findPosition(giftList, giftListBean)
        viewPagers.clear()
        for (i in 0 until pagerCount) {
            val gridView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.layout_gift_grid, null, false) as RecyclerView
            // Page i takes indexes 10*i up to min(10*(i+1), size); with 23 gifts, page 2 holds
            // indexes 20 to 22.
            val subList = ArrayList(giftList
                    .subList(giftColumns * giftRows * i, min(giftColumns * giftRows * (i + 1), giftList.size)))

            gridView.layoutManager = GridLayoutManager(context, giftColumns)
            val adapter = GiftListAdapter()
            gridView.adapter = adapter
            adapter.setList(subList)
            // Remembers the adapter of the page holding the preselected gift, for the posted click
            // below.
            if (i == position[0]) {
                mClickGvAdapter = adapter
            }
            adapter.setOnItemClickListener {
                    // This position is the index inside the page's subList and shadows the outer
                    // position array.
                    adapter, view, position ->
                animatorSet?.cancel()
                ivGift = adapter.getViewByPosition(position, R.id.tvGift) as ImageView?
                val animator1 = ObjectAnimator.ofFloat(ivGift, View.SCALE_X, 0.9f, 1.1f)
                val animator2 = ObjectAnimator.ofFloat(ivGift, View.SCALE_Y, 0.9f, 1.1f)
                // Repeats forever, so the pulse runs until the next tap cancels it or the fragment
                // is destroyed.
                animator1.repeatCount = ObjectAnimator.INFINITE
                animator2.repeatCount = ObjectAnimator.INFINITE
                animatorSet = AnimatorSet()
                animatorSet?.playTogether(animator1, animator2)
                animatorSet?.duration = 2000
                animatorSet?.interpolator = PulseInterpolator()
                animatorSet?.start()
                // Clears the old cell's selected state before marking the tapped one.
                llSelect?.isSelected = false
                val linearLayout = adapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                llSelect = linearLayout
                linearLayout?.isSelected = true
                // The quantity goes back to 1 only when switching to a gift with a different id;
                // tapping the same gift keeps the chosen quantity.
                if (giftListBean != null && giftListBean!!.id != subList[position].id) {
                    dataBinding?.tvGiftNum?.text = "1"
                    giftNumber = 1
                }
                giftListBean = subList[position]
                mButtonClickListener?.let {
                    it.showBanner(giftListBean)
                    it.changeCloseNum(giftListBean,giftNumber,giftResourceResponse?.responseBean!!.closeRate)
                }
            }
            viewPagers.add(gridView)
        }
        // Sizes the indicator to the page count, hands the pages to the adapter and jumps to the
        // preselected page.
        dataBinding?.giftIndicator?.init(pagerCount)
        mVpAdapter?.setViews(viewPagers)
        mVpAdapter?.notifyDataSetChanged()
        dataBinding?.giftViewPager?.setCurrentItem(position[0])
        // 布局完成后模拟点击默认选中的礼物
        if (mClickGvAdapter != null) {
            // Posted so the grid has laid out its children first. If the gift is not found,
            // findPosition gives [0, -1], so child 0 of page 0 is clicked.
            dataBinding?.giftViewPager?.post(Runnable {
                val recyclerView = mClickGvAdapter!!.recyclerView
                recyclerView.getChildAt(if (position[1] < 0) 0 else position[1])?.performClick()
            })
        }
    }

    /**
     * Re-sends the banner and closeness values for the current gift; changeCloseNum runs only once
     * a response with a responseBean is stored.
     */
    fun getBannerUrl(){
        /*显示当前礼物的横幅*/
        giftListBean?.let {
            mButtonClickListener?.showBanner(it)
            giftResourceResponse?.let {resource->
                resource.responseBean?.let {bean->
                    val closeRate = bean.closeRate
                    mButtonClickListener?.changeCloseNum(giftListBean,giftNumber,closeRate)
                }
            }
        }

    }

    /**
     * 获取所有礼物数据
     */
    fun getGiftData(isGetDataShowed: Boolean) {
        if (isDetached) {
            return
        }
        // The loading panel is shown only for a first load; a refresh with true leaves the current
        // view as it is.
        if (!isGetDataShowed) {
            dataBinding?.rlError?.visibility = View.VISIBLE
        }
        val map = ArrayMap<String, Any>()
        map.put("giftType", 16)
        map.put("sceneGiftType", RechargeConfig.getScene())
        // The target is sent as familyId for a group, otherwise as toUserId.
        if (isGroup) {
            map.put("familyId", ChatSquareMemoryCache.extractTgsNumber(id))
        } else {
            map.put("toUserId", id)
        }
        NetUtils.requestData<GiftResourceResponse>(this, 1, "gift", map, GiftResourceResponse::class.java, object : ResponseCallback<GiftResourceResponse>() {
            override fun onFailure(code: Int, error: String) {
                // Only a first load shows the retry text; tapping it restores the progress bar and
                // repeats the first load. Failed refreshes change nothing.
                if (!isGetDataShowed) {
                    dataBinding?.progressBar?.visibility = View.GONE
                    dataBinding?.tvRequest?.visibility = View.VISIBLE
                    dataBinding?.tvRequest?.setOnClickListener {
                        dataBinding?.progressBar?.visibility = View.VISIBLE
                        dataBinding?.tvRequest?.visibility = View.GONE
                        getGiftData(false)
                    }
                }
            }

            override fun onSuccess(data: GiftResourceResponse) {
                if (isDetached) {
                    return
                }
                giftResourceResponse = data
                dataBinding?.rlError?.visibility = View.GONE
                dataBinding?.tvRequest?.visibility = View.GONE
                // An empty or missing gift list hides the loading panel but builds no pages and
                // leaves the balance unchanged.
                if (data.responseBean != null
                        && data.responseBean!!.giftList != null
                        && data.responseBean!!.giftList.size > 0) {
                    // Pages are built only on the first load of this view; setViewPagerData
                    // clears viewPagers before adding the pages.
                    if (!isGetDataShowed) {
                        setViewPagerData(data.responseBean!!.giftList)
                    }
                    // The balance is updated on every successful load with gifts, refreshes
                    // included.
                    dataBinding?.tvBalance?.text = data.responseBean!!.diamond.toString()
                }
            }
        })
    }

    /**
     * 计算礼物所在的页和页内位置
     */
    private fun findPosition(giftList: List<GiftListBean>, gift: GiftListBean?): IntArray {
        if (gift == null) {
            return intArrayOf(0, 0)
        }
        // indexOf depends on GiftListBean equality. Index 13 gives [1, 3], meaning page 1 and slot
        // 3; a gift that is not found gives -1, which becomes [0, -1].
        val index = giftList.indexOf(gift)
        return intArrayOf(index / (giftColumns * giftRows), index % (giftColumns * giftRows))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the endlessly repeating pulse animation when the fragment is destroyed.
        animatorSet?.cancel()
    }

    /**
     * 总页数
     */
    private fun getPagerCount(list: List<GiftListBean>?): Int {
        // Rounds up to whole pages of 10: 23 gifts give 2 full pages plus a remainder of 3, so 3
        // pages. A null or empty list gives 0.
        if (list != null && list.size > 0) {
            val mod = list.size % (giftColumns * giftRows)
            var count = list.size / (giftColumns * giftRows)
            if (mod != 0) {
                count++
            }
            return count
        }
        return 0
    }

    /**
     * Host callbacks for the current gift; the gift passed in may be null.
     */
    interface OnGiftClickListener{

        fun showBanner(giftListBean: GiftListBean?)

        /**
         * Receives closeRate from the latest gift response together with the gift and quantity.
         */
        fun changeCloseNum(mCurrentGift: GiftListBean?, mGiftNumber: Int,closeRate:Double)

        fun sendGift(mCurrentGift: GiftListBean?, mGiftNumber: Int)

        /**
         * Called after the recharge dialog is opened.
         */
        fun dismiss()
    }

    public fun setOnGiftClickListener(mListener:OnGiftClickListener){
        mButtonClickListener = mListener
    }
}
