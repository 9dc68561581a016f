/*
 * Lists the link users from data in a RecyclerView and hands a tapped user to
 * clickCallBack.define, then closes. A tap counts only when the signed-in user's id is non-null
 * and equals that item's userId; any other tap leaves the dialog open and calls nothing.
 */
package com.zy.gamapp.dialogs

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.liteav.login.UserInfo
import com.zy.gamapp.databinding.DialogLinkOtherUserBinding
import com.zy.gamapp.ui.live.bean.LinkUser

class LinkOtherUserDialog(context: Context) : BaseBottomPopWindow<DialogLinkOtherUserBinding, LinkUser>(context) {
    var link: Boolean = false
    var data: List<LinkUser>? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_link_other_user
    }

    override fun onCreate() {
        super.onCreate()
        dataBinding.rcvLink.layoutManager = LinearLayoutManager(context)
        linkUserAdapter = LinkUserAdapter()
        dataBinding.rcvLink.adapter = linkUserAdapter

        // data is read only here, so it has to be assigned before onCreate.
        linkUserAdapter?.setList(data)
        linkUserAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onUserItemClick(adapter, view, position)
        }
    }

    private fun onUserItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val user: LinkUser = adapter.getItem(position) as LinkUser
        if (UserInfo.getInstance().userId != null && UserInfo.getInstance().userId.equals(user.userId)) {
            clickCallBack?.define(user)
            dismiss()
        }
    }

    var linkUserAdapter: LinkUserAdapter? = null

}
