/*
 * Shows one fan group member list in a RecyclerView. newInstance packs the anchor id, live id and
 * list type into the arguments, with an optional first page. onViewCreated either shows that page
 * or requests page 1 of 30 rows from the server. Both paths end in showMembers, which fills the
 * adapter and then reports the viewer's own row. The listeners must be set before the view is
 * created, or they miss the report for a passed page.
 */
package com.zy.gamapp.ui.live.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.model.responseBean.FansGroupMemberResponse
import com.zy.gamapp.network.NetUtils
import com.zy.gamapp.network.ResponseCallback
import com.zy.gamapp.utils.ImageLoader

/**
 * One member list of an anchor's fan group (type 1 inactive members, 2 the day ranking, 3 the total ranking),
 * loaded from the server unless the caller passes the first page. A tap on a member gives its user id and name;
 * the member listener gets the viewer's own row in the list (null when the viewer is not in it).
 */
class FansGroupMemberFragment : Fragment() {
    /**
     * Public, so a caller may set it directly or through setSelectListener; it receives the tapped
     * member's userId, then nickName.
     */
    var onItemClick: ((String, String) -> Unit)? = null
    private var memberListener: ((FansGroupMemberResponse.MemberBean?) -> Unit)? = null
    private val adapter = object : BaseQuickAdapter<FansGroupMemberResponse.MemberBean, BaseViewHolder>(R.layout.item_fans_group_member) {
        override fun convert(holder: BaseViewHolder, item: FansGroupMemberResponse.MemberBean) {
            // Numbers become text before setText, because an Int passed there would be taken as a
            // string resource id.
            holder.setText(R.id.tvRankNum, item.rankNo.toString())
            holder.setText(R.id.tvName, item.nickName)
            // An age of 0 shows 未知 instead of the number.
            holder.setText(R.id.tvAge, if (item.age == 0) "未知" else item.age.toString())
            holder.setText(R.id.tvRomantic, item.romantic.toString())
            ImageLoader.loadImage(context, holder.getView<ImageView>(R.id.ivIcon), item.headImg)
        }
    }

    fun setSelectListener(listener: (String, String) -> Unit) {
        onItemClick = listener
    }

    fun setMemberListener(listener: (FansGroupMemberResponse.MemberBean?) -> Unit) {
        memberListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fans_group_member, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's root must itself be a RecyclerView; any other root makes this cast throw
        // ClassCastException.
        val recycler = view as RecyclerView
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The userId goes first and nickName second, matching the (String, String) order the
            // listener expects.
            onItemClick?.invoke(item.userId, item.nickName)
        }
        // Only the ArrayList container is checked at runtime, so elements of another type would
        // fail only when read. A missing or non-list value becomes null through as?.
        @Suppress("UNCHECKED_CAST")
        val list = arguments?.getSerializable("list") as? ArrayList<FansGroupMemberResponse.MemberBean>
        // A passed page, even an empty one, is shown as is and skips the request; only a missing
        // list triggers loadMembers.
        if (list != null) showMembers(list) else loadMembers()
    }

    private fun loadMembers() {
        val params = ArrayMap<String, Any?>()
        // getString returns null for an absent key, so missing arguments put null values into the
        // request map.
        params["anchorUserId"] = arguments?.getString("anchorId")
        params["liveId"] = arguments?.getString("liveId")
        // getInt gives 0 when type was never put, and the whole value is null only when the
        // fragment has no arguments.
        params["type"] = arguments?.getInt("type")
        params["userId"] = UserInfo.getInstance().userId
        // Only the first page of 30 members is requested here.
        params["curPage"] = 1
        params["pageSize"] = 30
        NetUtils.requestLiveData(this, 53, "requestParam", params, FansGroupMemberResponse::class.java,
            object : ResponseCallback<FansGroupMemberResponse>() {
                override fun onSuccess(data: FansGroupMemberResponse) {
                    // A null body or list shows an empty list, so the member listener is still
                    // called, with null.
                    showMembers(data.responseBean?.list ?: ArrayList())
                }

                override fun onFailure(code: Int, msg: String) {
                    // On failure the adapter keeps its current rows and the member listener is not
                    // called.
                    ToastUtil.toastShortMessage(msg)
                }
            })
    }

    private fun showMembers(list: List<FansGroupMemberResponse.MemberBean>) {
        adapter.setList(list)
        // Compares against the current user's id at call time. Among duplicate rows the first
        // match wins, and no match passes null.
        memberListener?.invoke(list.firstOrNull { it.userId == UserInfo.getInstance().userId })
    }

    companion object {
        fun newInstance(anchorId: String?, liveId: String?, memberNum: Int, type: Int, list: List<FansGroupMemberResponse.MemberBean>?): FansGroupMemberFragment {
            val fragment = FansGroupMemberFragment()
            val bundle = Bundle()
            bundle.putString("anchorId", anchorId)
            bundle.putString("liveId", liveId)
            bundle.putInt("type", type)
            // Copies the list into a new ArrayList so the stored value is Serializable whatever
            // List was passed. A null list leaves the key absent, so the fragment loads from the
            // server.
            if (list != null) bundle.putSerializable("list", ArrayList(list))
            fragment.arguments = bundle
            return fragment
        }
    }
}
