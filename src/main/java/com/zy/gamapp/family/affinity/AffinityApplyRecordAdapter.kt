/*
 * Lists affinity-relation invitations in a RecyclerView, each row showing the gift offered, the
 * other party's profile and a validity countdown that updates live. setList replaces the backing
 * list and restarts a per-second CountDownTimer; its onTick recomputes every record's
 * remainingSeconds from inviteExpireTime, then rebinds the whole list. onBindViewHolder checks
 * whether the current user is the invitee. Invitees see the sender with accept and refuse buttons
 * that report to onItemClick; otherwise the row shows the recipient and a waiting label. The owner
 * calls destroy to stop the timer.
 */
package com.zy.gamapp.family.affinity

import android.graphics.Color
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.component.svga.AvatarPanel
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamapp.base.gone
import com.zy.gamapp.model.responseBean.FamilyRelationRecord
import com.zy.gamapp.ui.home.details.NewUserDetailActivity
import com.zy.gamapp.utils.ImageLoader2

/**
 * onItemClick receives the tapped record together with true for accept or false for refuse.
 */
class AffinityApplyRecordAdapter(
    private val onItemClick: (FamilyRelationRecord, Boolean) -> Unit,
    private val checkEmpty: () -> Unit
) :
    RecyclerView.Adapter<AffinityApplyRecordAdapter.AffinityApplyRecordItemViewHolder>() {

    /**
     * Entries may be null; a null record binds with empty texts and zero time, and its buttons do
     * nothing.
     */
    val items = mutableListOf<FamilyRelationRecord?>()

    // Recomputes the remaining validity of every invitation once per second
    private var timer: CountDownTimer? = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val now = System.currentTimeMillis()
            for (item in items) {
                // Integer division truncates, so an expiry 10,500 ms ahead gives 10 seconds. A
                // past expiry goes negative and is clamped to 0, and a missing inviteExpireTime
                // counts as 0, which also yields 0.
                item?.remainingSeconds = Math.max(0L, ((item?.inviteExpireTime ?: 0L) - now) / 1000)
            }
            // Every row is rebound because every record's remainingSeconds may have changed on
            // this tick.
            notifyDataSetChanged()
        }

        override fun onFinish() {
        }
    }

    /**
     * The reference is cleared, so any later setList call still updates the rows but starts no
     * countdown.
     */
    fun destroy() {
        timer?.cancel()
        timer = null
    }

    fun setList(list: List<FamilyRelationRecord?>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
        // Cancelling first stops the previous countdown before a new one is started for the fresh
        // list.
        timer?.cancel()

        timer?.start()
    }


    override fun onBindViewHolder(
        holder: AffinityApplyRecordItemViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.tvRemainTime.text = "有效期${AffinityUtils.formatTime(item?.remainingSeconds ?: 0L)}"
        ImageLoader2.loadImage(holder.itemView, holder.ivGiftIcon, item?.gift?.staticImgUrl ?: "")
        holder.tvGiftName.text = item?.gift?.title ?: ""
        holder.tvGiftAmount.text = "${item?.gift?.diamond}钻石"
        // Listeners are set again on each bind because holders are recycled; each lambda captures
        // the record bound at this position.
        holder.ivAccept.setThrottledClickListener {
            if (null != item) {
                onItemClick.invoke(item, true)
            }
        }
        holder.ivRefuse.setThrottledClickListener {
            if (null != item) {
                onItemClick.invoke(item, false)
            }
        }
        // toUserId is converted to a string to compare it with the logged-in user's id. A match
        // means this user received the invitation and may answer it.
        if (item?.toUserId?.toString() == UserInfo.getInstance().userId) {
            holder.ivAccept.visible()
            holder.ivRefuse.visible()
            holder.tvWait.gone()
            holder.headLeft.loadAvatar(item?.fromUserBase?.headImgUrl ?: "")
            holder.tvNickname.text = item?.fromUserBase?.nickName ?: ""
            // A missing sender profile falls through to the non-male styling. Only gender == 1
            // selects the male colour and icon.
            val isMale = if (null == item || null == item.fromUserBase) {
                false
            } else {
                item?.fromUserBase?.gender == 1
            }
            if (isMale) {
                holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_icon_gender_male,
                    0,
                    0,
                    0
                )
            } else {
                holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_icon_gender_female,
                    0,
                    0,
                    0
                )
            }
            holder.tvAge.text = item?.fromUserBase?.age ?: ""
            holder.headLeft.setThrottledClickListener {
                // A null fromUserId leaves the avatar tap with no effect.
                item?.fromUserId?.let {
                    NewUserDetailActivity.startUserDetailActivity(
                        holder.itemView.context,
                        it.toLong()
                    )
                }
            }
            holder.tvTips.text =
                "邀请你建立“${AffinityUtils.getAffinityText(item?.relationConfig?.subType ?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
        } else {
            holder.ivAccept.gone()
            holder.ivRefuse.gone()
            holder.tvWait.visible()
            holder.headLeft.loadAvatar(item?.toUserBase?.headImgUrl ?: "")
            holder.tvNickname.text = item?.toUserBase?.nickName ?: ""
            val isMale = if (null == item || null == item.toUserBase) {
                false
            } else {
                item.toUserBase?.gender == 1
            }
            // The recipient's gender also picks the wording of the tips text here. The other
            // branch uses a single wording for every sender.
            if (isMale) {
                holder.tvAge.setTextColor(Color.parseColor("#4485D7"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_icon_gender_male,
                    0,
                    0,
                    0
                )
                holder.tvTips.text =
                    "邀请他建立“${AffinityUtils.getAffinityText(item?.relationConfig?.subType ?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
            } else {
                holder.tvAge.setTextColor(Color.parseColor("#FD7DA3"))
                holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.zentetec_icon_gender_female,
                    0,
                    0,
                    0
                )
                holder.tvTips.text =
                    "邀请她建立“${AffinityUtils.getAffinityText(item?.relationConfig?.subType ?: 0)}”关系,\n送你信物“${item?.gift?.title ?: ""}”"
            }
            holder.tvAge.text = item?.toUserBase?.age ?: ""
            holder.headLeft.setThrottledClickListener {
                // The profile opened here is the recipient's, because this branch displays the
                // recipient.
                item?.toUserId?.let {
                    NewUserDetailActivity.startUserDetailActivity(
                        holder.itemView.context,
                        it.toLong()
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AffinityApplyRecordItemViewHolder {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_affinity_apply_record, parent, false)
        return AffinityApplyRecordItemViewHolder(rootView)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each holder looks up its views once when it is created, and every later bind reuses them.
     */
    class AffinityApplyRecordItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvRemainTime = itemView.findViewById<TextView>(R.id.tv_remain_time)
        val headLeft = itemView.findViewById<AvatarPanel>(R.id.head_left)
        val tvNickname = itemView.findViewById<TextView>(R.id.tv_nickname)
        val tvAge = itemView.findViewById<TextView>(R.id.tv_age)
        val tvTips = itemView.findViewById<TextView>(R.id.tv_tips)
        val ivGiftIcon = itemView.findViewById<ImageView>(R.id.iv_gift_icon)
        val tvGiftName = itemView.findViewById<TextView>(R.id.tv_gift_name)
        val tvGiftAmount = itemView.findViewById<TextView>(R.id.tv_gift_amount)
        val ivAccept = itemView.findViewById<ImageView>(R.id.iv_accept)
        val ivRefuse = itemView.findViewById<TextView>(R.id.tv_refuse)
        val tvWait = itemView.findViewById<TextView>(R.id.tv_wait)
    }
}
