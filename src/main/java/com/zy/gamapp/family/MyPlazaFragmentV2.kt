/*
 * Shows one family's plaza page: a header built from the family passed in, a pager with one list
 * tab per loaded tab entry, and a promo banner. create() stores the family as JSON in the
 * arguments, and onAttach parses it back into myFamily, so bindMyFamily only works on instances
 * built through create(). initData calls fetchTabs, which shows the loading state and hands a
 * callback holding this fragment and its view lifecycle owner to the view model.
 * familyPlazaTabLoaded then builds the pager and tabs. The state layout's error view reruns
 * fetchTabs when tapped.
 */
package com.zy.gamapp.family

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bcm.hiface.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.zy.banner.indicator.CircleIndicator
import com.zy.gamapp.base.bindFamilyAvatar
import com.zy.gamapp.base.bindFamilyBadge
import com.zy.gamapp.base.bindFamilyLevelModal
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.setupFragmentPager
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.FragmentMyPlazaV2Binding
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.ui.chat.conversation.SearchActivity
import com.zy.gamapp.utils.DensityUtils
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamlib.bean.BannerBean
import jp.wasabeef.glide.transformations.BlurTransformation
import family.FamilyManager2

class MyPlazaFragmentV2 : BasePlazaFragment<FragmentMyPlazaV2Binding, FamilyViewModel>() {

    /**
     * The viewModels delegate creates the view model lazily, scoped to this fragment, so it is
     * kept across configuration changes.
     */
    override val viewModel by viewModels<FamilyViewModel>()
    companion object {
        // Stores the family under "extraCommon", the same key onAttach reads, so the two keys must
        // stay in step.
        fun create(family: Family): MyPlazaFragmentV2 {
            val fragment = MyPlazaFragmentV2()
            val args = Bundle()
            args.putString("extraCommon", family.toJsonString())
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only in onAttach and only when arguments exist; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myFamily: Family
    /**
     * In this class it is only assigned, as a copy of myFamily.
     */
    private var family: Family? = null

    /**
     * onAttach runs before onCreate and view creation, so myFamily is ready before any view code
     * reads it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val value = it.getString("extraCommon")
            myFamily = GsonUtils.fromJson(value?:"", Family::class.java)
            family = myFamily
        }
    }

    /**
     * Also used as the retry action. viewLifecycleOwner throws if no view exists, so this may only
     * run while the fragment's view is alive.
     */
    private fun fetchTabs() {
        binding.stateLayout.showLoading()

        viewModel.loadPlazaTab(MyPlazaFragmentV2FetchTabsClosure(this, viewLifecycleOwner))
    }

    override fun initData() {
        fetchTabs()
    }

    override fun initView() {
        super.initView()

        // 错误重试回调
        binding.stateLayout.onError { any ->
            findViewById<View>(R.id.errorContainer).setOnClickListener {
                fetchTabs()
            }

            // 距离顶部更远一点
            findViewById<View>(R.id.backIv).apply {
                // The cast assumes the back button sits in a ConstraintLayout. Assigning
                // layoutParams back makes the view request a new layout with the larger top
                // margin.
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 30.dpToPxInt
                layoutParams = params

                setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }

            findViewById<TextView>(R.id.msg).text = any.toString()

        }
        // 无数据
        binding.stateLayout.onEmpty {
            // 距离顶部更远一点
            findViewById<View>(R.id.backIv).apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 30.dpToPxInt
                layoutParams = params
            }

            findViewById<View>(R.id.backIv).apply {
                setOnClickListener {
                    requireActivity().onBackPressed()
                }
            }
        }

        // 左上角返回按钮
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // 修改返回按钮颜色
        binding.toolbar.navigationIcon?.setTint(Color.WHITE)

        // The listener gets the toolbar and this fragment, so it can restyle the toolbar as the
        // header collapses.
        binding.collapsingToolbarLayout.mListener = MyPlazaFragmentV2InitViewClosure4(binding.toolbar, this)
        binding.ivSearch.setOnSingleClickListener {
            SearchActivity.startForFamily(requireContext(), true)
        }
    }

    /**
     * Draws content under a transparent status bar and uses dark status-bar icons, with a black
     * navigation bar.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .fullScreen(true)
            .statusBarDarkFont(true)
            .autoNavigationBarDarkModeEnable(true)
            .navigationBarColor(R.color.black)
            .init()
    }


    /**
     * Fills the header from myFamily, so it needs onAttach to have parsed the arguments first.
     */
    fun bindMyFamily() {
        binding.plazaHeader.run {
            val cover = myFamily.coverImage ?: ""
            GlideKtxUtils.loadImage(
                this@MyPlazaFragmentV2,
                cover,
                familyAvatar,
            )
            nickTitle.text = myFamily.familyName
            number.text = "当前家族人数：${myFamily.memberNum}人"
            content.text = myFamily.declaration ?: ""
            // 延迟检查内容是否被省略
            content.postDelayed({
                // 检查是否超出行数限制
               if( content.layout.getEllipsisCount(content.lineCount - 1) > 0){
                   moreBtn.visibility = View.VISIBLE
               }

            }, 100)
            // The dialog shows the full declaration, with a grey "关闭" label at 16sp.
            moreBtn.setOnSingleClickListener {
                val dialog = BusinessDialog(requireActivity() as AppCompatActivity)
                dialog.backgroundRes = R.drawable.zentetec_bg_family_decration
                dialog.content = myFamily.declaration ?: ""
                val btnSpan =
                    SpanUtils.with(null).append("关闭")
                        .setFontSize(16, true)
                        .setForegroundColor("#333333".toColorInt())
                        .create()

                dialog.btnText = btnSpan
                dialog.positiveBtnRes = 0
                dialog.isShowClose = false
                dialog.block = MyPlazaFragmentV2BindMyFamilyClosure2x1(dialog)
                dialog.show()
            }

            myFamily.bindFamilyLevelModal(level.container)
            myFamily.bindFamilyAvatar(familyAvatarDecorate)
            myFamily.bindFamilyBadge(ivMadel)

            // The list is capped at six avatars. With 10 members, subList(0, 6) keeps the first
            // six. Click positions index into this same capped list, so they match the adapter
            // rows.
            if (myFamily.members.isNullOrEmpty()) {
                avatars.visibility = View.GONE
            } else {
                val list = if (myFamily.members!!.size > 6) {
                    myFamily.members!!.subList(0, 6)
                } else {
                    myFamily.members!!
                }
                avatars.visibility = View.VISIBLE
                val mAdapter = MemberListAdapter().apply {
                    setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.avatar) {
                            // 跳转到个人资料页面
                            Router.jumpToUserProfile(list[position].userId)
                        }
                    }
                }
                avatars.adapter = mAdapter

                avatars.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

                (avatars.itemAnimator as DefaultItemAnimator).setSupportsChangeAnimations(false)

                mAdapter.setNewInstance(list)
            }


            // The blurred background is sized 1.2× wider and 1.2× taller than the 306dp header, so
            // it overflows the header. For example, a 1080px screen gives a width of 1296px. The
            // target callback receives the header binding to show the bitmap.
            if(!myFamily.coverImage.isNullOrEmpty()){
                val layoutParams = headerBg.layoutParams
                layoutParams.width =  (ScreenUtils.getScreenWidth() * 1.2f).toInt()
                layoutParams.height =  (DensityUtils.dp2px(306.0f) * 1.2f).toInt()
                headerBg.layoutParams = layoutParams
                // The load is tied to the fragment, so it is cancelled when the fragment is
                // destroyed.
                Glide.with(this@MyPlazaFragmentV2)
                    .asBitmap()
                    .transform(
                        MultiTransformation(
                            BlurTransformation(70, 3),
                            CenterCrop()
                        )
                    )
                    .load(myFamily.coverImage)
                    .into(MyPlazaFragmentV2BindMyFamilyClosure4(this))
            }
            // Opens the group chat of the current user's family from FamilyManager2, not the
            // family shown on this page. If the user has no family, nothing happens.
            background.setOnSingleClickListener {
                val owFamily = if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null
                owFamily?.family?.let {
                    ChatActivity.startChatIfAllowed(
                        requireActivity(),
                        2,
                        it.groupId,
                        it.familyName,
                        it.coverImage
                    )
                }
            }
        }
    }

    /**
     * Makes one PlazaListFragment per tab, in the same order, so pager page i shows homeTabs[i].
     */
    private fun createFragments(homeTabs: List<HomeTab>): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        for (homeTab in homeTabs) {
            val fragment = PlazaListFragment().apply {
                this.homeTab = homeTab
            }
            fragments.add(fragment)
        }
        return fragments
    }

    /**
     * attach() creates one tab per pager page. That makes tabCount equal to list.size, so
     * tabTitles[position] below is always in range.
     */
    fun familyPlazaTabLoaded(
        list: List<HomeTab>,
    ) {
        binding.viewPager2.setupFragmentPager(
            childFragmentManager,
            lifecycle,
            createFragments(list)
        )
        // 绑定ViewPager2和TabLayout
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val tabs = arrayListOf<String>()
            for (homeTab in list) {
                tabs.add(homeTab.remake)
            }
            tab.setText(tabs[position])
        }.attach()

        val tabTitles = arrayListOf<String>()
        for (homeTab in list) {
            tabTitles.add(homeTab.remake)
        }

        // Custom views replace the default tab views. Tab 0 is styled as selected by hand because
        // the listener is added only after the first selection has already happened.
        for (position in 0 until binding.tabLayout.tabCount) {
            val tabLayoutTab: TabLayout.Tab? = binding.tabLayout.getTabAt(position)
            tabLayoutTab?.setCustomView(getTabView(position, tabTitles[position]))
            if (position == 0) {
                setTabStatus(tabLayoutTab!!, true)
            }
        }
        // Reselecting a tab changes nothing. Selection changes restyle the tab that was entered
        // and the one that was left.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, true)

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)

            }

        })
    }


    /**
     * Inflating with a null parent drops the root layout params from the XML. The badge starts
     * hidden.
     */
    private fun getTabView(position: Int, title: String): View {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.family_tab_item, null)
        val text = view.findViewById<TextView>(R.id.tabtext)
        val imgPoint = view.findViewById<AppCompatImageView>(R.id.badgeImage)
        imgPoint.visibility = View.GONE
        text.text = title
        return view
    }

    /**
     * A selected tab shows the image and uses black 16sp text. An unselected tab hides the image
     * and uses normal-weight grey 15sp text. If the custom view lacks either view, the safe calls
     * skip it.
     */
    private fun setTabStatus(tab: TabLayout.Tab, isSelected: Boolean) {

        // 自定义视图中的 ImageView 和 TextView
        val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(R.id.tabtext)


        if (isSelected) {
            imageView?.visibility = View.VISIBLE
            textView?.visibility = View.VISIBLE
            textView?.setTextColor(Color.BLACK);
            textView?.textSize = 16f;

        } else {
            // 取消加粗
            textView?.setTypeface(null, Typeface.NORMAL);
            imageView?.visibility = View.GONE
            textView?.visibility = View.VISIBLE
            textView?.textSize = 15f;
            textView?.setTextColor("#888888".toColorInt());
        }
    }

    /**
     * The adapter callback gets the banner list and this fragment. Taps are routed from the top
     * activity, and only for BannerBean data; other items are ignored.
     */
    fun bindBanner(list: ArrayList<BannerBean>) {
        binding.plazaItemBanner.root.setPadding(0, 0, 0, 0)
        binding.plazaItemBanner.banner.setAdapter(MyPlazaFragmentV2BindBannerClosure(list, this))
        binding.plazaItemBanner.banner.setOnBannerListener { data, position, view ->
            if (data is BannerBean) {
                Router.bannerJump(ActivityUtils.getTopActivity(), data)
            }
        }
        val indicator = CircleIndicator(requireActivity())
        binding.plazaItemBanner.banner.setIndicator(indicator)
    }
}
