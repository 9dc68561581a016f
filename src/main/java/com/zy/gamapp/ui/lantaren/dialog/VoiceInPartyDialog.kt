package com.zy.gamapp.ui.lantaren.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.lxj.xpopup.core.BottomPopupView
import com.zy.gamapp.base.setOnSingleClickListener
import com.zy.gamapp.databinding.DialogVoiceInPartyBinding
import com.zy.gamapp.family.Router
import com.zy.gamapp.ui.lantaren.bean.MyRoomItem
import app.lantaren.PartyCreateSelectAdapter

/**
 * 房间已开播弹窗
 */
class VoiceInPartyDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogVoiceInPartyBinding
    private val adapter = PartyCreateSelectAdapter()
    
    // 房间列表
    var roomList: List<MyRoomItem> = emptyList()
    
    // 回调接口
    var callback: VoiceInPartyCallback? = null
    
    // 是否显示创建按钮
    var showCreateButton: Boolean = true

    override fun getImplLayoutId(): Int = R.layout.dialog_voice_in_party

    override fun onCreate() {
        super.onCreate()
        // roomList and showCreateButton are read only here, so they must be set before the popup
        // is created; later changes do not reach the list or button.
        if (isDismiss()) return
        binding = DialogVoiceInPartyBinding.bind(popupImplView)
        
        // 初始化列表
        initRoomList()
        
        // 初始化按钮状态
        binding.btnCreateNew.isEnabled = showCreateButton
        // The button is both disabled and removed from layout when showCreateButton is false, so
        // no click can reach onCreateNew.
        binding.btnCreateNew.visibility = if (showCreateButton) View.VISIBLE else View.GONE
        
        // 创建新厅按钮点击事件：关闭弹窗后回调
        binding.btnCreateNew.setOnSingleClickListener {
            // The popup is dismissed before the callback runs, so a handler that opens another
            // popup does not stack it on this one.
            dismiss()
            callback?.onCreateNew()
        }
    }

    private fun initRoomList() {
        binding.rvRooms.layoutManager = LinearLayoutManager(context)
        binding.rvRooms.adapter = adapter
        
        // 初始化数据
        adapter.setList(roomList)
        
        // 设置点击事件
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // Every non-null item click closes the popup first; exactly one callback then
                // fires per click.
                dismiss()
                
                // 判断是否正在开播中
                if (item.isProcessing) {
                    // A processing room with partyStatus 2 is routed like an idle room to
                    // onReopenRoom; any other processing status joins by party id.
                    if (item.partyStatus == 2) {
                        callback?.onReopenRoom(item)
                    } else {
                        // 通过 Router.roomIdToPartyId 将 roomId 转换为 partyId
                        val partyId = with(Router) { (item.roomId ?: "").roomIdToPartyId() }
                        callback?.onEnterRoom(partyId)
                    }
                } else {
                    // 未在开播中的房间
                    callback?.onReopenRoom(item)
                }
            }
        }
    }

    /**
     * 回调接口
     */
    interface VoiceInPartyCallback {
        /**
         * 点击已有房间
         */
        fun onReopenRoom(room: MyRoomItem)
        
        /**
         * 点击创建新房间
         */
        fun onCreateNew()
        
        /**
         * 加入正在开播的房间
         */
        fun onEnterRoom(partyId: Long)
    }

}
