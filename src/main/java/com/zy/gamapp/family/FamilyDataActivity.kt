/*
 * Loads one family by id and fills its home page from the answer, then handles taps on apply,
 * invite, settings, banners and parties. initView reads the extras and wires the listeners, and
 * initData shows loading and fetches the family without cache. bindData stores familyWrap and
 * family and fills every section. It runs again whenever a retry from the error view reloads. Tabs
 * are built only on the first bind. clickApply and the box dialog branch on isMember, which
 * compares the user's own family id with familyId.
 */
package com.zy.gamapp.family

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.tencent.liteav.login.UserInfo
import com.zy.banner.adapter.BannerAdapter
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.bindFamilyAvatar
import com.zy.gamapp.base.bindFamilyBadge
import com.zy.gamapp.base.bindFamilyLevelModal
import com.zy.gamapp.databinding.ActivityFamilyDataBinding
import com.zy.gamapp.databinding.BannerItemFamilyBoxBinding
import com.zy.gamapp.databinding.BannerItemFamilyDataBinding
import com.zy.gamapp.databinding.BannerItemFamilyExperienceBinding
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.GlideKtxUtils
import com.zy.gamapp.widgets.ExpandableTextView
import com.zy.gamapp.ui.chat.chat.ChatActivity
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.utils.ActivityRoute
import family.FamilyManager2
import app.lantaren.FamilyPartiesAdapter

/**
 * The home page of a family (intent extra "extraCommon": its id; "extraCommon3": the time of an
 * invitation, in ms). Shows the family's header, its growth, boxes and member data, its members, their
 * open parties and the notice and moments tabs. A visitor can apply to join; a member enters the family chat and its
 * settings.
 */
@ActivityRoute
class FamilyDataActivity : BaseMvvmActivity<ActivityFamilyDataBinding, FamilyViewModel>() {
    /**
     * The view model is scoped to this activity and survives configuration changes.
     */
    override val viewModel: FamilyViewModel by viewModels()

    /**
     * 0 when the intent has no "extraCommon" extra; the fetch then asks for family 0.
     */
    var familyId = 0

    /** The notice tab shows for members of this family only. */
    var isShowNotice = false

    /**
     * Assigned only in bindData, so code that reads it before the first successful load must check
     * isInitialized, as clickApply does.
     */
    lateinit var family: Family

    /**
     * Kept so the box banner page can read the activity counts, which live on the wrap rather than
     * in the page data.
     */
    private var familyWrap: FamilyWrap? = null

    /**
     * Passed to applyJoin. It is 0 when the page was not opened from an invitation.
     */
    private var inviteTime = 0L

    /**
     * Created once; null means the tabs have not been built yet.
     */
    private var pageAdapter: FamilyPageAdapter? = null

    override fun setStatusBar() {
        ImmersionBar.with(this).transparentBar().fullScreen(true).statusBarDarkFont(false).init()
    }

    override fun initView() {
        // Both extras are read once here; initData and clickApply use the stored values.
        familyId = intent.getIntExtra("extraCommon", 0)
        inviteTime = intent.getLongExtra("extraCommon3", 0L)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.collapsingToolbarLayout.mListener = FamilyDataActivityInitViewClosure7(binding.toolbar, this)
        // Tapping the error view shows loading and runs the whole fetch again, which re-runs
        // bindData on success.
        binding.stateLayout.onError {
            setOnClickListener {
                binding.stateLayout.showLoading()
                initData()
            }
        }
        binding.copyBtn.setOnClickListener {
            // Copies the id from the intent, which is available even before the family has loaded.
            ClipboardUtils.copyText(familyId.toString())
            ToastUtils.showShort("复制成功")
        }
        binding.applyBtn.setOnClickListener { clickApply() }
        binding.more.setOnClickListener {
            // Settings open only for a member; for others the button is hidden by bindData and the
            // tap does nothing.
            if (isMember()) startActivity(Intent(this, FamilySettingActivity::class.java))
        }
        binding.inviteBtn.setOnClickListener { ShareUserListsBottomSheetDialogFragment(this).show() }
        binding.familyMemberContainer.setOnClickListener(FamilyDataActivityInitViewClosure)
    }

    override fun initData() {
        binding.stateLayout.showLoading()
        // A failed call and an answer with a non-zero resultCode or no data both end on the error
        // view. Only a good answer reaches bindData.
        viewModel.fetchFamilyByIdNoCache(familyId, object : ResponseCallback<FamilyWrap>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                binding.stateLayout.showError(msg)
            }

            override fun onSuccessful(response: GamResponse<FamilyWrap>) {
                val wrap = response.data
                if (response.resultCode != 0 || wrap == null) {
                    // A null resultInfo shows an error with no message.
                    binding.stateLayout.showError(response.resultInfo ?: "")
                    return
                }
                bindData(wrap)
            }
        })
    }

    /** Whether the user belongs to the family shown. */
    private fun isMember(): Boolean = FamilyManager2.getMyFamily()?.id == familyId

    /**
     * Can run more than once, because each retry rebinds every section from the newest wrap. Views
     * hidden in one pass are shown again in the next if their data came back.
     */
    private fun bindData(wrap: FamilyWrap) {
        familyWrap = wrap
        family = wrap.family
        binding.stateLayout.showContent()
        binding.nickTitle.text = family.familyName
        binding.idTv.text = "ID:${family.id}"
        binding.content.setOriginalText(family.declaration ?: "")
        // Only opening is handled; closing the text needs no action.
        binding.content.setOpenAndCloseCallback(object : ExpandableTextView.OpenCloseListener {
            // The whole declaration opens in a dialog.
            override fun onOpen() {
                val dialog = BusinessDialog(this@FamilyDataActivity)
                dialog.content = family.declaration ?: ""
                dialog.btnText = "关闭"
                dialog.isShowClose = false
                dialog.block = FamilyDataActivityBindDataOnOpenClosure1x1(dialog)
                dialog.show()
            }

            override fun onClose() {
            }
        })
        binding.familyInfo.text = "家族人数：${family.memberNum}人"
        GlideKtxUtils.loadImage(this, family.coverImage, binding.familyAvatar)
        family.bindFamilyLevelModal(binding.level.container)
        family.bindFamilyAvatar(binding.familyAvatarDecorate)
        family.bindFamilyBadge(binding.ivMadel)

        val members = family.members
        // A null or empty member list hides the row instead of showing an empty strip.
        if (members.isNullOrEmpty()) {
            binding.memberRecyclerView.visibility = View.GONE
        } else {
            binding.memberRecyclerView.visibility = View.VISIBLE
            binding.memberRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.memberRecyclerView.adapter = MemberListAdapter().apply { setNewInstance(members) }
        }
        // The banner gets a new adapter on every bind, built from bannerPages, so its page count
        // follows the current wrap.
        binding.familyBanner.setAdapter(FamilyDataBannerAdapter(bannerPages(wrap)))

        // the members' open parties
        val parties = wrap.partyInfos?.list.orEmpty()
        // With no parties the section is hidden, but its count text and adapter are still set.
        binding.familyPartyContainer.visibility = if (parties.isEmpty()) View.GONE else View.VISIBLE
        binding.familyPartyInfo.text = "家族派对（${parties.size}）"
        binding.partyRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.partyRecyclerView.adapter = FamilyPartiesAdapter().apply {
            setList(parties)
            // a party opens its room as the party list's rows do
            setOnItemClickListener { _, _, position ->
                val item = getItem(position) ?: return@setOnItemClickListener
                val roomId = item.roomId ?: return@setOnItemClickListener
                // The second argument is true when the signed-in user's id string equals
                // partyOwner as a string. Rows with no roomId do nothing.
                Router.routeToTalkLiveRoom(roomId, UserInfo.getInstance().userId == item.partyOwner.toString(), item.id, 0, "")
            }
        }

        val member = isMember()
        binding.more.visibility = if (member) View.VISIBLE else View.GONE
        // Invite shows only for a member whose family has open invites.
        binding.inviteBtn.visibility = if (member && wrap.isOpenInvite()) View.VISIBLE else View.GONE
        binding.applyBtn.text = when {
            member -> "进入群聊"
            family.apply -> "已申请"
            else -> "申请加入"
        }
        // A member can always tap to enter chat. A visitor who has already applied gets a disabled
        // button.
        binding.applyBtn.isEnabled = member || !family.apply

        // isShowNotice is fixed from membership at the first bind. A later rebind after joining or
        // leaving keeps the tab titles, and only setup receives the new family.
        if (pageAdapter == null) {
            isShowNotice = member
            val adapter = FamilyPageAdapter(this)
            pageAdapter = adapter
            val pager = binding.root.findViewById<androidx.viewpager2.widget.ViewPager2>(com.bcm.hiface.R.id.viewPager)
            pager.adapter = adapter
            // Position 0 is titled as the notice tab only when notices show; every other position
            // is titled as moments.
            TabLayoutMediator(binding.tabLayout, pager) { tab, position ->
                tab.text = if (isShowNotice && position == 0) "公告" else "动态"
            }.attach()
        }
        pageAdapter?.setup(family)
    }

    /**
     * The order is growth page, then the boxes, then member data. The box list is added only with
     * at least 4 items, because onBindView reads indices 0 to 3. For example, 3 boxes gives no box
     * page, and 5 boxes gives a page showing the first 4.
     */
    private fun bannerPages(wrap: FamilyWrap): List<Any> {
        val pages = ArrayList<Any>()
        pages.add(wrap.family)
        wrap.familyBox?.boxList?.takeIf { it.size >= 4 }?.let { pages.add(it) }
        wrap.memberForm?.let { pages.add(it) }
        return pages
    }

    /** A box of the family: what it holds, and for a visitor the way to it (joining). */
    fun showAlertDialog(item: FamilyBoxItem) {
        val dialog = BusinessDialog(this)
        // Shows the box's name and count joined by a multiplication sign, for example a name with
        // num 3 ends in "×3".
        dialog.content = "${item.name}×${item.num}"
        if (isMember()) {
            dialog.btnText = "知道了"
            dialog.block = FamilyDataActivityBindDataOnOpenClosure1x1(dialog)
        } else {
            dialog.btnText = "加入家族"
            dialog.block = FamilyDataActivityShowAlertDialogClosure(dialog, this)
        }
        dialog.show()
    }

    /** A member enters the family chat; a visitor applies to join. */
    fun clickApply() {
        // Taps before the first successful load do nothing.
        if (!::family.isInitialized) return
        if (isMember()) {
            join(family)
            return
        }
        showLoading()
        // Loading is hidden on every exit path: failure, a non-zero result, a pending application,
        // and inside join after a direct join.
        viewModel.applyJoin(family.id, "", inviteTime, object : ResponseCallback<JoinWays>(this) {
            override fun onFailure(code: Int, msg: String) {
                super.onFailure(code, msg)
                hideLoading()
                if (msg.isNotBlank()) ToastUtils.showShort(msg)
            }

            override fun onSuccessful(response: GamResponse<JoinWays>) {
                if (response.resultCode != 0) {
                    hideLoading()
                    if (!response.resultInfo.isNullOrBlank()) ToastUtils.showShort(response.resultInfo)
                    return
                }
                // 0 means the application waits for review, so the button is disabled here without
                // a reload. Any other value, or missing data, refetches the user's family and
                // continues in the closure with this family.
                if (response.data?.isDirectjoin() == 0) {
                    hideLoading()
                    ToastUtils.showShort("已发出申请，请耐心等待")
                    binding.applyBtn.text = "已申请"
                    binding.applyBtn.isEnabled = false
                    return
                }
                viewModel.fetchMyFamilyFromServer(FamilyDataActivityClickApplyOnSuccessfulClosure2x1(this@FamilyDataActivity, family))
            }
        })
    }

    /** Enters the family's group chat and closes the family screens behind it. */
    fun join(family: Family) {
        hideLoading()
        // 2 is passed as the chat type. The family screens close only when the chat actually
        // started.
        if (ChatActivity.startChatIfAllowed(this, 2, family.groupId, family.familyName, family.coverImage)) {
            BridgeHelper.finishFamilyAllActivity()
        }
    }

    /** Lets the header collapse with the page's content, or holds it while the content is empty. */
    fun canScroll(enable: Boolean) {
        // Does nothing unless the toolbar layout sits directly in an AppBarLayout. Reassigning the
        // params is what applies the new flags.
        val params = binding.collapsingToolbarLayout.layoutParams as? AppBarLayout.LayoutParams ?: return
        params.scrollFlags = if (enable) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else 0
        binding.collapsingToolbarLayout.layoutParams = params
    }

    /** The family's banner pages: its growth, its boxes, its member data. */
    inner class FamilyDataBannerAdapter(pages: List<Any>) : BannerAdapter<Any, RecyclerView.ViewHolder>(pages) {

        /**
         * The page type follows the data: a Family is growth (0), a MemberForm is member data (2),
         * and anything else is the box list (1). onCreateHolder's else branch pairs with 2.
         */
        override fun getItemViewType(position: Int): Int = when (getRealData(getRealPosition(position))) {
            is Family -> 0
            is MemberForm -> 2
            else -> 1
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = when (viewType) {
                0 -> BannerItemFamilyExperienceBinding.inflate(inflater, parent, false).root
                1 -> BannerItemFamilyBoxBinding.inflate(inflater, parent, false).root
                else -> BannerItemFamilyDataBinding.inflate(inflater, parent, false).root
            }
            // Replaces the inflated params so that each page fills the banner.
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return object : RecyclerView.ViewHolder(root) {}
        }

        /**
         * Each bind looks up the views from itemView again; the holder caches nothing.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onBindView(holder: RecyclerView.ViewHolder, data: Any, position: Int, size: Int) {
            when (data) {
                is Family -> {
                    val b = BannerItemFamilyExperienceBinding.bind(holder.itemView)
                    b.familyExperienceLevel.text = "Lv.${data.familyLevel}"
                    b.familyExperienceLabel.text = "家族经验：${data.exp}"
                    b.howToUpgradleValue.text = "本周经验：${data.weekExp}"
                    b.howToUpgradleIcon.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure2(this@FamilyDataActivity))
                    b.howToUpgradleLabel.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure3(this@FamilyDataActivity))
                }
                is MemberForm -> {
                    val b = BannerItemFamilyDataBinding.bind(holder.itemView)
                    // Ratios are fractions cut to whole percents, for example 0.456 shows 45% and
                    // sets progress 45.
                    b.activeRatio.text = "${(data.activeRatio * 100).toInt()}%"
                    b.activeProgressBar.progress = (data.activeRatio * 100).toInt()
                    b.ageTitle.text = data.birthYear
                    b.ageRatio.text = "${(data.birthYearRatio * 100).toInt()}%"
                    b.ageProgressBar.progress = (data.birthYearRatio * 100).toInt()
                    b.locationTitle.text = data.province
                    b.locationRatio.text = "${(data.provinceRatio * 100).toInt()}%"
                    b.locationProgressBar.progress = (data.provinceRatio * 100).toInt()
                    b.maleRatio.text = "${(data.genderRatio * 100).toInt()}%"
                    b.maleProgressBar.progress = (data.genderRatio * 100).toInt()
                }
                else -> {
                    // Only the box list reaches this branch, and bannerPages guarantees at least 4
                    // items.
                    val list = data as ArrayList<FamilyBoxItem>
                    val b = BannerItemFamilyBoxBinding.bind(holder.itemView)
                    val box = familyWrap?.familyBox
                    b.familyExperienceLabel.text = "家族活跃：${box?.familyActiveNum ?: 0}/${box?.nextActiveNum ?: 0}"
                    // Guarded against a zero target; for example, 30 active of 120 sets progress
                    // 25. A null box or a zero target leaves the progress bar as it was.
                    if (box != null && box.nextActiveNum > 0) b.progressBar.progress = box.familyActiveNum * 100 / box.nextActiveNum
                    val images = arrayOf(b.boxIv0, b.boxIv1, b.boxIv2, b.boxIv3)
                    val texts = arrayOf(b.boxTv0, b.boxTv1, b.boxTv2, b.boxTv3)
                    for (i in 0..3) {
                        GlideKtxUtils.loadImage(this@FamilyDataActivity, list[i].imgUrl, images[i])
                        texts[i].text = list[i].name
                    }
                    // Each image and its text get a listener holding the same list, one pair per
                    // index from 0 to 3.
                    b.boxIv0.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure4(this@FamilyDataActivity, list))
                    b.boxTv0.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure5(this@FamilyDataActivity, list))
                    b.boxIv1.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure6(this@FamilyDataActivity, list))
                    b.boxTv1.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure7(this@FamilyDataActivity, list))
                    b.boxIv2.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure8(this@FamilyDataActivity, list))
                    b.boxTv2.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure9(this@FamilyDataActivity, list))
                    b.boxIv3.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure10(this@FamilyDataActivity, list))
                    b.boxTv3.setOnClickListener(FamilyDataActivityFamilyDataBannerAdapterOnBindViewClosure11(this@FamilyDataActivity, list))
                }
            }
        }
    }

    companion object {
        /** Runs a confirmed dialog's action (FamilyDataCallback). */
        @JvmStatic
        fun runBlock(action: Function0<*>) {
            // Invokes the action with no arguments; its result is discarded.
            action.invoke()
        }

        /** Opens the home page of the user's own family. */
        @JvmStatic
        fun start(activity: AppCompatActivity) {
            // Does nothing when the user has no family. Otherwise it opens this page with the
            // user's own family id as "extraCommon".
            val myFamily = FamilyManager2.getMyFamily() ?: return
            activity.startActivity(Intent(activity, FamilyDataActivity::class.java).putExtra("extraCommon", myFamily.id))
        }
    }
}
