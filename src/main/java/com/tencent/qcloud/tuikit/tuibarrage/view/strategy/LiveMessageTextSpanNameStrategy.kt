/*
 * Appends the sender's name ahead of the message body, colors it, makes it clickable, and returns
 * the number of characters added. System-style types, wish success, fans-group, popularity and
 * clickable-system messages show no name, so they return 0 before anything is appended. For the
 * other types the name plus one trailing space shares one color span and one LiveClickableSpan.
 * Tapping it posts the model on EventBus with clickAt = false.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import org.greenrobot.eventbus.EventBus

import com.blankj.utilcode.util.StringUtils
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel

/**
 * 包含名字的span
 */
class LiveMessageTextSpanNameStrategy : LiveMessageTextSpanStrategy {
    private val nameColorSpan = ForegroundColorSpan(
        Color.parseColor("#FAE7A0")
    )

    private val anchorColorSpan = ForegroundColorSpan(
        Color.parseColor("#FAE7A0")
    )

    override fun spanAppend(
        model: LiveMessageDataModel,
        currentIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ): Int {
        // Returning 0 lets the caller's index stay where it was, so the message strategy starts at
        // the same position.
        if (model.type == LiveMessageDataModel.TYPE_SYSTEM
            || model.type == LiveMessageDataModel.TYPE_CLICK_SYSTEM
            || model.type == LiveMessageDataModel.TYPE_WISH_SUCCESS
            || model.type == LiveMessageDataModel.TYPE_FANS_GROUP_LEVEL_UPGRADE
            || model.type == LiveMessageDataModel.TYPE_LIGHT_FANS_GROUP
            || model.type == LiveMessageDataModel.TYPE_POPULARITY
        ) {
            return 0
        }

        try {
            // When name is null nothing is appended and 0 is returned.
            var valueLength: Int = model.name?.length ?: return 0
            totalSpannableString.append(
                model.name
            )

            // Listed types get one space after the name, and it counts toward the returned length
            // and the spans. Example: name "Ann" appends "Ann " and returns 4. Types in no list
            // get the bare name.
            if (model.type == LiveMessageDataModel.TYPE_MESSAGE
                || model.type == LiveMessageDataModel.TYPE_AT_USER
                || model.type == LiveMessageDataModel.TYPE_GIFT
                || model.type == LiveMessageDataModel.TYPE_LIKE
            ) {
                valueLength++
                totalSpannableString.append(
                    " "
                )
            } else if (model.type == LiveMessageDataModel.TYPE_COMING
                || model.type == LiveMessageDataModel.TYPE_FOLLOW
                || model.type == LiveMessageDataModel.TYPE_LIVE_LIMIT
            ) {
                valueLength++
                totalSpannableString.append(
                    " "
                )
            } else {
                if (model.type == LiveMessageDataModel.TYPE_GIFT) {
                    valueLength++
                    totalSpannableString.append(
                        " "
                    )
                }
            }

            // A null or empty anchorValue selects nameColorSpan. Otherwise anchorColorSpan is
            // used, which here holds the same color value.
            if (StringUtils.isEmpty(model.anchorValue)) {
                totalSpannableString.setSpan(
                    nameColorSpan,
                    currentIndex, currentIndex + valueLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                totalSpannableString.setSpan(
                    anchorColorSpan,
                    currentIndex, currentIndex + valueLength,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val liveClickableSpan = LiveClickableSpan()
            liveClickableSpan.setLiveClickableSpanCallBack(object : LiveClickableSpan.LiveClickableSpanCallBack {
                override fun click() {
                    // Setting clickAt to false on every name tap clears any true value left by an
                    // earlier @-user tap on the same model.
                    model.clickAt = false
                    EventBus.getDefault().post(model)
                }
            })

            totalSpannableString.setSpan(
                liveClickableSpan,
                currentIndex,
                currentIndex + valueLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The returned length includes the trailing space when one was appended.
            return valueLength
        } catch (e: Exception) {
        }
        return currentIndex
    }
}
