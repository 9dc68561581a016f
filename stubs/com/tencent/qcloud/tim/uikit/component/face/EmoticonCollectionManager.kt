// Stand-in for the TUIKit (IM UI kit, app-modified copy) class of this name, which the tree lacks. Written from the app's callers.
package com.tencent.qcloud.tim.uikit.component.face

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.liteav.login.UserInfo

/** The entry shown first in the collection screen: it stands for "add a sticker". */
val defaultEmotion = Emoticon()

/** The logged-in user's collected stickers, kept in that user's preferences. */
object EmoticonCollectionManager {
    private const val KEY = "emoticon_collection"
    private val emoticons = ArrayList<Emoticon>()
    private var loaded = false
    private var owner: String? = null

    /** Switches to the logged-in user's collection when another user logged in since. */
    private fun mine(): ArrayList<Emoticon> {
        val userId = UserInfo.getInstance().userId.orEmpty()
        if (userId != owner) {
            owner = userId
            emoticons.clear()
            val json = SPUtils.getInstance(userId).getString(KEY, "")
            loaded = json.isNotEmpty()
            if (loaded) emoticons.addAll(Gson().fromJson<List<Emoticon>>(json, object : TypeToken<List<Emoticon>>() {}.type))
        }
        return emoticons
    }

    /** Whether the collection was read from the server (or saved) at least once. */
    fun isLoaded(): Boolean {
        mine()
        return loaded
    }

    fun flag() {
        mine()
        loaded = true
    }

    fun origin(): List<Emoticon> = ArrayList(mine())

    fun clearEmoticons() = mine().clear()

    fun addEmoticon(emoticon: Emoticon) {
        val emoticons = mine()
        emoticons.removeAll { it.id == emoticon.id }
        emoticons.add(0, emoticon)
    }

    fun addAllEmoticons(list: List<Emoticon>) {
        val emoticons = mine()
        list.forEach { e -> if (emoticons.none { it.id == e.id }) emoticons.add(e) }
    }

    fun removeEmoticon(id: Int): Emoticon? {
        val emoticons = mine()
        val at = emoticons.indexOfFirst { it.id == id }
        return if (at >= 0) emoticons.removeAt(at) else null
    }

    /** Saves the collection. */
    fun update() {
        SPUtils.getInstance(owner.orEmpty()).put(KEY, Gson().toJson(mine()))
    }
}
