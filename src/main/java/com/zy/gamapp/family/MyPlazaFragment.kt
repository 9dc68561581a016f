/*
 * Shows a screen with the user's own family in a header and a paged list of other families below
 * it. `create` puts the family as JSON under "extraCommon", and `onAttach` reads it back into
 * `myFamily`. `initView` builds the list adapter, the `DataLoaderPresenter` that shares `list`
 * with it, and the header binding `plaza`. `initData` then starts the first `loadData`. Each
 * `loadData` asks the view model for one page, rebinds the header from `myFamily` and refetches
 * that family without cache. `loadData` depends on `myFamily`, `plaza` and `dataLoaderPresenter`,
 * so `onAttach` and `initView` must have run before it.
 */
package com.zy.gamapp.family

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bcm.hiface.R
import com.google.android.material.imageview.ShapeableImageView
import com.gyf.immersionbar.ImmersionBar
import com.zy.gamapp.base.bindFamilyAvatar
import com.zy.gamapp.base.bindFamilyLevelModal
import com.zy.gamapp.base.dpToPxInt
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.base.toJsonString
import com.zy.gamapp.databinding.ActivityMyPlazaBinding
import com.zy.gamapp.databinding.RecyclerviewPlazaHeaderItemBinding
import com.zy.gamapp.databinding.RecyclerviewPlazaItemBannerBinding
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.utils.dpToPx
import com.zy.gamlib.base.BaseMvvmFragment
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamlib.base.ktx.toImageUrl
import family.FamilyManager2

class MyPlazaFragment : BaseMvvmFragment<ActivityMyPlazaBinding, FamilyViewModel>() {

    /**
     * Set only in `onAttach` from the arguments. Until then any read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myFamily: Family

    companion object {
        /**
         * Stores the family as JSON under "extraCommon", the same key `onAttach` parses, so the
         * fragment can be rebuilt from its arguments alone.
         */
        fun create(family: Family): MyPlazaFragment {
            return MyPlazaFragment().apply {
                this.arguments = Bundle().apply {
                    putString(
                        "extraCommon",
                        family.toJsonString()
                    )
                }
            }
        }
    }

    override val viewModel: FamilyViewModel by viewModels()
    /**
     * Backed by `list` through `setNewInstance`, so rows change whenever the presenter edits that
     * same list.
     */
    private var adapter: FamiliesAdapter = FamiliesAdapter()
    private lateinit var plaza: RecyclerviewPlazaHeaderItemBinding
    private var bannerContainer: RecyclerviewPlazaItemBannerBinding? = null
    lateinit var dataLoaderPresenter: DataLoaderPresenter<Family>
    lateinit var recyclerView: RecyclerView
    /**
     * One list instance is shared by the adapter and `dataLoaderPresenter`; click handlers index
     * into it by position.
     */
    private var list: ArrayList<Family> = arrayListOf()
    /**
     * Guards `bindBanner` so the banner header is added at most once, however often families
     * arrive.
     */
    private var isAddBannerHeader = false
    private var headerCount = 1


    /**
     * Rows for the other families in the plaza. It supports load more and reports clicks on the
     * detail button and the whole row.
     */
    inner class FamiliesAdapter : BaseQuickAdapter<Family, BaseViewHolder>(R.layout.recyclerview_plaza_item),
        com.chad.library.adapter.base.module.LoadMoreModule {
        init {
            addChildClickViewIds(R.id.detailBtn)
            addChildClickViewIds(R.id.itemPanel)
        }

        /**
         * Runs once per created holder, so the apply controls stay hidden on every recycled row
         * and only the detail button shows.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val viewHolder = super.onCreateDefViewHolder(parent, viewType)
            viewHolder.getView<View>(R.id.apply).visibility = View.GONE
            viewHolder.getView<View>(R.id.applyAddBtn).visibility = View.GONE
            viewHolder.getView<View>(R.id.detailBtn).visibility = View.VISIBLE
            return viewHolder
        }

        override fun convert(holder: BaseViewHolder, item: Family) {
            val imageUrl = item.coverImage.toImageUrl()
            GlideKtxUtils.loadImage(
                this@MyPlazaFragment, imageUrl ?: "", holder.getView<ImageView>(R.id.avatar)
            )
            holder.getView<AppCompatTextView>(R.id.title).text = item.familyName
            holder.getView<AppCompatTextView>(R.id.number).text = "${item.memberNum}人"
            // Values above 1000 are shortened: 2500 becomes "2.5k", while exactly 1000 stays
            // "1000". `String.format` uses the default locale, so the decimal mark can differ.
            if (item.exp > 1000) {
                val value = String.format("%.1f", item.exp / 1000.0f) + "k"
                holder.getView<AppCompatTextView>(R.id.value).text = "总贡献值:${value}"
            } else {
                holder.getView<AppCompatTextView>(R.id.value).text = "总贡献值:${item.exp}"
            }
            holder.getView<AppCompatTextView>(R.id.content).text = item.declaration ?: ""

            item.bindFamilyLevelModal(holder.getView(R.id.level))

            item.bindFamilyAvatar(holder.getView<ShapeableImageView>(R.id.avatarDecorate))
        }
    }

    /**
     * Shows the loading state before the first request. Both clickable children open
     * `FamilyDataActivity` with the tapped family's id.
     */
    override fun initData() {
        binding.commonPager.stateLayout.showLoading()
        loadData()
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.detailBtn || view.id == R.id.itemPanel) {
                val intent = Intent(requireActivity(), FamilyDataActivity::class.java).apply {
                    putExtra(
                        "extraCommon",
                        list[position].id
                    )
                }
                startActivity(intent)
            }
        }
    }


    override fun initView() {
        binding.toolBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.toolBar.background = ColorDrawable(Color.WHITE)
        // Keeps a white drawable that starts fully transparent, so the toolbar looks clear over
        // the header while its alpha can still be changed.
        binding.toolBar.background.alpha = 0
        binding.toolBar.navigationIcon?.setTint(Color.WHITE)
        // With padding clipping off, the 30dp bottom padding adds space after the last row without
        // cutting rows off while scrolling.
        binding.commonPager.recyclerView.clipToPadding = false
        recyclerView = binding.commonPager.recyclerView
        recyclerView.setPadding(0, 0, 0, 30.dpToPxInt)
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        val layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.layoutManager = layoutManager
        val swipeRefreshLayout = binding.commonPager.swipeRefreshLayout
        val stateLayout = binding.commonPager.stateLayout
        // The presenter gets the adapter, the refresh and state views, and the shared list, and it
        // keeps the current page counter that `loadData` reads.
        dataLoaderPresenter = DataLoaderPresenter(
            adapter,
            recyclerView,
            swipeRefreshLayout,
            stateLayout,
            list
        )
        // The user's own family is shown in the header, so it is left out of the list
        dataLoaderPresenter.setTransform {
            // Runs on each loaded page. For example, ids 5, 7 and 9 with `myFamily.id` 7 leave
            // only 5 and 9.
            ArrayList<Family>().apply {
                it.forEach {
                    if (it.id != myFamily.id) {
                        add(it)
                    }
                }
            }
        }
        // `loadData` requests whatever page the presenter currently holds, so load more simply
        // continues from the last increment.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        // Resets the load-more state and sets the page back to 1, so the following `loadData`
        // requests page 1 again.
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            adapter.loadMoreModule.loadMoreComplete()
            dataLoaderPresenter.setCurrentPage(1)
            loadData()
        }
        adapter.setOnItemChildClickListener { _, view, position ->

        }
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Inflated without attaching because `addHeaderView` below inserts it as the adapter's
        // header.
        plaza = RecyclerviewPlazaHeaderItemBinding.inflate(layoutInflater, recyclerView, false)

        // Clan elders see the audit marker when any audit record has type 2
        if ((if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null) != null &&
            Family.isClanElder((if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)!!.mine.positionLevel)
        ) {
            // Only elders reach this. For everyone else the marker keeps the visibility it has in
            // the layout.
            plaza.auditStatusContainer.visibility =
                if ((if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)!!
                        .familyAuditRecords?.any { it.type == 2 } == true
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

        plaza.level.levelText.setTextColor(Color.WHITE)
        adapter.addHeaderView(plaza.root)
        plaza.avatars.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        (plaza.avatars.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        // Both the button and the header background open the group chat of the family held by
        // `FamilyManager2`, not `myFamily`. Nothing happens when there is no family.
        plaza.rightBtn.setOnSingleClickListener {
            val currentFamily = (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)?.family
            currentFamily?.let {
                ChatActivity.startChatIfAllowed(
                    requireActivity(),
                    2,
                    it.groupId,
                    it.familyName,
                    it.coverImage
                )
            }
        }
        plaza.background.setOnSingleClickListener {
            val currentFamily = (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)?.family
            currentFamily?.let {
                ChatActivity.startChatIfAllowed(
                    requireActivity(),
                    2,
                    it.groupId,
                    it.familyName,
                    it.coverImage
                )
            }
        }
        // Widens the button's touch target by 100dp around it without changing its size.
        ClickUtils.expandClickArea(plaza.rightBtn, 100.dpToPxInt)
    }

    /**
     * Adds the banner as an extra header only on the first call. Later calls are ignored.
     */
    internal fun bindBanner(families: Families) {
        if (!isAddBannerHeader) {
            isAddBannerHeader = true
            families.addHeaderBanner(adapter, layoutInflater, recyclerView, 10.dpToPxInt)
        }
    }

    override fun initObserve() {

    }

    /**
     * Takes the page before advancing the counter. With the counter at 1, page 1 is requested and
     * the counter becomes 2, and a failure callback receives 1. The header is also rebound and
     * `myFamily` refetched on every load, including load more and refresh.
     */
    private fun loadData() {
        val requestPage = dataLoaderPresenter.getCurrentPage()
        dataLoaderPresenter.setCurrentPage(dataLoaderPresenter.getCurrentPage() + 1)
        viewModel.queryFamilyPlaza(
            requestPage,
            MyPlazaFragmentLoadDataClosure(this, requestPage, viewLifecycleOwner)
        )
        bindMyFamily()
        viewModel.fetchFamilyByIdNoCache(
            myFamily.id,
            MyPlazaFragmentLoadDataClosure2(this, viewLifecycleOwner)
        )
    }

    /**
     * Always stops the refresh spinner first, whichever page failed.
     */
    internal fun loadFalure(page: Int, errMsg: String) {
        binding.commonPager.swipeRefreshLayout.isRefreshing = false
        // Page 1 shows the full-page error state. Any other page only marks load-more as
        // failed, which keeps the rows already shown.
        if (page == 1) {
            binding.commonPager.stateLayout.showError(errMsg)
        } else {
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    /**
     * Horizontal row of member avatars in the header, with each member's position name shown in
     * white.
     */
    inner class MemberListAdapter :
        BaseQuickAdapter<FamilyMemberItem, BaseViewHolder>(R.layout.recyclerview_family_member_item1) {
        init {
            addChildClickViewIds(R.id.avatar)
        }

        override fun convert(holder: BaseViewHolder, item: FamilyMemberItem) {
            val imageUrl = item.userBase.headImgUrl.toImageUrl()
            GlideKtxUtils.loadImage(
                this@MyPlazaFragment,
                imageUrl ?: "",
                holder.getView<ImageView>(R.id.avatar)
            )

            holder.getView<AppCompatTextView>(R.id.title).text = item.positionName
            holder.getView<AppCompatTextView>(R.id.title).setTextColor(Color.WHITE)

            // A nonzero accountStatus replaces the avatar with a gendered placeholder. The Glide
            // load above is cleared first so it cannot overwrite it.
            if (item.userBase.accountStatus != 0) {
                holder.getView<AppCompatImageView>(R.id.avatar).let { view ->
                    Glide.with(this@MyPlazaFragment).clear(view)
                    // Gender 1 gets the male placeholder; every other value gets the female one.
                    view.setImageResource(if (item.userBase.gender == 1) R.mipmap.zentetec_ic_new_person_loading_man else R.mipmap.zentetec_ic_new_person_loading_women)
                }
            }
        }

    }



    /**
     * Fills the header from `myFamily`. Because it runs on every `loadData`, listeners and the
     * member adapter are rebuilt each time.
     */
    internal fun bindMyFamily() {

        val family = myFamily

        GlideKtxUtils.loadImage(this, family.coverImage, plaza.familyAvatar)

        plaza.nickTitle.text = family.familyName

        plaza.number.text = "当前家族人数：${family.memberNum}人"

        plaza.content.text = family.declaration ?: ""

        // Show the "more" button once the declaration gets ellipsized
        plaza.content.postDelayed({
            // The text may not be laid out yet after 100 ms; then the check is skipped. Once
            // shown, the button is never hidden here.
            val layout = plaza.content.layout ?: return@postDelayed
            // Only the last visible line is checked, since that is where ellipsizing happens.
            val ellipsisCount = layout.getEllipsisCount(plaza.content.lineCount - 1)
            if (ellipsisCount > 0) {
                plaza.moreBtn.visibility = View.VISIBLE
            }
        }, 100)
        plaza.moreBtn.setOnSingleClickListener {
            // Opens a dialog with the full declaration and a single 16dp "关闭" button in dark gray,
            // without the close icon.
            BusinessDialog(requireActivity() as AppCompatActivity).apply {
                backgroundRes = R.drawable.zentetec_bg_family_decration
                content = family.declaration ?: ""
                btnText = (
                    SpanUtils.with(null)
                        .append("关闭")
                        .setFontSize(
                            16,
                            true
                        )
                        .setForegroundColor(
                            Color.parseColor(
                                "#333333"
                            )
                        ).create()
                )
                positiveBtnRes = 0
                isShowClose = false
                block = MyPlazaFragmentBindMyFamilyClosure2x1(this)
            }.show()
        }
        family.bindFamilyLevelModal(plaza.level.container)

        family.bindFamilyAvatar(plaza.familyAvatarDecorate)


        if (myFamily.members.isNullOrEmpty()) {
            plaza.avatars.visibility = View.GONE
        } else {
            // Caps the row at six: a family of 10 members shows the first 6. `subList` is a view
            // over the members list.
            val memberList = if (myFamily.members!!.size > 6) {
                myFamily.members!!.subList(0, 6)
            } else {
                myFamily.members!!
            }
            val memberListAdapter =
                MemberListAdapter().apply {
                    this.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == R.id.avatar) {
                            // Indexes the capped list, which matches the positions the adapter was
                            // given.
                            Router.jumpToUserProfile(memberList[position].userId)
                        }
                    }
                }
            plaza.avatars.visibility = View.VISIBLE
            plaza.avatars.adapter = memberListAdapter
            memberListAdapter.setNewInstance(memberList)
        }

        // Draws a blurred cover sized 1.2 times the screen width and 1.2 times 306dp, so a 1080px
        // screen gives 1296px. Blur radius 70 with sampling 3 runs before the center crop. The
        // load is tied to the application context, not to this fragment.
        if(!family.coverImage.isNullOrEmpty()) {
            val params = plaza.headerBg.layoutParams
            params.width = (1.2f*ScreenUtils.getScreenWidth()).toInt()
            params.height = (1.2f*306f.dpToPx()).toInt()
            plaza.headerBg.layoutParams = params
            Glide.with(Utils.getApp()).asBitmap()
                .transform(
                    MultiTransformation(
                        jp.wasabeef.glide.transformations.BlurTransformation(70, 3),
                        CenterCrop()
                    )
                )
                .load(family.coverImage)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        plaza.headerBg.setImageBitmap(bitmap)
                    }
                })
        }
    }

    /**
     * Draws full screen under a status bar with dark icons, and uses a black navigation bar whose
     * icons follow dark mode.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            autoNavigationBarDarkModeEnable(true)
            fullScreen(true)
            navigationBarColor(R.color.black)
        }.init()

    }

    /**
     * Parses the JSON that `create` stored, before any view setup reads `myFamily`.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val fromJson = GsonUtils.fromJson<Family>(
                it.getString("extraCommon") ?: "",
                Family::class.java
            )
            myFamily = fromJson
        }
    }
}
