/*
 * Searches voice parties by a typed or remembered key and opens a chosen party's room. onCreate
 * wires the back button, both lists and the clear action, then shows the stored history. search
 * puts the key at the front of the history, refreshes that list and collects the repository's
 * result flow on the lifecycle scope, filling the result list or showing a toast. The history is
 * one SPUtils string of newline-joined keys, read by history() and shared by search, showHistory
 * and the clear button.
 */
package com.zy.gamapp.ui.lantaren.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.bcm.hiface.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.liteav.login.UserInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zy.gamapp.databinding.ActivityPartyRoomSearchBinding
import com.zy.gamapp.databinding.ItemPartyRoomSearchHistoryBinding
import com.zy.gamapp.databinding.ItemPartyRoomSearchResultBinding
import com.zy.gamapp.family.Router
import com.zy.gamapp.ui.lantaren.VoicePartyRepository
import com.zy.gamapp.ui.lantaren.bean.VoicePartyList
import com.zy.gamapp.utils.ImageLoader2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Searches voice parties by name or id (from the party tab's search icon). Past keys are kept as a history
 * list; a result opens its party room.
 */
class PartyRoomSearchActivity : AppCompatActivity() {
    companion object {
        private const val HISTORY_KEY = "party_room_search_history"

        fun start(context: Context) {
            context.startActivity(Intent(context, PartyRoomSearchActivity::class.java))
        }
    }

    private lateinit var binding: ActivityPartyRoomSearchBinding
    private val repository = VoicePartyRepository()

    /**
     * Each row shows one stored key; a tap on it searches that key again.
     */
    private val historyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_party_room_search_history) {
        override fun convert(holder: BaseViewHolder, item: String) {
            ItemPartyRoomSearchHistoryBinding.bind(holder.itemView).tvKeyword.text = item
        }
    }

    private val resultAdapter = object : BaseQuickAdapter<VoicePartyList, BaseViewHolder>(R.layout.item_party_room_search_result) {
        override fun convert(holder: BaseViewHolder, item: VoicePartyList) {
            val row = ItemPartyRoomSearchResultBinding.bind(holder.itemView)
            row.tvNickName.text = item.partyTitle
            row.tvId.text = "ID:${item.id}"
            ImageLoader2.loadImage(holder.itemView, row.ivHead, item.partyAvatar)
            // The row's button and a tap on the row itself both go through enterParty.
            row.btnGoParty.setOnClickListener { enterParty(item) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartyRoomSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBackAll.setOnClickListener { finish() }
        binding.rvHistory.adapter = historyAdapter
        binding.rvResults.adapter = resultAdapter
        historyAdapter.setOnItemClickListener { _, _, position ->
            binding.edClear.setText(historyAdapter.getItem(position))
            search(historyAdapter.getItem(position))
        }
        resultAdapter.setOnItemClickListener { _, _, position -> enterParty(resultAdapter.getItem(position)) }
        binding.tvSearch.setOnClickListener { search(binding.edClear.text.toString().trim()) }
        binding.tvClearHistory.setOnClickListener {
            SPUtils.getInstance().remove(HISTORY_KEY)
            showHistory()
        }
        showHistory()
    }

    /**
     * An absent preference gives "", which splits into a single empty entry; the filter drops it,
     * so a cleared history yields an empty list.
     */
    private fun history(): List<String> =
        SPUtils.getInstance().getString(HISTORY_KEY, "").split("\n").filter { it.isNotEmpty() }

    private fun showHistory() {
        val keys = history()
        historyAdapter.setList(keys)
        // The whole history group hides when there are no keys.
        binding.historyGroup.visibility = if (keys.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun search(key: String) {
        // A blank key (the typed one is trimmed first) is neither searched nor stored.
        if (key.isEmpty()) return
        // The key moves to the front without duplicates, and at most 10 keys are kept: with
        // history [a, b, c], searching b stores [b, a, c].
        SPUtils.getInstance().put(HISTORY_KEY, (listOf(key) + (history() - key)).take(10).joinToString("\n"))
        showHistory()
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch {
            // flowOn moves only the upstream work to IO, so catch and collect still run on the
            // main thread and can touch the views.
            repository.searchParty(key)
                .flowOn(Dispatchers.IO)
                .catch {
                    binding.progressBar.visibility = View.GONE
                    ToastUtil.toastShortMessage(it.message)
                }
                .collect {
                    binding.progressBar.visibility = View.GONE
                    if (it.isSuccessful) {
                        // Missing data clears the previous results instead of keeping them.
                        resultAdapter.setList(it.data?.voicePartyInfos ?: emptyList())
                    } else {
                        ToastUtil.toastShortMessage(it.resultInfo)
                    }
                }
        }
    }

    private fun enterParty(item: VoicePartyList) {
        // A party without a room id is ignored.
        val roomId = item.roomId ?: return
        // The current user counts as owner when their id equals partyOwner as a string.
        Router.routeToTalkLiveRoom(roomId, UserInfo.getInstance().userId == item.partyOwner.toString(), item.id, 0, "")
    }
}
