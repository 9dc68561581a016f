/*
 * Builds the family plaza screen: a toolbar with back, create-family and search actions, an
 * optional banner header, and a TabLayout bound to a ViewPager2 holding one PlazaListFragment per
 * tab. initData starts two view-model requests, the tab list and a family recommendation, each
 * given a closure object that holds this fragment and its viewLifecycleOwner.
 * familyPlazaTabLoaded, bindBanner and showRecommendFamily each take loaded data (tabs, banners, a
 * recommendation) and turn it into views or a dialog. Because the closures use viewLifecycleOwner,
 * initData and clickCreateFamily must run only while the fragment's view exists.
 */
package com.zy.gamapp.family

import android.content.Intent
import com.zy.gamapp.utils.LoginChecker
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bcm.hiface.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tencent.liteav.login.UserInfo
import com.zy.banner.indicator.CircleIndicator
import com.zy.gamapp.base.bindFamilyLevelModal
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.base.visible
import com.zy.gamapp.databinding.ActivityPlazaBinding
import com.zy.gamapp.databinding.FamilyRecommendItemBinding
import com.zy.gamapp.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.gamapp.dialogs.WebDialog
import com.zy.gamapp.helper.DialogHelper
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.conversation.SearchActivity
import com.zy.gamapp.ui.home.HomeActivity
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.utils.PointReporter
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamlib.base.utils.NumberUtils
import com.zy.gamlib.bean.BannerBean

class UniversalPlazaFragment : BasePlazaFragment<ActivityPlazaBinding, FamilyViewModel>() {

    companion object {
        fun create(): UniversalPlazaFragment {
            return UniversalPlazaFragment()
        }
    }

    /**
     * Set by the first bindBanner call and never cleared, so each fragment instance adds at most
     * one banner header.
     */
    private var isAddBannerHeader = false
    override val viewModel: FamilyViewModel by viewModels()

    /**
     * loadPlazaTab switches the state layout to loading before its request, while the
     * recommendation request shows no loading state. The error view's retry calls this method
     * again, which sends both requests again.
     */
    override fun initData() {
        loadPlazaTab()
        loadRecommendFamily()
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            requireActivity().onBackPressed()
        }
        // The right-hand title acts as the create-family button, with white 12sp text on a pink
        // rounded background, and the menu icon opens the family search screen.
        binding.toolBar.root.setBackgroundColor(Color.WHITE)
        binding.toolBar.toolBarRightTitle.apply {
            visibility = View.VISIBLE
            text = "创建家族"
            this.textSize = 12f
            setTextColor(Color.WHITE)
            setBackgroundResource(R.drawable.zentetec_bg_round_8_pink)
            setOnSingleClickListener {
                clickCreateFamily()
            }
        }
        binding.toolBar.toolbarIvMenu.apply {
            setImageResource(R.mipmap.zentetec_ic_family_search)
            setOnSingleClickListener {
                SearchActivity.startForFamily(requireContext(), true)
            }
        }
        binding.toolBar.toolbarTitle.text = "家族广场"
        binding.toolBar.toolbarTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black333))

        // The error view shows the tag's string form as its message, and tapping the error
        // container reloads everything through initData.
        binding.stateLayout.onError { tag ->
            findViewById<TextView>(R.id.msg).text = tag.toString()
            findViewById<View>(R.id.errorContainer).setOnClickListener {
                initData()
            }
        }
        binding.stateLayout.onEmpty(UniversalPlazaFragmentInitViewClosure5)
    }

    /**
     * 初始化数据监听
     */
    override fun initObserve() {
    }

    /**
     * Reads a preferences file named after the current user id. When the key has never been
     * written, the result is false.
     */
    fun isInvalidModel(): Boolean {
        val isInvalidMode = SPUtils.getInstance(UserInfo.getInstance().userId).getBoolean(
            "sp_is_invalid_mode"
        )
        return isInvalidMode
    }

    /**
     * Runs on the main looper after 100 ms. It finishes each activity in the stack except
     * HomeActivity and ChatActivity, which can include this fragment's own host, and then sends a
     * back press to the host.
     */
    private fun exitActivity() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                for (activity in ActivityUtils.getActivityList()) {
                    if (activity is HomeActivity || activity is ChatActivity) {
                        continue
                    }
                    activity.finish()
                }
                requireActivity().onBackPressed()
            }, 100
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Only real-name-verified users reach the condition query, with the loading indicator shown
     * first. Other users get the real-name dialog instead. Both branches cast the host to
     * AppCompatActivity.
     */
    private fun clickCreateFamily() {
        if (LoginChecker.isRealNameVerified()) {
            showLoading()
            viewModel.queryCreateFamilyCondition(UniversalPlazaFragmentClickCreateFamilyClosure(this, viewLifecycleOwner))
        } else {
            DialogHelper.getInstance().showRealNameDialog(requireActivity() as AppCompatActivity)
        }
    }

    /**
     * Inflates family_tab_item with no parent so the TabLayout can own it. The badge starts
     * hidden, and only the title text comes from the arguments.
     */
    private fun getTabView(index: Int, title: String): View {
        val inflater = LayoutInflater.from(activity)
        val view: View = inflater.inflate(R.layout.family_tab_item, null)
        val tabText = view.findViewById<TextView>(R.id.tabtext)
        val badgeImage = view.findViewById<AppCompatImageView>(R.id.badgeImage)
        badgeImage.visibility = View.GONE // 一开始把角标隐藏
        tabText.text = title
        return view
    }

    private fun loadPlazaTab() {
        binding.stateLayout.showLoading()
        viewModel.loadPlazaTab(UniversalPlazaFragmentLoadPlazaTabClosure(this, viewLifecycleOwner))
    }

    /**
     * A selected tab shows its image and black 16sp text. An unselected tab hides the image and
     * uses grey #888888 15sp text with a normal typeface. When the tab has no custom view, the
     * safe calls make this a no-op.
     */
    private fun setTabStatus(tab: TabLayout.Tab, select: Boolean) {
        val customView = tab.customView
        val tabImage = customView?.findViewById<ImageView>(R.id.tab_img_text)
        val tabText = customView?.findViewById<TextView>(R.id.tabtext)
        if (select) {
            tabImage?.visibility = View.VISIBLE
            tabText?.visibility = View.VISIBLE
            tabText?.setTextColor(Color.BLACK)
            tabText?.textSize = 16f
        } else {
            tabText?.setTypeface(null, Typeface.NORMAL)
            tabImage?.visibility = View.GONE
            tabText?.visibility = View.VISIBLE
            tabText?.textSize = 15f
            tabText?.setTextColor(Color.parseColor("#888888"))
        }
    }

    /**
     * The web dialog's positive button is the only path here to CreateFamilyActivity.
     */
    internal fun showFamilyOwnerProtocol() {
        val dialog = WebDialog(requireActivity() as AppCompatActivity)
        dialog.positiveBtnClickListener = {
            startActivity(Intent(requireActivity(), CreateFamilyActivity::class.java))
        }
        dialog.show()
    }

    /**
     * 弹窗显示
     */
    internal fun showRecommendFamily(familyRecommendNew: FamilyRecommendNew) {
        // Names longer than 5 characters are cut to the first 5 plus "...", so "ABCDEFG" becomes
        // "ABCDE...", while a 5-character name stays whole. A null or blank name becomes null.
        var formatFamilyName:String? =familyRecommendNew.recommendFamily.kickFamilyName;
        if (!formatFamilyName.isNullOrBlank()){
            if((formatFamilyName?.length?:0)>5) {
                formatFamilyName= formatFamilyName.substring(0,5)+"...";
            }
        }else{
            formatFamilyName=null
        }

        // isOut is true when the user was removed from a family. It selects the removal tip, a 110
        // dp content top margin instead of 165 dp, and the "out" background. Otherwise the tip is
        // hidden and the recommend image is shown.
        val isOut:Boolean= !familyRecommendNew.recommendFamily.kickFamilyName.isNullOrBlank()
        val dialog = BusinessDialog(requireActivity() as AppCompatActivity)
        val view: FamilyRecommendItemBinding =
            com.zy.gamapp.databinding.FamilyRecommendItemBinding.inflate(layoutInflater)
        view.apply {
            if(isOut) {
                tvOutTip.visible()
                tvOutTip.text =  "很遗憾，您已被请出“$formatFamilyName”家族\n为您推荐优质家族"
            }else {
                tvOutTip.gone()
                dialog.showRecommendImg = true
            }
            dialog.includeView = root
            if(isOut) {
                dialog.contentViewMaginTop = 110.dpToPxInt
            }else{
                dialog.contentViewMaginTop = 165.dpToPxInt
            }
            LogUtils.e("showRecommendFamily")
            val family: Family = familyRecommendNew.recommendFamily.family
            //家族logo
            GlideKtxUtils.loadImage(
                this@UniversalPlazaFragment,
                family.coverImage.toImageUrl() ?: "",
                plaza.avatar
            )
            dialog.btnViewMaginTop = 15.dpToPxInt
            dialog.btnHeight = 44.dpToPxInt
            //钻石
            dialog.availableDiamond = familyRecommendNew.recommendFamily.availableDiamond
            //家族名
            plaza.title.text = family.familyName
            //人数
            plaza.number.text = "${family.memberNum}人"
            //宣言
            plaza.content.text = family.declaration ?: ""
            plaza.apply.visibility = View.GONE
            plaza.applyAddBtn.visibility=View.GONE
            plaza.value1.visibility = View.VISIBLE
            familyRecommendNew.recommendFamily.family.bindFamilyLevelModal(plaza.level.container)

            // When the cashbox exists with a positive amount, title1 shows that amount and title1
            // and title2 are made visible. In every other case title0 gets the fallback invitation
            // text and both titles are hidden.
            if(familyRecommendNew.recommendFamily.familyCashbox!=null&&familyRecommendNew.recommendFamily.familyCashbox.amount>0){
                title1.setText("${familyRecommendNew.recommendFamily.familyCashbox.amount}")
                title1.visibility=View.VISIBLE
                title2.visibility=View.VISIBLE
            }else{
                title0.setText("加入家族，瓜分小金库钻石")
                title1.visibility=View.GONE
                title2.visibility=View.GONE
            }

            //属性显示
            //省份加入率
            if(familyRecommendNew.recommendFamily.samePorvMemberPercent>0) {
                // The percent is a fraction, scaled by 100 and truncated, then the province
                // follows with "省" removed. For example, 0.356 and "广东省" give "35%广东". A value of
                // zero or less hides value1.
                plaza.value1.text= "${(familyRecommendNew!!.recommendFamily.samePorvMemberPercent*100).toInt()}%${(familyRecommendNew!!.recommendFamily.province?:"").replace("省","")}"
            }else {
                plaza.value1.visibility = View.GONE
            }
            plaza.value2.visibility = View.GONE

            plaza.value3.visibility = View.VISIBLE
            plaza.value3.text = "${familyRecommendNew.recommendFamily.todayActiveNum}人活跃"

            if(isOut) {
                dialog.backgroundRes = R.drawable.zentetec_family_bg_out
            }else {
                dialog.backgroundRes = R.drawable.zentetec_family_bg_recommend
            }
            dialog.btnText = "加入家族"
            // Tapping the join button reports the click event, then applies to the recommended
            // family through BridgeHelper, passing an empty string and 0.
            dialog.block = {
                PointReporter.reportSimpleEvent("family_recommend_poup_click")
                BridgeHelper.applyFamily(viewModel, "", family.id.toString(), 0, (requireActivity() as AppCompatActivity))
                HashMap<String, String>().put("family", family.id.toString())
            }
            // The show event is reported only after dialog.show() has been called.
            dialog.show()
            PointReporter.reportSimpleEvent("family_recommend_poup_show")
            HashMap<String, String>().put("family", family.id.toString())
        }
    }

    /**
     * banner 显示
     */
    fun bindBanner(appBannerList: ArrayList<BannerBean>) {
        // Later calls return immediately, even when they pass a different list.
        if (isAddBannerHeader) {
            return
        }
        isAddBannerHeader = true
        val view: RecyclerviewPlazaItemBannerBinding =
            com.zy.gamapp.databinding.RecyclerviewPlazaItemBannerBinding.inflate(
                layoutInflater,
                binding.header,
                false
            )
        // Inflated against binding.header for layout params but not attached yet, with padding
        // cleared. The adapter closure receives the banner list and this fragment.
        view.root.setPadding(0,0,0,0)
        view.banner.setAdapter(UniversalPlazaFragmentBindBannerClosure(appBannerList, this))

        // Clicks open only items that are BannerBean, routed through the top activity rather than
        // this fragment's host.
        view.banner.setOnBannerListener { data, position, view1 ->
            if (data is BannerBean) {
                Router.bannerJump(ActivityUtils.getTopActivity(), data)
            }
        }

        //设置banner的指示器
        val indicator = CircleIndicator(requireActivity())
        view.banner.setIndicator(indicator)
        binding.header.addView(view.root)
    }

    /**
     * 创建 Fragments
     */
    fun createFragments(homeTabs: List<HomeTab>): List<Fragment> {
        // Returns one PlazaListFragment per HomeTab, in the same order, with the tab stored on
        // each instance so page positions match tab positions.
        val fragments = mutableListOf<Fragment>()
        for (homeTab in homeTabs) {
            fragments.add(PlazaListFragment().apply {
                this.homeTab = homeTab
            })
        }
        return fragments
    }

    /**
     * 页签加载好了 加载ViewPager
     */
    fun familyPlazaTabLoaded(homeTabs: List<HomeTab>) {
        // 配置ViewPager的Adapter
        binding.viewPager2.setupFragmentPager(
            childFragmentManager,
            lifecycle,
            createFragments(homeTabs)
        )
        // The pager adapter must be set before attach(), because the mediator creates one tab per
        // page and takes each label from the tab's remake value.
        val titles = homeTabs.map { it.remake }
        // 绑定TabLayout和ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = titles[position]
        }.attach()

        // The tabs only exist after attach(), so the custom views are installed here. The first
        // tab is styled as selected by hand because the listener below is added afterwards and
        // never sees the initial selection.
        for (index in 0 until binding.tabLayout.tabCount) {
            //设置自定义View
            val tab = binding.tabLayout.getTabAt(index)
            tab?.customView = getTabView(index, titles[index])
            if (index == 0) {
                setTabStatus(tab!!, true)
            }
        }

        // From here on, every selection change restyles both the new tab and the old one, and
        // reselecting a tab changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabStatus(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabStatus(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * The result reaches the fragment only through the closure, which holds viewLifecycleOwner, so
     * this needs a live view.
     */
    private fun loadRecommendFamily() {
        viewModel.getFamilyRecommend(
            UniversalPlazaFragmentLoadRecommendFamilyClosure(
                this,
                viewLifecycleOwner
            )
        )
    }
}
