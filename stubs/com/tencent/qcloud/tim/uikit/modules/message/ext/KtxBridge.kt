// Stand-in for the TUIKit (IM UI kit, app-modified copy) code of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.modules.message.ext

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.bean.CloudCustomDataBean
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.PropBean
import com.tencent.qcloud.tim.uikit.modules.message.MemberRichText
import org.json.JSONArray
import org.json.JSONObject

/** The name shown for a user who hides their identity. */
private const val MYSTERIOUS_MAN = "神秘人"

/** The name colour of noble users (noble card level above 0). */
private val NOBLE_COLOR = Color.parseColor("#FFB400")

/** The noble badge shows only for noble users (card level above 0); the badge artwork is not in the tree. */
fun bindNobleIcon(view: ImageView, nobleCardLevel: Int) {
    view.visibility = if (nobleCardLevel > 0) View.VISIBLE else View.GONE
}

/** A name: drops any badge left by an earlier binding when the user is not noble. */
fun bindNobleIcon(view: TextView, nobleCardLevel: Int) {
    if (nobleCardLevel <= 0) view.setCompoundDrawables(null, null, null, null)
}

fun bindNobleTextColor(view: TextView, nobleCardLevel: Int, defaultColor: Int) {
    view.setTextColor(if (nobleCardLevel > 0) NOBLE_COLOR else defaultColor)
}

/** Shows "神秘人" in the colour given. */
fun bindMysteriousMan(view: TextView, color: Int) {
    view.text = MYSTERIOUS_MAN
    view.setTextColor(color)
}

/** When the user hides their identity, shows "神秘人" in the colour given. */
fun bindMysteriousMan(view: TextView, hideMyself: Boolean, color: Int) {
    if (hideMyself) bindMysteriousMan(view, color)
}

/** No avatar (the default one shows) for a user who hides their identity. */
fun anonymousOrNomarlAvatar(url: String?, hideMyself: Boolean): String? = if (hideMyself) "" else url

fun toPropBean(bean: CloudCustomDataBean?): PropBean = toPropBean(bean as Any?)

/** Reads the dress-up fields (gender, age, levels, decorate resources...) of any user or message data. */
fun toPropBean(data: Any?): PropBean {
    if (data == null) return PropBean()
    val gson = Gson()
    return gson.fromJson(gson.toJsonTree(data), PropBean::class.java) ?: PropBean()
}

/** The first object of the array whose "type" is the one given. */
fun findTypeJO(array: JSONArray, type: Int): JSONObject? {
    for (i in 0 until array.length()) {
        val o = array.optJSONObject(i) ?: continue
        if (o.optInt("type", Int.MIN_VALUE) == type) return o
    }
    return null
}

object KtxBridge {
    /** "nickName content toNickName", each name tappable with its own listener. */
    fun richText(body: MemberRichText, sender: View.OnClickListener, target: View.OnClickListener): SpannableStringBuilder {
        val b = SpannableStringBuilder()
        appendClickable(b, body.nickName.orEmpty(), sender)
        if (!body.content.isNullOrEmpty()) b.append(" ").append(body.content).append(" ")
        appendClickable(b, body.toNickName.orEmpty(), target)
        return b
    }

    private fun appendClickable(b: SpannableStringBuilder, text: String, listener: View.OnClickListener) {
        if (text.isEmpty()) return
        val start = b.length
        b.append(text)
        b.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = NOBLE_COLOR
                ds.isUnderlineText = false
            }
        }, start, b.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
