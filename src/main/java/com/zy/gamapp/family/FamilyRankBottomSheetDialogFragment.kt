/*
 * Shows a bottom sheet with three ranking pages in a ViewPager2, each paired with a custom tab
 * view, and a header label that follows the selected tab. On every start the sheet is resized to a
 * fixed height and forced to the expanded state once laid out. On each page change only the
 * visible page's list keeps nested scrolling, so the sheet drag and the lists do not compete. The
 * caller sets isShare and title before show(); both are saved and restored on recreation, and
 * isShare switches the header views and decides whether inviteUserJoinFamily posts an EventBus
 * message or sends an invite through FamilyViewModel behind a loading dialog.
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
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.disableNestedScroll
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.databinding.BottomSheetUserFamilyRankBinding
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.web.TranslucentWebActivity
import org.greenrobot.eventbus.EventBus
import loading.LoadingDialog
import family.FamilyManager2
import ui.EventMessage
import androidx.core.view.children

class FamilyRankBottomSheetDialogFragment() :
    BottomSheetDialogFragment() {

    /**
     * Set either by the secondary constructor or, after recreation, in onCreate. The view model,
     * the inflaters, the loading dialog and show() all read it, so touching them before either
     * path has run throws UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: AppCompatActivity
        private set

    constructor(hostActivity: AppCompatActivity) : this() {
        this.hostActivity = hostActivity
    }

    /**
     * Read by initTitleView when the view is created and by inviteUserJoinFamily on each call, so
     * it must be set before show() to affect the header.
     */
    var isShare: Boolean = false

    var title: String? = null

    private lateinit var binding: BottomSheetUserFamilyRankBinding

    /**
     * At most one dialog is held; showLoading dismisses the previous one before replacing it.
     */
    private var loadDialog: loading.LoadingDialog? = null

    private var pageAdapter: FragmentStateAdapter? = null

    /**
     * Scoped to hostActivity rather than to this fragment, so the sheet shares one FamilyViewModel
     * instance with that activity; first access needs hostActivity to be initialized.
     */
    private val viewModel: FamilyViewModel by lazy {
        ViewModelProvider(hostActivity).get(FamilyViewModel::class.java)
    }

    /**
     * Index order must match the fragment list in setupTabLayout and the 0 / 1 / other branches in
     * setupSelectTab.
     */
    private val tabList = listOf(
        "心动榜",
        "财富榜",
        "真爱榜"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet takes the activity it is
        // attached to and gets its settings back from the saved state.
        if (!this::hostActivity.isInitialized) hostActivity = requireActivity() as AppCompatActivity
        savedInstanceState?.let {
            isShare = it.getBoolean("isShare")
            title = it.getString("title")
        }
        // The dialog theme has to be set here, before the dialog is created in the fragment
        // lifecycle.
        setStyle(
            STYLE_NORMAL,
            com.bcm.hiface.R.style.CommonAppBottomSheetDialogTheme
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("isShare", isShare)
        outState.putString("title", title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BottomSheetUserFamilyRankBinding.inflate(hostActivity.getLayoutInflater())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs here rather than in onCreateView because the dialog and its design_bottom_sheet
        // container exist by onStart; it runs again on every start, so the sheet is re-expanded
        // when the fragment returns to the foreground.
        scaleBottomSheet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs must be set up before setNestedScrollEnable, which needs the pager's adapter for
        // its item count.
        initTitleView()
        setupTabLayout()
        setNestedScrollEnable()
    }

    /**
     * Depth-first walk: every RecyclerView reached gets the flag and loses over-scroll glow, and
     * its own children are not searched further; other leaf views are ignored.
     */
    private fun findFirstScrollChild(view: View, enable: Boolean) {
        if (view is RecyclerView) {
            view.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            view.isNestedScrollingEnabled = enable
            return
        }
        if (view is ViewGroup) {
            for (i in view.children) {
                findFirstScrollChild(i, enable)
            }
        }
    }

    private fun getTabView(position: Int): View {
        val tab =
            LayoutInflater.from(hostActivity)
                .inflate(com.bcm.hiface.R.layout.family_tab_item, null)
        // The position is stored under view_common so setupSelectTab can tell which tab was
        // picked.
        tab.setTag(com.bcm.hiface.R.id.view_common, position)
        val text = tab.findViewById<TextView>(com.bcm.hiface.R.id.tabtext)
        val imageview =
            tab.findViewById<AppCompatImageView>(com.bcm.hiface.R.id.badgeImage)

        // The badge view starts hidden on every tab.
        imageview.setVisibility(View.GONE)
        text.setText(tabList[position])
        return tab
    }

    private fun hideLoading() {
        loadDialog?.dismiss()
    }

    private fun initTitleView() {
        // A null title keeps the layout's default text.
        if (title != null) {
            binding.tvTitle.text = title
        }

        if (isShare) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            binding.shareContainer.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.ivBack.visibility = View.GONE
            binding.shareContainer.visibility = View.GONE
        }

        binding.ivBack.setOnClickListener {
            dismiss()
        }
        binding.questionBtn.setOnSingleClickListener {
            TranslucentWebActivity.start(
                requireActivity(),
                "https://social.example/social-front/index.html#/family/list/rules",
                "榜单说明"
            );
        }
    }

    private fun scaleBottomSheet() {
        val bottomDialog = dialog as BottomSheetDialog
        val bottomSheet = bottomDialog.delegate.findViewById<View>(
            com.bcm.hiface.R.id.design_bottom_sheet
        )
        // Fixes the sheet container at 607 dp; the cast above requires the dialog to be a
        // BottomSheetDialog, which the theme set in onCreate is expected to give.
        bottomSheet!!.layoutParams.height = 607.dpToPxInt

        view!!.apply {
            // Posted so the values are read after a layout pass; before that, measuredHeight would
            // still be 0 and the peek height would collapse the sheet.
            this.post {

                // The fragment's root view sits directly in the design_bottom_sheet container,
                // whose CoordinatorLayout params carry the BottomSheetBehavior.
                val parent = this.parent as View
                val params = parent.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior
                (behavior as BottomSheetBehavior<*>).apply {
                    // Making the peek height equal the content height, then expanding, opens the
                    // sheet fully instead of at the default peek.
                    this.setPeekHeight(measuredHeight)
                    this.setState(BottomSheetBehavior.STATE_EXPANDED)
                }

            }
        }
    }

    private fun setNestedScrollEnable() {
        binding.viewPager.disableNestedScroll()
        var recyclerView: RecyclerView? = null
        // ViewPager2 keeps its pages in an internal RecyclerView child; nested scrolling is turned
        // off on that pager list itself.
        for (child in binding.viewPager.children) {
            if (child is RecyclerView) {
                recyclerView = child
                break
            }
        }
        recyclerView?.apply {
            recyclerView?.isNestedScrollingEnabled = false
            recyclerView?.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setPageViewNestedScrollEnable(position)
                dialog?.apply {
                    // Asks the sheet container to measure again after the page switch.
                    this.findViewById<FrameLayout>(com.bcm.hiface.R.id.design_bottom_sheet)
                        ?.requestLayout()
                }
            }
        })
    }

    fun show() {
        // Uses the activity's fragment manager, so the sheet is tied to hostActivity, not to any
        // fragment.
        show(
            hostActivity.supportFragmentManager,
            "UserManagerCenterDialog"
        )
    }

    private fun setPageViewNestedScrollEnable(position: Int) {
        if (position >= 0) {
            // Every page is visited; only the selected page keeps nested scrolling on, so the
            // sheet drag does not fight another page's list.
            for (i in 0 until (binding.viewPager.adapter?.itemCount ?: 0)) {
                // Relies on the pager's internal RecyclerView being its first child.
                // findViewByPosition returns null for pages not currently attached, so those pages
                // are skipped and keep whatever setting they had.
                val viewGroup = binding.viewPager.getChildAt(0) as RecyclerView

                viewGroup.layoutManager?.findViewByPosition(i)?.apply {
                    this@FamilyRankBottomSheetDialogFragment.findFirstScrollChild(
                        this,
                        i == position
                    )
                }
            }
        }
    }

    /**
     * Selected: image shown, text black at 16sp, then the header label updated; unselected: normal
     * typeface, image hidden, grey text at 15sp.
     */
    private fun setTabStatus(tab: TabLayout.Tab, isSelect: Boolean) {
        val imgView = tab.customView?.findViewById<ImageView>(com.bcm.hiface.R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(com.bcm.hiface.R.id.tabtext)
        if (isSelect) {
            imgView?.visibility = View.VISIBLE
            textView?.apply {
                textView.visibility = View.VISIBLE
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            setupSelectTab(tab)
        } else {
            textView?.setTypeface(null, Typeface.NORMAL)
            imgView?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.textSize = 15f
            textView?.setTextColor(Color.parseColor("#888888"))
        }
    }


    private fun setupSelectTab(tab: TabLayout.Tab) {
        val tabType = tab.customView?.getTag(com.bcm.hiface.R.id.view_common)

        // A tab without the custom view from getTabView has no Int tag, and the header label is
        // left as it was.
        if (tabType !is Int) {
            return
        }
        // Tag 0 and tag 1 each pick their own label; any other Int, including 2, falls through to
        // the third label.
        if (tabType == 0) {
            binding.heartValueTv.setText("心动值")
        } else if (tabType == 1) {
            binding.heartValueTv.setText("财富值")
        } else {
            binding.heartValueTv.setText("真爱值")
        }

    }


    /**
     * 设置tab
     *
     */
    private fun setupTabLayout() {
        binding.apply {
            val viewPager = this.viewPager
            val fragmentManager = childFragmentManager
            val lifecycle = this@FamilyRankBottomSheetDialogFragment
                .lifecycle
            // Pages receive 1, 2 and 3 in this order, while the tab positions are 0 to 2; the list
            // type requires FamilyLoveRankFragment to be a FamilyRankFragment subtype.
            val fragments = listOf<FamilyRankFragment>(
                FamilyRankFragment.create(this@FamilyRankBottomSheetDialogFragment,1),
                FamilyRankFragment.create(this@FamilyRankBottomSheetDialogFragment,2),
                FamilyLoveRankFragment.create(this@FamilyRankBottomSheetDialogFragment,3)
            )
            viewPager.setupFragmentPager(
                fragmentManager,
                lifecycle,
                fragments
            )
            pageAdapter =
                viewPager.adapter as FragmentStateAdapter
            binding.tabLayout.apply {
                // attach() creates one tab for each adapter page, so tabCount below is 3; the
                // plain text set here is then replaced by the custom views.
                val mediator = TabLayoutMediator(this, viewPager) { tab, position ->
                    tab.setText(tabList[position])
                }
                mediator.attach()
                val size = tabCount
                for (i in 0 until size) {
                    val tab = this.getTabAt(i)
                    tab?.apply {
                        this.setCustomView(getTabView(i))
                    }
                    // Only the first tab is styled as selected, matching the pager's initial page
                    // 0; the other tabs keep the custom view's default look until a selection
                    // change restyles them.
                    if (i == 0) {
                        setTabStatus(tab!!, true)
                    }
                }

                // Posted so the tab views exist; long press and tooltips are turned off so
                // pressing a tab shows no text popup. setTooltipText exists only from API 26 (O),
                // hence the version check.
                post {
                    val size = tabCount
                    for (i in 0 until size) {
                        val tab = this.getTabAt(i)
                        tab?.run {
                            this.view.setLongClickable(false)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                this.view.setTooltipText(null)
                            }
                        }
                    }
                }

                this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        this@FamilyRankBottomSheetDialogFragment.setTabStatus(tab, true)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        this@FamilyRankBottomSheetDialogFragment.setTabStatus(tab, false)
                    }

                    // Reselecting the current tab changes nothing.
                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }
                })

            }
            binding.viewPager.apply {
                setNestedScrollingEnabled(false)
            }
        }
    }

    private fun showLoading(message: String? = "") {
        // Any earlier loading dialog is closed first, so two are never shown at once.
        hideLoading()
        loadDialog = LoadingDialog(
            hostActivity
        )
        // A null or blank message leaves the dialog's default text in place.
        if (message?.isNotBlank() == true) {
            loadDialog!!.setMessage(message)
        }
        loadDialog!!.show()
    }

    fun inviteUserJoinFamily(
        userId: String,
        name: String,
        headerUrl: String
    ) {
        //快速点击猜过滤
        if (DoubleClickUtils.isFastDoubleClick()) {
            return
        }
        // Share mode sends no request and keeps the sheet open: it posts event 106 with shareType
        // 1 and a list holding just the target id, converted with NumberUtils.toLong.
        if (isShare) {
            val eventParams = ArrayMap<String, Any>()
            val toUserList = ArrayList<Long>()
            toUserList.add(NumberUtils.toLong(userId))
            eventParams["shareType"] = 1
            eventParams["toUserIdList"] = toUserList
            EventBus.getDefault().post(
                EventMessage(
                    106,
                    eventParams
                )
            )
            return
        }
        // The sheet is dismissed before the request, so the loading dialog and the callback are
        // bound to hostActivity, not to this fragment, and can outlive it.
        dismiss()
        showLoading("邀请中")
        viewModel.inviteJoin(userId, object : ResponseCallback<Empty>(hostActivity) {
            override fun onFailure(responseCode: Int, msg: String) {
                // The base callback's handling runs first; the loading dialog is then closed and a
                // non-blank message is shown as a toast.
                super.onFailure(responseCode, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // Only resultCode 0 counts as success and opens the chat with the invited user;
                // any other code shows resultInfo when it is non-blank.
                if (response.resultCode == 0) {
                    ToastUtils.showShort("已邀请")
                    ChatActivity.startChatIfAllowed(
                        hostActivity,
                        1,
                        userId,
                        name,
                        headerUrl
                    )
                } else {
                    if (response.resultInfo?.isNotBlank() == true) {
                        ToastUtils.showShort(response.resultInfo)
                    }
                }
            }
        })
        // Invite event properties; the map is built but not used
        mapOf(
            "invite_id" to UserInfo.getInstance().userId,
            "Invited_id" to userId.toString(),
            "invite_sex" to if (UserInfo.getInstance().isMan) "男" else "女",
            "family" to (if (FamilyManager2.hasFamily()) {
                FamilyManager2.getFamilyWrap()
            } else {
                null
            })?.family?.id.toString()
        )
    }

    private fun bindData() {
    }
}
