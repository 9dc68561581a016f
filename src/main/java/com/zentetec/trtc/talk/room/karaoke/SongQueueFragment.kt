package com.zentetec.trtc.talk.room.karaoke

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.drake.statelayout.StateLayout
import com.zentetec.trtc.talk.room.R

/**
 * The queue page of the song picker: the requested songs in order. The host can pin a song to the
 * top or remove it; the list is loaded again whenever the queue size changes.
 */
class SongQueueFragment : Fragment() {

    companion object {
        private const val KEY_IS_HOST = "isHost"

        fun newInstance(isHost: Boolean): SongQueueFragment =
            SongQueueFragment().apply { arguments = Bundle().apply { putBoolean(KEY_IS_HOST, isHost) } }
    }

    private val karaokeViewModel: KaraokeViewModel by activityViewModels()
    private val queues = ArrayList<KaraokeQueue>()
    private var stateLayout: StateLayout? = null
    private val adapter = QueueAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_song_list_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateLayout = view.findViewById(R.id.commonPager)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        stateLayout?.showLoading()
        karaokeViewModel.queueSizeData.observe(viewLifecycleOwner) { loadQueue() }
    }

    private fun loadQueue() {
        karaokeViewModel.loadQueueOnce { list ->
            queues.clear()
            queues.addAll(list)
            adapter.notifyDataSetChanged()
            if (queues.isEmpty()) stateLayout?.showEmpty() else stateLayout?.showContent()
        }
    }

    private inner class QueueAdapter : RecyclerView.Adapter<QueueAdapter.Holder>() {

        inner class Holder(row: LinearLayout, val title: TextView, val pin: TextView, val remove: TextView) :
            RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                val padding = ConvertUtils.dp2px(8f)
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            val title = TextView(context)
            val pin = TextView(context).apply { text = "置顶" }
            val remove = TextView(context).apply { text = "删除" }
            row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(pin)
            row.addView(remove)
            return Holder(row, title, pin, remove)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val queue = queues[position]
            holder.title.text = "${position + 1}. ${queue.song.songName} - ${queue.song.singerName}"
            val isHost = arguments?.getBoolean(KEY_IS_HOST) ?: false
            holder.pin.visibility = if (isHost && position > 0) View.VISIBLE else View.GONE
            holder.remove.visibility = if (isHost) View.VISIBLE else View.GONE
            holder.pin.setOnClickListener { karaokeViewModel.pinTopSong(queue.queueId.toString()) }
            holder.remove.setOnClickListener {
                karaokeViewModel.removeSong(queue.queueId.toString(), queue.song.songId, queue.requestUserId, null)
            }
        }

        override fun getItemCount(): Int = queues.size
    }
}
