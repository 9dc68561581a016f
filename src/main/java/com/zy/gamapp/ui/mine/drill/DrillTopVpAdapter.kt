/*
 * Builds the cards for the diamond levels, one card per adapter position: position 0 is level 1,
 * and every drawable array, colour and progress-drawable lookup is indexed by that position.
 * setList supplies the DrillTopItem list. onCreateViewHolder inflates a card and wires its
 * question icon. onBindViewHolder picks one display state from item.status and from how the card's
 * level compares with item.level. Each state branch sets the visibility of every toggled child
 * view, so nothing from an earlier bind of a recycled card carries over. bindProgress places the
 * keep-level marker along the progress bar, and onViewRecycled stops and clears any SVGA animation
 * started while binding.
 */
package com.zy.gamapp.ui.mine.drill

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bcm.hiface.R
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qcloud.tim.uikit.utils.DrillResUtils
import com.zy.gamapp.base.TouchAreaExpander
import com.zy.gamapp.base.dpToPx
import com.zy.gamapp.base.gone
import com.zy.gamapp.base.setThrottledClickListener
import com.zy.gamapp.base.visible
import com.zy.gamlib.base.utils.SvgaUtils

/**
 * Each drawable array below has seven entries and is read with the raw adapter position, so
 * positions must stay within 0..6. Entry n of each array belongs to level n+1.
 */
class DrillTopVpAdapter : RecyclerView.Adapter<DrillTopVpAdapter.DrillTopViewHolder>(){

    // 卡片背景图
    private val cardBgRes = arrayOf(
        R.drawable.zentetec_drill_card_bg_1,
        R.drawable.zentetec_drill_card_bg_2,
        R.drawable.zentetec_drill_card_bg_3,
        R.drawable.zentetec_drill_card_bg_4,
        R.drawable.zentetec_drill_card_bg_5,
        R.drawable.zentetec_drill_card_bg_6,
        R.drawable.zentetec_drill_card_bg_7,)

    // 钻名
    private val nameRes = arrayOf(
        R.drawable.zentetec_drill_name_1,
        R.drawable.zentetec_drill_name_2,
        R.drawable.zentetec_drill_name_3,
        R.drawable.zentetec_drill_name_4,
        R.drawable.zentetec_drill_name_5,
        R.drawable.zentetec_drill_name_6,
        R.drawable.zentetec_drill_name_7,)

    // 钻级
    private val levelRes = arrayOf(
        R.drawable.zentetec_drill_level_1,
        R.drawable.zentetec_drill_level_2,
        R.drawable.zentetec_drill_level_3,
        R.drawable.zentetec_drill_level_4,
        R.drawable.zentetec_drill_level_5,
        R.drawable.zentetec_drill_level_6,
        R.drawable.zentetec_drill_level_7,)

    // 未解锁图
    private val notUnlockRes = arrayOf(
        R.drawable.zentetec_drill_not_unlock_1,
        R.drawable.zentetec_drill_not_unlock_2,
        R.drawable.zentetec_drill_not_unlock_3,
        R.drawable.zentetec_drill_not_unlock_4,
        R.drawable.zentetec_drill_not_unlock_5,
        R.drawable.zentetec_drill_not_unlock_6,
        R.drawable.zentetec_drill_not_unlock_7,)

    // 未获得
    private val notGetRes = arrayOf(
        R.drawable.zentetec_drill_not_get_1,
        R.drawable.zentetec_drill_not_get_2,
        R.drawable.zentetec_drill_not_get_3,
        R.drawable.zentetec_drill_not_get_4,
        R.drawable.zentetec_drill_not_get_5,
        R.drawable.zentetec_drill_not_get_6,
        R.drawable.zentetec_drill_not_get_7,)

    // 闯级
    private val challengeRes = arrayOf(
        R.drawable.zentetec_drill_challenge_1,
        R.drawable.zentetec_drill_challenge_2,
        R.drawable.zentetec_drill_challenge_3,
        R.drawable.zentetec_drill_challenge_4,
        R.drawable.zentetec_drill_challenge_5,
        R.drawable.zentetec_drill_challenge_6,
        R.drawable.zentetec_drill_challenge_7,)

    // 保级中
    private val currentLevelRes = arrayOf(
        R.drawable.zentetec_drill_current_level_1,
        R.drawable.zentetec_drill_current_level_2,
        R.drawable.zentetec_drill_current_level_3,
        R.drawable.zentetec_drill_current_level_4,
        R.drawable.zentetec_drill_current_level_5,
        R.drawable.zentetec_drill_current_level_6,
        R.drawable.zentetec_drill_current_level_7,)


    // svga
    private val svgaUrls = arrayOf(
        "https://assets.example/privilege/crystal/medalSvga/drill_level_3.svga",
        "https://assets.example/privilege/crystal/medalSvga/drill_level_4.svga",
        "https://assets.example/privilege/crystal/medalSvga/drill_level_5.svga",
        "https://assets.example/privilege/crystal/medalSvga/drill_level_6.svga",
        "https://assets.example/privilege/crystal/medalSvga/drill_level_7.svga" // 序号 3-7 对应文件
    )

    // 勋章图
    private val medalLevelRes = arrayOf(
        R.drawable.zentetec_drill_medal_level_1,
        R.drawable.zentetec_drill_medal_level_2,
        R.drawable.zentetec_drill_medal_level_3,
        R.drawable.zentetec_drill_medal_level_4,
        R.drawable.zentetec_drill_medal_level_5,
        R.drawable.zentetec_drill_medal_level_6,
        R.drawable.zentetec_drill_medal_level_7,)

    /**
     * Looks up every child view once, when the holder is created, so binding only assigns to
     * cached references. All ids come from item_drill_top_view.
     */
    class DrillTopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val drillLevelView: ImageView = itemView.findViewById(R.id.iv_drill_level)
        val drillNameView: ImageView = itemView.findViewById(R.id.iv_drill_name)
        val levelView: ImageView = itemView.findViewById(R.id.iv_level)
        val topLevelStatusView: ImageView = itemView.findViewById(R.id.iv_top_level_status)
        val tvRemainTime: TextView = itemView.findViewById(R.id.tv_remain_time1)
        val notDrillTipsView: TextView = itemView.findViewById(R.id.tv_not_drill_tips)
        val questionView: ImageView = itemView.findViewById(R.id.iv_question)
        val distanceTipsView: TextView = itemView.findViewById(R.id.tv_distance_tips)
        val cannotCheckView: TextView = itemView.findViewById(R.id.tv_cannot_check)
        val progressBarDrill: ProgressBar = itemView.findViewById(R.id.progressBar_drill)
        val currentLevelView: TextView = itemView.findViewById(R.id.tv_current_level)
        val nextLevelView: TextView = itemView.findViewById(R.id.tv_next_level)
        val gradingPointIcon: ImageView = itemView.findViewById(R.id.iv_grading_point)
        val gradingPointView: TextView = itemView.findViewById(R.id.tv_grading_point)
        val svgDrillView: SVGAImageView = itemView.findViewById(R.id.svgDrill)
    }


    // 数据容器
    private var items: List<DrillTopItem> = ArrayList()

    /**
     * Each card gets its own holder and its own question-icon setup here, not in onBindViewHolder,
     * so the listener and touch expansion are set up once per view rather than on every rebind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrillTopViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_drill_top_view, parent, false)
        // The holder is built before the listener is attached, because both steps below reach the
        // icon through the holder's cached field.
        val holder = DrillTopViewHolder(view)

        // 扩大问号图标的点击区域
        holder.questionView.let { view ->
            (view.parent as View).post(
                TouchAreaExpander(view, 10.dpToPx())
            )
        }

        // 注册点击
        holder.questionView.setThrottledClickListener(callback = DrillTopVpAdapterOnCreateViewHolderClosure(parent))
        // The click callback is built from the parent ViewGroup, not from a position, so it does
        // not depend on which level the card later shows.
        return holder
    }

    /**
     * Picks the card's state. Example with status 1 and item.level 3: position 4 (level 5) takes
     * the not-obtained branch because 5 > 4, level 4 takes the challenge branch, level 3 takes the
     * keep-level branch, and levels 1 and 2 take the already-lit branch. Status 0 shows level 1 as
     * challengeable only when item.level is 0; every other status-0 card is not obtained. Any
     * other status shows the locked card.
     */
    override fun onBindViewHolder(holder: DrillTopViewHolder, position: Int) {
        // 1-based level number of this card. It is compared with item.level and
        // DrillActivity.currentLevel and printed in the "lv" labels, while position itself keeps
        // indexing the arrays.
        val positionInt = position+1
        // 1-2级钻石展示静态图标
        if (positionInt == 1 || positionInt == 2){
            // Levels 1 and 2 have no animation, so only the static medal drawable is set.
            holder.svgDrillView.setImageResource(medalLevelRes[position])
        }else{
            // 3-7级钻石先展示静态图
            holder.svgDrillView.setImageResource(medalLevelRes[position])
            // 再加载动图
            val drillIndex = positionInt - 3
            // positionInt - 3 maps levels 3..7 onto svgaUrls 0..4; for example, level 5 reads
            // index 2. The indices check skips the load for levels 1 and 2, whose index would be
            // negative.
            if (drillIndex in svgaUrls.indices) {
                // The static medal set just above stays visible until this load replaces it with
                // the animation.
                SvgaUtils.loadSvga(svgaUrls[drillIndex], holder.svgDrillView)
            }
        }
        // 加载静态资源
        holder.drillLevelView.setImageResource(cardBgRes[position])
        // The card background, name and level images depend only on position, so they are set
        // before the status branches.
        holder.drillNameView.setImageResource(nameRes[position])
        holder.levelView.setImageResource(levelRes[position])

        // 数据容器
        val item = items[position]
        // 等级已经解锁
        if (item.status == 1){
            // 终钻未解锁可升级
            if (positionInt > item.level + 1){
                // 钻名图标的上边距
                holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The 3dp top margin is used by every state that shows the remaining-time or
                    // progress rows. The locked and already-lit states use 12dp instead.
                    topMargin = 3.dpToPx()   // 向上挪的距离
                }
                holder.tvRemainTime.visible()
                // The text reads "remaining upgrade time: N days", filled from item.remainDays.
                holder.tvRemainTime.text = String.format("剩余升级时间：%d天", item.remainDays)
                holder.questionView.visible()
                holder.distanceTipsView.visible()
                val spannableStringCanUpgrade = SpannableString(String.format("当前晶钻值%d", item.crystal))
                // The highlight colour comes from the same per-level table, indexed by position,
                // so the number takes this card's level colour.
                val color = Color.parseColor(DrillResUtils.colorLevel[position])
                // The literal prefix before %d is five characters long, so the span starts at 5
                // and covers exactly the digits. For crystal = 120 the text is "当前晶钻值120" and the
                // span runs from 5 to 8.
                spannableStringCanUpgrade.setSpan(ForegroundColorSpan(color), 5, 5 + item.crystal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.distanceTipsView.text = spannableStringCanUpgrade
                holder.topLevelStatusView.visible()
                // A card above the next reachable level shows the not-obtained badge and the
                // cannot-check text, and hides the progress row entirely.
                holder.topLevelStatusView.setImageResource(notGetRes[position])
                holder.cannotCheckView.visible()
                holder.progressBarDrill.gone()
                holder.notDrillTipsView.gone()
                holder.gradingPointIcon.gone()
                holder.gradingPointView.gone()
                holder.currentLevelView.gone()
                holder.nextLevelView.gone()
            }
            // 满足挑战
            else if (positionInt == item.level + 1){
                // 钻名图标的上边距
                holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 3.dpToPx()   // 向上挪的距离
                }
                holder.cannotCheckView.gone()
                holder.notDrillTipsView.gone()
                holder.tvRemainTime.visible()
                holder.tvRemainTime.text = String.format("剩余升级时间：%d天", item.remainDays)
                holder.questionView.visible()
                holder.distanceTipsView.visible()
                // The text shows the current crystal value and the gap still needed to upgrade,
                // and both numbers are coloured.
                val spannableStringWarn:SpannableString = SpannableString(String.format("当前晶钻值%d，升级还差%d", item.crystal, item.gap))
                val color = Color.parseColor(DrillResUtils.colorLevel[position])
                spannableStringWarn.setSpan(ForegroundColorSpan(color), 5, 5+item.crystal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color2 = Color.parseColor(DrillResUtils.colorLevel[position])
                // The second span skips the first number plus the five-character "，升级还差"
                // separator. For crystal = 120 and gap = 30 the string is "当前晶钻值120，升级还差30": the
                // first span is 5..8 and this one is 13..15.
                spannableStringWarn.setSpan(ForegroundColorSpan(color2), 5+item.crystal.toString().length + 5, 5+item.crystal.toString().length + 5+item.gap.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.distanceTipsView.text = spannableStringWarn
                holder.progressBarDrill.visible()
                // The progress drawable is swapped per level through DrillResUtils.progressLevel,
                // indexed by position like the colour table.
                holder.progressBarDrill.progressDrawable = holder.itemView.context.getDrawable(DrillResUtils.progressLevel[position])
                // The bar runs from 0 to item.progressMax and is filled to item.crystal.
                // bindProgress uses the same progressMax to place the marker.
                holder.progressBarDrill.max =  item.progressMax
                holder.progressBarDrill.progress = item.crystal
                // 升钻卡位置
                bindProgress(item, holder, positionInt)
                // 当前level
                holder.currentLevelView.text = "lv${positionInt-1}"
                // 下一个 level
                holder.nextLevelView.text = "lv${positionInt}"
                // The "lv" labels sit at the two ends of the bar: the level just below this card
                // on the left and this card's level on the right.
                holder.currentLevelView.visible()
                holder.nextLevelView.visible()
                // 闯钻卡
                holder.topLevelStatusView.visible()
                // The challenge badge marks the single card one level above item.level.
                holder.topLevelStatusView.setImageResource(challengeRes[position])
            }
            // 等级展示
            else if (positionInt == item.level){
                // 钻名图标的上边距
                holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 3.dpToPx()   // 向上挪的距离
                }
                holder.cannotCheckView.gone()
                holder.notDrillTipsView.gone()
                holder.tvRemainTime.visible()
                // 当前钻级
                if (positionInt == DrillActivity.currentLevel){
                    // Only the card matching DrillActivity.currentLevel says "keep-level time". A
                    // card equal to item.level but not the activity's current level keeps the
                    // upgrade wording.
                    holder.tvRemainTime.text = String.format("剩余保级时间：%d天", item.remainDays)
                }else{
                    holder.tvRemainTime.text = String.format("剩余升级时间：%d天", item.remainDays)
                }
                holder.questionView.visible()
                holder.distanceTipsView.visible()
                val spannableStringWarn = SpannableString(String.format("当前晶钻值%d", item.crystal))
                val color = Color.parseColor(DrillResUtils.colorLevel[position])
                spannableStringWarn.setSpan(ForegroundColorSpan(color), 5, 5+item.crystal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.distanceTipsView.text = spannableStringWarn
                holder.progressBarDrill.visible()
                holder.progressBarDrill.progressDrawable = holder.itemView.context.getDrawable(DrillResUtils.progressLevel[position])
                // 设置满值
                if (item.crystal >= item.keepTarget){
                    // Once the keep target is reached, max and progress are both fixed at 100,
                    // which draws a full bar whatever the raw numbers are. A keepTarget of 0 with
                    // a non-negative crystal also lands here.
                    holder.progressBarDrill.max = 100
                    holder.progressBarDrill.progress = 100
                }else{
                    // Otherwise the fill is crystal out of keepTarget. For keepTarget = 500 and
                    // crystal = 200 the bar shows 40%.
                    holder.progressBarDrill.max = item.keepTarget
                    holder.progressBarDrill.progress = item.crystal
                }

                // 去掉保级点
                holder.gradingPointIcon.gone()
                holder.gradingPointView.gone()
                // In this state the left label is a literal "0" rather than an "lv" level, because
                // the bar measures progress toward the keep target.
                holder.currentLevelView.text = "0"
                if (item.crystal >= item.keepTarget){
                    // After reaching keepTarget the right label says the level is kept and the
                    // privilege continues. Otherwise it shows the keep target value.
                    holder.nextLevelView.text = "已保级，可延续特权"
                }else{
                    holder.nextLevelView.text = "保级值：${item.keepTarget}"
                }
                holder.currentLevelView.visible()
                holder.nextLevelView.visible()
                holder.topLevelStatusView.visible()
                // 当前等级----保级中
                holder.topLevelStatusView.setImageResource(currentLevelRes[position])
            }
            // 之前的等级已点亮
            else if (positionInt < item.level){
                // 钻名图标的上边距
                holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Already-lit cards hide the time, progress and label rows, so the name image
                    // uses the larger 12dp margin, as the locked card does.
                    topMargin = 12.dpToPx()   // 向上挪的距离
                }
                holder.cannotCheckView.gone()
                holder.questionView.visible()
                holder.distanceTipsView.visible()
                val spannableStringWarn = SpannableString(String.format("当前晶钻值%d", item.crystal))
                val color = Color.parseColor(DrillResUtils.colorLevel[position])
                spannableStringWarn.setSpan(ForegroundColorSpan(color), 5, 5+item.crystal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.distanceTipsView.text = spannableStringWarn
                // 已经点亮图标
                holder.topLevelStatusView.gone()
                // 闯钻没了
                holder.gradingPointIcon.gone()
                holder.gradingPointView.gone()
                holder.progressBarDrill.gone()
                // Lit levels below the current one show only the crystal line. No time, bar or
                // badge is shown for them.
                holder.tvRemainTime.gone()
                holder.notDrillTipsView.gone()
                holder.currentLevelView.gone()
                holder.nextLevelView.gone()
            }
        }else if(item.status == 0){
            // 初始级并且level=0 可挑战
            if (positionInt == 1 && item.level == 0){
                // 钻名图标的上边距
                holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Level 1 is treated as the challenge card when nothing is unlocked yet
                    // (status 0 with level 0), and it uses the same layout as the status-1
                    // challenge branch.
                    topMargin = 3.dpToPx()   // 向上挪的距离
                }
                holder.cannotCheckView.gone()
                holder.notDrillTipsView.gone()
                holder.questionView.visible()
                holder.distanceTipsView.visible()
                val spannableStringCanUpgrade = SpannableString(String.format("当前晶钻值%d，升级还差%d", item.crystal, item.gap))
                val color = Color.parseColor(DrillResUtils.colorLevel[position])
                spannableStringCanUpgrade.setSpan(ForegroundColorSpan(color), 5, 5+item.crystal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val color2 = Color.parseColor(DrillResUtils.colorLevel[position])
                spannableStringCanUpgrade.setSpan(ForegroundColorSpan(color2), 5+item.crystal.toString().length + 5, 5+item.crystal.toString().length + 5+item.gap.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.distanceTipsView.text = spannableStringCanUpgrade
                holder.progressBarDrill.visible()
                // 进度条设置变色
                holder.progressBarDrill.progressDrawable = holder.itemView.context.getDrawable(DrillResUtils.progressLevel[position])
                // As in the status-1 challenge branch, the bar is scaled to progressMax, and
                // bindProgress then places the marker.
                holder.progressBarDrill.max =  item.progressMax
                holder.progressBarDrill.progress = item.crystal
                // 升钻卡位置
                bindProgress(item, holder, positionInt)
                // 当前level
                holder.currentLevelView.text = "lv${positionInt-1}"
                // 下一个 level
                holder.nextLevelView.text = "lv${positionInt}"
                holder.currentLevelView.visible()
                holder.nextLevelView.visible()
                // 闯钻卡
                holder.topLevelStatusView.visible()
                holder.topLevelStatusView.setImageResource(challengeRes[position])
                // 剩余时间---没获得
                holder.tvRemainTime.visible()
                // 存量大于 0 可以升级
                if (item.crystal > 0){
                    // When crystal is above 0 the remaining upgrade days are shown. At 0 or below,
                    // the text becomes a hint about earning crystal value through family and
                    // live-stream interaction and gifts.
                    holder.tvRemainTime.text = String.format("剩余升级时间：%d天", item.remainDays)
                }else{
                    holder.tvRemainTime.text = "在家族、直播互动，送礼立得晶钻值"
                }
            }
            // 剩余条件还是没满足
            else{
                // 钻名图标的上边距
                holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = 3.dpToPx()   // 向上挪的距离
                }
                holder.tvRemainTime.visible()
                // 存量大于 0 可以升级
                if (item.crystal > 0){
                    // Same choice as in the challengeable level-1 card: days when crystal is
                    // positive, otherwise the hint about how to earn crystal value.
                    holder.tvRemainTime.text = String.format("剩余升级时间：%d天", item.remainDays)
                }else{
                    holder.tvRemainTime.text = "在家族、直播互动，送礼立得晶钻值"
                }
                holder.questionView.visible()
                holder.distanceTipsView.visible()
                val spannableStringNoUp = SpannableString(String.format("当前晶钻值%d", item.crystal))
                val color = Color.parseColor(DrillResUtils.colorLevel[position])
                spannableStringNoUp.setSpan(ForegroundColorSpan(color), 5, 5+item.crystal.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.distanceTipsView.text = spannableStringNoUp
                holder.topLevelStatusView.visible()
                holder.topLevelStatusView.setImageResource(notGetRes[position])
                // Unreachable status-0 cards mirror the status-1 not-obtained card: a badge and
                // the cannot-check text, with no progress row.
                holder.cannotCheckView.visible()
                // 进度条没了
                holder.progressBarDrill.gone()
                holder.notDrillTipsView.gone()
                holder.gradingPointIcon.gone()
                holder.gradingPointView.gone()
                holder.currentLevelView.gone()
                holder.nextLevelView.gone()

            }
        } else{
            // 钻名图标的上边距
            holder.drillNameView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Any status other than 0 or 1 shows the locked card: the not-unlocked badge and
                // tips text, with every info row hidden.
                topMargin = 12.dpToPx()   // 向上挪的距离
            }
            holder.cannotCheckView.gone()
            // 未解锁的文案
            holder.notDrillTipsView.visible()
            holder.topLevelStatusView.visible()
            // The locked badge is chosen per level from notUnlockRes.
            holder.topLevelStatusView.setImageResource(notUnlockRes[position])
            // 剩余时间
            holder.tvRemainTime.gone()
            holder.questionView.gone()
            holder.distanceTipsView.gone()
            holder.gradingPointIcon.gone()
            holder.gradingPointView.gone()
            holder.progressBarDrill.gone()
            holder.currentLevelView.gone()
            holder.nextLevelView.gone()
        }
    }

    /**
     * 保级卡的位置
     */
    private fun bindProgress(
        item: DrillTopItem,
        holder: DrillTopViewHolder,
        position: Int
    ) {

        // 第 1、4 级不展示保级点
        val isLastLevel = position == 4 || position == 1

        // Here position is the 1-based level passed in as positionInt, not the adapter position.
        // Levels 1 and 4 never show the marker, and the only callers pass 1 or any level one above
        // item.level.
        if (isLastLevel) {
            // 隐藏保级点
            holder.gradingPointIcon.gone()
            holder.gradingPointView.gone()

        } else {
                // With progressMax at 0 the marker is hidden, which also keeps the division below
                // from running with a zero divisor.
                if(item.progressMax == 0){
                    // 隐藏
                    holder.gradingPointIcon.gone()
                    holder.gradingPointView.gone()
                }else{
                    holder.gradingPointIcon.visible()
                    // 当前值大于 终极值
                    if (item.crystal >= item.levelCap){
                        // The icon stays visible, but the value label is hidden once crystal has
                        // reached levelCap.
                        holder.gradingPointView.gone()
                    }else{
                        holder.gradingPointView.visible()
                    }
                    // 进度条的长度
                    val progressWidth = 188.dpToPx()  // dp
                    // The marker's offset is levelCap's share of a 188dp track, computed in
                    // integer pixels. If 188.dpToPx() gives 564, then levelCap = 300 with
                    // progressMax = 600 yields 282. The product is formed before dividing, so the
                    // result truncates only once.
                    var leftMargin = (item.levelCap * progressWidth) / item.progressMax
                    // 更新起始边距
                    holder.gradingPointIcon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginStart = leftMargin
                    }
                    // Near the left end there is no room to centre the label under the icon, so
                    // the label is anchored to the current-level label plus 2dp instead.
                    if (leftMargin < 25.dpToPx()){
                        holder.gradingPointView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = holder.currentLevelView.id
                            marginStart = 2.dpToPx()
                        }
                    }else{
                        holder.gradingPointView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                            startToStart = holder.gradingPointIcon.id
                            // Otherwise the label starts at the icon with a -19dp margin, pulling
                            // it left so it lines up around the marker.
                            marginStart = -19.dpToPx()
                        }
                    }
                }
            }

    }

    /**
     * The count follows whatever list setList last assigned, with no copy taken.
     */
    override fun getItemCount() = items.size
    // 设置数据
    fun setList(list: List<DrillTopItem>) { items = list }

    /**
     * Runs when a card leaves the screen and its holder goes back to the pool.
     */
    override fun onViewRecycled(holder: DrillTopViewHolder) {
        super.onViewRecycled(holder)
        // Stopping and clearing the SVGA view means a holder reused for levels 1 or 2, which only
        // set a static image, does not keep playing the animation from its previous level.
        holder.svgDrillView.stopAnimation()
        holder.svgDrillView.clear()
    }
}
