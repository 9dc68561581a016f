/*
 * Shows the current family's members as a paged list, split into sections by header rows, and lets
 * members with the right rank manage them. initData confirms through FamilyManager2 that the user
 * has a family. loadData then asks the view model for one page and passes the result to
 * dataLoaderPresenter, which fills the shared list. The adapter draws that list, and its child
 * clicks lead to a profile, a management sheet or an immediate kick. The same list object is read
 * by the adapter, the presenter and every click handler, so removing or appending entries anywhere
 * changes what all of them see.
 */
package com.zy.gamapp.family

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleIcon
import com.tencent.qcloud.tim.uikit.modules.message.ext.bindNobleTextColor
import com.zy.gamapp.base.ResponseCallback
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.ActivityMemberListBinding
import com.zy.gamapp.dialogs.BaseXpopup
import com.zy.gamapp.network.model.Empty
import com.zy.gamapp.network.model.GamResponse
import com.zy.gamapp.utils.DensityUtils
import com.zy.gamlib.base.BaseMvvmActivity
import com.zy.gamlib.base.ktx.toImageUrl
import com.zy.gamapp.base.visible
import com.zy.gamlib.bean.DressUp
import family.FamilyManager2

open class FamilyMemberListActivity :
    BaseMvvmActivity<ActivityMemberListBinding, FamilyViewModel>() {
    override val viewModel: FamilyViewModel by viewModels()

    /**
     * Parsed from the JSON string extra "extraCommon" on first access. Only clearMember reads it,
     * and it is separate from the family that initData looks up in FamilyManager2.
     */
    private val family: Family by lazy {

        GsonUtils.fromJson(
            (intent.getStringExtra("extraCommon")),
            Family::class.java
        )

    }
    override fun initObserve() {

    }

    /**
     * Draws two row kinds from one list: section headers (item type 1) and member rows (item type
     * 2). BaseMultiItemQuickAdapter picks the layout from each item's type, so a header must carry
     * type 1 and a member type 2.
     */
    inner class MemberListAdapter :
        BaseMultiItemQuickAdapter<FamilyMemberListItem, BaseViewHolder>(), LoadMoreModule {
        init {

            addItemType(1, R.layout.recyclerview_member_list_head_item)
            addItemType(2, R.layout.recyclerview_member_list_item)
            // Clicks on these three views go to the listener set up in initView rather than to a
            // plain item click.
            addChildClickViewIds(R.id.moreAppCompatImageView)
            addChildClickViewIds(R.id.avatar)
            addChildClickViewIds(R.id.memberItemContainer)
        }

        override fun convert(holder: BaseViewHolder, item: FamilyMemberListItem) {

            // A header row only shows its section name. It is taken from the item's type field.
            if (item.isHeader) {

                holder.getView<AppCompatTextView>(R.id.title).text = item.type
            } else {


                holder.getView<AppCompatTextView>(R.id.title).text = item.userBase.nickName
                // A noble level recolours the name and shows a badge next to it. Without one, the
                // name falls back to the black333 colour.
                bindNobleTextColor(
                    holder.getView(R.id.title),
                    item.nobleCardLevel,
                    ContextCompat.getColor(context, R.color.black333)
                )
                bindNobleIcon(holder.getView<AppCompatImageView>(R.id.subIv), item.nobleCardLevel)
                holder.getView<View>(R.id.moreAppCompatImageView)
                    .setVisibility(if (isShowMemberMore()) View.VISIBLE else View.GONE)
                // The more icon is shown only when subclasses allow it, and never on the viewer's
                // own row, because the click handler ignores taps on oneself.
                if (isShowMemberMore()) {
                    holder.getView<View>(R.id.moreAppCompatImageView)
                        .setVisibility(
                            if ((item.userId != UserInfo.getInstance().userId)) View.VISIBLE else View.GONE
                        )

                }
                holder.getView<AppCompatTextView>(R.id.age).text = item.userBase.age.toString()
                var famaleContainer = holder.getView<View>(R.id.famleCharmContainer)
                var maleContainer = holder.getView<View>(R.id.maleContainer)

                famaleContainer.setVisibility(if (item.userBase.gender == 0) View.VISIBLE else View.GONE)
                // Gender 1 gets the male icon, and "未知" replaces an age of 0. Every other gender
                // value gets the female icon and keeps its number, so a female row with age 0
                // shows "0".
                if (item.userBase.gender == 1) {
                    holder.getView<AppCompatTextView>(R.id.age)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.zentetec_icon_gender_male,
                            0,
                            0,
                            0
                        )
                    if (item.userBase.age == 0) {
                        holder.getView<AppCompatTextView>(R.id.age).text = "未知"
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.age)
                        .setCompoundDrawablesWithIntrinsicBounds(
                            R.mipmap.zentetec_icon_gender_female,
                            0,
                            0,
                            0
                        )
                }

                // Both containers are made visible here. The level checks just below then set
                // their final visibility, which replaces what the gender check above did.
                maleContainer.setVisibility(View.VISIBLE)
                famaleContainer.setVisibility(View.VISIBLE)

                holder.getView<View>(R.id.maleContainer)
                    .setVisibility(if (item.userBase.richLevel != null) View.VISIBLE else View.GONE)
                // The text is set only when the level is non-null. A row whose level is null keeps
                // its hidden container and its old text.
                item.userBase.richLevel?.toInt()?.let {

                    holder.getView<AppCompatTextView>(R.id.maleValue).text =
                        item.userBase.richLevel.toString()
                }


                holder.getView<View>(R.id.durationContainer).visible()
                holder.getView<AppCompatTextView>(R.id.duration).text =
                    "加入家族·${item.joinDays}天"
                holder.getView<View>(R.id.famleCharmContainer)
                    .setVisibility(if (item.userBase.charmLevel != null) View.VISIBLE else View.GONE)

                item.userBase.charmLevel?.toInt()?.let {

                    holder.getView<AppCompatTextView>(R.id.famaleValue).text =
                        item.userBase.charmLevel.toString()
                }


                // The label appears for any of three states. If several apply, the first match
                // wins: deactivated, then banned, then muted. For example, a banned and muted
                // member reads "已封号".
                holder.getView<View>(R.id.stateLabel)
                    .setVisibility(if (item.userBase.accountStatus != 0 || item.userBase.banned || item.muteStatus) View.VISIBLE else View.GONE)
                if (item.userBase.accountStatus != 0) {

                    holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已注销"
                    // Deactivated accounts get a gendered placeholder avatar and a fixed name in
                    // place of their nickname. Their avatar URL is not loaded below.
                    holder.getView<AppCompatImageView>(R.id.avatar)
                        .setImageResource(
                            if (item.userBase.gender == 1) R.mipmap.zentetec_ic_new_person_loading_man else R.mipmap.zentetec_ic_new_person_loading_women
                        )
                    holder.getView<AppCompatTextView>(R.id.title).text = "用户已注销"
                } else if (item.userBase.banned) {
                    holder.getView<AppCompatTextView>(R.id.stateLabel).text = "已封号"
                } else if (item.muteStatus) {
                    holder.getView<AppCompatTextView>(R.id.stateLabel).text = "禁言中"
                }

                val avatarView = holder.getView<AvatarPanel>(R.id.avatarPanel)
                // The first decoration of type 2 is played on the avatar panel. Calling stop
                // otherwise keeps a recycled view holder from still animating the previous
                // member's decoration.
                val stampResource =
                    item.userBase.decorateResources?.firstOrNull { t: DressUp -> t.type == 2 }

                if (stampResource != null) {
                    avatarView.play(stampResource.url!!)
                } else {
                    avatarView.stop()
                }

                if (item.userBase.accountStatus == 0) {


                    // The non-null assertion throws if toImageUrl returns null for this member's
                    // headImgUrl.
                    val imgUrl = item.userBase.headImgUrl.toImageUrl()!!

                    avatarView.loadAvatar(imgUrl)

                }

                // A null or zero contribution hides the row. Values above 1000 are shortened to
                // one decimal plus "k", so 1500 shows as "1.5k". Exactly 1000 is not above the
                // limit and shows as "1000".
                var exp = item.exp
                if (exp != null && exp != 0) {
                    holder.getView<View>(R.id.totalExpContainer).visibility = View.VISIBLE
                    if (exp > 1000) {
                        var exp = String.format("%.1f", exp / 1000.0f) + "k"
                        holder.getView<AppCompatTextView>(R.id.totalExp).text =
                            "家族贡献·${exp}"
                    } else {
                        holder.getView<AppCompatTextView>(R.id.totalExp).text =
                            "家族贡献·${item.exp}"
                    }
                } else {
                    holder.getView<View>(R.id.totalExpContainer).visibility = View.GONE
                }
                // Only the viewer's own row shows the subTitle badge. It is blue on a light blue
                // background for gender 1 and pink otherwise.
                if (item.userId == UserInfo.getInstance().userId) {
                    var view = holder.getView<AppCompatTextView>(R.id.subTitle)
                    view.visibility = View.VISIBLE
                    if (item.userBase.gender == 1) {
                        view.setBackgroundResource(R.drawable.zentetec_shape_prop_text_bg_e8f4ff)
                        view.setTextColor(Color.parseColor("#3A95FF"))
                    } else {
                        view.setBackgroundResource(R.drawable.zentetec_shape_prop_text_bg_ffe8ef)
                        view.setTextColor(Color.parseColor("#FF3A99"))
                    }
                } else {
                    holder.getView<AppCompatTextView>(R.id.subTitle).visibility = View.GONE
                }
            }

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * The fields below are set up in initView. initData calls loadData, which reads
     * dataLoaderPresenter, so initView must run before initData or the lateinit access throws.
     */
    lateinit var recyclerView: RecyclerView
    var adapter: MemberListAdapter = MemberListAdapter()
    /**
     * Passed to the adapter through setNewInstance and to MemberDataLoader. It is the single list
     * behind every row, and list[position] in the click handlers reads the same entries the
     * adapter shows.
     */
    var list: ArrayList<FamilyMemberListItem> = arrayListOf()
    /**
     * Never reassigned here. myPositionLevel falls back to this -1 when FamilyManager2 gives no
     * level.
     */
    private var myLevel: Int = -1
    override fun initData() {

        // A local that shadows the lazy family property. The activity only checks it to decide
        // whether to stay open.
        var family: FamilyWrap? = null;
        if (FamilyManager2.hasFamily()) {

            family = FamilyManager2.getFamilyWrap()
        }
        if (family == null) {
            finish()
            return
        }
        // The loading state shows until the first page arrives. After that, the presenter or the
        // failure path in loadData replaces it.
        binding.commonPager.stateLayout.showLoading()
        loadData()
    }

    lateinit var dataLoaderPresenter: DataLoaderPresenter<FamilyMemberListItem>
    override fun initView() {

        binding.toolBar.toolbarBackAll.setOnSingleClickListener {
            onBackPressed()
        }
        binding.toolBar.toolbarTitle.setTextSize(15f)
        binding.toolBar.toolbarTitle.text = "成员列表"

        recyclerView = binding.commonPager.recyclerView
        recyclerView.adapter = adapter
        adapter.setNewInstance(list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        dataLoaderPresenter = MemberDataLoader(
            adapter,
            recyclerView,
            binding.commonPager.swipeRefreshLayout,
            binding.commonPager.stateLayout,
            list,
            true
        )
        // Load-more and pull-to-refresh both end in loadData. Refresh first resets the page to 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
        binding.commonPager.swipeRefreshLayout.setOnRefreshListener {
            refresh()
        }


        addClearMemberBtn()
        // Avatar taps open a profile. Taps on the more icon or the row container open the
        // management sheet.
        adapter.setOnItemChildClickListener { adapter, view, position ->

            if (view.id != R.id.moreAppCompatImageView && view.id != R.id.memberItemContainer) {

                if (view.id == R.id.avatar) {

                    // For elders and deputies, tapping a deactivated member's avatar removes that
                    // member straight away, with no confirmation. Everyone else gets the toast
                    // below.
                    if (list[position].userBase.accountStatus != 0) {
                        if (Family.isClanElder(myPositionLevel()) || Family.isDeputy(
                                myPositionLevel()
                            )
                        ) {
                            kickoff(position, list[position]) {
                            }
                            return@setOnItemChildClickListener
                        }

                    }

                    if (list[position].userBase.accountStatus != 0) {
                        ToastUtils.showShort("用户已注销")
                        return@setOnItemChildClickListener
                    }

                    Router.jumpToUserProfile(list[position].userId)


                }
            } else {
                // Management actions never apply to the viewer's own row.
                if (list[position].userId == UserInfo.getInstance().userId) {
                    return@setOnItemChildClickListener
                }
                // Elders can open the sheet even for deactivated members. Other ranks are stopped
                // with a toast first.
                if (Family.isClanElder(myPositionLevel())) {
                    clickMore(adapter, view, position)
                } else {

                    if (list[position].userBase.accountStatus != 0) {
                        ToastUtils.showShort("用户已注销")
                        return@setOnItemChildClickListener
                    }
                    clickMore(adapter, view, position)
                }
            }


        }
    }

    /**
     * Opens the management sheet for the member at position and wires its callbacks. After a kick
     * the adapter is redrawn, after an appointment the list reloads from page 1, and the black
     * action just closes the sheet.
     */
    open fun clickMore(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var item: FamilyMemberListItem = list[position]


        val familyManageBottomSheetDialogFragment = FamilyManageBottomSheetDialogFragment(this)
        familyManageBottomSheetDialogFragment.target = item

        // Looks the target member up again when the block runs, so it acts on that member even if
        // the rows have moved.
        familyManageBottomSheetDialogFragment.kickoffBlock = {
            val index = list.indexOfFirst { !it.isHeader && it.userId == item.userId }
            if (index >= 0) kickoff(index, list[index]) {
                adapter.notifyDataSetChanged()
            }
        }
        familyManageBottomSheetDialogFragment.appointBlock = {
            refresh()
        }
        familyManageBottomSheetDialogFragment.blackBlock = {
            familyManageBottomSheetDialogFragment.dismiss()
        }
        familyManageBottomSheetDialogFragment.show()
    }


    /**
     * Clears any pending load-more state before reloading page 1, so the footer does not stay
     * stuck on loading while the new first page replaces the list.
     */
    private fun refresh() {

        adapter.loadMoreModule.loadMoreComplete()
        dataLoaderPresenter.currentPage = 1
        loadData()

    }

    /**
     * Subclasses can return false to hide the more icon on every member row.
     */
    open fun isShowMemberMore(): Boolean {
        return true
    }


    /**
     * Asks the view model to remove the member. On success it drops the row, and the header as
     * well if the section is left empty. The neighbours are checked before removeAt because
     * removal shifts the indices. Example: in [H, A, H, B], kicking B at 3 finds no next item and
     * a header before it, so index 3 and then header 2 are removed. In [H, A, C], kicking A keeps
     * the header because C follows. block runs only after a successful removal.
     */
    private fun kickoff(
        position: Int,
        item: FamilyMemberListItem,
        block: () -> Unit
    ) {
        showLoading()
        viewModel.kickoff(item.userId, object : ResponseCallback<Empty>(this@FamilyMemberListActivity) {
            override fun onFailure(errorCode: Int, msg: String) {
                hideLoading()
                if (msg.isNotBlank())
                    ToastUtils.showShort(msg)
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                // A resultCode other than 0 counts as a failure even though the call reached
                // onSuccessful. Only the server's message is shown, and nothing is removed.
                if (response.resultCode == 0) {
                    var hasMember = false
                    if (position + 1 < list.size) {
                        hasMember = list.get(position + 1).isHeader == false;
                    }
                    var previousMember = false
                    if (position - 1 >= 0) {
                        previousMember = list.get(position - 1).isHeader == false;
                    }
                    adapter.removeAt(position)
                    // The section header goes too once its last member is removed
                    if (!hasMember && !previousMember) {

                        adapter.removeAt(position - 1)
                    }
                    block()
                } else {
                    response.resultInfo?.let {
                        if (it.isNotBlank())
                            ToastUtils.showShort(it)
                    }
                }
            }
        })
    }

    var kickHint: String = ""
    /**
     * Reserves the next page number before the request, so quick repeated triggers ask for
     * different pages. A failed later page rolls the counter back, but only if no other request
     * has moved it since. Example: page 3 fails while currentPage is 4, so the counter goes back
     * to 3.
     */
    private fun loadData() {

        val page = dataLoaderPresenter.currentPage
        dataLoaderPresenter.currentPage++

        viewModel.queryFamilyMembers(page, object :
            ResponseCallback<FamilyMembers>(this@FamilyMemberListActivity) {
            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                // A failed first page shows the error state and stops the refresh spinner. A
                // failed later page only marks load-more as failed, so the user can retry from the
                // footer.
                if (page == 1) {
                    binding.commonPager.stateLayout.showError(msg)
                    binding.commonPager.swipeRefreshLayout.isRefreshing = false
                } else {
                    if (dataLoaderPresenter.currentPage == page + 1) dataLoaderPresenter.currentPage = page
                    adapter.loadMoreModule.loadMoreFail()
                }
            }

            override fun onSuccessful(response: GamResponse<FamilyMembers>) {

                if (response.resultCode == 0) {
                    var items = ArrayList<FamilyMemberListItem>()
                    var obj: FamilyMembers? = response.data
                    // Missing data counts as an empty page and is still passed to loadDataSuccess.
                    // kickHint is updated only from page 1.
                    if (obj == null) {
                    } else {
                        if (page == 1) {
                            kickHint = obj.kickHint
                        }
                        items = obj?.members?.toList()?.let { ArrayList(it) } ?: arrayListOf()
                    }
                    dataLoaderPresenter.loadDataSuccess(page, items)
                } else {
                    if (page == 1) {
                        binding.commonPager.stateLayout.showError(response.resultInfo)
                        binding.commonPager.swipeRefreshLayout.isRefreshing = false
                    } else {
                        if (dataLoaderPresenter.currentPage == page + 1) dataLoaderPresenter.currentPage = page
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        })

    }

    /**
     * Until page 1 has loaded a non-blank kickHint, the clear button does nothing.
     */
    private fun showClearMemberDialog() {

        if (kickHint.isNullOrBlank()) {
            return
        }
        alertContent("自动清理低活跃度族员", "满足以下条件及账号或已注销族员将被请出家族", kickHint) {
            clearMember()
        }
    }

    /**
     * Uses the family id from the intent extra. On success it shows the server's message and
     * reloads from page 1, since any number of members may have been removed.
     */
    private fun clearMember() {

        showLoading()
        viewModel.clearMember(family.id, object : ResponseCallback<Empty>(this@FamilyMemberListActivity) {
            override fun onFailure(errorCode: Int, msg: String) {
                super.onFailure(errorCode, msg)
                hideLoading()
                if (msg.isNotBlank()) {
                    ToastUtils.showShort(msg)
                }
            }

            override fun onSuccessful(response: GamResponse<Empty>) {
                hideLoading()
                if (response.resultCode == 0) {
                    response.resultInfo?.let {
                        if (!it.isNullOrBlank())
                            ToastUtils.showShort(it)
                    }
                    refresh()
                } else {
                    response.resultInfo?.let {
                        if (it.isNotBlank())
                            ToastUtils.showShort(it)
                    }
                }
            }
        })
    }

    /**
     * The popup can't be closed by touching outside it or by pressing back. rule fills the main
     * content and content the small title. The popup's button listener runs block.
     */
    private fun alertContent(
        title: CharSequence,
        content: String,
        rule: String,
        block: () -> Unit,
    ) {
        val popupView = BaseXpopup(this@FamilyMemberListActivity)

        popupView.setContent(rule)
        popupView.setTitle(title)
        popupView.setBottomPanelMargin(DensityUtils.dp2px(25f))
        popupView.setSmallTitleContent(content)
        popupView.setContentGravity(Gravity.START)
        popupView.setCancelText("取消")
        popupView.setCancelButtonBackground(com.bcm.hiface.R.drawable.zentetec_bg_cancel_btn3)
        popupView.cancelTextColor = Color.parseColor("#333333")
        popupView.setConfirmText("一键请出")
        popupView.disableTitleBold()
        popupView.setOnBtnClickListener { block() }
        XPopup.Builder(this@FamilyMemberListActivity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .navigationBarColor(ContextCompat.getColor(this@FamilyMemberListActivity, com.bcm.hiface.R.color.black))
            .asCustom(
                popupView
            ).show()
    }


    /**
     * Without a family or a position level in the wrap, myLevel is returned instead.
     */
    private fun myPositionLevel(): Int {
        // The family wrap is read again on every call, so a rank change in FamilyManager2 affects
        // the next tap without reopening the screen.
        return (if (FamilyManager2.hasFamily()) FamilyManager2.getFamilyWrap() else null)?.mine?.positionLevel ?: myLevel
    }

    /**
     * Runs once from initView, so the menu icon reflects the rank at that moment. Only elders and
     * deputies get the icon and its clear-member dialog.
     */
    open fun addClearMemberBtn() {


        if (Family.isClanElder(myPositionLevel()) || Family.isDeputy(myPositionLevel())) {
            binding.toolBar.toolbarIvMenu.setImageResource(R.mipmap.zentetec_ic_family_member_clear)
            binding.toolBar.toolbarIvMenu.setOnSingleClickListener {
                showClearMemberDialog()

            }

        }
    }

    /**
     * Like refresh, but it does not reset the load-more state first.
     */
    fun refreshData() {
        dataLoaderPresenter.currentPage = 1
        loadData()
    }

}
