/*
 * Centered popup that shows the gift bag members of a recharge in a grid and closes on confirm.
 * setData must run before creation because it fills dataList without refreshing the adapter.
 * onCreate then sizes the grid from the item count and, after layout, pads it vertically.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.bcm.hiface.R
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.databinding.DialogRechargeSuccessBinding
import com.zy.gamlib.bean.RechargeResponse

class RechargeSuccessDialog(context: Context) :
    com.lxj.xpopup.core.CenterPopupView(context) {

    /**
     * Bound lazily because popupImplView exists only once the layout is inflated, so it is first
     * read in onCreate.
     */
    private val binding: DialogRechargeSuccessBinding by lazy {
        DialogRechargeSuccessBinding.bind(popupImplView)
    }

    /**
     * Lazy, so dataList, declared after it, is initialized before the adapter receives it; the
     * adapter holds the same list that setData refills.
     */
    private val giftAdapter: GiftBagAdapter by lazy {
        GiftBagAdapter(dataList, true)
    }

    val dataList = mutableListOf<RechargeResponse.GiftBagMember>()

    /**
     * Works with getSpanCount; for example, 8 items in 4 columns get no side margin, while a
     * single item is inset 60dp on each side.
     */
    private fun getRecyclerHorizontalMargin(): Int {
        return when (dataList.size) {
            1 -> 60.dpToPx()
            2 -> 25.dpToPx()
            4 -> 48.dpToPx()
            6 -> 20.dpToPx()
            8 -> 0
            else -> 48.dpToPx()
        }
    }

    /**
     * The gap between the RecyclerView height and the span from its first to last laid-out child
     * is split into thirds, one third above and one below. Example: a 600px view with rows
     * spanning 300px gets 100px of top and bottom padding. With no children, the vertical padding
     * is set to zero.
     */
    private fun updateGiftPadding() {
        val recyclerView = binding.rvGift
        val firstChild = recyclerView.getChildAt(0)
        val lastChild = recyclerView.getChildAt(recyclerView.childCount - 1)

        if (firstChild == null || lastChild == null) {
            recyclerView.setPadding(recyclerView.paddingLeft, 0, recyclerView.paddingRight, 0)
            return
        }

        val contentHeight = lastChild.bottom - firstChild.top
        val spareSpace = (recyclerView.height - contentHeight).coerceAtLeast(0)
        val verticalPadding = spareSpace / 3

        recyclerView.setPadding(
            recyclerView.paddingLeft,
            verticalPadding,
            recyclerView.paddingRight,
            verticalPadding
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        binding.rvGift.apply {
            layoutManager = GridLayoutManager(context, getSpanCount())
            adapter = giftAdapter
            isNestedScrollingEnabled = false
        }
        updateGiftLayout()
    }

    private fun updateGiftLayout() {
        val horizontalMargin = getRecyclerHorizontalMargin()
        binding.rvGift.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = horizontalMargin
            topMargin = 0
            rightMargin = horizontalMargin
            bottomMargin = 0
        }
        (binding.rvGift.layoutManager as? GridLayoutManager)?.spanCount = getSpanCount()
        giftAdapter.notifyDataSetChanged()
        // Posted so that the padding is measured after the grid has laid out its rows with the new
        // span count and margins.
        binding.rvGift.post {
            updateGiftPadding()
        }
    }

    fun setData(giftBagMembers: List<RechargeResponse.GiftBagMember>) {
        dataList.clear()
        dataList.addAll(giftBagMembers)
    }

    fun onConfirmClick(view: View) {
        dismiss()
    }

    /**
     * One item gets one column, 6 get three, 8 get four and any other count gets two.
     */
    private fun getSpanCount(): Int {
        return when (dataList.size) {
            1 -> 1
            6 -> 3
            8 -> 4
            else -> 2
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_recharge_success
    }
}
