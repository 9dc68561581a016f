/*
 * Drives a step-by-step profile editor pager in which each InfoItem becomes one page. The item's
 * type picks the page's layout: a single-column picker, a linked two-column picker or a tag cloud.
 * Binding fills the page's titles and pickers from the item, and its buttons report the chosen
 * value back through Callback, keyed by whichInfo. In guide mode a page offers previous and next
 * steps through onLastStep and onNextStep; otherwise it shows only a save button. Tag choices live
 * in the holder's selectedTags list and are capped at five.
 */
package com.zy.gamapp.ui.mine.editInfo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.google.android.flexbox.FlexboxLayout
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamlib.widgets.NumberPickerView

class EditInfoPagerAdapter(
    private val items: List<InfoItem>,
    val callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object

    /**
     * Receives page actions: position lets the host move between pages, and whichInfo says which
     * field the value or selectTags belong to. Single-select pages pass the picker's displayed
     * text as value, while tag pages pass an empty value plus the selected tags.
     */
    interface Callback {
        fun onLastStep(position: Int)
        fun onNextStep(position: Int, whichInfo: String, value: String = "", selectTags: List<String> = listOf())
        fun onSave(whichInfo: String, value: String = "", selectTags: List<String> = listOf())
    }

    /**
     * One page's content. type chooses the layout: 0 is a single picker, 1 is two pickers and
     * anything else is tags. For type 1, pickValues2 needs one inner array per entry of
     * pickValues1, since the first picker's index selects the second's values; defaultIndex must
     * also be a valid index into pickValues2.
     */
    class InfoItem(
        var type: Int = 0,
        var whichInfo: String = "", // 哪个信息
        var manTitle: String = "", // 第一行标题文字
        var subTitle: String = "", // 第二行提示信息
        var pickValues1: Array<String> = emptyArray(), // 第一个选择器的选择值
        var pickValues2: Array<Array<String>> = emptyArray(), // 第二个选择器根据第一个选的值联动的选择值
        var defaultIndex: Int = 0, // 默认选择第几个
        var defaultIndex2: Int = 0, // 默认选择第几个
        var tags: List<String> = listOf(), // 标签
        var selectTags: List<String> = listOf(), // 标签
        var isGuide: Boolean = true
    )

    class SingleSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainTips: TextView = itemView.findViewById(R.id.tv_main_tips)
        val subTips: TextView = itemView.findViewById(R.id.tv_sub_tips)
        val singlePicker: NumberPickerView = itemView.findViewById(R.id.single_picker)
        val lastStep: TextView = itemView.findViewById(R.id.last_step)
        val nextStep: TextView = itemView.findViewById(R.id.next_step)
        val save: TextView = itemView.findViewById(R.id.tv_save)
    }

    class DoubleSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainTips: TextView = itemView.findViewById(R.id.tv_main_tips)
        val subTips: TextView = itemView.findViewById(R.id.tv_sub_tips)
        val picker1: NumberPickerView = itemView.findViewById(R.id.item_picker1)
        val picker2: NumberPickerView = itemView.findViewById(R.id.item_picker2)
        val lastStep: TextView = itemView.findViewById(R.id.last_step)
        val nextStep: TextView = itemView.findViewById(R.id.next_step)
        val save: TextView = itemView.findViewById(R.id.tv_save)
    }

    class TagSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Selection state for this page, reloaded from the item's selectTags on every bind, so
         * toggles are lost if the page is rebound before they are passed on through a callback.
         */
        val selectedTags = mutableListOf<String>()
        val mainTips: TextView = itemView.findViewById(R.id.tv_main_tips)
        val subTips: TextView = itemView.findViewById(R.id.tv_sub_tips)
        val flexboxTag: FlexboxLayout = itemView.findViewById(R.id.flexbox_tag)
        val lastStep: TextView = itemView.findViewById(R.id.last_step)
        val nextStep: TextView = itemView.findViewById(R.id.next_step)
        val save: TextView = itemView.findViewById(R.id.tv_save)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // viewType is the item's type from getItemViewType; only 0 and 1 have dedicated layouts,
        // and any other value gets the tag layout.
        return when (viewType) {
            0 -> {
                val view =
                    inflater.inflate(R.layout.item_edit_info_single_select, parent, false)
                return SingleSelectViewHolder(view)
            }
            1 -> {
                val view =
                    inflater.inflate(R.layout.item_edit_info_double_select, parent, false)
                return DoubleSelectViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_edit_info_tag_select, parent, false)
                TagSelectViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        if (holder is SingleSelectViewHolder) {
            // Holders are recycled across pages, so the picker is reset before the new item's
            // values and range are applied.
            holder.singlePicker.reset()
            holder.mainTips.text = data.manTitle
            holder.subTips.text = data.subTitle
            holder.singlePicker.setDisplayedValues(data.pickValues1)
            // The range runs from 0 to the last index of pickValues1, so the picker value is an
            // index; for example, three values and defaultIndex 1 start on the second entry.
            setupPicker(holder.singlePicker, 0, data.pickValues1.size - 1, data.defaultIndex)
            holder.lastStep.setThrottledClickListener {
                callback.onLastStep(position)
            }
            holder.nextStep.setThrottledClickListener{
                // The value sent is the text shown at the current picker position, not its index.
                callback.onNextStep(position, data.whichInfo, holder.singlePicker.getContentByCurrValue())
            }
            holder.save.setThrottledClickListener{
                callback.onSave(data.whichInfo, holder.singlePicker.getContentByCurrValue())
            }
            // Guide mode walks the user through the pages with previous and next, while editing a
            // single field shows only save.
            if (data.isGuide){
                holder.lastStep.visible()
                holder.nextStep.visible()
                holder.save.gone()
            }else{
                holder.lastStep.gone()
                holder.nextStep.gone()
                holder.save.visible()
            }
        } else if (holder is DoubleSelectViewHolder) {
            holder.picker1.reset()
            holder.picker2.reset()
            holder.mainTips.text = data.manTitle
            holder.subTips.text = data.subTitle
            holder.picker1.setDisplayedValues(data.pickValues1)
            // The second column starts with the options that belong to entry defaultIndex of the
            // first column.
            holder.picker2.setDisplayedValues(data.pickValues2[data.defaultIndex])
            setupPicker(holder.picker1, 0, data.pickValues1.size - 1, data.defaultIndex)
            setupPicker(
                holder.picker2,
                0,
                data.pickValues2[data.defaultIndex].size - 1,
                data.defaultIndex2
            )

            // Turning the first column swaps in that entry's second-column options and jumps back
            // to index 0, because the old position may not exist in the new list; for example,
            // moving to an entry with two options gives range 0..1 starting at 0.
            holder.picker1.setOnValueChangedListener { picker, oldVal, newVal ->
                val picks2 = data.pickValues2[newVal]
                holder.picker2.refreshDisplayedValues(picks2)
                setupPicker(holder.picker2, 0, picks2.size - 1, 0)
            }

            holder.lastStep.setThrottledClickListener {
                callback.onLastStep(position)
            }
            // Next and save use prebuilt callback objects that capture the holder, this adapter
            // and the item, plus the position for next.
            holder.nextStep.setThrottledClickListener(
                callback = EditInfoPagerAdapterOnBindViewHolderClosure6(holder, this, position, data)
            )
            holder.save.setThrottledClickListener(
                callback = EditInfoPagerAdapterOnBindViewHolderClosure7(holder, this, data)
            )
            if (data.isGuide){
                holder.lastStep.visible()
                holder.nextStep.visible()
                holder.save.gone()
            }else{
                holder.lastStep.gone()
                holder.nextStep.gone()
                holder.save.visible()
            }
        } else if (holder is TagSelectViewHolder) {
            // Copies the item's tags into the holder's own list, so toggling tags does not change
            // the item's list.
            holder.selectedTags.clear()
            holder.selectedTags.addAll(data.selectTags)

            // Recycled holders still carry the previous page's tag views, so those are cleared
            // before this item's tags are added.
            holder.flexboxTag.removeAllViews()
            holder.mainTips.text = data.manTitle
            holder.subTips.text = data.subTitle
            data.tags.forEach {
                addTagView(holder, it)
            }
            holder.lastStep.setThrottledClickListener{
                callback.onLastStep(position)
            }
            holder.nextStep.setThrottledClickListener{
                // Re-checked here because selectTags loaded from the item can already hold more
                // than five, even though tapping can't add past five.
                if (holder.selectedTags.size > 5) {
                    ToastUtil.toastShortMessage("最多选5个哦~")
                    return@setThrottledClickListener
                }
                callback.onNextStep(position, data.whichInfo, "", holder.selectedTags)
            }
            holder.save.setThrottledClickListener(
                callback = EditInfoPagerAdapterOnBindViewHolderClosure11(holder, this, data)
            )
            if (data.isGuide) {
                holder.lastStep.visible()
                holder.nextStep.visible()
                holder.save.gone()
            } else {
                holder.lastStep.gone()
                holder.nextStep.gone()
                holder.save.visible()
            }
        }
    }

    /**
     * Builds one toggleable tag chip. Its initial look follows whether the tag is already in
     * selectedTags, and each tap flips both the look and the membership.
     */
    private fun addTagView(holder: TagSelectViewHolder, tag: String) {
        val tagBtn = TextView(holder.flexboxTag.context)
        tagBtn.text = tag
        tagBtn.setPadding(9.dpToPx(), 6.dpToPx(), 9.dpToPx(), 6.dpToPx())
        if (holder.selectedTags.contains(tag)) {
            tagBtn.setBackgroundResource(R.drawable.zentetec_shape_soul_tag_select_bg)
            tagBtn.setTextColor(Color.parseColor("#FB517A"))
        }else {
            tagBtn.setBackgroundResource(R.drawable.zentetec_shape_soul_tag_bg)
            tagBtn.setTextColor(Color.parseColor("#777A7C"))
        }
        tagBtn.textSize = 14f
        tagBtn.isSingleLine = true
        tagBtn.maxLines = 1
        tagBtn.setOnClickListener {
            if (holder.selectedTags.contains(tag)) {
                tagBtn.setBackgroundResource(R.drawable.zentetec_shape_soul_tag_bg)
                tagBtn.setTextColor(Color.parseColor("#777A7C"))
                holder.selectedTags.remove(tag)
            } else {
                // Adding is refused once five tags are selected, but removing is always allowed.
                if (holder.selectedTags.size >= 5) {
                    ToastUtil.toastShortMessage("最多选5个哦~")
                    return@setOnClickListener
                }
                tagBtn.setBackgroundResource(R.drawable.zentetec_shape_soul_tag_select_bg)
                tagBtn.setTextColor(Color.parseColor("#FB517A"))
                holder.selectedTags.add(tag)
            }
        }
        holder.flexboxTag.addView(tagBtn)
        // The layout params only exist after addView, when FlexboxLayout has attached its own
        // LayoutParams type, so the margins are set afterwards.
        val lp = tagBtn.layoutParams as FlexboxLayout.LayoutParams
        lp.marginEnd = 10.dpToPx()
        lp.bottomMargin = 10.dpToPx()
        tagBtn.layoutParams = lp
    }

    /**
     * Applies a range and a start value, falling back to 0 when the value lies outside min..max;
     * for example, min 0, max 2 and value 5 start at 0.
     */
    private fun setupPicker(picker: NumberPickerView, min: Int, max: Int, value: Int) {
        picker.minValue = min
        picker.maxValue = max
        if (min <= value && value <= max)  {
            picker.value = value
        }else {
            picker.value = 0
        }
    }

}
