/*
 * Bottom-sheet dialog that shows a list of text rows and reports the chosen row to a callback.
 * Assigning datas installs a fresh adapter, and that adapter reads datas on every bind. A row
 * click or the cancel button dismisses the dialog and then calls onItemClickListener with the
 * position (-1 for cancel) and the whole list. datas must be set before the list is shown or
 * cancel is pressed, because every read uses datas!!.
 */
package com.zy.gamapp.family

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zy.gamapp.base.setOnSingleClickListener

class BottomSheetListDialog(val activity: AppCompatActivity) : BottomSheetDialog(activity, R.style.CommonAppBottomSheetDialogTheme) {

    private var recyclerView: RecyclerView
    private var cancel: TextView

    var datas: List<CharSequence>? = null
        set(value) {
            field = value
            // Each assignment installs a new layout manager and adapter rather than notifying the
            // old adapter.
            bindData()
        }

    init {
        setContentView(R.layout.common_bottom_sheet_list)
        // The views are looked up after setContentView, and !! fails at once if the layout lacks
        // these ids.
        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)!!
        cancel = findViewById<TextView>(R.id.cancel)!!
        cancel.setOnSingleClickListener {
            dismiss()
            // Cancel reports position -1 together with the full list.
            onItemClickListener?.invoke(-1, datas!!)
        }
    }

    /**
     * Receives the clicked index, or -1 for cancel, plus the current datas list.
     */
    var onItemClickListener: ((position: Int, List<CharSequence>) -> Unit)? = null

    private fun bindData() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = BottomSheetAdapter(activity)
    }

    private fun clickItem(position: Int, charSequence: CharSequence) {
        // The caller picks the text by index: position 2 of [a, b, c] means c.
        onItemClickListener?.invoke(position, datas!!)
    }

    inner class BottomSheetAdapter(val activity: AppCompatActivity) :
        RecyclerView.Adapter<BottomSheetHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetHolder {
            val view = activity.layoutInflater.inflate(
                R.layout.common_layout_bottom_sheet_item,
                parent,
                false
            )
            return BottomSheetHolder(view)
        }

        override fun onBindViewHolder(bottomSheetHolder: BottomSheetHolder, position: Int) {
            val typedValue = TypedValue()
            // With datas ["Photo", "Album"], two rows appear, and tapping the second reports (1,
            // list) after the dialog is dismissed.
            bottomSheetHolder.mTextView.text = datas!![position]
            bottomSheetHolder.mTextView.setOnClickListener {
                dismiss()
                clickItem(position, datas!![position])
            }
        }

        override fun getItemCount(): Int {
            // The row count follows datas. An empty list shows no rows, but cancel still reports
            // -1.
            return datas!!.size
        }
    }

    class BottomSheetHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTextView: TextView = itemView.findViewById<View>(R.id.title) as TextView
    }
}
