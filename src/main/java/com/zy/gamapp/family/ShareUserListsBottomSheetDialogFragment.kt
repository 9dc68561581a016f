/*
 * Shows a bottom sheet with four tabbed contact lists (recent, close friends, following, fans) and
 * acts on the user picked from them according to shareType. Each list page is built with this
 * sheet and the current shareType, and a pick calls inviteUserJoinFamily. That call posts a sticky
 * EventBus share event, sends a noble experience card, or sends a family invite through the
 * activity-scoped FamilyViewModel. The sheet is sized in onStart and forced to the expanded state.
 * Nested scrolling is then passed to whichever pager page is showing, so the sheet's drag follows
 * the visible list.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bcm.hiface.R
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamapp.base.ResponseCallback
import androidx.core.view.children
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.databinding.BottomSheetUserListShareBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamlib.base.utils.NumberUtils

import org.greenrobot.eventbus.EventBus
import family.FamilyManager2
import loading.LoadingDialog
import ui.EventMessage

/**
 * The no-argument constructor is for the system's recreation path; callers use the secondary
 * constructor so that hostActivity is set before show().
 */
class ShareUserListsBottomSheetDialogFragment() :
    BottomSheetDialogFragment() {

    /**
     * Backs the view model, inflation, loading dialogs, callbacks and the fragment manager used by
     * show(). Reading it before either the secondary constructor or onCreate has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: AppCompatActivity
        private set

    constructor(hostActivity: AppCompatActivity) : this() {
        this.hostActivity = hostActivity
    }

    //shareType=1,分享动态  shareType=3 分享贵族体验卡
    //shareType=1  dynamicPhotoPath：动态背景图片
    var shareType = 0
    /**
     * When non-null, replaces the text of tvTitle in initTitleView. It is kept across recreation
     * through the saved state.
     */
    var title: String? = null
    var dynamicPhotoPath: String? = null

    private lateinit var binding: BottomSheetUserListShareBinding

    /**
     * Holds the adapter that setupFragmentPager installed on the pager; it is only read back from
     * the pager, never built here.
     */
    private var pageAdapter: FragmentStateAdapter? = null

    /**
     * Lazily bound to hostActivity's ViewModelStore, so the sheet and anything else in that
     * activity share one FamilyViewModel instance. The first access must come after hostActivity
     * is set.
     */
    private val viewModel: FamilyViewModel by lazy {
        ViewModelProvider(hostActivity).get(FamilyViewModel::class.java)
    }

    /**
     * Index order must match the fragment list in setupTabLayout, because both the mediator and
     * getTabView look labels up by page position.
     */
    private val tabList = listOf("最近", "密友", "关注", "粉丝")

    /**
     * A fast repeated tap returns before any work is done. Any shareType other than 1 or 3,
     * including the default 0, falls into the family-invite branch.
     */
    fun inviteUserJoinFamily(userId: String,name:String,headerUrl:String) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return
        }
        when(shareType){
            1->{
                // The target travels as a one-element list of Long; NumberUtils.toLong converts
                // the string id.
                val map = ArrayMap<String, Any?>()
                val toUserIdList = ArrayList<Long>()
                toUserIdList.add(NumberUtils.toLong(userId))
                map["shareType"] = 1
                map["toUserIdList"] = toUserIdList
                // Without a photo path, only the share type and recipient are posted. With a
                // photo, the picture, an activity type and fixed text are added under a different
                // event code. Both are sticky posts, so a subscriber registered later still
                // receives the last one.
                if (dynamicPhotoPath.isNullOrEmpty()) {
                    EventBus.getDefault().postSticky(EventMessage(106, map))
                } else {
                    map["activityType"] = 157
                    map["picturePath"] = dynamicPhotoPath
                    map["content"] = "今日份收获！一条大鱼~"
                    EventBus.getDefault().postSticky(EventMessage(160, map))
                }
                dismiss()
            }
            3 -> {
                // The sheet is dismissed before the request, and the loading dialog belongs to
                // hostActivity rather than the sheet, so it stays up until a callback hides it.
                dismiss()
                showLoading("请稍后")
                // Each callback hides the loading dialog first. A resultCode of 0 toasts and opens
                // a chat with the chosen user. Any other code only toasts resultInfo when it is
                // not blank.
                viewModel.sendNobleExperienceCard(userId, object : ResponseCallback<Empty>(hostActivity) {
                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        super.onFailure(errorCode, errorMsg)
                        hideLoading()
                        if (errorMsg.isNotBlank()) {
                            ToastUtils.showShort(errorMsg)
                        }
                    }

                    override fun onSuccessful(response: GamResponse<Empty>) {
                        hideLoading()
                        val code = response.resultCode
                        if (code == 0) {
                            ToastUtils.showShort("已发送")
                            ChatActivity.startChatIfAllowed(hostActivity, 1, userId, name, headerUrl)
                            return
                        }
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                })
            }

            else ->{
                dismiss()
                showLoading("邀请中")
                // Same flow as the card branch, with the invite request and an "invited" toast on
                // success.
                viewModel.inviteJoin(userId, object : ResponseCallback<Empty>(hostActivity) {
                    override fun onFailure(errorCode: Int, errorMsg: String) {
                        super.onFailure(errorCode, errorMsg)
                        hideLoading()
                        if (errorMsg.isNotBlank()) {
                            ToastUtils.showShort(errorMsg)
                        }
                    }

                    override fun onSuccessful(response: GamResponse<Empty>) {
                        hideLoading()
                        val code = response.resultCode
                        if (code == 0) {
                            ToastUtils.showShort("已邀请")
                            ChatActivity.startChatIfAllowed(hostActivity, 1, userId, name, headerUrl)
                            return
                        }
                        if (!response.resultInfo.isNullOrBlank()) {
                            ToastUtils.showShort(response.resultInfo)
                        }
                    }
                })
                //邀请家族成员
                mapOf(
                    "invite_id" to UserInfo.getInstance().userId,
                    "Invited_id" to userId.toString(),
                    "invite_sex" to (if (UserInfo.getInstance().isMan) "男" else "女"),
                    "family" to (if (FamilyManager2.hasFamily()) {
                        FamilyManager2.getFamilyWrap()?.family?.id
                    } else {
                        null
                    }).toString()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet takes the activity it is
        // attached to and gets its settings back from the saved state.
        if (!this::hostActivity.isInitialized) hostActivity = requireActivity() as AppCompatActivity
        savedInstanceState?.let {
            shareType = it.getInt("shareType")
            title = it.getString("title")
            dynamicPhotoPath = it.getString("dynamicPhotoPath")
        }
        // The theme must be applied in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CommonAppBottomSheetDialogTheme)
    }

    /**
     * Writes the same three keys that onCreate reads back, so shareType, title and photo path
     * survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("shareType", shareType)
        outState.putString("title", title)
        outState.putString("dynamicPhotoPath", dynamicPhotoPath)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the activity's inflater and without attaching to the container; the dialog
        // hosts the returned root.
        binding = BottomSheetUserListShareBinding.inflate(hostActivity.layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, when the dialog and the view already exist; scaleBottomSheet
        // depends on both.
        scaleBottomSheet();
    }
    private fun scaleBottomSheet(){
        val bottomSheetDialog = dialog as BottomSheetDialog
        //获取底部sheet面板
        val bottomSheet =
            bottomSheetDialog.delegate.findViewById<View>(
                R.id.design_bottom_sheet
            )
        //设置高度
        bottomSheet!!.layoutParams.height = (535 - 21).dpToPxInt
        val contentView = view!!
        // Posted so that measuredHeight is read after layout. The peek height then equals the full
        // content height and the sheet opens expanded, not half-collapsed.
        contentView.post{
            val parent = contentView.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            behavior as BottomSheetBehavior<*>
            behavior.setPeekHeight(contentView.measuredHeight)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitleView()
        setupTabLayout()
        setNestedScrollEnable()
    }

    private fun bindData() {
    }

    private fun initTitleView(){
        // A null title leaves the text from the layout in place.
        if(title != null){
            binding.tvTitle.setText(title)
        }
        // The title, back button and share area only show for the dynamic share (type 1); every
        // other type hides all three.
        if(shareType == 1){
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.shareContainer.visibility = View.VISIBLE
        }else{
            binding.tvTitle.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.shareContainer.visibility = View.GONE
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }
    private fun setupTabLayout(){
        // Every page receives this sheet and the same shareType, which is why each list can route
        // a pick back to inviteUserJoinFamily.
        binding.viewPager.setupFragmentPager(childFragmentManager,lifecycle, listOf(
            RecentContactFragment.create(this,shareType),
            CloseFriendsFragment.create(this,shareType),
            FollowFragment.create(this,shareType),
            FansFragment.create(this,shareType)
        ))
        pageAdapter = binding.viewPager.adapter as FragmentStateAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabList[position])

        }.attach()

        // Custom views replace the mediator's plain tabs. Tab 0 is styled by hand because the
        // selection listener is only added further down, after the first tab is already selected.
        for(pos in 0 until binding.tabLayout.tabCount){
            val tab = binding.tabLayout.getTabAt(pos)
            tab?.setCustomView(getTabView(pos))
            if(pos == 0){
                setTabStatus(tab!!,true)
            }
        }
        binding.tabLayout.post {
            for (index in 0 until binding.tabLayout.tabCount) {
                binding.tabLayout.getTabAt(index)?.apply {
                    //为了长按时不显示tip做的单独设置
                    //设置成false之后就可以取消长按事件
                    this.view.isLongClickable = false
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        this.view.tooltipText = null
                    }
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!,true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!,false)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // Turning nested scrolling off on the pager itself keeps it from taking the sheet's drag
        // gestures.
        binding.viewPager.isNestedScrollingEnabled = false
    }

    /**
     * Uses null-safe lookups, so a custom view without these ids is left unchanged. Selected means
     * 16sp black text with the indicator image; unselected means 15sp grey text in the normal
     * typeface with the image hidden.
     */
    private fun setTabStatus(tab: TabLayout.Tab,isSelected: Boolean){
        val imageView: ImageView? = tab.customView?.findViewById(R.id.tab_img_text)
        val textView: TextView? = tab.customView?.findViewById(R.id.tabtext)
        if(isSelected){
            imageView?.visibility = View.VISIBLE
            textView?.visibility= View.VISIBLE
            textView?.setTextColor(Color.BLACK)
            textView?.setTextSize(16f)
        }else{
            textView?.setTypeface(null, Typeface.NORMAL)
            imageView?.visibility = View.GONE
            textView?.visibility= View.VISIBLE
            textView?.setTextSize(15f)
            textView?.setTextColor(Color.parseColor("#888888"))
        }
    }

    private fun getTabView(position: Int) : View{
        // The badge image is hidden here and no code below shows it again.
        val tabView  = LayoutInflater.from(hostActivity).inflate(R.layout.family_tab_item,null)
        val mTabText:TextView = tabView.findViewById(R.id.tabtext)
        val mImgText:AppCompatImageView = tabView.findViewById(R.id.badgeImage)
        mImgText.visibility = View.GONE
        mTabText.text = tabList[position]
        return tabView
    }

    private fun setNestedScrollEnable() {
        //获取ViewPager2下面的RecyclerView
        val rv = binding.viewPager.children
        // ViewPager2 keeps its pages in an inner RecyclerView. Stopping that view from nested
        // scrolling and overscrolling leaves only the page lists to drive the sheet.
        for(v in rv){
            if(v is RecyclerView){
                v.isNestedScrollingEnabled = false
                v.overScrollMode = View.OVER_SCROLL_NEVER
                break
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // requestLayout on the sheet makes BottomSheetBehavior lay it out again, and in
                // that pass it picks its scrolling child anew from the lists just re-enabled.
                setPageViewNestedScrollEnable(position)
                // 获取对话框根视图
                val dialogView = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                dialogView?.requestLayout()
            }
        })

    }

    /**
     * Walks pages 0 through pageIndex. For pageIndex 2, pages 0 and 1 get nested scrolling off and
     * page 2 gets it on. Pages after the selected one are left as they were, and pages not
     * currently laid out are skipped.
     */
    private fun setPageViewNestedScrollEnable(pageIndex: Int) {
        //你只需要设置当前show倒的页面可滑动，其他的不需要滑动
        for (i in 0..pageIndex) {
            val rv = binding.viewPager.getChildAt(0) as RecyclerView
            val viewAtPosition = rv.layoutManager?.findViewByPosition(i)
            if (viewAtPosition != null) {
                findFirstScrollChild(viewAtPosition, i == pageIndex)
            }
            if (i == pageIndex) {
                break
            }
        }
    }

    /**
     * Despite the name, it recurses through the whole subtree and sets every RecyclerView it
     * meets, not only the first.
     */
    private fun findFirstScrollChild(view: View, enableScroll: Boolean) {
        if (view is RecyclerView) {
            view.overScrollMode = View.OVER_SCROLL_NEVER
            view.isNestedScrollingEnabled = enableScroll
        } else if (view is ViewGroup) {
            view.children.forEach { child ->
                findFirstScrollChild(child, enableScroll)
            }
        }
    }
    /**
     * 用于展示加载框
     */
    private var loadDialog: LoadingDialog? = null
    private fun showLoading(msg:String? = ""){
        // Dismisses any earlier dialog first, so that loadDialog only ever refers to the one on
        // screen. A blank message leaves the dialog's own text.
        hideLoading()
        loadDialog = LoadingDialog(hostActivity)
        if(msg.isNullOrBlank()){

        }else{
            loadDialog?.setMessage(msg)
        }
        loadDialog?.show()
    }
    /**
     * 用于隐藏加载框
     */
    private fun hideLoading() {
        loadDialog?.dismiss()
    }

    fun show() {
        // Relies on hostActivity, so the sheet must have been built with the activity constructor;
        // otherwise the lateinit read throws.
        show(hostActivity.supportFragmentManager, "UserManagerCenterDialog");
    }

}
