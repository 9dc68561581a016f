/*
 * Appends the body text of one barrage message to a shared SpannableStringBuilder, colors it by
 * model.type, and returns how many characters were appended so the caller can move its running
 * index forward. currentIndex must equal the builder's length before the call, because every span
 * is set from currentIndex to currentIndex plus the appended length. The @-user and
 * clickable-system types also get a LiveClickableSpan. Its callback sets a flag on the model and
 * posts the model on the default EventBus. The name strategy's clickAt = false marks the other
 * case.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import org.greenrobot.eventbus.EventBus

import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel

class LiveMessageTextSpanMessageStrategy : LiveMessageTextSpanStrategy {
    /**
     * Each color span is a single object owned by this strategy instance. If setSpan is given an
     * object that is already attached to the same builder, it moves that span instead of adding a
     * second one.
     */
    private val chatColorSpan = ForegroundColorSpan(
        Color.parseColor("#ffffff")
    )

    private val notifyColorSpan = ForegroundColorSpan(
        Color.parseColor("#FAE7A0")
    )

    private val comingColorSpan = ForegroundColorSpan(
        Color.parseColor("#FAE7A0")
    )

    private val followColorSpan = ForegroundColorSpan(
        Color.parseColor("#FAE7A0")
    )

    private val atColorSpan = ForegroundColorSpan(
        Color.parseColor("#ffffff")
    )

    private val giftColorSpan = ForegroundColorSpan(
        Color.parseColor("#FFCAE7")
    )

    private val wishColorSpan = ForegroundColorSpan(
        Color.parseColor("#ffffff")
    )

    override fun spanAppend(
        model: LiveMessageDataModel,
        currentIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ): Int {
        // Stays 0 for types no branch handles, so those append nothing and report 0.
        var valueIndex = 0
        try {
            // COMING, FOLLOW and LIKE dereference message with !!. A null message throws here, the
            // catch below sets valueIndex to 0, and nothing is appended.
            if (model.type == LiveMessageDataModel.TYPE_COMING) {
                val valueLength: Int = model.message!!.length
                totalSpannableString.append(
                    model.message
                )
                // Example: currentIndex 5 and message "joined" (6 chars) put the text at 5..11,
                // the span covers [5, 11), and 6 is returned.
                valueIndex = valueLength
                totalSpannableString.setSpan(
                    comingColorSpan,
                    currentIndex,
                    currentIndex + valueLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else if (model.type == LiveMessageDataModel.TYPE_FOLLOW) {
                val valueLength = model.message!!.length
                totalSpannableString.append(
                    model.message
                )
                valueIndex = valueLength
                totalSpannableString.setSpan(
                    followColorSpan,
                    currentIndex,
                    currentIndex + valueLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else if (model.type == LiveMessageDataModel.TYPE_LIKE) {
                val valueLength: Int = model.message!!.length
                totalSpannableString.append(
                    model.message
                )
                valueIndex = valueLength
                // LIKE reuses comingColorSpan, the same object as COMING, not a span of its own.
                totalSpannableString.setSpan(
                    comingColorSpan,
                    currentIndex,
                    currentIndex + valueLength,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            } else if (model.type == LiveMessageDataModel.TYPE_GIFT) {
                // This first span is zero-length at currentIndex. The inclusive flags let it sit
                // at the boundary. If message is non-null, the setSpan below moves this same
                // object over the appended text. If message is null, only the empty span stays and
                // 0 is returned.
                totalSpannableString.setSpan(
                    giftColorSpan,
                    currentIndex,
                    currentIndex,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                if (model.message != null) {
                    valueIndex = model.message!!.length
                    totalSpannableString.append(
                        model.message
                    )
                    totalSpannableString.setSpan(
                        giftColorSpan,
                        currentIndex,
                        currentIndex + valueIndex,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }

            } else if (model.type == LiveMessageDataModel.TYPE_AT_USER) {
                // The whole message is colored first. The @-user range below then overlays its
                // start.
                if (model.message != null) {
                    val valueLength: Int = model.message?.length ?: 0
                    valueIndex = valueLength
                    totalSpannableString.append(
                        model.message
                    )
                    totalSpannableString.setSpan(
                        chatColorSpan,
                        currentIndex, currentIndex + valueLength,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // The @-user span covers atUserValue.length characters starting at currentIndex,
                // which is the start of the appended message. If atUserValue is longer than what
                // was appended, setSpan throws, and the catch still reports the message length.
                if (model.atUserValue != null) {
                    val atUserLength: Int = model.atUserValue!!.length
                    totalSpannableString.setSpan(
                        atColorSpan,
                        currentIndex,
                        currentIndex + atUserLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val liveClickableSpan = LiveClickableSpan()
                    liveClickableSpan.setLiveClickableSpanCallBack(object :
                        LiveClickableSpan.LiveClickableSpanCallBack {
                        override fun click() {
                            // clickAt = true marks an @-user tap. The name strategy posts the same
                            // model with clickAt = false.
                            model.clickAt = true
                            EventBus.getDefault().post(model)
                        }
                    })

                    // The clickable span uses EXCLUSIVE_EXCLUSIVE, so text inserted later at
                    // either boundary does not become clickable.
                    totalSpannableString.setSpan(
                        liveClickableSpan,
                        currentIndex,
                        currentIndex + atUserLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else if (model.message != null) {
                // The remaining types are handled only when message is non-null. Otherwise nothing
                // is appended and 0 is returned.
                if (model.type == LiveMessageDataModel.TYPE_MESSAGE) {
                    val valueLength: Int = model.message?.length ?: 0
                    valueIndex = valueLength
                    totalSpannableString.append(
                        model.message
                    )
                    // Unlike the other types, chat text uses EXCLUSIVE_EXCLUSIVE. An empty message
                    // gives a zero-length span, which that flag rejects by throwing. The catch
                    // then returns 0 with nothing visible appended.
                    totalSpannableString.setSpan(
                        chatColorSpan,
                        currentIndex, currentIndex + valueLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (model.type == LiveMessageDataModel.TYPE_SYSTEM) {
                    val valueLength: Int = model.message?.length ?: 0
                    valueIndex = valueLength
                    totalSpannableString.append(
                        model.message
                    )
                    totalSpannableString.setSpan(
                        notifyColorSpan,
                        currentIndex, currentIndex + valueLength,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else if (model.type == LiveMessageDataModel.TYPE_LIVE_LIMIT) {
                    val valueLength: Int = model.message?.length ?: 0
                    valueIndex = valueLength
                    totalSpannableString.append(
                        model.message
                    )
                    totalSpannableString.setSpan(
                        notifyColorSpan,
                        currentIndex, currentIndex + valueLength,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else if (model.type == LiveMessageDataModel.TYPE_CLICK_SYSTEM
                    || model.type == LiveMessageDataModel.TYPE_FANS_GROUP_LEVEL_UPGRADE
                    || model.type == LiveMessageDataModel.TYPE_LIGHT_FANS_GROUP
                    || model.type == LiveMessageDataModel.TYPE_POPULARITY
                ) {
                    // valueIndex and valueLength both equal the message length here, so the color
                    // span and the clickable span cover the same range.
                    valueIndex = model.message!!.length
                    totalSpannableString.append(
                        model.message
                    )

                    val valueLength: Int = model.message?.length ?: 0
                    totalSpannableString.setSpan(
                        notifyColorSpan,
                        currentIndex, currentIndex + valueLength,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val liveClickableSpan = LiveClickableSpan()
                    liveClickableSpan.setLiveClickableSpanCallBack(object :
                        LiveClickableSpan.LiveClickableSpanCallBack {
                        override fun click() {
                            // These types set click rather than clickAt, so the posted model shows
                            // which kind of span was tapped.
                            model.click = true
                            EventBus.getDefault().post(model)
                        }
                    })

                    totalSpannableString.setSpan(
                        liveClickableSpan,
                        currentIndex,
                        currentIndex + valueIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (model.type == LiveMessageDataModel.TYPE_WISH_SUCCESS) {
                    val valueLength: Int = model.message?.length ?: 0
                    valueIndex = valueLength
                    totalSpannableString.append(
                        model.message
                    )
                    // WISH_SUCCESS uses wishColorSpan, a separate object with the same white value
                    // as chatColorSpan.
                    totalSpannableString.setSpan(
                        wishColorSpan,
                        currentIndex, currentIndex + valueLength,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            // If anything above throws, the full message length is still reported even though the
            // text may not have been appended. A null message reports 0.
            valueIndex = model.message?.length ?: 0
        }
        // The caller adds this to its running index before the next strategy appends at the new
        // end.
        return valueIndex
    }
}
