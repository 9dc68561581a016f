/*
 * Shows a full-width, bottom-anchored dialog with a two-page ViewPager2 that switches between an
 * affinity page and a playmate page. Tapping a tab label and swiping the pager both end in the
 * same update: a highlight image is re-anchored inside ivTabBg and the two labels swap colors. An
 * AffinityViewModel taken from the activity supplies a LiveData that shows or hides a
 * new-application dot. On the first emission with no records, that LiveData also moves the pager
 * to the playmate page. initView registers a page callback, and onDestroyView must unregister it
 * before the adapter is cleared.
 */
package com.zy.gamapp.family.affinity

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.zy.gamapp.base.TouchAreaExpander
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.DialogMyAffinityAndPlaymateBinding
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity

class MyAffinityAndPlaymateDialogFragment : BaseDialogFragment< DialogMyAffinityAndPlaymateBinding>()  {


    /**
     * 首次加载时，若没有关系记录则切换到玩伴页
     */
    private var isFirst = true
    /**
     * Returns this so it can be chained after newInstance(); passing false stops the first-load
     * switch to the playmate page.
     */
    fun setIsFirst(isFirst: Boolean): MyAffinityAndPlaymateDialogFragment {
        this.isFirst = isFirst
        return this
    }


    override fun getDialogWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    companion object {
        fun newInstance(): MyAffinityAndPlaymateDialogFragment {
            val args = Bundle()
            val fragment = MyAffinityAndPlaymateDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createDialogView(inflater: LayoutInflater, container: ViewGroup?): View {
        myBinding = DialogMyAffinityAndPlaymateBinding.inflate(inflater, container, false)
        return myBinding.root
    }

    /**
     * onDismiss calls this and then sets it to null, so each assignment fires at most once.
     */
    var dismissListener : (() -> Unit)? = null

    override fun initView(view: View) {
        myBinding.vp2Affinity.adapter= AffinityPageAdapter(requireActivity())
        
        myBinding.ivClose.setThrottledClickListener {
            dismiss()
        }
        myBinding.ivBroadApply.setThrottledClickListener {
            AffinityApplyRecordDialogFragment.newInstance().show(
                requireActivity().supportFragmentManager,
                "AffinityApplyRecordDialogFragment"
            )
        }

        myBinding.ivBroadRule.setThrottledClickListener {
            WebActivity.start(
                context, WebUrls.appendAppParams(WebUrls.RELATIONSHIP_RULES_URL),
                ""
            )
        }
        myBinding.tvAffinity.setThrottledClickListener {
            // When the page actually changes, setCurrentItem also fires onPageSelected(0), which
            // repeats the highlight and color update below.
            myBinding.vp2Affinity.setCurrentItem(0,true)
            // Setting only startToStart pins the highlight to the start edge of ivTabBg. endToEnd
            // must be unset, because with both constraints set the view would sit centered.
            // Reassigning layoutParams makes the layout pass pick up the change.
            myBinding.ivTabSelect.layoutParams = (myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.startToStart = myBinding.ivTabBg.id
                this.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
            // The selected label gets the opaque color. The other label gets white with alpha
            // 0xA6.
            myBinding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
        }
        myBinding.tvPlaymate.setThrottledClickListener {
            myBinding.vp2Affinity.setCurrentItem(1,true)
            myBinding.ivTabSelect.layoutParams = (myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams).apply {
                this.startToStart = ConstraintLayout.LayoutParams.UNSET
                // This mirrors the affinity branch, pinning the highlight to the end edge of
                // ivTabBg.
                this.endToEnd = myBinding.ivTabBg.id
            }
            myBinding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
            myBinding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))
        }

        // The expander is posted on the parent so it runs after the pending layout, when the label
        // has bounds. It receives the label and 10dp.
        myBinding.tvAffinity.let {
            (it.parent as View).post(TouchAreaExpander(it, 10.dpToPxInt))
        }
        myBinding.tvPlaymate.let {
            (it.parent as View).post(TouchAreaExpander(it, 10.dpToPxInt))
        }

        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 is the affinity page, and every other position is treated as the
                // playmate page.
                if(position==0){
                    myBinding.ivTabSelect.layoutParams = (myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.startToStart = myBinding.ivTabBg.id
                        this.endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    myBinding.tvAffinity.setTextColor(Color.parseColor("#FCFEC0"))
                    myBinding.tvPlaymate.setTextColor(Color.parseColor("#A6FFFFFF"))
                }else{
                    myBinding.ivTabSelect.layoutParams = (myBinding.ivTabSelect.layoutParams as ConstraintLayout.LayoutParams).apply {
                        this.startToStart = ConstraintLayout.LayoutParams.UNSET
                        this.endToEnd = myBinding.ivTabBg.id
                    }
                    myBinding.tvPlaymate.setTextColor(Color.parseColor("#FCFEC0"))
                    myBinding.tvAffinity.setTextColor(Color.parseColor("#A6FFFFFF"))

                }

            }
        }
        myBinding.vp2Affinity.registerOnPageChangeCallback(pageCallback)

        viewModel.allRelationsResponseLiveData.observe(viewLifecycleOwner){
            // A null response or a false flag hides the dot.
            if(it?.haveNewApply==true){

                myBinding.ivDot.visible()
            }else{
                myBinding.ivDot.gone()
            }
            // This fires only while isFirst is true and clears it at once, so later emissions
            // never move the pager again. A null list counts as empty.
            if(isFirst&&it.recordList.isNullOrEmpty()){
                isFirst = false
                // The switch runs 200 ms later on mainHandler and is animated.
                mainHandler.postDelayed({
                    myBinding.vp2Affinity.setCurrentItem(1,true)
                },200)
            }
        }
    }
    /**
     * This is created lazily through requireActivity(), so it must not be read before the fragment
     * is attached. The instance is scoped to the activity, not to this dialog.
     */
    val viewModel: AffinityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            AffinityViewModel::class.java
        )

    }
    private lateinit var pageCallback: ViewPager2.OnPageChangeCallback
    /**
     * The callback is removed first so that no onPageSelected can touch the binding during
     * teardown. The adapter is cleared in a post, which runs only after super.onDestroyView() has
     * returned.
     */
    override fun onDestroyView() {
        // 1. 先移除回调
        myBinding.vp2Affinity.unregisterOnPageChangeCallback(pageCallback)
        // 2. 延迟清除 Adapter
        myBinding.vp2Affinity.post {
            // The safe calls guard the deferred run, which happens after the view is destroyed.
            myBinding?.vp2Affinity?.adapter = null
        }
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling. The listener is then cleared so that a second
        // onDismiss does not invoke it again.
        dismissListener?.invoke()
        dismissListener = null
    }

}
