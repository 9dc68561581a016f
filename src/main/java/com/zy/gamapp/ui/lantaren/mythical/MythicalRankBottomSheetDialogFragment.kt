/*
 * Shows one of two damage boards in a bottom sheet. newInstance packs the room ids, starting tab
 * and mock flag into the arguments; onViewCreated wires the list and the two tab buttons, then
 * opens the starting tab. selectTab clears the list and asks the view model for that tab's page.
 * Pages and errors come back through LiveData tagged with their tab and are drawn only if that tab
 * is still currentTab, so switching tabs quickly cannot paint one board's rows under the other's
 * header.
 */
package com.zy.gamapp.ui.lantaren.mythical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.gamapp.databinding.ZentetecDialogMythicalRankBinding
import com.zy.gamapp.utils.ImageLoader2
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * The mythical beast damage rankings of a room, opened from the room's rank button: the personal
 * and the room board, one tab shown at a time and loaded when chosen.
 */
class MythicalRankBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            partyId: Long,
            roomId: String,
            initialTab: MythicalRankTab,
            isMock: Boolean
        ): MythicalRankBottomSheetDialogFragment = MythicalRankBottomSheetDialogFragment().apply {
            // The values are kept in the arguments rather than in fields so they survive the
            // fragment being recreated; selectTab reads them again on every load.
            arguments = Bundle().apply {
                putLong("partyId", partyId)
                putString("roomId", roomId)
                // Stored as the enum name and turned back with valueOf in onViewCreated.
                putString("tab", initialTab.name)
                putBoolean("isMock", isMock)
            }
        }
    }

    private lateinit var binding: ZentetecDialogMythicalRankBinding
    private lateinit var viewModel: MythicalRankViewModel
    private val adapter = MythicalRankAdapter()

    /** The tab shown; a page or error of another tab arriving late is not shown. */
    var currentTab = MythicalRankTab.PERSONAL_RANK
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZentetecDialogMythicalRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MythicalRankViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.tabResult.observe(viewLifecycleOwner) {
            if (it.tab == currentTab) showPage(it.data)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { (tab, message) ->
            if (tab == currentTab) binding.stateLayout.showError(message)
        }
        binding.tvPersonalRankTab.setOnClickListener { selectTab(MythicalRankTab.PERSONAL_RANK) }
        binding.tvRoomRankTab.setOnClickListener { selectTab(MythicalRankTab.ROOM_RANK) }
        // A missing tab argument falls back to currentTab's initial value, PERSONAL_RANK. This
        // first call also starts the first load.
        selectTab(MythicalRankTab.valueOf(requireArguments().getString("tab") ?: currentTab.name))
    }

    /** The board's rows, and the user's own row (or room's, on the room board) at the bottom. */
    private fun showPage(data: MythicalRankData) {
        val rows = data.list.orEmpty()
        adapter.setList(rows)
        // A page with a null list counts as empty and shows the empty state.
        if (rows.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
        val mine = data.mine
        binding.bottomSelfContainer.visibility = if (mine == null) View.GONE else View.VISIBLE
        if (mine == null) return
        // A rank of 0 or less, as for a user not on the board, shows the unranked text instead of
        // a number.
        binding.tvMyRank.text = if (mine.rank > 0) mine.rank.toString() else "未上榜"
        binding.tvMyRoomName.text = mine.name.orEmpty()
        binding.tvMyDamage.text = mine.damage.toString()
        ImageLoader2.loadCircleAvatar(binding.root, binding.ivMyRoomAvatar, mine.avatar)
    }

    private fun selectTab(tab: MythicalRankTab) {
        currentTab = tab
        binding.tvPersonalRankTab.isSelected = tab == MythicalRankTab.PERSONAL_RANK
        binding.tvRoomRankTab.isSelected = tab == MythicalRankTab.ROOM_RANK
        // Clearing the old rows and showing loading before the request keeps the previous tab's
        // rows off screen while the new page loads.
        adapter.setList(null)
        binding.stateLayout.showLoading()
        val args = requireArguments()
        viewModel.loadLeaderboard(args.getLong("partyId"), args.getString("roomId") ?: "", tab, args.getBoolean("isMock"))
    }
}
