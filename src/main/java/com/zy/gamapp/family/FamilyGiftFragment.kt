/*
 * Lets the user pick a gift from server-loaded pages and passes the choice to the host through
 * OnGiftClickListener. onViewCreated reads the preset gift from the arguments, wires the recharge
 * and send buttons, and starts getGiftData. A successful reply is stored, turned into pages by
 * setPages, and its diamond count fills the balance. Tapping a grid cell replaces giftListBean and
 * calls getBannerUrl, so the send button sends the gift tapped last, or the argument gift if none
 * was tapped. Every callback goes through a null-safe reference, so events that happen before a
 * listener is set are dropped.
 */
package com.zy.gamapp.family

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GiftListAdapter
import app.adapter.ImagePagerAdapter
import app.pay.RechargeConfig
import com.bcm.hiface.R
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.FragmentInteractGiftBinding
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.model.responseBean.GiftListBean
import com.zy.gamapp.model.responseBean.GiftResourceResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamlib.base.BaseFragment
import com.zy.gamlib.base.BasePresenter

/**
 * The gift tab of the family chat's gift dialog: the gift pages (10 a page), the balance, and the
 * send button. The dialog sends to the family members it holds, through OnGiftClickListener.
 */
class FamilyGiftFragment : BaseFragment<FragmentInteractGiftBinding, BasePresenter<*>?>() {
    /**
     * Gifts per ViewPager page; with the 5-column grid built in setPages, a full page is two rows
     * of five.
     */
    private val pageSize = 10
    /**
     * Host callbacks; each use is null-safe, so events before setOnGiftClickListener, or after
     * passing null, do nothing.
     */
    private var mButtonClickListener: OnGiftClickListener? = null
    /**
     * The gift the send button sends: it starts as the newInstance argument and each grid tap
     * replaces it.
     */
    private var giftListBean: GiftListBean? = null
    /**
     * The last successful gift reply; getBannerUrl reads closeRate from it, and it stays null
     * until the first success.
     */
    private var giftResourceResponse: GiftResourceResponse? = null
    /**
     * The highlighted view of the last tapped cell, kept across pages so that a tap on another
     * page still clears it.
     */
    private var llSelect: LinearLayout? = null
    /**
     * A fixed count of one, shown in tvGiftNum and passed to sendGift and changeCloseNum.
     */
    private val giftNumber = 1

    companion object {
        fun newInstance(gift: GiftListBean?): FamilyGiftFragment {
            val fragment = FamilyGiftFragment()
            val args = Bundle()
            // Stored as Serializable under "gift"; onViewCreated reads the same key back, so the
            // two must change together.
            args.putSerializable("gift", gift)
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindPresenter() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_interact_gift

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null without newInstance or with a null gift; send then passes null until a cell is
        // tapped.
        giftListBean = arguments?.getSerializable("gift") as GiftListBean?
        dataBinding?.tvGiftNum?.text = "" + giftNumber
        dataBinding?.tvRecharge?.setOnClickListener {
            DialogHelper.getInstance().showRechargeDialog(context, "FAMILY", RechargeConfig.getRequiredDiamond())
            // Runs after the recharge dialog is opened, asking the host to close its own dialog.
            mButtonClickListener?.dismiss()
        }
        dataBinding?.tvSendGift?.setOnSingleClickListener {
            mButtonClickListener?.sendGift(giftListBean, giftNumber)
        }
        getGiftData()
    }

    private fun setPages(giftList: List<GiftListBean>) {
        val context = context ?: return
        val pages = ArrayList<View>()
        // Steps through start indexes by pageSize: 23 gifts give starts 0, 10 and 20, so pages of
        // 10, 10 and 3.
        for (start in giftList.indices step pageSize) {
            val grid = LayoutInflater.from(context).inflate(R.layout.layout_gift_grid, null, false) as RecyclerView
            // A copy of the slice, so the adapter position of a tapped cell indexes straight into
            // this page's gifts.
            val pageList = ArrayList(giftList.subList(start, minOf(start + pageSize, giftList.size)))
            grid.layoutManager = GridLayoutManager(context, 5)
            val adapter = GiftListAdapter()
            grid.adapter = adapter
            adapter.setList(pageList)
            adapter.setOnItemClickListener { _, _, position ->
                llSelect?.isSelected = false
                llSelect = adapter.getViewByPosition(position, R.id.llSelect) as LinearLayout?
                llSelect?.isSelected = true
                giftListBean = pageList[position]
                getBannerUrl()
            }
            pages.add(grid)
        }
        val vpAdapter = ImagePagerAdapter()
        dataBinding?.giftViewPager?.adapter = vpAdapter
        // The indicator gets the page count; the views are set after the adapter is attached, and
        // notifyDataSetChanged makes the pager show them.
        dataBinding?.giftIndicator?.init(pages.size)
        vpAdapter.setViews(pages)
        vpAdapter.notifyDataSetChanged()
    }

    /**
     * Returns without any callback while no gift is chosen. showBanner always fires;
     * changeCloseNum fires only once a reply with a body is stored.
     */
    fun getBannerUrl() {
        val gift = giftListBean ?: return
        mButtonClickListener?.showBanner(gift)
        giftResourceResponse?.responseBean?.let {
            mButtonClickListener?.changeCloseNum(gift, giftNumber, it.closeRate)
        }
    }

    fun setOnGiftClickListener(listener: OnGiftClickListener?) {
        mButtonClickListener = listener
    }

    private fun getGiftData() {
        // rlError stays up for the whole request; onSuccess hides it, while onFailure leaves it up
        // and shows the retry text.
        dataBinding?.rlError?.visibility = View.VISIBLE
        val params: MutableMap<String, Any> = ArrayMap()
        params["sceneGiftType"] = RechargeConfig.getScene()
        NetUtils.requestData(this, 1, "gift", params, GiftResourceResponse::class.java, object : ResponseCallback<GiftResourceResponse>() {
            override fun onFailure(code: Int, error: String) {
                dataBinding?.progressBar?.visibility = View.GONE
                dataBinding?.tvRequest?.visibility = View.VISIBLE
                // Each failure replaces this listener; a tap brings back the progress bar and
                // repeats the request.
                dataBinding?.tvRequest?.setOnClickListener {
                    dataBinding?.progressBar?.visibility = View.VISIBLE
                    dataBinding?.tvRequest?.visibility = View.GONE
                    getGiftData()
                }
            }

            override fun onSuccess(data: GiftResourceResponse) {
                if (isDetached) return
                giftResourceResponse = data
                dataBinding?.rlError?.visibility = View.GONE
                val bean = data.responseBean
                // An empty or missing list builds no pages and leaves tvBalance unchanged,
                // although rlError is already hidden.
                if (bean?.giftList != null && bean.giftList.isNotEmpty()) {
                    setPages(bean.giftList)
                    dataBinding?.tvBalance?.text = "" + bean.diamond
                }
            }
        })
    }

    /**
     * Called on each tap (showBanner, changeCloseNum), from the send button (sendGift, with a gift
     * that may be null) and after recharge (dismiss).
     */
    interface OnGiftClickListener {
        fun showBanner(gift: GiftListBean)

        fun changeCloseNum(gift: GiftListBean, number: Int, closeRate: Double)

        fun sendGift(gift: GiftListBean?, number: Int)

        fun dismiss()
    }
}
