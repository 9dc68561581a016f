/*
 * A bottom-sheet dialog that callers set up through its public fields before it is shown. onCreate
 * reads those fields once to build the view. It takes part in PopManager's queue: showDialog marks
 * it as queue-shown, and dismiss reports onPopDismissed at most once. Through addLifecycleObserver
 * it watches one owner's lifecycle. On ON_DESTROY it leaves the queue and closes itself.
 */
package com.zy.gamapp.family

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bcm.hiface.R
import com.tencent.qcloud.tim.uikit.utils.ColorTextUtils
import com.zy.gamapp.databinding.DialogBusinessBinding
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.visible
import com.zy.gamlib.base.popmanager.PopItem
import com.zy.gamlib.base.popmanager.PopManager

class BusinessDialog(val activity: AppCompatActivity) : Dialog(activity, R.style.CommonAppBottomSheetDialogTheme), PopItem,
    LifecycleEventObserver {
    private var lifecycleOwner: LifecycleOwner? = null
    lateinit var binding: DialogBusinessBinding
    var backgroundRes: Int = 0
    var includeView: View? = null
    var content: CharSequence = ""
    var btnText: CharSequence = ""
    var block: (() -> Unit)? = null
    var isShowClose: Boolean = true
    var availableDiamond: Int? = null
    var positiveBtnRes = -1
    var showRecommendImg = false
    var contentViewMaginTop = -1
    var btnViewMaginTop = -1
    var btnHeight = -1


    private fun removeLifecycleObserver() {
        lifecycleOwner?.lifecycle?.let {
            it.removeObserver(this)
        }
        lifecycleOwner = null
    }

    /**
     * Stops observing any earlier owner first, so at most one owner's events reach onStateChanged.
     */
    fun addLifecycleObserver(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner?.lifecycle?.removeObserver(this)
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Order matters: the window closes, then the queue is told, then the lifecycle link is dropped
     * so a later ON_DESTROY does nothing.
     */
    override fun dismiss() {
        super.dismiss()
        dismissPop()
        removeLifecycleObserver()
    }

    override fun dismissSafely() {
        if(isShowing)dismiss()
    }

    /**
     * Dialog.onCreate runs only on first creation, so field changes made after the first show are
     * not reflected in the view.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBusinessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // 0, the default, keeps the header image from the layout.
        if(backgroundRes!=0){
            binding.headerImg.setImageResource(backgroundRes)
        }
        // Blank content, including the default "", hides the text view.
        if(content.isNotBlank()){
            binding.content.text = content
            binding.content.visibility = View.VISIBLE
        }else{
            binding.content.visibility = View.GONE
        }
        // The supplied view is inserted to fill contentView; with no includeView, contentView
        // keeps its layout visibility.
        includeView?.let {
            binding.contentView.addView(it,FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
            binding.contentView.visibility = View.VISIBLE
        }
        if(showRecommendImg){
            binding.ivRecommend.visibility = View.VISIBLE
        }
        binding.positiveBtn.text = btnText
        // The callback runs before dismiss, so it sees the dialog still open; dismiss then
        // notifies the queue.
        binding.positiveBtn.setOnSingleClickListener{
            block?.invoke()
            dismiss()
        }
        binding.positiveBtn.visibility = if(btnText.isNotBlank()) View.VISIBLE else View.GONE
        binding.close.setOnSingleClickListener{
            dismiss()
        }
        // The default of -1 skips this. 0 passes the check, and setBackgroundResource(0) clears
        // the background.
        if(positiveBtnRes>=0){
            binding.positiveBtn.setBackgroundResource(positiveBtnRes)
        }
        // Margins and height are pixels. Values of 0 or less, such as the default -1, keep the
        // layout's own values.
        if(contentViewMaginTop>0){
            val layoutParams = binding.contentContainer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = contentViewMaginTop
            binding.contentContainer.layoutParams = layoutParams
        }
        if(btnViewMaginTop> 0){
            val layoutParams = binding.positiveBtn.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = btnViewMaginTop
            binding.positiveBtn.layoutParams = layoutParams
        }
        if(btnHeight> 0){
            val layoutParams = binding.positiveBtn.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = btnHeight
            binding.positiveBtn.layoutParams = layoutParams
        }
        binding.close.visibility = if(isShowClose) View.VISIBLE else View.GONE
        // For example, 50 gives "最高可领50钻", with the "50钻" span coloured #FF043A at size 12. When
        // the value is null, the tip keeps its layout visibility.
        if(availableDiamond!=null){
            binding.tvButtonTips.visible()
            binding.tvButtonTips.text = ColorTextUtils.setSignalSpanClick(
                "最高可领$availableDiamond" + "钻",
                "#FF043A", 12, null, *arrayOf("$availableDiamond"+"钻")
            )
        }
    }


    /**
     * super.dismiss bypasses this class's dismiss, so onPopDismissed is not sent here. The entry
     * is removed with removePop instead.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_DESTROY){
            PopManager.getInstance()?.removePop(popName())
            if (isShowing) super.dismiss()
            removeLifecycleObserver()
        }
    }

    override var priority: Int = 2
    override fun popName(): String {
        return "BusinessDialog"
    }

    override fun isPopShowing() = isShowing
    /**
     * Never reset, so each instance notifies the queue at most once in its life.
     */
    private var hasNotifyDismiss = false
    private var queueShowing = false

    /**
     * Dialogs opened with plain show(), not showDialog, never notify PopManager.
     */
    fun dismissPop() {
        if (queueShowing && !hasNotifyDismiss) {
            hasNotifyDismiss = true
            queueShowing = false
            PopManager.getInstance()?.onPopDismissed(this.popName())
        }
    }

    /**
     * This is the queue's entry point. Setting the flag before show() lets dismissPop recognise
     * the dialog as queue-shown.
     */
    override fun showDialog() {
        queueShowing = true
        show()
    }

    // Higher priority sorts first
    override fun compareTo(other: PopItem) = compareValues(other.priority, this.priority)
    override fun hostContext(): Context = context
}
