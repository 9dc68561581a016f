/*
 * Bottom-sheet dialog that lists mini games in a two-column grid and starts the chosen game for a
 * chat. initView reads isGroup and toId from the arguments, registers the listResult observer and
 * then asks the view model to load the list. Each result builds a new adapter whose click handler
 * calls playGame with the game code and the chat target, then dismisses the dialog.
 */
package com.zy.gamapp.ui.mine.web

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache
import com.zy.gamapp.databinding.FragmentWebGameListBinding
import com.zy.gamapp.model.responseBean.FamilyMiniGameConf
import com.zy.gamlib.base.BaseDialogFragment
import com.zy.gamlib.base.ktx.getFragmentViewModel

class GameWebListDialogFragment : BaseDialogFragment<FragmentWebGameListBinding>() {

    /**
     * Resolved lazily on first access, which happens in initObserve.
     */
    val viewModel: SmallGameViewModel by lazy { getFragmentViewModel<SmallGameViewModel>() }

    private var isGroup = false
    private val gameNames = listOf("五子棋", "桌球")
    private var toId = ""

    companion object {
        private const val ARG_IS_GROUP = "isGroup"
        private const val ARG_TO_ID = "toId"

        fun newInstance(isGroup: Boolean, toId: String): GameWebListDialogFragment {
            val fragment = GameWebListDialogFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_GROUP, isGroup)
            args.putString(ARG_TO_ID, toId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createDialogView(inflater: LayoutInflater?, container: ViewGroup?): View {
        // Builds the binding here; every later myBinding access depends on this having run first.
        myBinding = FragmentWebGameListBinding.inflate(inflater!!, container, false)
        return myBinding.root
    }

    override fun initView(view: View) {
        isGroup = arguments?.getBoolean(ARG_IS_GROUP) ?: false
        toId = arguments?.getString(ARG_TO_ID) ?: ""

        myBinding.rvGame.layoutManager = GridLayoutManager(requireContext(),  2)
        // The observer is registered before loadGameList runs, so the list result reaches it.
        initObserve()
        initData()
    }

    /**
     * Full width and content height; together with bottom gravity, the dialog sits along the
     * bottom edge.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity() = Gravity.BOTTOM

    fun initData(){
        viewModel.loadGameList()
    }

    fun initObserve(){
        // Every emission builds a new adapter and replaces the grid's current one.
        viewModel.listResult.observe(viewLifecycleOwner){ listResponse ->
            val adapter = GameWebListAdapter { conf: FamilyMiniGameConf ->
                if(isGroup){
                    // In a group, toId is passed through extractTgsNumber, and the result goes in
                    // the fourth argument as a string.
                    val intGroupId = ChatSquareMemoryCache.extractTgsNumber(toId)
                    viewModel.playGame(1, conf.code?:"", "", intGroupId.toString(),"")
                }else{
                    // In a one-to-one chat, toId goes unchanged in the fifth argument and the
                    // group slot stays empty.
                    viewModel.playGame(1, conf.code?:"", "", "", toId)
                }

                // The dialog closes right after the playGame call, whichever branch ran.
                dismiss()
            }
            // A null gameList becomes an empty list, which gives an empty grid.
            adapter.setList(listResponse.gameList ?: mutableListOf())
            myBinding.rvGame.adapter = adapter
        }
    }
}
