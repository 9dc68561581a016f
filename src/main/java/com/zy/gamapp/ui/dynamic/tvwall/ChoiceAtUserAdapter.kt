/*
 * Keeps a mixed list of three user bean types as Any and binds each row through the companion
 * functions, which map each type to its id, name and avatar. The choice button writes the row's
 * item to TvWallHolder.cachedObject before it runs onClick, so the callback finds the pick there.
 * Other screens use the same companion functions to read the pick without knowing its type.
 */
package com.zy.gamapp.ui.dynamic.tvwall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zy.gamapp.databinding.ItemChoiceAtUserBinding
import com.zy.gamapp.model.responseBean.CloseFriendsResponse
import com.zy.gamapp.model.responseBean.GetTargetUsersResponse
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.utils.toImageModel

/**
 * Users to put on the TV wall (close friends, followed users, search results). A tap keeps the user in
 * TvWallHolder.cachedObject and runs onClick.
 */
class ChoiceAtUserAdapter(private val onClick: () -> Unit) : RecyclerView.Adapter<ChoiceAtUserAdapter.Holder>() {

    class Holder(val binding: ItemChoiceAtUserBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Typed Any so that the three bean types can share one list; the companion functions tell them
     * apart.
     */
    private val items = ArrayList<Any>()

    fun replaceItems(list: List<Any>?) {
        items.clear()
        /**
         * A null list leaves the adapter empty.
         */
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>?) {
        val start = items.size
        list?.let { items.addAll(it) }
        // The inserted count is how much the list grew. Five items plus three more notifies 3 rows
        // at position 5, and a null list notifies 0.
        notifyItemRangeInserted(start, items.size - start)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemChoiceAtUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = nameOf(item)
        Glide.with(holder.binding.ivHead).load(headOf(item).toImageModel()).into(holder.binding.ivHead)
        holder.binding.tvChoice.setOnClickListener {
            // Stored before onClick runs, so the callback reads this row's user.
            TvWallHolder.cachedObject = item
            onClick()
        }
    }

    companion object {
        /**
         * Null and unknown types give an empty id, which PublishTvWallDialogFragment treats as no
         * pick.
         */
        fun idOf(user: Any?): String = when (user) {
            is CloseFriendsResponse.UserNetizen -> user.userId.toString()
            is GetTargetUsersResponse.UserListBean -> user.userId.toString()
            is UserBasesBean -> user.userId.toString()
            else -> ""
        }

        /**
         * Null and unknown types give a null name.
         */
        fun nameOf(user: Any?): String? = when (user) {
            is CloseFriendsResponse.UserNetizen -> user.toUserName
            is GetTargetUsersResponse.UserListBean -> user.nickName
            is UserBasesBean -> user.nickName
            else -> null
        }

        fun headOf(user: Any?): String? = when (user) {
            is CloseFriendsResponse.UserNetizen -> user.toUserImage
            is GetTargetUsersResponse.UserListBean -> user.headImgUrl
            is UserBasesBean -> user.headImgUrl
            else -> null
        }
    }
}
