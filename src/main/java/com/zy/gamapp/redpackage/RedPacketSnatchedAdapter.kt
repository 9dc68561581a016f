/*
 * Binds rows of the list of people who grabbed a red packet, with load-more support and avatar
 * taps sent to the child-click listener. Each Record supplies the nickname, grab time, diamond
 * amount, best-luck flag, avatar and gender. When hideMyself is set, the nickname and avatar are
 * replaced with the mystery label and image, and the gender icon is cleared.
 */
package com.zy.gamapp.redpackage

import android.widget.ImageView
import android.widget.TextView
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zy.gamapp.family.Record
import com.zy.gamapp.utils.loadAvatar
import com.zy.gamlib.base.ktx.toImageUrl
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RedPacketSnatchedAdapter : BaseQuickAdapter<Record, BaseViewHolder>(
    R.layout.rl_item_redpacket_detail_snatched_list
), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.rl_red_packet_detail_snatched_list_item_avatar)
    }

    override fun convert(helper: BaseViewHolder, item: Record) {

        if (item.hideMyself) {
            helper.getView<TextView>(R.id.rl_red_packet_detail_snatched_list_item_nick).text =
                "神秘人"
        } else {
            helper.getView<TextView>(R.id.rl_red_packet_detail_snatched_list_item_nick).text =
                item.userBase.nickName
        }

        val triggerTime = item.createDate // 实际触发时间，单位为毫秒

        // 获取当前年份
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        // 创建 Calendar 对象来获取触发时间的年份
        val calendar = Calendar.getInstance().apply {
            timeInMillis = triggerTime  // 设置为触发时间
        }
        // Both years come from Calendar in the device's default time zone. A grab from the current
        // year prints month, day and time, while one from any other year adds the four-digit year
        // in front.
        val triggerYear = calendar.get(Calendar.YEAR)

        val date = Date(triggerTime)

        // 如果是当前年份，不显示年份，否则显示年份
        val pattern = if (currentYear == triggerYear) {
            "MM-dd HH:mm" // 不显示年份
        } else {
            "yyyy-MM-dd HH:mm"
        }
        // A new formatter is built on every bind, using the device's default locale because none
        // is passed.
        val dateFormat = SimpleDateFormat(pattern)

        // 格式化日期
        val formattedDate = dateFormat.format(date)

        // 显示格式化后的时间
        helper.setText(
            R.id.rl_red_packet_detail_snatched_list_item_time,
            formattedDate
        )

        // The amount is followed by the fixed diamond unit text.
        helper.setText(
            R.id.rl_red_packet_detail_snatched_list_item_amount,
            "${item.amount}钻石"
        )

        // The best-luck badge shows only when isLuck is true. When it is hidden, the view is made
        // invisible rather than gone, so it keeps its space.
        helper.setVisible(
            R.id.rl_red_packet_detail_snatched_list_item_best_luck,
            item.isLuck
        )

        val rl_red_packet_detail_snatched_list_item_avatar =
            helper.getView<ImageView>(R.id.rl_red_packet_detail_snatched_list_item_avatar)
        // Hidden grabbers get the mystery image. Others get their head image URL after toImageUrl,
        // or an empty string when that returns null.
        if (item.hideMyself) {
            loadAvatar(helper.itemView, rl_red_packet_detail_snatched_list_item_avatar, R.drawable.zentetec_ic_mystery)
        } else {
            loadAvatar(helper.itemView, rl_red_packet_detail_snatched_list_item_avatar, item.userBase.headImgUrl.toImageUrl() ?: "")
        }

        // Resource 0 clears the gender icon for hidden grabbers. Otherwise gender 1 shows the male
        // icon and any other value shows the female icon.
        if (item.hideMyself) {
            helper.getView<ShapeableImageView>(R.id.rl_red_packet_detail_snatched_list_item_gender)
                .setImageResource(0)
        } else {
            if (item.userBase.gender == 1) {
                helper.getView<ShapeableImageView>(R.id.rl_red_packet_detail_snatched_list_item_gender)
                    .setImageResource(R.mipmap.zentetec_ic_detail_man)
            } else {
                helper.getView<ShapeableImageView>(R.id.rl_red_packet_detail_snatched_list_item_gender)
                    .setImageResource(R.mipmap.zentetec_ic_detail_women)
            }
        }
    }
}
