/*
 * Fills invite rows from a list of nullable user beans: avatar, nickname, age with a gender icon,
 * a description picked by listType and isFamily, an online mark and an invite button. addList
 * appends rows with a ranged insert notice, while setList replaces the whole list. The invite
 * button is grayed and disabled for users already invited or whose id matches the UserInfo
 * instance's userId. A click on it opens AffinityBuildRelationDialogFragment through
 * fragmentManager when listType is 0, and otherwise hands the bean to onInviteClick. An avatar tap
 * opens NewUserDetailActivity for any user but that one.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.model.responseBean.UserBasesBean
import com.zy.gamapp.ui.home.details.NewUserDetailActivity

/**
 * 请邀请列表适配器
 */
class AffinityInviteListAdapter(
    val fragmentManager: FragmentManager,
    val listType: Int, //0表示亲密度 1表示特长
    val isFamily: Boolean,
    val onInviteClick: (UserBasesBean) -> Unit
) :
    RecyclerView.Adapter<AffinityInviteListAdapter.AffinityInviteItemViewHolder>() {

    /**
     * Entries may be null; each field read in onBindViewHolder falls back so a null entry still
     * binds.
     */
    val items = mutableListOf<UserBasesBean?>()

    fun addList(list: List<UserBasesBean>) {
        items.addAll(list)
        // Must run after addAll: with 10 old items and 5 new, size is 15, so the insert starts at
        // 15 - 5 = 10 with count 5; an empty list notifies a range of 0.
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    fun setList(list: List<UserBasesBean>) {
        items.clear()
        items.addAll(list)
        // Full refresh with no item animations, since old and new lists are not compared.
        notifyDataSetChanged()
    }

    /**
     * Child views are looked up once per holder and reused on every rebind.
     */
    class AffinityInviteItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val apHead = itemView.findViewById<AvatarPanel>(R.id.ap_head)
        val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)
        val tvAge = itemView.findViewById<TextView>(R.id.tv_age)
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
        val ivInvite = itemView.findViewById<ImageView>(R.id.iv_invite)
        val ivOnline = itemView.findViewById<ImageView>(R.id.ivOnline)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AffinityInviteItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_affinity_invite, parent, false)
        return AffinityInviteItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AffinityInviteItemViewHolder, position: Int) {
        // bean can be null, so every read below uses safe calls.
        val bean = items[position]
        //头像
        holder.apHead.loadAvatar(bean?.headImgUrl ?: "")

        //昵称
        holder.tvNickname.text = bean?.nickName ?: ""

        //年龄
        holder.tvAge.text = bean?.age ?: ""
        // Only gender 1 takes the male icon and color; any other value, or a null bean, falls to
        // the female branch.
        if (bean?.gender == 1) {
            holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.zentetec_icon_gender_male,
                0,
                0,
                0
            )
            holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
        } else {
            holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                R.mipmap.zentetec_icon_gender_female,
                0,
                0,
                0
            )
            holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
        }

        //描述
        if (listType == 0) {
            if (isFamily) {
                holder.tvDesc.text = "加入家族${bean?.joinFamilyDays ?: ""}天"
                // Drawables are cleared because a recycled holder may still carry the relation
                // icon from an earlier bind.
                holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                // closeNum has no fallback, so the template inserts whatever string it converts
                // to.
                holder.tvDesc.text = "亲密度${bean?.closeNum}°C"
                holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.zentetec_ic_close_relation,
                    0,
                    0,
                    0
                )
            }

        } else {
            // The declaration text is shown for every listType other than 0, whatever isFamily is.
            holder.tvDesc.text = bean?.declaration ?: ""
            holder.tvDesc.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        // Only online == 1 shows the mark; the else branch hides it again on recycled holders.
        if (bean?.online == 1) {
            holder.ivOnline.visible()
        } else {
            holder.ivOnline.gone()
        }
        // 邀请
        if (bean?.isInvited == true || bean?.userId.toString() == UserInfo.getInstance().userId) {
            val filter = ColorMatrix()
            // A saturation of 0 turns the invite icon to grayscale.
            filter.setSaturation(0f)
            holder.ivInvite.setColorFilter(ColorMatrixColorFilter(filter))
            holder.ivInvite.isEnabled = false
            // Writes the flag back into the shared item, so the current user's row keeps the
            // disabled state on later binds too.
            bean?.isInvited = true
        } else {
            // Undoes the gray filter and re-enables the button, which a recycled holder may still
            // carry from an earlier bind.
            holder.ivInvite.clearColorFilter()
            holder.ivInvite.isEnabled = true
        }
        // The listener is replaced on each bind and captures this row's bean, so a recycled holder
        // never acts on an old user.
        holder.ivInvite.setThrottledClickListener {
            if (listType == 0) {
                AffinityBuildRelationDialogFragment.newInstance(
                    bean?.userId, bean?.nickName,
                    bean?.headImgUrl, relationId = 0
                ).show(fragmentManager, "AffinityBuildRelationDialogFragment")
            } else {
                // A null bean makes the click do nothing for the non-zero listType.
                bean?.let { onInviteClick.invoke(it) }
            }
        }
        //点击头像，跳转到详情页
        holder.apHead.setThrottledClickListener {
            // Both ids are compared as strings, so userId is turned into a string before the
            // check.
            if (bean != null) {
                val targetSrId = bean.userId
                //target跟自己不是同一个人
                if (targetSrId.toString() != UserInfo.getInstance().userId) {
                    NewUserDetailActivity.startUserDetailActivity(
                        holder.itemView.context,
                        targetSrId
                    )
                }
            }
        }
    }

    /**
     * Counts null entries too.
     */
    override fun getItemCount(): Int = items.size
}
