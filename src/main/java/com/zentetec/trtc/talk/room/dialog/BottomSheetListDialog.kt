/*
 * Shows a bottom sheet of text rows with a cancel button. Setting datas rebuilds the list with a
 * new adapter, which reads datas each time it binds a row. Tapping a row or cancel first dismisses
 * the sheet. It then calls onItemClickListener with the row position, or -1 for cancel, and the
 * whole list. The listener is read only at click time, so it may be set before or after datas.
 */
package com.zentetec.trtc.talk.room.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.ktx.setOnDebounceClickListener

/**
 * 底部弹出的文本列表对话框，点击取消时回调下标 -1
 */
class BottomSheetListDialog(private val activity: AppCompatActivity) :
    BottomSheetDialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    private val recyclerView: RecyclerView
    private val cancelView: TextView

    init {
        setContentView(R.layout.common_bottom_sheet_list)


        // These lookups work only after setContentView, and they throw if the layout lacks either
        // id.
        recyclerView = findViewById(R.id.recyclerView)!!
        cancelView = findViewById(R.id.cancel)!!

        cancelView.setOnDebounceClickListener {
            dismiss()
            onItemClickListener?.invoke(-1, datas!!)
        }
    }

    /**
     * Each assignment replaces both the layout manager and the adapter, so every row is built
     * again.
     */
    var datas: List<CharSequence>? = null
        set(value) {
            field = value
            bindData()
        }
    var onItemClickListener: ((which: Int, data: List<CharSequence>) -> Unit)? = null

    fun bindData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = BottomSheetAdapter(activity)
    }

    private fun clickItem(which: Int, data: CharSequence) {
        onItemClickListener?.invoke(which, datas!!)
    }

    inner class BottomSheetAdapter(private val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            val view = activity.layoutInflater.inflate(
                R.layout.common_layout_bottom_sheet_item,
                parent,
                false
            )
            return BottomSheetHolder(view)
        }

        override fun getItemCount(): Int = datas!!.size

        override fun onBindViewHolder(bottomSheetHolder: BottomSheetHolder, position: Int) {
            bottomSheetHolder.mTextView.text = datas!![position]
            // Position is the one captured at bind time; for example, tapping the third row
            // reports 2.
            bottomSheetHolder.mTextView.setOnClickListener {
                dismiss()
                clickItem(position, datas!![position])
            }
        }

    }

    /**
     * Looks up the title view once per holder, so binds reuse it.
     */
    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTextView: TextView

        init {
            mTextView = itemView.findViewById<View>(R.id.title) as TextView
        }
    }
}
