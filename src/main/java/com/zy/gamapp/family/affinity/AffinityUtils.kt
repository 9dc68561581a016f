/*
 * Shared helpers for the affinity feature. IR_* integer codes select drawables, a label and two
 * hex colour strings, and any unknown code falls back to the IR_WAN_BAN entry. dealAffinityDialog
 * picks the apply dialog or the result dialog from a record's state. startCountdown drives a
 * CountDownTimer and formats each tick with formatTime as HH:MM:SS.
 */
package com.zy.gamapp.family.affinity

import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity
import com.bcm.hiface.R
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.modules.bean.AffinityRelationRecord

object AffinityUtils {
    /**
     * 24 * 3600 = 86400, the number of seconds in 24 hours, typed Long by the L suffix.
     */
    const val MAX_EXPIRE_TIME = 24 * 3600L

    /**
     * 玩伴
     */
    const val IR_WAN_BAN = 0

    /**
     * 知己
     */
    const val IR_ZHI_JI = 1

    /**
     * 宝贝
     */
    const val IR_BAO_BEI = 2

    /**
     * 兄弟
     */
    const val IR_XIONG_DI = 3

    /**
     * 闺蜜
     */
    const val IR_GUI_MI = 4

    /**
     * 家人
     */
    const val IR_JIA_REN = 5

    /**
     * 跟班
     */
    const val IR_GEN_BAN = 6

    /**
     * 师徒
     */
    const val IR_SHI_TU = 7

    const val IR_MAX_NUM = 9

    const val WB_MAX_NUM = 5

    /**
     * A null record is ignored. State 0 opens the apply dialog and passes whether the current user
     * sent it, by comparing fromUserId as a string with UserInfo's user id. Every other state
     * opens the result dialog with two empty strings and false. The tags let the fragment manager
     * find the shown dialog.
     */
    fun dealAffinityDialog(activity: FragmentActivity, record: AffinityRelationRecord?) {
        record ?: return
        if (record.state == 0) {
            AffinityApplyDialogFragment.newInstance(
                record.fromUserNickName, record.fromUserHeadImgUrl,
                record.toUserNickName, record.toUserHeadImgUrl,
                record.subType, record.giftStaticImgUrl, record.giftTitle,
                record.giftDiamond, record.inviteExpireTime, record.fromUserId.toString() == UserInfo.getInstance().getUserId(),
                record.id, record.effectUrl, record.md5Key
            ).show(activity.supportFragmentManager, "AffinityApplyDialogFragment")
        } else {
            AffinityApplyResultDialogFragment
                .newInstance(
                    record.fromUserHeadImgUrl,
                    record.toUserHeadImgUrl,
                    record.state,
                    record.subType,
                    "",
                    "", false
                )
                .show(activity.supportFragmentManager, "AffinityApplyResultDialogFragment")
        }

    }

    /**
     * Example: 3725 gives 1 hour, 3725 % 3600 = 125 → 2 minutes, 3725 % 60 = 5 seconds, so the
     * result is "01:02:05". Hours do not wrap at 24: 90000 gives "25:00:00".
     */
    fun formatTime(seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val secs = seconds % 60
        return String.format("%02d:%02d:%02d", hours, minutes, secs)
    }

    /**
     * Returns a timer that is already started, so the caller must keep it to cancel it, for
     * example when its screen closes. Ticks come every 1000 ms over seconds * 1000 ms in total.
     */
    fun startCountdown(
        seconds: Long,
        onTick: (String) -> Unit,
        onFinish: () -> Unit
    ): CountDownTimer {
        return object : CountDownTimer(seconds * 1000, 1000) {
            override fun onFinish() {
                // CountDownTimer skips onTick when less than one interval remains, so the display
                // could stop at "00:00:01". Sending "00:00:00" here makes it end at zero before
                // onFinish runs.
                onTick("00:00:00")
                onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction: 59500 ms left gives 59, shown as
                // "00:00:59".
                val remainingSeconds = millisUntilFinished / 1000
                onTick(formatTime(remainingSeconds))
            }
        }.start()
    }

    /**
     * Returns the relation background drawable for a type code. This and the other type lookups
     * below all follow the same IR_* order and fall back to the IR_WAN_BAN value.
     */
    fun getAffinityRelationBg(type: Int): Int {
        return when (type) {
            IR_WAN_BAN -> R.drawable.zentetec_affinity_friend_relation_bg
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_relation_bg
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_relation_bg
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_relation_bg
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_relation_bg
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_relation_bg
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_relation_bg
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_relation_bg
            else -> R.drawable.zentetec_affinity_friend_relation_bg
        }
    }

    fun getAffinityTextBg(type: Int): Int {
        return when (type) {
            IR_WAN_BAN -> R.drawable.zentetec_affinity_friend_text_bg
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_text_bg
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_text_bg
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_text_bg
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_text_bg
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_text_bg
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_text_bg
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_text_bg
            else -> R.drawable.zentetec_affinity_friend_text_bg
        }
    }

    /**
     * Same mapping as getAffinityCardLv2, but to the lv1 card drawables.
     */
    fun getAffinityCardLv1(type: Int): Int {
        return when (type) {
            IR_WAN_BAN -> R.drawable.zentetec_affinity_friend_lv1
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_lv1
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_lv1
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_lv1
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_lv1
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_lv1
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_lv1
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_lv1
            else -> R.drawable.zentetec_affinity_friend_lv1
        }
    }

    fun getAffinityCardLv2(type: Int): Int {
        return when (type) {
            IR_WAN_BAN -> R.drawable.zentetec_affinity_friend_lv2
            IR_ZHI_JI -> R.drawable.zentetec_affinity_confidant_lv2
            IR_BAO_BEI -> R.drawable.zentetec_affinity_baby_lv2
            IR_XIONG_DI -> R.drawable.zentetec_affinity_brother_lv2
            IR_GUI_MI -> R.drawable.zentetec_affinity_girls_lv2
            IR_JIA_REN -> R.drawable.zentetec_affinity_family_lv2
            IR_GEN_BAN -> R.drawable.zentetec_affinity_follow_lv2
            IR_SHI_TU -> R.drawable.zentetec_affinity_master_lv2
            else -> R.drawable.zentetec_affinity_friend_lv2
        }
    }

    /**
     * The labels are the same strings as the doc comments on the IR_* constants.
     */
    fun getAffinityText(type: Int): String {
        return when (type) {
            IR_WAN_BAN -> "玩伴"
            IR_ZHI_JI -> "知己"
            IR_BAO_BEI -> "宝贝"
            IR_XIONG_DI -> "兄弟"
            IR_GUI_MI -> "闺蜜"
            IR_JIA_REN -> "家人"
            IR_GEN_BAN -> "跟班"
            IR_SHI_TU -> "师徒"
            else -> "玩伴"
        }
    }

    /**
     * Returns a "#RRGGBB" string rather than a colour int, so the caller must parse it.
     */
    fun getAffinityMainTextColor(type: Int): String {
        return when (type) {
            IR_WAN_BAN -> "#1086EE"
            IR_ZHI_JI -> "#FC8745"
            IR_BAO_BEI -> "#F63E83"
            IR_XIONG_DI -> "#398EFF"
            IR_GUI_MI -> "#FF1BEB"
            IR_JIA_REN -> "#FC4860"
            IR_GEN_BAN -> "#8F65F9"
            IR_SHI_TU -> "#5948FF"
            else -> "#1086EE"
        }
    }

    /**
     * The secondary colour for each type, paired by code with getAffinityMainTextColor.
     */
    fun getAffinitySubTextColor(type: Int): String {
        return when (type) {
            IR_WAN_BAN -> "#64A5BE"
            IR_ZHI_JI -> "#B49A8C"
            IR_BAO_BEI -> "#B5768E"
            IR_XIONG_DI -> "#7687B5"
            IR_GUI_MI -> "#B68AB5"
            IR_JIA_REN -> "#B78393"
            IR_GEN_BAN -> "#9884BE"
            IR_SHI_TU -> "#817AD1"
            else -> "#64A5BE"
        }
    }
}
