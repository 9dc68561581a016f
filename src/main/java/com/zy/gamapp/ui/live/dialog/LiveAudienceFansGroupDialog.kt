/*
 * Shows an audience member the fans group of a live anchor as a bottom dialog. It has a header
 * with member count, days joined, level and upgrade progress, and a pager with task and privilege
 * tabs. The caller sets the anchor fields, joined and the listeners, then shows the dialog.
 * onCreateView inflates the binding, and onViewCreated fills the header, binds clicks and requests
 * task data. Both the success and the failure callback lead to initFragments, which builds the
 * pager only once. joined picks which header section is visible and how tall the window is.
 */
package com.zy.gamapp.ui.live.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FragmentListPagerAdapter
import app.live.FloatWindowManager
import com.bcm.hiface.R
import com.blankj.utilcode.util.ScreenUtils
import com.drake.net.utils.runMain
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.DialogAudienceFansGroupPannelBinding
import com.zy.gamapp.model.responseBean.FansGroupTaskResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.ui.live.fragment.FansGroupPrivilegeFragment
import com.zy.gamapp.ui.live.fragment.FansGroupTaskFragment
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.BaseDialog
import com.zy.gamlib.base.BasePresenter
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.TranslucentWebActivity
import me.jessyan.autosize.utils.AutoSizeUtils

class LiveAudienceFansGroupDialog : BaseDialog<ViewDataBinding, BasePresenter<*>>() {

    var anchorUserId: String? = null
    var liveId: String? = null
    var anchorName: String? = null
    var anchorAvatar: String? = null
    /**
     * Read in initView and onActivityCreated, so it must be set before the dialog is shown to
     * change the layout or the height.
     */
    var joined: Boolean = false

    /**
     * Filled by bindGroupInfo from the server; stays 0 until data arrives and is then passed to
     * the member dialog.
     */
    internal var memberNum: Int = 0

    internal var selectedIndex = 0

    private var joinClickListener: View.OnClickListener? = null

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: DialogAudienceFansGroupPannelBinding

    internal var adapter: FloatWindowManager? = null

    internal var memberDialog: AudienceFansMemberDialog? = null

    internal var userCardListener: ((String?, String?, String?, String?) -> Unit)? = null

    internal var taskListener: ((String) -> Unit)? = null

    private val tag: String = LiveAudienceFansGroupDialog::class.java.simpleName

    override fun getDialogStyle() = R.style.RecorderDlgTheme

    override fun getLayoutId() = R.layout.dialog_audience_fans_group_pannel

    override fun bindPresenter() {
    }

    override fun initView(view: View) {
    }

    /**
     * initView binds this listener only once, so it must be set before onViewCreated to reach the
     * join button.
     */
    fun setOnJoinClickListener(listener: View.OnClickListener) {
        joinClickListener = listener
    }

    fun setOnUserCardListener(onUserCardListener: (String?, String?, String?, String?) -> Unit) {
        userCardListener = onUserCardListener
    }

    fun setOnTaskListener(onTaskListener: (String) -> Unit) {
        taskListener = onTaskListener
    }

    fun initPrivilegeList() {
        adapter = FloatWindowManager()
        binding.obtainPrivilegeRcv.layoutManager = LinearLayoutManager(context)
        binding.obtainPrivilegeRcv.adapter = adapter
    }


    /**
     * Asks for the fans group task data of this anchor and live room for the current user; each
     * outcome ends in initFragments so the tabs appear even without data.
     */
    private fun loadTaskData() {
        val map = ArrayMap<String, Any?>()
        map["anchorUserId"] = anchorUserId
        map["liveId"] = liveId
        map["type"] = 3
        map["userId"] = UserInfo.getInstance().userId
        NetUtils.requestLiveData(this, 52, "requestParam", map, FansGroupTaskResponse::class.java, object : ResponseCallback<FansGroupTaskResponse>() {
            override fun onSuccess(data: FansGroupTaskResponse) {
                // With a null responseBean the header stays empty and the tabs are built without data.
                data.responseBean?.let {
                    bindGroupInfo(it.taskDot)
                } ?: initFragments(null)
            }

            // The server message is shown to the user, then the tabs are built with no task list.
            override fun onFailure(code: Int, msg: String) {
                ToastUtil.toastShortMessage(msg)
                //错误也初始化fragment
                initFragments(null)
            }

        })
    }

    /**
     * Copies the server values into the header text and the progress bar, then builds the tabs
     * with this bean's task list.
     */
    internal fun bindGroupInfo(bean: FansGroupTaskResponse.DataBean) {
        memberNum = bean.memberNum
        binding.tvGroupMember.text = "成员：${bean.memberNum}人"
        binding.tvGroupTime.text = "已入团：${bean.joinDays}天"
        binding.tvFansGroupCurrentLv.text = "Lv.${bean.level}"
        var percent = 0
        // A zero requirement for the next level is shown as the top level, with a full bar.
        if (bean.nextLevelRomantic == 0) {
            binding.tvFansGroupNextLvTip.text = "已满级"
            binding.tvFansGroupNextLv.text = ""
            percent = 100
        } else {
            binding.tvFansGroupNextLv.text = "Lv." + (bean.level + 1)
            // The bar shows the share already earned: 30 remaining of 100 needed gives 100 - 30 =
            // 70 percent; 98 remaining of 100 gives 2, which is raised to 6 so the bar never looks
            // empty.
            percent = 100 - ((bean.nextRomantic / bean.nextLevelRomantic.toFloat()) * 100).toInt()
            if (percent < 6) percent = 6
            binding.tvFansGroupNextLvTip.text = "距离升级还差 ${bean.nextRomantic}浪漫值"
        }
        binding.pbFansGroup.progress = percent.toFloat()
        initFragments(bean)
    }

    /**
     * Sets the group title and picks the joined or not-joined header section; clicks on the rules
     * icon and on the member count are bound here.
     */
    fun initView() {
        //主播昵称超过4个字符时截断
        anchorName?.let {
            var tempName = it
            // For example "ABCDEFG" becomes "ABCD..."; names of four characters or fewer are used
            // as they are.
            if (it.length > 4) {
                tempName = tempName.substring(0, 4) + "..."
            }
            binding.tvGroupName.text = "${tempName}的粉丝团"
        }
        binding.tvJoinFansGroup.text = "加入粉丝团（粉丝灯牌）"
        binding.llFansGroupPrivilege.visibility = View.GONE

        if (!joined) {
            binding.joinGroup.visibility = View.GONE
            binding.notJoinGroup.visibility = View.VISIBLE
            // The join button only gets a listener while the user is not a member.
            binding.tvJoinFansGroup.setOnClickListener(joinClickListener)
        } else {
            binding.joinGroup.visibility = View.VISIBLE
            binding.notJoinGroup.visibility = View.GONE
        }
        binding.ivFaq.setOnClickListener {
            val url = WebUrls.appendAppParams(WebUrls.FANS_RULES_URL)
            TranslucentWebActivity.start(context, url, "规则")
        }
        binding.tvGroupMember.setOnClickListener {
            showMemberListDialog()
        }
    }

    /**
     * Runs after onCreateDialog and replaces the height set there: 600dp when joined, and
     * wrap-content otherwise; this height is not capped at the screen height.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val window = dialog!!.window
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.x = 0
        lp.y = 0
        lp.gravity = Gravity.BOTTOM //底部
        lp.windowAnimations = R.style.MenuPopup
        window.attributes = lp
        if (joined) {
            window.setLayout(ScreenUtils.getScreenWidth(), AutoSizeUtils.dp2px(context, 600f))
        } else {
            window.setLayout(ScreenUtils.getScreenWidth(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Removes the title bar and makes the window background transparent; the height is clamped so
     * a 600dp panel never goes past the display height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (null != window) {
            window.setBackgroundDrawable(ColorDrawable(0))
            val layoutParam: WindowManager.LayoutParams = window.attributes
            layoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParam.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParam.height = AutoSizeUtils.dp2px(context, 600f).coerceAtMost(window.context.resources.displayMetrics.heightPixels)
            window.attributes = layoutParam
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAudienceFansGroupPannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The binding must already exist here, which onCreateView ensures; the header is filled before
     * the request starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImageLoader2.loadImage(context, binding.ivAnchorHead, anchorAvatar)
        ImageLoader2.loadImage(context, binding.ivMyHead, UserInfo.getInstance().avatar)
        initView()
        loadTaskData()
        initPrivilegeList()
    }

    /**
     * When the manager has already saved its state, a commit would throw, so the call returns
     * silently; removing this fragment first lets the same instance be shown again, and any
     * exception is only printed.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) {
            return
        }
        try {
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the dismiss when the dialog is not attached to a fragment manager.
     */
    override fun dismissAllowingStateLoss() {
        if (fragmentManager == null) {
            return
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Holds the task tab at index 0 and the privilege tab at index 1, matching the titles array.
     */
    internal val fragments = ArrayList<Fragment>()

    /**
     * Runs on the main thread because it can be called from the network callback.
     */
    internal fun initFragments(bean: FansGroupTaskResponse.DataBean?) {
        runMain {
            // Only the first call builds the pager; a later call with new data leaves the existing
            // tabs in place.
            if (fragments.isNotEmpty()) {
                return@runMain
            }
            val taskFragment = FansGroupTaskFragment.newInstance(anchorUserId, liveId, bean?.taskList)
            taskFragment.setListener(LiveAudienceFansGroupDialogInitFragmentClosure1x1(this))

            val privilegeFragment = FansGroupPrivilegeFragment.newInstance(anchorUserId)
            privilegeFragment.setListener(LiveAudienceFansGroupDialogInitFragmentClosure1x2(this))

            fragments.clear()
            fragments.add(taskFragment)
            fragments.add(privilegeFragment)

            val titles = arrayOf("任务", "权益")

            // The child fragment manager keeps the tab fragments tied to this dialog's lifecycle.
            binding.fansViewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
            binding.tabLayout.setViewPager(binding.fansViewPager, titles)

            binding.tabLayout.setIndicatorColors(
                    intArrayOf(
                            Color.parseColor("#FF7FA5"),
                            Color.parseColor("#00FFD3E0")
                    )
            )

            binding.fansViewPager.addOnPageChangeListener(TabPageChangeListener(this))
        }
    }

    /**
     * The tab at position gets 16sp and every other tab 15sp; the loop goes over fragments.size,
     * so it does nothing before the tabs are built.
     */
    internal fun updateTabTextSize(position: Int) {
        for (i in 0 until fragments.size) {
            val textView = binding.tabLayout.getTitleView(i)
            if (position == i) {
                textView.textSize = 16f
            } else {
                textView.textSize = 15f
            }
        }
    }

    /**
     * Returns early while a member dialog is already showing, so repeated taps do not stack
     * copies.
     */
    private fun showMemberListDialog() {
        if (memberDialog?.dialog?.isShowing == true) return

        runMain {
            memberDialog = AudienceFansMemberDialog()
            memberDialog?.nickname = anchorName
            memberDialog?.roomId = liveId
            // The member count from bindGroupInfo is passed as fansGroupId, and it is 0 if the
            // data has not loaded yet.
            memberDialog?.fansGroupId = memberNum
            memberDialog?.anchorId = anchorUserId
            memberDialog?.setListener(LiveAudienceFansGroupDialogShowMemberListDialogClosure1x1(this))

            memberDialog?.show(childFragmentManager, "memberList")
        }
    }
}
