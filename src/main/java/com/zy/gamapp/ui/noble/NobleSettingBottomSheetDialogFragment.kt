/*
 * A bottom sheet that shows a user's noble privilege settings and lets them change harassment
 * filtering and hiding. The caller builds it with the activity constructor, sets nobleRightCard,
 * then calls show(). onViewCreated chooses which rows to show from the card level, attaches tap
 * handlers that check the level, and calls loadData. loadData passes getNobleSettings a closure
 * holding the view lifecycle owner and this fragment. bindNobleSetting fills the rows from a
 * NobleSetting and sets isBindingSetting so that its own switch update is not treated as a user
 * change.
 */
package com.zy.gamapp.ui.noble

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.getViewLifecycleOwnerSafe
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.business.BusinessViewModel
import com.zy.gamapp.business.NobleRightCard
import com.zy.gamapp.business.NobleSetting
import com.zy.gamapp.databinding.BottomSheetDialogNobleSettingBinding
import com.zy.gamapp.family.ShareUserListsBottomSheetDialogFragment
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity

/**
 * The no-argument constructor is the one Android uses when it recreates a fragment, so in that
 * case activity is never set, which onViewCreated checks for.
 */
class NobleSettingBottomSheetDialogFragment() : BottomSheetDialogFragment() {
    lateinit var activity:BaseMvvmActivity<*,*>
        private set
    constructor(activity:BaseMvvmActivity<*,*>) : this() {
        this.activity = activity
    }
    /**
     * This is assigned in onCreateView, so any access before the view exists throws.
     */
    internal lateinit var binding: BottomSheetDialogNobleSettingBinding
    /**
     * The caller must set this before the view is created, or the level-based rows and tap
     * handlers are skipped.
     */
    lateinit var nobleRightCard:NobleRightCard
    /**
     * This is true only while bindNobleSetting writes the switch, so the switch's change listener
     * returns early instead of sending that value back through changeHidden.
     */
    private var isBindingSetting = false
    /**
     * The view model is scoped to the host activity and resolved on first use, which needs
     * activity to be initialized.
     */
    private val viewModel:BusinessViewModel by lazy {
        ViewModelProvider(activity).get(BusinessViewModel::class.java)
    }
    internal fun bindNobleSetting(nobleSetting: NobleSetting){
        // muteMsg 0 and 2 each get their own label, and any other value, including 1, falls to the
        // last one. These are the same codes that showPopMenu sends: 0, 2, or 1 for any other
        // item.
        val idx = nobleSetting.muteMsg
        binding.oneContent.text = if(idx==0){
            "关闭防骚扰"
        }else if(idx==2){
            "不接收陌生人消息"
        }else{
            "仅接受好友和关注用户消息"
        }
        isBindingSetting = true
        binding.twoSwitchBtn.isChecked = nobleSetting.hideMyself
        isBindingSetting = false
        binding.threeContent.text = "本月剩余次数" + nobleSetting.muteUserCount + "次"
        val isBlank = nobleSetting.leftTrialInfo.isNullOrBlank()
        // When leftTrialInfo is null or blank, a placeholder is shown and the end icons are
        // removed, and no click handler is attached to sixContainer.
        if(isBlank){
            binding.sixContent.text = "暂无"
            binding.sixContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null,null
            )
        }else{
            binding.sixContent.text = "剩余赠送数量：${nobleSetting.leftTrialInfo}"
            // A tap opens the share user list sheet on the host activity and then closes this
            // sheet.
            binding.sixContainer.setOnSingleClickListener(){
                val act = requireActivity() as AppCompatActivity
                val userListsBottomSheetDialogFragment = ShareUserListsBottomSheetDialogFragment(act)
                userListsBottomSheetDialogFragment.shareType = 3
                userListsBottomSheetDialogFragment.show()
                dismiss()
            }
        }

    }
    private fun changeHarssmentSetting(type:Int){
        // If there is no view lifecycle owner, the request is dropped without any message.
        val lifeCycleOwner = getViewLifecycleOwnerSafe()?:return
        viewModel.changeHarssmentSetting(type,NobleSettingBottomSheetDialogFragmentChangeHarssmentSettingClosure(lifeCycleOwner))
    }
    private fun changeHidden(bln:Boolean){
        val lifeCycleOwner = getViewLifecycleOwnerSafe()?:return
        // The closure receives this fragment and the requested value as well as the owner.
        viewModel.doChangeHidden(bln,NobleSettingBottomSheetDialogFragmentChangeHiddenClosure(lifeCycleOwner,this,bln))
    }

    /**
     * This resets all six rows and their dividers, so each level branch below starts from an empty
     * list.
     */
    private fun hideAll(){
        binding.oneContainer.visibility = View.GONE
        binding.line1.visibility = View.GONE
        binding.twoContainer.visibility = View.GONE
        binding.line2.visibility = View.GONE
        binding.threeContainer.visibility = View.GONE
        binding.line3.visibility = View.GONE
        binding.fourContainer.visibility = View.GONE
        binding.line4.visibility = View.GONE
        binding.fiveContainer.visibility = View.GONE
        binding.line5.visibility = View.GONE
        binding.sixContainer.visibility = View.GONE
        binding.line6.visibility = View.GONE
    }
    internal fun loadData(){
        val lifeCycleOwner = getViewLifecycleOwnerSafe()?:return
        // The loading state is shown before the request starts, and the closure is what receives
        // the result.
        binding.stateLayout.showLoading()
        viewModel.getNobleSettings(NobleSettingBottomSheetDialogFragmentLoadDataClosure(lifeCycleOwner,this@NobleSettingBottomSheetDialogFragment))
    }
    private fun showNobleRightCard(nobleRightCard: NobleRightCard){
        // For example, level 2 shows row one only, level 4 adds row two, and level 5 shows rows
        // one, two and five. Any other level matches no branch, so visibility stays as the layout
        // defines it. This throws if userPrivilegeCard is null.
        when(nobleRightCard.userPrivilegeCard!!.cardLevel){
            1,2,3 ->{
                hideAll()
                binding.oneContainer.visibility = View.VISIBLE
                binding.line1.visibility = View.VISIBLE
            }
            4 ->{
                hideAll()
                binding.oneContainer.visibility = View.VISIBLE
                binding.line1.visibility = View.VISIBLE
                binding.twoContainer.visibility = View.VISIBLE
                binding.line2.visibility = View.VISIBLE
            }
            5 ->{
                hideAll()
                binding.oneContainer.visibility = View.VISIBLE
                binding.line1.visibility = View.VISIBLE
                binding.twoContainer.visibility = View.VISIBLE
                binding.line2.visibility = View.VISIBLE

                binding.fiveContainer.visibility = View.VISIBLE
                binding.line5.visibility = View.VISIBLE
            }
        }

    }
    private fun showPopMenu(){
        if(nobleRightCard.userPrivilegeCard == null) return
        // Levels below 4 get a toast and no menu.
        if(nobleRightCard.userPrivilegeCard!!.cardLevel<4){
            ToastUtils.showShort("需要伯爵以上才能操作，您贵族等级不满足条件")
            return
        }
        val popupMenu = PopupMenu(this@NobleSettingBottomSheetDialogFragment.activity,binding.oneContent)
        popupMenu.inflate(R.menu.popup_noble_harasment_menu)
        popupMenu.setOnMenuItemClickListener {
            // The label changes to the chosen item's title right away, before the request result
            // arrives.
            binding.oneContent.text = it.title
            when(it.itemId){
                R.id.menu_item1->{
                    changeHarssmentSetting(0)
                }
                R.id.menu_item2->{
                    changeHarssmentSetting(2)
                }
                else->{
                    changeHarssmentSetting(1)
                }
            }
            true
        }
        popupMenu.setOnDismissListener {

        }
        popupMenu.show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogNobleSettingBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // If the sheet container is not found, the sheet is left at its default size.
        val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet) ?: return
        val params = bottomSheet.layoutParams
        // This fixes the sheet container at 370dp, which the posted block then uses as the peek
        // height and expanded state.
        params.height = 370.dpToPxInt
        val view = view!!
        // Expand the sheet to the measured height of the content
        view.post {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            val bottomSheetBehavior = (behavior as BottomSheetBehavior<*>?)!!
            // measuredHeight is read inside the posted block, after layout has run; read directly
            // in onStart it could still be zero.
            bottomSheetBehavior.setPeekHeight(view.measuredHeight)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has no activity to load
        // its settings through, so it closes.
        if(!::activity.isInitialized){
            // Dismissing with state loss allowed avoids a throw if state has already been saved.
            dismissAllowingStateLoss()
            return
        }
        // Without a card, none of the rows get level-based visibility or tap handlers, but loading
        // still runs below.
        if(::nobleRightCard.isInitialized){
            showNobleRightCard(nobleRightCard)
            binding.oneContainer.setOnSingleClickListener(){
                showPopMenu()
            }
            binding.twoSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            }
            binding.fourContainer.setOnSingleClickListener {
                // Rows four and five both require level 6 or above and open the same default web
                // page.
                if(nobleRightCard.userPrivilegeCard!!.cardLevel<6){
                    ToastUtils.showShort("需要公爵以上才能操作，您贵族等级不满足条件")
                    return@setOnSingleClickListener
                }
                WebActivity.start(context, WebUrls.getDefaultUrl(), "客服")
            }
            binding.fiveContainer.setOnSingleClickListener {
                if(nobleRightCard.userPrivilegeCard!!.cardLevel<6){
                    ToastUtils.showShort("需要公爵以上才能操作，您贵族等级不满足条件")
                    return@setOnSingleClickListener
                }
                WebActivity.start(context, WebUrls.getDefaultUrl(), "客服")
            }
        }
        // On error, any message is shown in the msg view, and a tap on emptyLayout goes to a
        // closure that holds this fragment.
        binding.stateLayout.onError{ msg->
            msg?.let {
                findViewById<TextView>(R.id.msg).text = it.toString()
            }
            val layout = findViewById<View>(R.id.emptyLayout)
            layout.setOnSingleClickListener(
                NobleSettingBottomSheetDialogFragmentOnViewCreatedClosure6x2(this@NobleSettingBottomSheetDialogFragment)
            )
        }
        binding.twoSwitchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isBindingSetting) return@setOnCheckedChangeListener
            // Switching on hidden requires level 5 or above. Below that, the switch is set back to
            // off 50ms later, after the current change has been delivered, and no request is sent.
            if(nobleRightCard.userPrivilegeCard!!.cardLevel<5){
                ToastUtils.showShort("需要侯爵以上才能操作，您贵族等级不满足条件")
                binding.twoSwitchBtn.postDelayed({
                    binding.twoSwitchBtn.isChecked = false
                },50)
                return@setOnCheckedChangeListener
            }
            changeHidden(isChecked)
        }



        // Settings are requested on every view creation.
        loadData()
    }
    fun show(){
        // This uses the stored activity's fragment manager, so it only works on an instance built
        // with the activity constructor.
        show(this@NobleSettingBottomSheetDialogFragment.activity.supportFragmentManager, "NobleSettingBottomSheetDialogFragment")
    }
}
