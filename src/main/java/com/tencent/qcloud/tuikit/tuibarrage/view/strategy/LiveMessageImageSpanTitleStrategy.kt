/*
 * Renders a message's tips text as a small badge image and returns it as a span. A 14dp-square
 * TextView with white text on a red background is converted to a bitmap by convertViewToBitmap and
 * wrapped in a QCenterAlignImageSpan. Finished spans are stored in ImageSpanCacheInstance under
 * the tips string, so later calls with the same tips return the stored span instead of rendering
 * again.
 */
package com.tencent.qcloud.tuikit.tuibarrage.view.strategy

import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.dq.livemessage.ImageSpanCacheInstance
import com.tencent.qcloud.tuikit.tuibarrage.R
import com.tencent.qcloud.tuikit.tuibarrage.model.LiveMessageDataModel
import com.tencent.qcloud.tuikit.tuibarrage.view.message.QCenterAlignImageSpan

import androidx.core.content.ContextCompat

class LiveMessageImageSpanTitleStrategy : LiveMessageImageSpanStrategy {
    /**
     * 将View转换成ImageSpan
     */
    override fun imageSpan(model: LiveMessageDataModel, tagTextView: View): ImageSpan? {
        // Null or empty tips produce no span, so the caller gets null.
        return if (model.tips != null && model.tips!!.isNotEmpty()) {
            //处理tips
            val key: String = model.tips ?: return null
            // The cache key is only the tips text, so every message with equal tips gets the same
            // span object.
            val span: ImageSpan? = ImageSpanCacheInstance.getInstance().getImageSpan(key)
            if (span != null) {
                return span
            }

            //使用TextView当作ImageSpan的转换控件
            val tagTextViewConvert = TextView(tagTextView.context)
                .apply {
                    setTextColor(ContextCompat.getColor(context, android.R.color.white))
                    textSize = 10f
                    setBackgroundResource(R.drawable.live_imagespan_red)
                    setWidth(ConvertUtils.dp2px(14F))
                    setHeight(ConvertUtils.dp2px(14F))
                    //模型数据
                    text = key
                    gravity = Gravity.CENTER
                }
            // 转换图片
            val resource = convertViewToBitmap(tagTextViewConvert)
            //处理tips结束

            return if (resource != null) {
                // When the bitmap is null nothing is cached, so the next call with the same key
                // tries rendering again.
                val imageSpan = QCenterAlignImageSpan(
                    tagTextViewConvert.context, resource,
                )
                ImageSpanCacheInstance.getInstance().putImageSpan(key, imageSpan)
                imageSpan
            } else null

        } else {
            null
        }
    }
}
