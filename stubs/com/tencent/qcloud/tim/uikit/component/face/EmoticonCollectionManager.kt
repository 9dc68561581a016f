// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The entry shown first in the collection screen: it stands for "add a sticker". */
val defaultEmotion = Emoticon()

/** The user's collected stickers, kept in the preferences. */
object EmoticonCollectionManager {
    private const val KEY = "emoticon_collection"
    private val emoticons = ArrayList<Emoticon>()
    private var loaded = false

    init {
        val json = SPUtils.getInstance().getString(KEY, "")
        if (json.isNotEmpty()) {
            emoticons.addAll(Gson().fromJson<List<Emoticon>>(json, object : TypeToken<List<Emoticon>>() {}.type))
            loaded = true
        }
    }

    /** Whether the collection was read from the server (or saved) at least once. */
    fun isLoaded() = loaded

    fun flag() {
        loaded = true
    }

    fun origin(): List<Emoticon> = ArrayList(emoticons)

    fun clearEmoticons() = emoticons.clear()

    fun addEmoticon(emoticon: Emoticon) {
        emoticons.removeAll { it.id == emoticon.id }
        emoticons.add(0, emoticon)
    }

    fun addAllEmoticons(list: List<Emoticon>) {
        list.forEach { e -> if (emoticons.none { it.id == e.id }) emoticons.add(e) }
    }

    fun removeEmoticon(id: Int): Emoticon? {
        val at = emoticons.indexOfFirst { it.id == id }
        return if (at >= 0) emoticons.removeAt(at) else null
    }

    /** Saves the collection. */
    fun update() {
        SPUtils.getInstance().put(KEY, Gson().toJson(emoticons))
    }
}
