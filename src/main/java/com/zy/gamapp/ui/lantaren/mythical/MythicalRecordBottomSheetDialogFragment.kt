/*
 * Shows a room's attack records in a bottom sheet. newInstance stores the room ids and mock flag
 * in the arguments. onViewCreated observes the view model's results and errors, shows loading,
 * then requests the records once. Unlike the ranking sheet, it shows every result and error
 * whatever tab it carries, because this sheet asks for one list only.
 */
package com.zy.gamapp.ui.lantaren.mythical

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zy.gamapp.databinding.ZentetecDialogMythicalRecordBinding
import com.zy.gamlib.base.mvvm.v.BaseBottomSheetDialogFragment

/**
 * The mythical beast attack records of a room, opened from the room's record button and loaded
 * when it opens.
 */
class MythicalRecordBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(partyId: Long, roomId: String, isMock: Boolean): MythicalRecordBottomSheetDialogFragment =
            MythicalRecordBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("partyId", partyId)
                    putString("roomId", roomId)
                    putBoolean("isMock", isMock)
                }
            }
    }

    private lateinit var binding: ZentetecDialogMythicalRecordBinding
    private val adapter = MythicalRecordAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZentetecDialogMythicalRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model outlives view recreation but not the sheet.
        val viewModel = ViewModelProvider(this)[MythicalRankViewModel::class.java]
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.tabResult.observe(viewLifecycleOwner) {
            val rows = it.data.list.orEmpty()
            adapter.setList(rows)
            if (rows.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError(it.second) }
        // Loading is shown before the request so the list area isn't blank while the first
        // response is pending.
        binding.stateLayout.showLoading()
        val args = requireArguments()
        // A missing roomId is sent as an empty string rather than failing.
        viewModel.loadAttackRecords(args.getLong("partyId"), args.getString("roomId") ?: "", args.getBoolean("isMock"))
    }
}
