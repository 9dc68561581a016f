/*
 * Shows a user's affinity relations in a RecyclerView, picking one of three layouts per record
 * from its viewType. A null record or null viewType falls back to the placeholder. A person card
 * shows the other party in the relation and is styled by subType and expLevel. It is greyed out
 * when expUpdateDate is set. Clicks open a relation dialog (only when isMine), an invite flow, or
 * the rules web page, and a one-time guide hand on the first card is tracked by a
 * SharedPreferences flag.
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
import com.blankj.utilcode.util.SPUtils
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamlib.base.utils.WebUrls
import com.zy.gamlib.web.WebActivity

class AffinityCardAdapter(
    val fragmentManager: FragmentManager,
    val isMine: Boolean,
    val userId: String,
    val inviteClick: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View types are negative values. Only TYPE_CARD_PERSON and TYPE_CARD_PLACEHOLDER are matched
     * explicitly in onCreateViewHolder, so TYPE_ADVANTAGE and any unknown value get the advantage
     * layout.
     */
    companion object {
        const val TYPE_CARD_PLACEHOLDER = -1
        const val TYPE_ADVANTAGE = -2
        const val TYPE_CARD_PERSON = -3

    }

    /**
     * Null entries are allowed and are rendered as placeholders.
     */
    private val items: ArrayList<FamilyRelationRecord?> = ArrayList()
    /**
     * Replaces the whole list and rebinds every row, with no diffing.
     */
    fun setList(list: List<FamilyRelationRecord?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_CARD_PERSON) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_affinity_card, parent, false)
            return AffinityCardViewHolder(view)
        }else if (viewType == TYPE_CARD_PLACEHOLDER) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_affinity_card_placeholder, parent, false)
            return PlaceholderViewHolder(view)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.item_affinity_advantage, parent, false)
            return AdvantageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AffinityCardViewHolder) {
            val bean = items[position]
            // When the record points to userId, the sender is shown; otherwise the recipient is.
            // For example, toUserId 42 and userId "42" show fromUserBase. A null record gives
            // "null" here and falls through to toUserBase, which is null too.
            val userBean = if (bean?.toUserId.toString() == userId) {
                 bean?.fromUserBase
            } else {
                bean?.toUserBase
            }

            val subType =  bean?.relationConfig?.subType ?: 0
            val expLevel =  bean?.expLevel ?: 0
            // Level-2 art needs both expLevel of at least 5 and a nonzero subType. For example,
            // expLevel 7 with subType 0 still uses Lv1 art.
            if (expLevel >= 5 && subType != 0) {
                holder.clAffinityBg.setImageResource(AffinityUtils.getAffinityCardLv2(subType))
            } else {
                holder.clAffinityBg.setImageResource(AffinityUtils.getAffinityCardLv1(subType))
            }

            holder.head.loadAvatar(userBean?.headImgUrl ?: "")
            holder.tvNickname.text = userBean?.nickName?:""
            holder.tvNickname.setTextColor(Color.parseColor(AffinityUtils.getAffinityMainTextColor(subType)))
            // Produces relation text followed by "lv." and the level, or nothing after "lv." when
            // expLevel is null.
            holder.tvRelation.text = "${AffinityUtils.getAffinityText(subType)}lv.${bean?.expLevel?: ""}"
            holder.tvRelation.setBackgroundResource(AffinityUtils.getAffinityTextBg(subType))

            holder.itemView.setThrottledClickListener {
                if (isMine) {
                    AffinityRelationSpaceDialogFragment.newInstance(
                        bean?.id,
                        userBean?.userId,
                        userBean?.nickName,
                        userBean?.headImgUrl,
                        bean?.relationConfig?.subType,
                        bean?.expLevel,
                        bean?.startDay?.toLong()
                    ).show(fragmentManager, "AffinityRelationSpaceDialogFragment")
                    // The guide flag was already saved during bind, so a full rebind hides the
                    // hand once the card has been tapped.
                    if (holder.ivGuideHand.visibility == View.VISIBLE) {
                        notifyDataSetChanged()
                    }
                }
            }
            //显示引导
            if (position == 0 && !SPUtils.getInstance().getBoolean("sp_affinity_card_guide",false) && userId == UserInfo.getInstance().userId) {
                SPUtils.getInstance().put("sp_affinity_card_guide",true)
                holder.ivGuideHand.visible()
            }else{
                // Hiding it explicitly matters because recycled holders may still show the hand.
                holder.ivGuideHand.gone()
            }
            // A null or empty expUpdateDate means the relation is active. Otherwise, the text
            // switches to the decay message and the background is desaturated. clearColorFilter
            // undoes a grey filter left on a recycled holder.
            if (bean?.expUpdateDate.isNullOrEmpty()) {
                holder.tvTime.text = "相伴${bean?.startDay?: ""}天"
                holder.tvTime.setTextColor(Color.parseColor(AffinityUtils.getAffinitySubTextColor(subType)))
                holder.clAffinityBg.clearColorFilter()
            }else {
                holder.tvTime.text = "关系衰减中"
                holder.tvTime.setTextColor(Color.parseColor("#AFA1C5"))
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)  // 0代表完全黑白，1是原图
                holder.clAffinityBg.colorFilter = ColorMatrixColorFilter(matrix)
            }

        } else if (holder is PlaceholderViewHolder){
            // On your own list, this opens the invite dialog; on someone else's list, the action
            // is delegated to inviteClick.
            holder.itemView.setThrottledClickListener {
                if (isMine) {
                    AffinityInviteDialogFragment.newInstance().show(fragmentManager,"AffinityInviteDialogFragment")
                }else{
                    inviteClick.invoke()
                }
            }
        } else {
            // Opens the relationship rules page with app parameters appended and an empty title.
            holder.itemView.setThrottledClickListener {
                WebActivity.start(
                    holder.itemView.context,
                    WebUrls.appendAppParams(WebUrls.RELATIONSHIP_RULES_URL),
                    ""
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null record or a null viewType both map to the placeholder type.
     */
    override fun getItemViewType(position: Int): Int = items[position]?.viewType ?: TYPE_CARD_PLACEHOLDER

    // ViewHolder
    class AffinityCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is created and reused on every bind.
         */
        val clAffinityBg: ImageView = itemView.findViewById(R.id.cl_affinity_bg)
        val head: AvatarPanel = itemView.findViewById(R.id.head)
        val tvNickname: TextView = itemView.findViewById(R.id.tv_nickname)
        val tvRelation: TextView = itemView.findViewById(R.id.tv_relation)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)
        val ivGuideHand: ImageView = itemView.findViewById(R.id.iv_guide_hand)
    }

    class AdvantageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class PlaceholderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
