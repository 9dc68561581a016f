/*
 * Bottom popup for the conversation list that shows a wrap-around row of sort options and a
 * 4-column grid of management actions. Each row is built from a plain list of items and handed to
 * its own adapter. A tap on an item reports that item's numeric code to callback, through
 * onFirstAction for sorting or onSecondAction for actions, and then closes the popup. sortType and
 * callback must both be set before the popup is shown.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.bcm.hiface.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.databinding.DialogConversationManageBinding

/**
 * 会话列表的管理弹窗：包含已读/清理/通知/搜索/曝光/收费等动作，以及按时间/亲密度/在线等排序开关。
 */
class ConversationManageDialog(context: Context) : BaseBottomPopWindow<DialogConversationManageBinding, String>(context) {

    /** 当前选中的排序类型，默认按时间 */
    var sortType = 1
    /**
     * Must be assigned before any item is tapped; an unassigned lateinit throws on first access.
     */
    lateinit var callback: IntActionListener

    override fun onCreate() {
        super.onCreate()
        // 排序区：弹性布局排列的筛选项
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        // Raw Flexbox integer settings for direction, wrapping, justification and item alignment.
        flexboxLayoutManager.setFlexDirection(0)
        flexboxLayoutManager.setFlexWrap(1)
        flexboxLayoutManager.setJustifyContent(2)
        flexboxLayoutManager.setAlignItems(0)
        dataBinding.rcvType.setLayoutManager(flexboxLayoutManager)
        // sortType is read at this point, so it has to be set before onCreate for the right option
        // to be marked selected.
        val conversationTypeList = buildSortItems()
        val conversationFilterAdapter = ConversationFilterAdapter()
        conversationFilterAdapter.setList(conversationTypeList)
        dataBinding.rcvType.setAdapter(conversationFilterAdapter)
        conversationFilterAdapter.setOnItemClickListener { adapter, view, position ->
            val item = conversationFilterAdapter.getItem(position)
            // Passes the sort code, not the position: codes 1 to 6 are listed out of numeric
            // order, so position 2 carries code 5.
            callback.onFirstAction(item.sort)
            dismiss()
        }
        // 操作网格：4 列展示管理类功能
        val manageActionList = buildActionItems()
        dataBinding.rcvAction.setLayoutManager(GridLayoutManager(context, 4))
        val manageActionAdapter = ConversationActionAdapter()
        dataBinding.rcvAction.setAdapter(manageActionAdapter)
        manageActionAdapter.setList(manageActionList)
        manageActionAdapter.setOnItemClickListener { adapter, view, position ->
            val item = manageActionAdapter.getItem(position)
            // Passes actionType 1 to 6 as assigned in buildActionItems.
            callback.onSecondAction(item.actionType)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_conversation_manage

    /** 管理项配置：非男性用户额外出现曝光/收费设置入口 */
    fun buildActionItems(): List<ConversationManageAction> {
        val actions = ArrayList<ConversationManageAction>()
        actions.add(ConversationManageAction(R.drawable.conver_read, "一键已读", 1, "消除小红点"))
        actions.add(ConversationManageAction(R.drawable.conver_clear, "批量清理消息", 2, "流畅不卡顿"))
        actions.add(ConversationManageAction(R.drawable.conver_notify, "消息通知", 3, "不错过消息"))
        actions.add(ConversationManageAction(R.drawable.conver_search, "搜索用户", 4, "一秒找到TA"))
        // With both extra entries the grid holds 6 items, so the 4 columns wrap onto a second row
        // of 2.
        if (!UserInfo.getInstance().isMan) {
            actions.add(ConversationManageAction(R.drawable.conver_push, "曝光设置", 5, "掌控曝光度"))
            actions.add(ConversationManageAction(R.drawable.conver_fees, "收费设置", 6, "快速调价"))
        }
        return actions
    }

    /** 排序项配置：sortType == sort 时为选中态 */
    fun buildSortItems(): List<ConversationSortAction> {
        val conversationTypeList = ArrayList<ConversationSortAction>()
        conversationTypeList.add(ConversationSortAction(R.drawable.sort_time, "按时间排序", 1, sortType == 1))
        conversationTypeList.add(ConversationSortAction(R.drawable.sort_close, "亲密度排序", 2, sortType == 2))

        // Display order is 1, 2, 5, 4, 3, 6; handlers must branch on the code rather than the list
        // position.
        conversationTypeList.add(ConversationSortAction(R.drawable.sort_online, "在线", 5, sortType == 5))


        conversationTypeList.add(ConversationSortAction(R.drawable.sort_unreplay, "待我回复", 4, sortType == 4))
        conversationTypeList.add(ConversationSortAction(R.drawable.sort_unreplay_self, "待对方回复", 3, sortType == 3))
        conversationTypeList.add(ConversationSortAction(R.drawable.sort_friends, "待密友回复", 6, sortType == 6))

        return conversationTypeList
    }
}
