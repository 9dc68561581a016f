/*
 * A bottom-sheet panel for an anchor's fans group, with header info, two paged member tabs, a
 * separate inactive-member list and a form to rename the group. onCreate sets the style,
 * onCreateView inflates the binding, and onViewCreated fires the member request and wires every
 * click. The panel swaps between three sibling layouts (memberGroup, updateNameLayout,
 * inactiveMemberLayout), so only one shows at a time. The request result fills the header through
 * bindFansGroupInfo and builds the tabs once through initFragments. The shared fansNameStatus
 * decides whether the name shows an edit icon or the pending marker. The id setters and the
 * listener must be set before the dialog is shown, because onViewCreated reads them.
 */
package com.zy.gamapp.ui.live.dialog

import app.adapter.FragmentListPagerAdapter
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bcm.hiface.R
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogAnchorFansGroupPannelBinding
import com.zy.gamapp.model.responseBean.FansGroupMemberResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.network.model.responseBean.BaseResponse
import com.zy.gamapp.ui.live.fragment.FansGroupMemberFragment
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.TranslucentWebActivity
import me.jessyan.autosize.utils.AutoSizeUtils
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 **Description : 主播粉丝团面板
 **/
class LiveAnchorFansGroupDialog : DialogFragment() {

    /**
     * This must be set through setOnUserCardListener before any member row is tapped, or reading
     * the lateinit throws. The row callbacks deliver (userId, name), and each lambda reorders them
     * to (anchorUserId, liveId, name, userId).
     */
    private lateinit var onUserCardListener: (anchorUserId: String?, liveId: String?, name: String?, userId: String?) -> Unit
    private lateinit var binding: DialogAnchorFansGroupPannelBinding
    private var liveId: String? = null
    private var anchorUserId: String? = null
    private var fansGroupId: String? = null
    /**
     * This is filled from the server response and set to 1 locally by showFansName after a rename
     * is submitted. While it is 1, the rename form cannot be opened.
     */
    private var fansNameStatus: Int = 0 // 1:等待审核
    /**
     * This is copied from the response before the tabs are built so both pages get the count. It
     * stays 0 when the request fails.
     */
    private var memberNum: Int = 0
    private var inactiveMemberFragment: FansGroupMemberFragment? = null
    /**
     * These are the pager's pages. A non-empty list also marks that the tabs were already built.
     */
    var fragments: ArrayList<Fragment> = ArrayList()


    fun setLiveId(liveId: String?) {
        this.liveId = liveId
    }

    fun getLiveId(): String? {
        return liveId
    }

    fun setAnchorUserId(anchorUserId: String?) {
        this.anchorUserId = anchorUserId
    }

    fun getAnchorUserId(): String? {
        return anchorUserId
    }

    fun setFansGroupId(fansGroupId: String?) {
        this.fansGroupId = fansGroupId
    }

    fun setOnUserCardListener(onUserCardListener: (anchorUserId: String?, liveId: String?, name: String?, userId: String?) -> Unit) {
        this.onUserCardListener = onUserCardListener
    }

    /**
     * Requests the first page of 30 members, using the user id from the UserInfo singleton. If the
     * call succeeds but responseBean is null, neither bind nor initFragments runs, so the pager
     * stays without an adapter.
     */
    private fun loadFansGroupMembers() {
        val params = ArrayMap<String, Any?>()
        params["anchorUserId"] = anchorUserId
        params["liveId"] = liveId
        params["type"] = 2
        params["userId"] = UserInfo.getInstance().userId
        params["curPage"] = 1
        params["pageSize"] = 30
        NetUtils.requestLiveData(
            this,
            53,
            "requestParam",
            params,
            FansGroupMemberResponse::class.java,
            object : ResponseCallback<FansGroupMemberResponse>() {
                override fun onSuccess(data: FansGroupMemberResponse) {
                    val responseBean = data.responseBean
                    responseBean?.apply {
                        bindFansGroupInfo(this)
                    }
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtil.toastShortMessage(msg)
                    // Builds the tabs even on failure, with no preloaded list, so the panel still
                    // has its pages.
                    initFragments(null)
                }

            })
    }

    /**
     * Copies the counts and fans name into the header, then builds the tabs with this response.
     */
    private fun bindFansGroupInfo(bean: FansGroupMemberResponse) {
        fansNameStatus = bean.fansNameStatus
        memberNum = bean.memberNum
        // Keeps at most four characters of the nickname. For example, "ABCDEF" becomes "ABCD..."
        // while "ABCD" stays as is.
        binding.tvGroupName.text = "${if (bean.anchorNickName.length > 4) bean.anchorNickName.substring(0, 4) + "..." else bean.anchorNickName}的粉丝团"
        binding.tvGroupMember.text = "成员：${bean.memberNum}人"
        binding.tvActiveMember.text = "点亮：${bean.lightNum}人"
        binding.tvGroupNameEdit.text = bean.fansName
        // When the name is pending review, the marker is shown and the edit icon is cleared.
        if (fansNameStatus == 1) {
            binding.ivFansNameStatus.visibility = View.VISIBLE
            binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        initFragments(bean)
    }

    /**
     * The early return makes this run only once, so a second response or a failure after a success
     * cannot add duplicate pages. The first page receives the list from bean (null on failure),
     * and the second always starts with null.
     */
    private fun initFragments(bean: FansGroupMemberResponse?) {
        if (fragments.isNotEmpty()) return
        fragments.add(FansGroupMemberFragment.newInstance(anchorUserId, liveId, memberNum, 2, bean?.list).apply {
            onItemClick = { userId, name ->
                onUserCardListener(anchorUserId, liveId, name, userId)
            }
        })
        fragments.add(FansGroupMemberFragment.newInstance(anchorUserId, liveId, memberNum, 3, null).apply {
            onItemClick = { userId, name ->
                onUserCardListener(anchorUserId, liveId, name, userId)
            }
        })
        // There are two titles here, matching the two fragments added above.
        val titles = arrayOf("日榜", "总榜")
        binding.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        binding.tabLayout.setTabData(titles)
        binding.tabLayout.setIndicatorColors(
            intArrayOf(
                Color.parseColor("#FFA5C5"),
                Color.parseColor("#FF61A4")
            )
        )
        // The tab and pager listeners mirror each other. A tab tap moves the pager, and that page
        // change sets currentTab back to the same position.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * On success the panel does not reload. showFansName marks the name as pending locally. On
     * failure only the message is shown and the rename form stays open.
     */
    fun submitFansName(name: String) {
        val params = ArrayMap<String, Any>()
        params["authType"] = 4
        params["content"] = name
        NetUtils.requestLiveData(
            this,
            26,
            "requestParam",
            params,
            BaseResponse::class.java,
            object : ResponseCallback<BaseResponse<*>>() {
                override fun onSuccess(data: BaseResponse<*>) {
                    ToastUtil.toastShortMessage("提交成功，请等待审核")
                    showFansName(name)
                }

                override fun onFailure(code: Int, msg: String) {
                    ToastUtil.toastShortMessage(msg)
                }

            })
    }

    /**
     * The binding is ready here because onCreateView has already run. The request is asynchronous,
     * so the header and tabs appear later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //加载成员列表
        loadFansGroupMembers()
        // Opens the rename form unless a submitted name is still pending review.
        binding.tvGroupNameEdit.setOnClickListener {
            if (fansNameStatus == 1) {
                ToastUtil.toastShortMessage("名称审核中，请等待")
                return@setOnClickListener
            }
            binding.memberGroup.visibility = View.GONE
            binding.inactiveMemberLayout.visibility = View.GONE
            binding.updateNameLayout.visibility = View.VISIBLE
            binding.ivFansNameStatus.visibility = View.GONE
        }
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This only recolours the submit text as a hint. The click handler below repeats the
            // empty check itself.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNotEmpty()) {
                    binding.tvSubmit.setTextColor(
                        Color.parseColor("#FF5CA1")
                    )
                } else {
                    binding.tvSubmit.setTextColor(
                        Color.parseColor("#A7A7A7")
                    )
                }
            }

        })
        binding.tvSubmit.setOnClickListener {
            if (binding.etGroupName.text.toString().isNotEmpty()) {
                submitFansName(binding.etGroupName.text.toString())
            } else {
                ToastUtil.toastShortMessage("请输入粉丝团名称")
            }
        }
        // Leaving the form hides the keyboard and restores the name decoration from
        // fansNameStatus. Both setCompoundDrawables overloads used here clear the drawables when
        // given null or 0.
        binding.ivEditBack.setOnClickListener {
            binding.memberGroup.visibility = View.VISIBLE
            binding.updateNameLayout.visibility = View.GONE
            binding.inactiveMemberLayout.visibility = View.GONE
            KeyboardUtils.hideSoftInput(binding.etGroupName)
            if (fansNameStatus == 1) {
                binding.ivFansNameStatus.visibility = View.VISIBLE
                binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.ivFansNameStatus.visibility = View.GONE
                binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.bcm.hiface.R.mipmap.zentetec_ic_fans_group_name_edit,
                    0
                )
            }
        }
        // A new inactive-member fragment is made on each view creation. It gets a count of 0 and
        // no preloaded list.
        inactiveMemberFragment = FansGroupMemberFragment.newInstance(anchorUserId, liveId, 0, 1, null).apply {
            onItemClick = { userId, name ->
                onUserCardListener(anchorUserId, liveId, name, userId)
            }
        }
        inactiveMemberFragment?.also {
            // The commit runs synchronously and is allowed after the state is saved, so the
            // fragment sits in flInactiveMember before any click can show that layout.
            childFragmentManager.beginTransaction().replace(R.id.flInactiveMember, it).commitNowAllowingStateLoss()
        }
        // The inactive list is already attached, so showing its layout is enough.
        binding.tvInactiveMember.setOnClickListener {
            binding.memberGroup.visibility = View.GONE
            binding.updateNameLayout.visibility = View.GONE
            binding.inactiveMemberLayout.visibility = View.VISIBLE
            binding.ivFansNameStatus.visibility = View.GONE
        }
        // This restores the same name decoration as the rename back button, based on
        // fansNameStatus.
        binding.ivInactiveMemberBack.setOnClickListener {
            binding.memberGroup.visibility = View.VISIBLE
            binding.updateNameLayout.visibility = View.GONE
            binding.inactiveMemberLayout.visibility = View.GONE
            if (fansNameStatus == 1) {
                binding.ivFansNameStatus.visibility = View.VISIBLE
                binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                binding.ivFansNameStatus.visibility = View.GONE
                binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    com.bcm.hiface.R.mipmap.zentetec_ic_fans_group_name_edit,
                    0
                )
            }
        }
        binding.ivFaq.setOnClickListener {
            TranslucentWebActivity.start(context, WebUrls.appendAppParams(WebUrls.FANS_RULES_URL), "规则")
        }
    }

    /**
     * The soft input mode is set again once the dialog starts, after the same call in
     * onCreateDialog, so the keyboard stays hidden at open and the window pans rather than
     * resizes.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAnchorFansGroupPannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return dialog
    }

    /**
     * Pins the window to the bottom edge at full screen width and 480dp height, and applies the
     * MenuPopup animation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.x = 0
        params.y = 0
        params.gravity = Gravity.BOTTOM
        params.windowAnimations = R.style.MenuPopup
        window.attributes = params
        window.setLayout(
            ScreenUtils.getScreenWidth(),
            AutoSizeUtils.dp2px(context, 480f)
        )
    }

    /**
     * This returns the same style passed to setStyle in onCreate.
     */
    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    /**
     * Returns to the member view and shows the submitted name at once. It sets fansNameStatus to
     * 1, so later taps on the name show the pending-review toast instead of the form.
     */
    fun showFansName(name: String) {
        binding.memberGroup.visibility = View.VISIBLE
        binding.updateNameLayout.visibility = View.GONE
        binding.inactiveMemberLayout.visibility = View.GONE
        KeyboardUtils.hideSoftInput(binding.etGroupName)
        binding.tvGroupNameEdit.text = name
        binding.ivFansNameStatus.visibility = View.VISIBLE
        fansNameStatus = 1
        binding.tvGroupNameEdit.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
