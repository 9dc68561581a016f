/*
 * Shows incoming gift notices as stacked rows, at most two at once, with two waiting queues
 * ordered by gift diamond value; gifts added through addMyselfGift are always shown before those
 * from addGift. A row is keyed by a tag built from gift id, receiver id, sender id and image URL,
 * so a repeat gift from the same sender to the same receiver merges into its visible row: the
 * count grows, the colour tier is re-picked and the number pulses. A timer checks the rows every
 * second and expires any row whose timestamp is at least four seconds old, replacing it with the
 * head of a queue. While paused, new gifts are ignored rather than queued, and detaching from the
 * window clears all queues, rows and the timer.
 */
package com.tencent.qcloud.tim.uikit.modules.family

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tuicore.util.TUIImageLoader
import com.tencent.qcloud.tuicore.util.TextSpanUtils
import com.zy.gamlib.widgets.RadiusTextView

import java.util.Timer
import java.util.TimerTask

class FamilyGiftBulletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Queue for gifts from addGift, kept in descending giftDiamond order; it is read only after
     * myGiftList is empty.
     */
    private val giftList = ArrayList<FamilyGiftModel>()

    /**
     * Queue for gifts from addMyselfGift, in the same descending order; show and getTopGift take
     * from it first.
     */
    private val myGiftList = ArrayList<FamilyGiftModel>()
    /**
     * Set to the model last passed to showGift and cleared when a row expires.
     */
    private var currentModel: FamilyGiftModel? = null
    /**
     * Row count kept by hand next to childCount; show compares it against 2, so every addView and
     * removeView of a gift row also changes it.
     */
    private var childViewCount = 0;

    /**
     * Loaded from resources in initAnim and shared by every new row, so it must be set before
     * showGift runs.
     */
    private lateinit var inAnim: TranslateAnimation
    private lateinit var outAnim: TranslateAnimation
    private lateinit var giftNumberAnim: NumberAnim
    /**
     * Either updates the row whose key tag matches the model or inflates a new row, then dequeues
     * the model. Callers that merge into an existing row have already added the shown count into
     * model.giftNum.
     */
    private fun showGift(model: FamilyGiftModel) {
        visibility = View.VISIBLE
        currentModel = model

        val toUserId = model.extInfo?.toUserId ?: ""
        val userId = model.extInfo?.userId ?: ""

        // Same key format as getNewGiftView, hasGiftView and getNumber; missing ids become empty
        // strings, so all four must build it identically.
        val view: View? = findViewWithTag(
            "${model.giftId}_${toUserId}_${userId}_${model.imageUrl}"
        )
        Log.d(TAG, "showGift: toUserId=${toUserId},name=${model.extInfo?.toUserNickName},  ${view}")
        Log.d(TAG, "showGift:${myGiftList.size},myGiftList=$myGiftList")

        if (view == null) {
            // With two rows already present, the one with the smaller start timestamp (older or
            // least recently refreshed) is dropped to make room.
            if (childCount >= 2) {
                val view1 = getChildAt(0)
                val startTime1 = view1.findViewById<ImageView>(R.id.giftIv)
                    .getTag(R.id.family_bullet_view) as? Long ?: 0L
                val view2 = getChildAt(1)
                val startTime2 = view2.findViewById<ImageView>(R.id.giftIv)
                    .getTag(R.id.family_bullet_view) as? Long ?: 0L
                // Example: row 0 stamped 1000, row 1 stamped 3000; 1000 > 3000 is false, so row 0
                // is removed.
                if (startTime1 > startTime2) {
                    removeView(view2)
                } else {
                    removeView(view1)
                }
                childViewCount--
            }
            val giftView = getNewGiftView(model);
            addView(giftView)
            childViewCount++
            giftView.startAnimation(inAnim);
            //设置数字的动画
            val giftNumView = giftView.findViewById<TextView>(R.id.mtv_giftNum);
            // The listener is replaced on the shared animation each time, so when the slide-in
            // ends it pulses the number of the row added last.
            inAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(anim: Animation?) {
                }

                override fun onAnimationEnd(anim: Animation?) {
                    giftNumberAnim.showAnimator(giftNumView);
                }

                override fun onAnimationStart(anim: Animation?) {
                }
            })
        } else {
            // Refreshing the timestamp restarts the row's four-second lifetime in the timer check.
            var giftIv = view.findViewById<ImageView>(R.id.giftIv)
            giftIv.setTag(R.id.family_bullet_view, System.currentTimeMillis())
            val giftNumView = view.findViewById<TextView>(R.id.mtv_giftNum);
            giftNumView.setShadowLayer(
                3f,
                3f,
                2f,
                Color.parseColor("#4D000000")
            )
            // The number tag is what getNumber reads, so storing the merged count here makes the
            // next repeat gift add to this total.
            val number = model.giftNum
            bindGiftNumberText(giftNumView, model, number)
            giftNumView.tag = number
            //更新背景
            val bgTv = view.findViewById<RadiusTextView>(R.id.giftBgTv);
            // The tier can change on merge, e.g. a count going from 25 to 35 moves the row from
            // the first to the second colour set.
            bgTv.startColor = getBackColor(number)[0]
            bgTv.centerColor = getBackColor(number)[1]
            bgTv.endColor = getBackColor(number)[2]
            bgTv.setCenterPosition(0.7f);
            giftNumberAnim.showAnimator(giftNumView);
        }
        // Dequeues the model from whichever queue holds it, so a queued head gift is not shown a
        // second time.
        remove(model)
    }

    /**
     * TimerTask runs on a background thread, so it posts the check of the children to the UI
     * thread, where removeGiftView also makes the actual view changes.
     */
    private fun clearTiming() {
        // A new Timer is made on every attach; release cancels it on detach, so each attach/detach
        // cycle leaves one running timer at most.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                post {
                val childCount = childCount
                val nowTime = System.currentTimeMillis()
                // removeGiftView posts its own work, so views are not removed during this loop and
                // the child indexes stay valid.
                for (i in 0 until childCount) {
                    val childView = getChildAt(i)
                    if (childView != null) {
                        val giftIv = childView.findViewById<ImageView>(R.id.giftIv)

                        val startTime =
                            giftIv.getTag(R.id.family_bullet_view) as? Long ?: 0L
                        // A row whose timestamp tag is missing reads as 0 and so always counts as
                        // expired.
                        if ((nowTime - startTime) >= 4000) {
                            removeGiftView(childView)
                        }
                    }
                }
                }
            }
        }, 0, 1000)
    }

    /**
     * Null is ignored; the model is removed from each queue that contains it, matched through its
     * equals.
     */
    private fun remove(model: FamilyGiftModel?) {
        if (model == null) {
            return
        }
        Log.d(TAG, "remove: toUserId=${model.extInfo?.toUserId},name=${model.extInfo?.toUserNickName},"+" ${myGiftList.contains(model)}")
        if (myGiftList.contains(model)) {
            myGiftList.remove(model)
        }
        if (giftList.contains(model)) {
            giftList.remove(model)
        }
        Log.d(TAG, "remove: ${myGiftList.size}")
    }



    /**
     * Set on attach and cleared by release.
     */
    private var timer: Timer? = null;


    /**
     * Builds one row; the tag keys set on the row, giftIv, number view and background are what the
     * lookup and timer code later read back.
     */
    private fun getNewGiftView(model: FamilyGiftModel): View {
        val giftView = LayoutInflater.from(context).inflate(R.layout.layout_family_gift_bullet, null)
        // Row tag is the merge key used by findViewWithTag, hasGiftView and getNumber.
        giftView.tag =
            "${model.giftId}_${model.extInfo?.toUserId ?: ""}_${model.extInfo?.userId ?: ""}_${model.imageUrl}"
        val giftIv = giftView.findViewById<ImageView>(R.id.giftIv)
        // Start timestamp for the expiry check, stored under an id key so it does not collide with
        // other tags on the image view.
        giftIv.setTag(R.id.family_bullet_view, System.currentTimeMillis())
        // The same URL is also loaded by Glide right after at original size, into the same image
        // view.
        TUIImageLoader.loadImage(context, giftIv, model.imageUrl)
        Glide.with(this)
            .load(model.imageUrl)
            .override(Target.SIZE_ORIGINAL)
            .into(giftIv)
        val giftNumView = giftView.findViewById<TextView>(R.id.mtv_giftNum);
        giftNumView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD_ITALIC)
        giftNumView.tag = model.giftNum
        bindGiftNumberText(giftNumView, model, model.giftNum)
        //头像
        val selfImageTag = giftView.findViewById<ImageView>(R.id.sendGiftUserIconIv);
        // For a hidden sender the avatar shows a fixed drawable and the name below shows a fixed
        // anonymous label instead of the sender's data.
        if (model.isHideMyself) {
            selfImageTag.tag = R.drawable.zentetec_ic_mystery
            selfImageTag.setImageResource(R.drawable.zentetec_ic_mystery)
        } else {
            selfImageTag.tag = model.extInfo?.headImgUrl
            TUIImageLoader.loadImage(context, selfImageTag, model.extInfo?.headImgUrl)
        }

        //标题
        val selfGiftName = giftView.findViewById<TextView>(R.id.sendGiftUserNameTv);
        if (model.isHideMyself) {
            selfGiftName.tag = "神秘人"
            selfGiftName.text = "神秘人"
        } else {
            selfGiftName.tag = model.extInfo?.nickName
            selfGiftName.text = model.extInfo?.nickName
        }

        //副标题
        val sendgiftNameTv = giftView.findViewById<TextView>(R.id.sendGiftNameTv)

        // isToHideMyself hides the receiver's nickname in the subtitle, separately from hiding the
        // sender.
        if (model.isToHideMyself){
            sendgiftNameTv.tag = model.giftName
            val conStr = "送神秘人 ${model.giftName}"
            sendgiftNameTv.text = conStr
        }else{
            sendgiftNameTv.tag = model.giftName
            val conStr = "送${model.extInfo?.toUserNickName} ${model.giftName}"
            sendgiftNameTv.text = conStr
        }

        //设置背景
        val bgTv = giftView.findViewById<RadiusTextView>(R.id.giftBgTv);
        // The background gradient uses the three colours of the tier chosen by the gift count.
        bgTv.startColor = getBackColor(model.giftNum)[0]
        bgTv.centerColor = getBackColor(model.giftNum)[1]
        bgTv.endColor = getBackColor(model.giftNum)[2]
        bgTv.setCenterPosition(0.7f)
        // Diamond value stored on the background view, read back as an Int.
        bgTv.tag = model.giftDiamond
        val tvTag = giftView.findViewById<RadiusTextView>(R.id.tvTag);
        // The label view keeps its layout visibility when extLabel is null or empty.
        if (!TextUtils.isEmpty(model.extLabel)) {
            tvTag?.visibility = View.VISIBLE
            tvTag.text = model.extLabel
            tvTag.tag = model.extLabel
        }
        val backView = giftView.findViewById<LinearLayout>(R.id.giftBgLayout)
        // The whole model is stored as the background layout's tag only when an image URL is
        // present.
        if (!TextUtils.isEmpty(model.imageUrl)) backView.tag = model
        val layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The 10 is in pixels, since LayoutParams margins are not converted from dp.
        layoutParams.topMargin = 10
        giftView.layoutParams = layoutParams
        return giftView
    }

    /**
     * For a critical-damage gift the group diamond total is shown instead of the count; the "X "
     * prefix is passed to TextSpanUtils with a white colour and size 15.
     */
    private fun bindGiftNumberText(giftNumView: TextView, model: FamilyGiftModel, number: Int) {
        val numberText =
            if (model.isCriticalDamage) model.groupDiamond else number
        giftNumView.text = TextSpanUtils.setSpan("X ${numberText} ", "X ", "#FFFFFF", 15)
    }

    /**
     * 当前礼物展示的数量
     * @return 获得当前显示的当前礼物数量
     */
    private fun getNumber(model: FamilyGiftModel): Int {
        // Returns the count stored on the matching row's number view, or 0 when no row matches, so
        // a merge into nothing adds nothing.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val tag = childView.tag.toString()
            if (tag == "${model.giftId}_${model.extInfo?.toUserId ?: ""}_${model.extInfo?.userId ?: ""}_${model.imageUrl}") {
                val giftNumView = childView.findViewById<TextView>(R.id.mtv_giftNum)
                return giftNumView.tag as Int
            }
        }
        return 0
    }
    /**
     * Picks a three-colour gradient set from the gift count; each set shares one hue with alpha
     * A6, 1A and 00 from start to end.
     */
    private fun getBackColor(number: Int): IntArray {
        val colorArr = IntArray(3)
        // Tiers: up to 30, 31 to 60, 61 to 99, and 100 or more; zero and negative counts fall into
        // the first tier.
        when {
            number <= 30 -> {
                colorArr[0] = Color.parseColor("#A6000000")
                colorArr[1] = Color.parseColor("#1A000000")
                colorArr[2] = Color.parseColor("#00000000")
            }
            number <= 60 -> {
                colorArr[0] = Color.parseColor("#A61C91FF")
                colorArr[1] = Color.parseColor("#1A1C91FF")
                colorArr[2] = Color.parseColor("#001C91FF")
            }
            number <= 99 -> {
                colorArr[0] = Color.parseColor("#A62A00FF")
                colorArr[1] = Color.parseColor("#1A2A00FF")
                colorArr[2] = Color.parseColor("#002A00FF")
            }
            else -> {
                colorArr[0] = Color.parseColor("#A6FF29A2")
                colorArr[1] = Color.parseColor("#1AFF29A2")
                colorArr[2] = Color.parseColor("#00FF29A2")
            }
        }
        return colorArr
    }

    /**
     * 判断该礼物是否已经显示在页面上
     */
    private fun hasGiftView(model: FamilyGiftModel): Boolean {
        // True when any child row carries the same key tag as the model.
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val tag = childView.tag.toString()
            if (tag == "${model.giftId}_${model.extInfo?.toUserId ?: ""}_${model.extInfo?.userId ?: ""}_${model.imageUrl}") {
                return true
            }
        }
        return false
    }

    /**
     * Entry point for gifts from others; ignored while paused.
     */
    fun addGift(model: FamilyGiftModel) {
        if (isPaused) {
            return
        }
        // Merge case: e.g. a row showing 3 plus an incoming count of 2 makes the model's giftNum 5
        // before showGift updates the row.
        if (hasGiftView(model)) {
            //直接调用动画
            model.giftNum = model.giftNum + getNumber(model)

            showGift(model)
        } else {
            //没有可用的view,所在在礼物队列
            if (giftList.isNotEmpty()) {
                // Inserts before the first gift whose diamond value is less than or equal to the
                // new one: with [100, 50, 10], a new 50 goes to index 1 and a new 5 gets -1 and is
                // appended.
                var insertIndex =
                    giftList.indexOfFirst { it.giftDiamond <= model.giftDiamond }
                if (insertIndex == -1) {
                    insertIndex = giftList.size
                }
                giftList.add(insertIndex, model)
            } else {
                giftList.add(model)
            }
            // Shows something only if fewer than two rows are present; otherwise the gift waits
            // until a row expires.
            show()
        }


    }


    /**
     * 已展示的礼物中是否有优先级比或要显示的礼物低的
     * （只有两个展示）
     */
    private fun hasHighPriority(model: FamilyGiftModel): Boolean {
        if (childCount != 2) {
            return false
        }
        val view1 = getChildAt(0)
        val view2 = getChildAt(1)
        val tag1 = view1.findViewById<View>(R.id.giftBgLayout).tag as String
        val diamond1 = view1.findViewById<View>(R.id.giftBgTv).tag as Int
        val startTime1 = view1.findViewById<View>(R.id.giftIv).getTag(R.id.family_bullet_view) as Long
        val tag2 = view2.findViewById<View>(R.id.giftBgLayout).tag as String
        val diamond2 = view2.findViewById<View>(R.id.giftBgTv).tag as Int
        val startTime2 = view2.findViewById<View>(R.id.giftIv).getTag(R.id.family_bullet_view) as Long
        if (!TextUtils.isEmpty(tag1) && !TextUtils.isEmpty(tag2)) {
            return false
        }
        if (diamond1 < diamond2) {
            removeView(view1)
        } else if (diamond1 > diamond2) {
            removeView(view2)
        } else if (startTime1 > startTime2) {
            removeView(view2)
        } else {
            removeView(view1)
        }
        showGift(model)
        return true
    }


    private var isPaused = false
    /**
     * 添加我自己的礼物
     */
    fun addMyselfGift(model: FamilyGiftModel) {
        if (isPaused) {
            return
        }
        Log.d(TAG, "addMyselfGift: toUserId=${model.extInfo?.toUserId},name=${model.extInfo?.toUserNickName}")
        // Same merge and ordered-insert logic as addGift, but into myGiftList, which is drained
        // first.
        if (hasGiftView(model)) {
            //直接调用动画
            Log.d(TAG, "addMyselfGift: hasGiftView")
            model.giftNum = model.giftNum + getNumber(model)
            showGift(model)
        } else {
            //没有可用的view,所在在礼物队列
            if (myGiftList.isNotEmpty()) {
                //礼物从高到低排列
                var insertIndex =
                    myGiftList.indexOfFirst { it.giftDiamond <= model.giftDiamond }
                // No queued gift is worth the same or less, so the new one goes at the end.
                if (insertIndex == -1) {
                    insertIndex = myGiftList.size
                }
                Log.d(TAG, "addMyselfGift: insertIndex=${insertIndex}")
                myGiftList.add(insertIndex, model)
            } else {
                myGiftList.add(model)
            }
            show()
        }
    }

    /**
     * 礼物视图展示超时后调用，移除该视图，或用队列中的下一个礼物替换
     */
    private fun removeGiftView(giftView: View) {
        // Posted to the UI thread. If the next queued gift has no row, the expired row is replaced
        // by a new one; if it does, that row's count is merged and refreshed while the expired row
        // stays in place. With both queues empty, the expired row is just removed.
        post {
            currentModel = null
            if (getTopGift() != null) {
                val topGift = getTopGift();
                if (topGift != null) {
                    if (!hasGiftView(topGift)) {
                        removeView(giftView)
                        childViewCount--
                    } else {
                        // Adds the count already on screen, the same way addGift does before
                        // showGift.
                        topGift.giftNum = topGift.giftNum + getNumber(topGift)
                    }
                    showGift(topGift)
                }
            } else {
                removeView(giftView)
                childViewCount--
            }

        }

    }

    /**
     * 触发界面更新, 由im,我的礼物驱动此方法从对应的队列中取值显示
     */
    private fun show() {
        //先从myGiftList中取, 没有再去giftList里边取
        if (childViewCount < 2) {
            // myGiftList has priority; only its head or the giftList head is shown, and showGift
            // dequeues it.
            if (myGiftList.isNotEmpty()) {
                showGift(myGiftList[0])
            } else if (giftList.isNotEmpty()) {
                showGift(giftList[0])
            }

        }
    }

    /**
     * Same priority as show: head of myGiftList, then head of giftList, else null.
     */
    private fun getTopGift(): FamilyGiftModel? {
        if (myGiftList.isNotEmpty()) {
            return myGiftList[0]
        }
        if (giftList.isNotEmpty()) {
            return giftList[0]
        }
        return null
    }

    fun destroy() {
    }

    /**
     * Called from the init block; rows stack vertically and the animations are loaded before any
     * gift can be added.
     */
    fun init(context: Context) {
        this.orientation = VERTICAL
        initAnim(context);
    }

    private fun initAnim(context: Context) {
        giftNumberAnim = NumberAnim();
        inAnim =
            AnimationUtils.loadAnimation(context, R.anim.gift_in) as TranslateAnimation
        outAnim =
            AnimationUtils.loadAnimation(context, R.anim.gift_out) as TranslateAnimation
    }

    /**
     * Starts the expiry timer each time the view is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clearTiming()
    }



    /**
     * Detaching drops all queued and shown gifts and stops the timer.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }


    /**
     * Runs during construction, after the property initialisers declared above it.
     */
    init {
        init(context)
    }



    companion object {
        private val TAG = FamilyGiftBulletView::class.java.simpleName
    }

    /**
     * One shared instance pulses a row's number; it keeps only the last animator, so a new pulse
     * on either row ends any pulse still running.
     */
    inner class NumberAnim {
        private var lastAnimator: Animator? = null

        fun showAnimator(view: View?) {
            // Listeners are removed before cancel and end so that stopping the old animator
            // triggers no callbacks.
            if (lastAnimator != null) {
                lastAnimator!!.removeAllListeners()
                lastAnimator!!.cancel()
                lastAnimator!!.end()
            }
            val set = AnimatorSet()
            // Number scales down from 1.3x to normal while fading in from half alpha, over 200 ms.
            set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1f),
                ObjectAnimator.ofFloat(view, "alpha", .5f, 1f)
            )
            set.setDuration(200)
            lastAnimator = set
            set.start()
        }

    }
    /**
     * Resets all state and hides the view; a later attach starts a new timer, and the queues begin
     * empty.
     */
    fun release() {
        giftList.clear()
        myGiftList.clear()
        removeAllViews()
        childViewCount = 0
        visibility = View.GONE
        // Cancelling the timer stops further checks, and nulling it lets clearTiming create a
        // fresh one.
        timer?.apply {
            cancel()
            timer = null
        }
    }

    /**
     * Only blocks new gifts; rows already shown and the expiry timer keep running.
     */
    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

}
